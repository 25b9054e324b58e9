/*
 * Drives the community screens (forum, post detail and publishing, invited answers, exam
 * resources, the answer room, my questions and the Q&A group chats) in Robolectric against the
 * BackendStandIn server. The tests assert both what the screens show and which requests reach the
 * server's log. Screens are reached by building their activity or by switching MainActivity's
 * bottom navigation and pagers. The helpers then advance the main looper until a text shows, a row
 * appears or a request is logged, and each gives up after 20 seconds with a message listing what
 * was shown or logged. Tests that need a user first log in over HTTP through login.
 */
package com.privetix.gmat.jobs;

import static com.privetix.testing.Shown.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.ExamResourceActivity;
import com.privetix.gmat.activity.launch.SplashActivity;
import com.privetix.gmat.activity.community.forum.InvitedAnswerActivity;
import com.privetix.gmat.activity.community.forum.fragment.ForumCommonItemFragment;
import com.privetix.gmat.activity.community.forum.PostDetailActivity;
import com.privetix.gmat.view.shiro.PostTypeSelector.PostTypeSelector;
import com.privetix.gmat.activity.community.posts.SubPostsActivity;
import com.privetix.gmat.activity.personal.intelligentanswering.IntelligentRoomActivity;
import com.privetix.gmat.activity.personal.intelligentanswering.MyAnsweringActivity;
import com.privetix.gmat.activity.personal.intelligentanswering.StuAnsQuesFragment;
import com.privetix.gmat.activity.personal.intelligentanswering.SubQuestionActivity;
import com.privetix.gmat.fragmant.main.CommunityFragment;
import com.privetix.gmat.fragmant.main.ResourceCenterFragment;
import com.privetix.gmat.imchat.AnswerQuestionIndexFragment;
import com.privetix.gmat.imchat.IMSearchMessageActivity;
import com.privetix.gmat.imchat.LGIMChatActivity;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.AdoptAnswerPop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The community jobs (forum, resources, Q&A, the answer room, the Q&A groups), each from the screen the user opens,
 * against the backend stand-in. Job 56 (high-score sharing) has no test: nothing in the app opens its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /**
     * The same static field is both a class rule and a method rule, so JUnit applies it around the
     * whole class and around each test as well.
     */
    @ClassRule
    @Rule
    public static final BackendStandIn server = new BackendStandIn();

    /** a phone tall enough for the community page's stacked header rows to leave its lists room */
    private static final String TALL = "w411dp-h1400dp";

    /**
     * Logs in through the app's own HttpUtil, so the resulting account state is the one the
     * screens read. An error also ends the wait, and the assertion message then names it.
     */
    private static void login() {
        Object[] result = new Object[1];
        HttpUtil.loginAccount("13800000000", "123456", "86", 1).subscribe(r -> result[0] = r, e -> result[0] = e);
        Idle.until(() -> result[0] != null);
        assertTrue("login failed: " + result[0], result[0] instanceof BaseResult && ((BaseResult<?>) result[0]).isSuccess());
    }

    /**
     * Walks the tree depth-first and adds the text of every shown TextView, which includes
     * EditText and Button. isShown is false when the view or any ancestor is hidden, so text under
     * hidden parents never counts.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Covers only the activity's own window, starting at its decor view, in tree order.
     */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * A substring match: "720分" is found inside any longer text that contains it.
     */
    private static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** runs the main looper, letting time pass so that frames (layout passes) run, until the condition holds */
    private static void settle(BooleanSupplier condition) {
        // Each pass advances the looper's clock by 50 ms and runs whatever falls due, so delayed
        // posts and frames run, while Thread.yield gives background threads a turn. The deadline
        // is 20 seconds of wall time. Once the condition holds, one more idle runs what is already
        // queued.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On timeout the error lists every shown text of the activity, which shows whether the screen
     * rendered anything at all.
     */
    private static void waitFor(Activity activity, String text) {
        try {
            settle(() -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
    }

    /**
     * Unlike the version in BackendRequestTest, this returns null when no line matches, so it can
     * serve as a polling condition.
     */
    private static String logged(String what) throws Exception {
        for (String line : server.requests()) {
            if (line.contains(what)) {
                return line;
            }
        }
        return null;
    }

    /**
     * requests() can throw a checked exception, which a BooleanSupplier cannot. It is rethrown as
     * IllegalStateException, and since that is not an AssertionError it passes through unchanged
     * instead of becoming the timeout message.
     */
    private static void waitLogged(String what) throws Exception {
        try {
            settle(() -> {
                try {
                    return logged(what) != null;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("the stand-in logged no request with " + what + ": " + server.requests());
        }
    }

    /**
     * Searches breadth-first over the activity's fragments: the copied list grows as each added
     * fragment's children are appended, so nested fragments are reached after their parents. A
     * fragment that is not added is still checked itself, but its children are skipped.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f)) {
                return (T) f;
            }
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getClass().getSimpleName());
    }

    /** clicks the row of a RecyclerView that shows the text */
    private static void clickRow(RecyclerView list, String text) {
        try {
            settle(() -> row(list, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row with " + text);
        }
        // Clicks the row's root view, the child the RecyclerView lays out, not the TextView that
        // matched.
        row(list, text).performClick();
    }

    /**
     * Looks only at the RecyclerView's current children, which are the rows laid out on screen. A
     * row scrolled out or never laid out is not found, which is why some tests use the TALL
     * qualifier.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            texts(list.getChildAt(i), row);
            for (String t : row) {
                if (t.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static MainActivity communityTab() {
        // setup() takes the activity through create, start, resume and visible before the tab is
        // switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.navView);
        nav.setSelectedItemId(R.id.navigation_question_answer);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** swipes the community pager to a page (0 forum, 1 Q&A, 2 change calendar) */
    private static void communityPage(MainActivity main, int page) {
        CommunityFragment community = fragment(main, CommunityFragment.class);
        ((ViewPager) community.getView().findViewById(R.id.viewPager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = TALL)
    public void job48_forumTabListsThePosts() throws Exception {
        MainActivity main = communityTab();
        ForumCommonItemFragment all = fragment(main, ForumCommonItemFragment.class);
        RecyclerView posts = all.getView().findViewById(com.privetix.common.R.id.recyclerView);
        // On failure the message adds the adapter's item count and the list's height to the shown
        // texts and the logged requests. That tells a reply that arrived but was not laid out
        // apart from one that never came.
        try {
            settle(() -> row(posts, "OG逻辑第45题的假设怎么找？") != null);
        } catch (AssertionError e) {
            List<String> shown = new ArrayList<>();
            texts(all.getView(), shown);
            throw new AssertionError("forum list: " + posts.getAdapter().getItemCount() + " items, " + posts.getHeight()
                    + "px high, showing " + shown + "; requests " + server.requests());
        }
        // Once the first post shows, the second one is expected to be laid out in the same pass.
        assertNotNull(row(posts, "一个月备考经验分享"));
    }

    @Test
    public void job49_postDetailShowsThePost() throws Exception {
        // The post id goes in as EXTRA_TEXT.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra(Intent.EXTRA_TEXT, "301");
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        waitFor(detail, "这道题的前提和结论之间差了一步");
        assertTrue(shows(detail, "逻辑小能手"));
        assertTrue(shows(detail, "86次浏览"));
    }

    @Test
    public void job50_publishAPostUploadsItsImageThenThePost() throws Exception {
        SubPostsActivity posts = postWithAnImage("数学Q51的复习计划", "plan.png");
        ((PostTypeSelector) posts.findViewById(R.id.post_type_selector)).setCurrentType(2);
        // tv_right is the publish action; here the type is set on the selector before publishing,
        // unlike in the next test.
        posts.findViewById(R.id.tv_right).performClick();
        waitLogged("/app/bbs/gossip-add");
        // The image upload must be logged as well.
        assertNotNull(logged("/app/gossip/app-image"));
        String add = logged("/app/bbs/gossip-add");
        assertTrue(add, add.contains("数学Q51的复习计划"));
        // The post carries the image path that the upload's reply returned.
        assertTrue(add, add.contains("/upload/posts/1.png"));
    }

    @Test
    public void job50_aPostTappedBeforeItsTypeIsChosenCarriesItsImageOnce() throws Exception {
        // Counts the log before this test acts, so the searches below skip any earlier lines.
        int before = server.requests().size();
        SubPostsActivity posts = postWithAnImage("数学Q51的复习计划第二版", "plan2.png");
        // published before a type is chosen: the screen asks for the type; then the user picks one and publishes
        posts.findViewById(R.id.tv_right).performClick();
        // Runs the looper for 3 seconds of wall time in 50 ms steps with no condition, so whatever
        // the screen does for a publish without a type finishes before the type is set.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        ((PostTypeSelector) posts.findViewById(R.id.post_type_selector)).setCurrentType(2);
        posts.findViewById(R.id.tv_right).performClick();
        settle(() -> {
            try {
                return server.requests().stream().skip(before).anyMatch(l -> l.contains("复习计划第二版"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String add = server.requests().stream().skip(before).filter(l -> l.contains("复习计划第二版")).findFirst().get();
        // Counts occurrences of the path. split with limit -1 keeps trailing empty pieces, so the
        // number of pieces minus one is the count even when the line ends with the path. For
        // "x/upload/posts/1.png" the pieces are "x" and "", giving 1; the path twice gives 3
        // pieces and so 2.
        assertEquals(add, 1, add.split("/upload/posts/1.png", -1).length - 1);
    }

    /** A new post with its title and an image picked from the album (job 50) */
    private static SubPostsActivity postWithAnImage(String title, String file) throws Exception {
        login();
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted before the screen is built, so any check for
        // them on the picking path passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubPostsActivity posts = Robolectric.buildActivity(SubPostsActivity.class).setup().get();
        ((EditText) posts.findViewById(R.id.et_posts_title)).setText(title);
        // the "add image" cell opens the picker; the picked image comes back as a file
        RecyclerView images = posts.findViewById(R.id.post_img_recycler);
        images.getChildAt(0).findViewById(R.id.post_remark_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker must be started for a result; the intent kept here is what receiveResult uses
        // to route the answer back to the screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult picking = shadowOf(posts).getNextStartedActivityForResult();
        assertNotNull("no picker started: " + texts(posts) + " " + shadowOf(posts).getNextStartedActivity(), picking);
        // A real 40 by 40 PNG is written to the cache directory so the screen has an actual file
        // to read and upload; each test passes its own file name.
        File png = new File(app.getCacheDir(), file);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's Uri as the picked image.
        shadowOf(posts).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
        return posts;
    }

    @Test
    public void job51_invitedAnswersListTheInvitations() throws Exception {
        InvitedAnswerActivity invited = Robolectric.buildActivity(InvitedAnswerActivity.class).setup().get();
        waitFor(invited, "冲刺700邀你回答问题");
        assertTrue(shows(invited, "未回答"));
    }

    @Test
    public void job52_examResourcesListTheExamNews() throws Exception {
        ExamResourceActivity resources = Robolectric.buildActivity(ExamResourceActivity.class).setup().get();
        waitFor(resources, "2027年GMAT考试报名时间公布");
        assertNotNull(logged("/app/bbs/examination-consultation"));
    }

    @Test
    public void job53_lectureHallListsTheTopicsAndOpensOne() throws Exception {
        ExamResourceActivity resources = Robolectric.buildActivity(ExamResourceActivity.class).setup().get();
        ResourceCenterFragment center = fragment(resources, ResourceCenterFragment.class);
        // Clicking the lecture hall's header row switches the resource pager to page 1 before the
        // topics are checked.
        clickRow(center.getView().findViewById(R.id.recycler), "知识讲堂");
        assertEquals(1, ((ViewPager) center.getView().findViewById(R.id.viewPager)).getCurrentItem());
        waitFor(resources, "数据充分专题");
        assertTrue(shows(resources, "共8知识点，540人已学习"));
    }

    @Test
    public void job54_studentCasesListTheCases() throws Exception {
        ExamResourceActivity resources = Robolectric.buildActivity(ExamResourceActivity.class).setup().get();
        // The cases page is opened by setting the resource pager to page 2 directly, not through a
        // header row.
        ResourceCenterFragment center = fragment(resources, ResourceCenterFragment.class);
        ((ViewPager) center.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor(resources, "在职三个月从620到720");
        assertTrue(shows(resources, "720分"));
    }

    @Test
    public void job55_changeCalendarShowsTheLastChange() throws Exception {
        MainActivity main = communityTab();
        communityPage(main, 2);
        waitFor(main, "2026-12-03");
        assertTrue(shows(main, "14天"));
        // The calendar's request is checked only after its text shows.
        assertNotNull(logged("/app/index/calendar"));
    }

    @Test
    @Config(qualifiers = TALL)
    public void job57_questionTabListsQuestionsAndOpensTheAskForm() throws Exception {
        // Login runs before MainActivity is built, so the screen starts with a logged-in user.
        login();
        MainActivity main = communityTab();
        View community = fragment(main, CommunityFragment.class).getView();
        clickRow(community.findViewById(R.id.recycler), "学员答疑");
        assertEquals(1, ((ViewPager) community.findViewById(R.id.viewPager)).getCurrentItem());
        waitFor(main, "逻辑削弱题和评价题怎么区分？");
        // The next started activity is read straight after the click, with no idle in between.
        fragment(main, StuAnsQuesFragment.class).getView().findViewById(R.id.fab_release).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubQuestionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void job58_answerRoomJoinsTheRoomAndAdoptsAnAnswer() throws Exception {
        login();
        // The room id goes in as EXTRA_TEXT.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentRoomActivity.class)
                .putExtra(Intent.EXTRA_TEXT, "402");
        IntelligentRoomActivity room = Robolectric.buildActivity(IntelligentRoomActivity.class, intent).setup().get();
        waitFor(room, "李老师");
        // Waits for any logged line containing ROOM.
        waitLogged("ROOM");
        RecyclerView answers = room.findViewById(R.id.recycle);
        settle(() -> row(answers, "采纳答案") != null);
        // tv_exception is clicked inside the row that shows the adopt text, and AdoptAnswerPop is
        // then looked for in the activity's decor view.
        row(answers, "采纳答案").findViewById(R.id.tv_exception).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdoptAnswerPop adopt = find(room.getWindow().getDecorView(), AdoptAnswerPop.class);
        assertNotNull("no adopt pop: " + texts(room), adopt);
        adopt.findViewById(R.id.tv_right).performClick();
        waitLogged("/cn/app-api/content-solve");
        // The solve request must carry 9002.
        assertTrue(logged("/cn/app-api/content-solve").contains("9002"));
        // the room is told of the adopted answer
        waitLogged("\"label\"");
        // The logged line holding a "label" key must carry 9002 as well.
        assertTrue(logged("\"label\"").contains("9002"));
    }

    @Test
    public void job59_myQuestionsListTheQuestionsIAsked() throws Exception {
        login();
        MyAnsweringActivity mine = Robolectric.buildActivity(MyAnsweringActivity.class).setup().get();
        waitFor(mine, "数据充分题中两个条件单独都不充分");
    }

    @Test
    public void job60to62_groupListOrAPushOpensTheGroupChatAndTheSearch() throws Exception {
        // serve("paid") is called before login; the last test, which skips it, sees the page offer
        // activation instead of the groups.
        server.serve("paid");
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.navView);
        nav.setSelectedItemId(R.id.navigation_lg_imchat);
        // job 60: the Q&A groups of the account
        waitFor(main, "GMAT数学答疑群");
        AnswerQuestionIndexFragment index = fragment(main, AnswerQuestionIndexFragment.class);
        // job 61: a group opens its chat, which asks for the group's members
        // the page logs in to IM on its own; a group opens once that is done
        Idle.until(() -> V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT);
        // Clears activities started earlier, so the next one read is the chat that the click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        clickRow(index.getView().findViewById(R.id.groupRV), "GMAT数学答疑群");
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(LGIMChatActivity.class.getName(), chat.getComponent().getClassName());
        // Builds the chat from that intent and then recreates it, so the screen has to come back
        // from a restart with the same extras.
        Robolectric.buildActivity(LGIMChatActivity.class, chat).setup().recreate();
        // the chat is the IM group of the list's conversations: the course group id plus 20000
        assertEquals("20501", ((GroupInfo) chat.getSerializableExtra("data")).getId());
        waitLogged("/newapp/student/group-details");
        // The request names course group 501, while the chat's group id is 20501.
        assertTrue(logged("/newapp/student/group-details").contains("groupId=501"));
        // job 61 from an offline push: the start opens the same group's chat over the main screen
        IdentSPUtil.setIsAgreeProtocolNew(true);
        IdentSPUtil.setFirstOpen(false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SplashActivity.class).setData(Uri.parse("gmat://im")).putExtra("ext",
                "{\"data\":{\"groupId\":\"501\",\"groupName\":\"GMAT数学答疑群\"}}")).setup().get();
        Intent pushed = shadowOf(splash).getNextStartedActivity();
        assertEquals(LGIMChatActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals("20501", ((GroupInfo) pushed.getSerializableExtra("data")).getId());
        // job 62: the search field opens the message search, which the IM stand-in answers with no results
        assertShows(index.getView().findViewById(R.id.etSearch));
        index.getView().findViewById(R.id.etSearch).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(IMSearchMessageActivity.class.getName(), search.getComponent().getClassName());
        IMSearchMessageActivity searching = Robolectric.buildActivity(IMSearchMessageActivity.class, search).setup().get();
        ((EditText) searching.findViewById(R.id.edt_search)).setText("数据充分");
        // One idle runs what the typed text started, and the results adapter stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = searching.findViewById(R.id.message_rc_search);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void job60_withoutAnActiveMembershipTheQAPageOffersToActivateIt() throws Exception {
        // Logs in without serve("paid"), unlike the test above.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_lg_imchat);
        waitFor(main, "立即激活");
        View page = fragment(main, AnswerQuestionIndexFragment.class).getView();
        // vipView stays gone while the activation offer shows.
        assertEquals(View.GONE, page.findViewById(R.id.vipView).getVisibility());
    }

    /**
     * Searches depth-first with the root included and returns the first view of the type, or null
     * if there is none.
     */
    @SuppressWarnings("unchecked")
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T t = find(((ViewGroup) view).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
