/*
 * Drives the course, public-class, brush-activity, teacher, search, my-course and timetable
 * screens under Robolectric, one test per job, and checks both what each screen shows and which
 * request the BackendStandIn server recorded. Each test builds a screen directly or reaches it
 * through MainActivity's course tab, waits for text to appear, clicks the list row holding it,
 * then takes the intent that screen started and builds the next activity from it. The helpers
 * share one mechanism: idle pumps the main looper until a condition holds, and waitText, waitView,
 * nextStarted, choose and coursePage are all idle loops over that one looper. Gated jobs call
 * login first, and tests that call server.serve("paid") do so before login and before building any
 * screen.
 */
package com.privetix.gmat.jobs;

import static com.privetix.testing.Shown.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.activity.course.DifficultCourseMoreActivity;
import com.privetix.gmat.activity.course.DifficultDetailActivity;
import com.privetix.gmat.activity.course.ExchangeBeanActivity;
import com.privetix.gmat.activity.course.MyPubCourseActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseMoreActivity;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.activity.course.QuestionBankActivity;
import com.privetix.gmat.activity.course.ReceiveCourseActivity;
import com.privetix.gmat.activity.course.TeacherDetailActivity;
import com.privetix.gmat.activity.course.TryListenActivity;
import com.privetix.gmat.activity.course.fragment.CommentFragment;
import com.privetix.gmat.activity.course.search.SearchCourseActivity;
import com.privetix.gmat.activity.personal.classschedule.MyClassScheduleActivity;
import com.privetix.gmat.activity.personal.mycourse.MyCourseActivity;
import com.privetix.gmat.fragmant.main.CourseActFragment;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.view.dialog.ReceiveChoiceDialog;
import com.privetix.gmat.pay.PreOrderActivity;
import com.privetix.player.live.ui.LiveRoomActivity;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Shown;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The course and live jobs (inventory/jobs.md 13-25), each from the screen the user opens, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h8000dp") // a tall screen, so every row of the short lists is laid out
public class CourseJobsTest {
    /**
     * Annotated as both, the one static instance is applied by JUnit around the whole class and
     * again around each test, and every test and helper reads the same object.
     */
    @ClassRule
    @Rule
    public static final BackendStandIn server = new BackendStandIn();

    // ---- job 13
    @Test
    public void job13_gmatCoursesTabListsTheCoursesAndOpensOne() throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the bottom navigation
        // exists before coursePage selects the course tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = coursePage(main, 0);
        // The returned TextView is kept so that row() can climb from it to the list row, which is
        // the view that owns the click listener.
        TextView title = waitText(page.getView(), "GMAT全程精品班");
        assertNotNull(find(page.getView(), "数学小课：数据充分题"));
        row(title).performClick();
        // nextStarted drains and skips any other activities the main screen started on the way, so
        // only the detail intent's extras are checked.
        Intent next = nextStarted(CourseDetailActivity.class);
        assertEquals("101", next.getStringExtra("id"));
        // logged returns the first recorded line containing the path, so this checks that line
        // rather than any later call to the same path.
        assertTrue(logged("/app/course/related").contains("api-gmat"));
    }

    // ---- job 14
    @Test
    public void job14_courseDetailShowsTheCourseAndBuyOpensTheOrder() throws Exception {
        login();
        // The detail screen receives the course id as a String extra, next to the isUpCourse flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("id", "101").putExtra("isUpCourse", true);
        Activity a = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        waitText(root(a), "GMAT全程精品班");
        assertNotNull(find(root(a), "(已有356人购买)"));
        assertNotNull(find(root(a), "数学主讲"));
        // The buy button needs the session that login() set up, and the test then expects the
        // order screen to be started.
        a.findViewById(R.id.btn_course_buy).performClick();
        Intent next = nextStarted(PreOrderActivity.class);
        assertNotNull(next);
        // The detail request must carry contentid=101, the same id the intent passed in.
        assertTrue(logged("/app/course6/course-details").contains("contentid=101"));
    }

    // ---- job 15
    @Test
    public void job15_difficultCoursesOpenTheirQuestionAnalyses() throws Exception {
        // The screen is built with no intent extras and loads its list by itself.
        Activity more = Robolectric.buildActivity(DifficultCourseMoreActivity.class).setup().get();
        waitText(root(more), "CR难题");
        TextView course = waitText(root(more), "CR难题精讲");
        // Clicking the course row leads to the detail screen, and that intent is passed on
        // unchanged to build it.
        row(course).performClick();
        Intent detailIntent = nextStarted(DifficultDetailActivity.class);
        Activity detail = Robolectric.buildActivity(DifficultDetailActivity.class, detailIntent).setup().get();
        TextView lesson = waitText(root(detail), "CR难题第1讲：削弱题");
        assertNotNull(find(root(detail), "￥199"));
        // goStudy is looked up inside the lesson's own row, so the button that gets clicked
        // belongs to that lesson and not to another row.
        row(lesson).findViewById(R.id.goStudy).performClick();
        assertNotNull(nextStarted(QuestionBankActivity.class));
        assertTrue(logged("/app/course/parse-list").contains("contentid=601"));
    }

    // ---- job 16
    @Test
    public void job16_publicClassesTabListsTheClasses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = coursePage(main, 1);
        waitText(page.getView(), "GMAT数学满分技巧");
        assertNotNull(find(page.getView(), "逻辑推理入门"));
        // This opens the "more" list, whose intent nextStarted picks up.
        page.getView().findViewById(R.id.llPubGmat).performClick();
        // "more": an answer that comes while the screen is only created must not meet its first page unbound
        ActivityController<PubCourseMoreActivity> more = Robolectric.buildActivity(PubCourseMoreActivity.class,
                nextStarted(PubCourseMoreActivity.class)).create();
        // Wall-clock time is used because idle both advances the looper clock and sleeps, so the
        // network reply can land while the activity is only created; with created + 1000, the loop
        // keeps running for just over one real second.
        long created = System.currentTimeMillis();
        idle(() -> System.currentTimeMillis() > created + 1000);
        // Only after that wait does the lifecycle go on through start, postCreate, resume and
        // visible, so the list is bound after the reply has already arrived.
        waitText(root(more.start().postCreate(null).resume().visible().get()), "逻辑推理入门");
        // a hot class's row opens the class
        row(find(page.getView().findViewById(R.id.rvPubHot), "GMAT数学满分技巧")).performClick();
        // The hot row's intent must carry the id "201" as a String extra.
        assertEquals("201", nextStarted(PubCourseVodActivity.class).getStringExtra("id"));
    }

    // ---- job 17
    @Test
    public void job17_openClassSignUpWithBeansSendsTheOrder() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubCourseDetailActivity.class)
                .putExtra("id", "201").putExtra("from", PubCourseDetailActivity.FROM_PUB);
        Activity detail = Robolectric.buildActivity(PubCourseDetailActivity.class, intent).setup().get();
        waitText(root(detail), "GMAT数学满分技巧");
        assertNotNull(find(root(detail), "(56人已报名)"));
        // The join click is expected to start the bean exchange screen, which is then built from
        // that exact intent.
        detail.findViewById(R.id.llJoinPubCourse).performClick();
        Intent exchangeIntent = nextStarted(ExchangeBeanActivity.class);
        Activity exchange = Robolectric.buildActivity(ExchangeBeanActivity.class, exchangeIntent).setup().get();
        waitText(root(exchange), "GMAT数学满分技巧");
        // The need and total fields are compared as exact strings after the screen has loaded the
        // class.
        assertEquals("0", ((TextView) exchange.findViewById(R.id.tvNeedNum)).getText().toString());
        assertEquals("500", ((TextView) exchange.findViewById(R.id.tvTotal)).getText().toString());
        ((EditText) exchange.findViewById(R.id.etWechat)).setText("wx_gmat_2027");
        // After the WeChat field is filled, exchanging starts AddWechatActivity, and the order
        // request must carry both the content id and the typed WeChat id.
        exchange.findViewById(R.id.tvExchangeBean).performClick();
        assertNotNull(nextStarted(AddWechatActivity.class));
        String order = logged("/app/order/openpay-order");
        assertTrue(order, order.contains("contentid=201") && order.contains("wx_gmat_2027"));
    }

    // ---- job 18
    @Test
    public void job18_openClassReplayShowsCommentsAndTakesOne() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubCourseVodActivity.class)
                .putExtra("id", "202").putExtra("type", 1);
        Activity vod = Robolectric.buildActivity(PubCourseVodActivity.class, intent).setup().get();
        waitText(root(vod), "逻辑推理入门");
        // Waiting for the comment text proves that the comment list loaded, and not only the
        // title.
        waitText(root(vod), "讲得很清楚，削弱题终于懂了");
        // the replay: the audition button brings up the video bar, whose play button makes the cover
        // make way for the player
        assertShows(vod.findViewById(R.id.ivAudition));
        // The audition click must first reveal ivVodPlay, which assertShows checks before it is
        // clicked.
        vod.findViewById(R.id.ivAudition).performClick();
        assertShows(vod.findViewById(R.id.ivVodPlay));
        vod.findViewById(R.id.ivVodPlay).performClick();
        // The cover disappears asynchronously after play, so the test polls until rlPlayCover is
        // GONE rather than checking once.
        idle(() -> vod.findViewById(R.id.rlPlayCover).getVisibility() == View.GONE);
        // a comment
        Shown.assertShows(vod.findViewById(R.id.llCommentContainer));
        vod.findViewById(R.id.llCommentContainer).performClick();
        // The comment editor appears only after the container click, so waitView polls the decor
        // view for its id.
        EditText edit = waitView(vod, R.id.edit_comment);
        edit.setText("第二遍听更清楚了");
        ((View) find(root(vod), R.id.tv_publish)).performClick();
        // fragment() throws an AssertionError if no CommentFragment is attached, and its view is
        // searched so the new comment must show in the list itself.
        View comments = fragment((FragmentActivity) vod, CommentFragment.class).getView();
        waitText(comments, "第二遍听更清楚了");
        // The comment request must carry both the replay's content id and the exact typed text.
        String sent = logged("/app/open-course/open-addcomment");
        assertTrue(sent, sent.contains("contentid=202") && sent.contains("comment=第二遍听更清楚了"));
    }

    // ---- job 19
    @Test
    public void job19_brushActivitiesListOpensTheActivityDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page index 2 of the course tab's pager holds the brush activities.
        Fragment page = coursePage(main, 2);
        TextView act = waitText(page.getView(), "30天刷完OG逻辑");
        // The click goes to ll_brush_item inside the row, not to the row itself.
        row(act).findViewById(R.id.ll_brush_item).performClick();
        Intent detailIntent = nextStarted(PubCourseDetailActivity.class);
        Activity detail = Robolectric.buildActivity(PubCourseDetailActivity.class, detailIntent).setup().get();
        // Waiting for the sign-up count text means the details reply has been bound before the
        // other fields are checked.
        waitText(root(detail), "(88人已报名)");
        assertNotNull(find(root(detail), "30天刷完OG逻辑"));
        assertNotNull(find(root(detail), "99.00雷豆"));
        assertTrue(logged("/app/brush-active/opencourse-details").contains("contentid=501"));
    }

    // ---- job 20
    @Test
    public void job20_teacherToFreeTrialLessonSendsTheSignUp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page index 3 is the teachers page.
        Fragment page = coursePage(main, 3);
        TextView teacher = waitText(page.getView(), "李老师");
        row(teacher).performClick();
        Activity detail = Robolectric.buildActivity(TeacherDetailActivity.class,
                nextStarted(TeacherDetailActivity.class)).setup().get();
        // find, not waitText, is used here, so the count must already be shown once setup() and
        // the preceding waits are done.
        assertNotNull(find(root(detail), "2400人已约课"));
        detail.findViewById(R.id.tvTryListen).performClick();
        Activity tryList = Robolectric.buildActivity(TryListenActivity.class,
                nextStarted(TryListenActivity.class)).setup().get();
        TextView lesson = waitText(root(tryList), "数学试听：数据充分");
        // tvTryListen in the lesson's row starts ReceiveCourseActivity, whose contentId extra must
        // equal the lesson's id "701".
        row(lesson).findViewById(R.id.tvTryListen).performClick();
        Intent receiveIntent = nextStarted(ReceiveCourseActivity.class);
        assertEquals("701", receiveIntent.getStringExtra("contentId"));
        Activity receive = Robolectric.buildActivity(ReceiveCourseActivity.class, receiveIntent).setup().get();
        ((android.widget.CheckBox) receive.findViewById(R.id.cbWechat)).setChecked(true);
        ((EditText) receive.findViewById(R.id.etInfo)).setText("wx_trial_2027");
        ((EditText) receive.findViewById(R.id.etName)).setText("小林");
        // Each selector opens a ReceiveChoiceDialog, and choose() taps the matching option and
        // waits briefly for it to take effect.
        receive.findViewById(R.id.tvBasic).performClick();
        choose((FragmentActivity) receive, "准备中但未考过");
        receive.findViewById(R.id.tvGrade).performClick();
        choose((FragmentActivity) receive, "大三");
        receive.findViewById(R.id.receiveNow).performClick();
        // The request log is polled because the submit is asynchronous; server.requests() throws
        // IOException, which the lambda cannot pass on, so it is wrapped in an AssertionError.
        idle(() -> {
            try {
                return server.requests().stream().anyMatch(l -> l.contains("/app/index/infocollect"));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        String sent = logged("/app/index/infocollect");
        // The sign-up request must carry the lesson id and the typed contact.
        assertTrue(sent, sent.contains("contentid=701") && sent.contains("contact=wx_trial_2027"));
    }

    // ---- job 21
    @Test
    public void job21_searchShowsHotWordsAndFindsCourses() throws Exception {
        // The controller is kept so that recreate() can rebuild the screen at the end.
        ActivityController<SearchCourseActivity> search = Robolectric.buildActivity(SearchCourseActivity.class).setup();
        Activity a = search.get();
        // find matches substrings, so the first visible text containing the hot word in
        // depth-first order is the one whose row gets clicked.
        TextView hot = waitText(root(a), "GMAT");
        row(hot).performClick();
        // The count label shows that the search answered before the result row is looked for.
        waitText(root(a), "GMAT课程(1)");
        assertNotNull(find(root(a), "GMAT讲师(1)"));
        TextView course = waitText(root(a), "GMAT逻辑强化班");
        row(course).performClick();
        assertEquals("102", nextStarted(CourseDetailActivity.class).getStringExtra("id"));
        // The search request must carry the clicked word as its search parameter.
        assertTrue(logged("/app/search/search-course").contains("search=GMAT"));
        // turning the device rebuilds the screen with its result lists
        search.recreate();
    }

    // ---- job 22
    @Test
    public void job22_myCoursesListsThePurchasedCourses() throws Exception {
        // serve("paid") comes before login and before the screen, so both already see that
        // setting.
        server.serve("paid");
        login();
        Activity a = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        waitText(root(a), "GMAT逻辑强化班");
        assertNotNull(find(root(a), "GMAT全程精品班"));
        // The list request must carry type=1.
        assertTrue(logged("/app/user/my-course").contains("type=1"));
    }

    /**
     * Without serve("paid") the same screen must show only the unpaid order row, with its buying
     * container visible.
     */
    @Test
    public void job22_withNothingBoughtMyCoursesOnlyOffersTheUnpaidOrder() throws Exception {
        login();
        Activity a = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        TextView unpaid = waitText(root(a), "GMAT全程精品班");
        assertEquals(View.VISIBLE, row(unpaid).findViewById(R.id.ll_order_buying_container).getVisibility());
        // A null result means the text is absent or sits under a view that is not VISIBLE.
        assertEquals(null, find(root(a), "GMAT逻辑强化班"));
    }

    // ---- job 23
    @Test
    public void job23_myActivitiesListsTheSignedUpClasses() throws Exception {
        login();
        Activity a = Robolectric.buildActivity(MyPubCourseActivity.class).setup().get();
        waitText(root(a), "GMAT数学满分技巧");
        // The list must come from the order request that carries commodity_type=30.
        assertTrue(logged("/app/order/open-myorder").contains("commodity_type=30"));
    }

    // ---- job 24
    @Test
    public void job24_joiningALiveClassReachesTheRoomWhichSaysNotAvailable() throws Exception {
        server.serve("paid");
        login();
        Activity schedule = Robolectric.buildActivity(MyClassScheduleActivity.class).setup().get();
        TextView lesson = waitText(root(schedule), "GMAT逻辑强化第3课");
        // btn_join inside the lesson's row starts LiveRoomActivity.
        row(lesson).findViewById(R.id.btn_join).performClick();
        Intent roomIntent = nextStarted(LiveRoomActivity.class);
        String sent = logged("/api/live/join-class");
        // The join request must name the live service and the room id 9001.
        assertTrue(sent, sent.contains("testlive") && sent.contains("roomId=9001"));
        Activity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent).setup().get();
        // the IM stand-in answers "not available", which the room reports as the class not having started
        waitText(root(room), "直播未开始");
    }

    /**
     * Without serve("paid") the timetable must end up with no join button anywhere in the window.
     */
    @Test
    public void job24_withNothingBoughtTheTimetableHasNoClassToJoin() throws Exception {
        login();
        Activity schedule = Robolectric.buildActivity(MyClassScheduleActivity.class).setup().get();
        idle(() -> {
            try {
                return logged("/app/user/timetable") != null;
            } catch (Exception notYet) {
                return false;
            }
        });
        // After the timetable request shows in the log, a further 500 ms of wall time lets the
        // reply bind before absence is checked, since an absent button could otherwise just mean
        // "not loaded yet".
        long answered = System.currentTimeMillis() + 500;
        idle(() -> System.currentTimeMillis() > answered);
        assertEquals(null, find(root(schedule), R.id.btn_join));
    }

    // ---- job 25
    @Test
    public void job25_timetableShowsTheScheduledClasses() throws Exception {
        server.serve("paid");
        login();
        Activity a = Robolectric.buildActivity(MyClassScheduleActivity.class).setup().get();
        // Waiting for the class date means the timetable reply has been bound before the time and
        // room texts are checked with plain find.
        waitText(root(a), "2026-12-18");
        assertNotNull(find(root(a), "19:00-21:00"));
        assertNotNull(find(root(a), "8888"));
        // The timetable request must have gone to the api-gmat host path.
        assertTrue(logged("/app/user/timetable").contains("api-gmat"));
    }

    // ---- helpers

    /** logs in through the app's own login, as every gated job starts */
    private static void login() {
        // The lambdas cannot assign a local variable, so a one-slot array carries whichever
        // callback fires, a result or an error.
        Object[] result = new Object[1];
        HttpUtil.loginAccount("13800000000", "123456", "86", 1).subscribe(t -> result[0] = t, e -> result[0] = e);
        // The observable calls back on the main looper's schedule, so the looper is pumped until
        // either slot is filled.
        idle(() -> result[0] != null);
        // An error from the login call fails the test at once, with the original Throwable as its
        // cause.
        if (result[0] instanceof Throwable) {
            throw new AssertionError((Throwable) result[0]);
        }
    }

    /** the course tab of the main screen, then one of its pages (0 GMAT courses .. 3 teachers) */
    private static Fragment coursePage(MainActivity main, int index) {
        // Selecting the course item in the bottom navigation brings up CourseActFragment.
        BottomNavigationView nav = main.findViewById(R.id.navView);
        nav.setSelectedItemId(R.id.navigation_course_act);
        // Polls until the fragment, its view, its tabLayout and exactly four tabs all exist, so
        // index 0 to 3 is valid for getTabAt.
        idle(() -> courseAct(main) != null && courseAct(main).getView() != null
                && courseAct(main).getView().findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout) != null
                && ((TabLayout) courseAct(main).getView().findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout)).getTabCount() == 4);
        Fragment act = courseAct(main);
        ((TabLayout) act.getView().findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout)).getTabAt(index).select();
        androidx.viewpager.widget.ViewPager pager = act.getView().findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewpager);
        idle(() -> pager.getCurrentItem() == index);
        // A one-slot array lets the polling lambda hand back the fragment it found.
        Fragment[] page = new Fragment[1];
        idle(() -> {
            for (Fragment f : act.getChildFragmentManager().getFragments()) {
                // The match is by identity with adapter.getItem(index), so it holds only when
                // getItem returns the instance already attached, and that instance must also have
                // a view.
                if (f.getView() != null && f == ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index)) {
                    page[0] = f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** taps a row of the choice dialog the screen shows */
    private static void choose(FragmentActivity a, String text) {
        TextView[] found = new TextView[1];
        idle(() -> {
            List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
            // The scan goes from the last fragment backward, so the most recently added dialog is
            // searched first, and it stops at the first match.
            for (int i = fragments.size() - 1; i >= 0 && found[0] == null; i--) {
                if (fragments.get(i) instanceof ReceiveChoiceDialog && fragments.get(i).getView() != null) {
                    found[0] = find(fragments.get(i).getView(), text);
                }
            }
            return found[0] != null;
        });
        // row() needs the option to sit in a RecyclerView, which the choice dialog's list
        // provides.
        row(found[0]).performClick();
        // A further 500 ms of wall time lets the dialog's choice reach the screen before the next
        // field is tapped.
        long answered = System.currentTimeMillis() + 500;
        idle(() -> System.currentTimeMillis() > answered);
    }

    /**
     * Returns the first attached fragment of the class, with or without a view, and throws an
     * AssertionError naming the class when there is none.
     */
    private static Fragment fragment(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Returns null rather than throwing, so idle conditions can keep polling until the fragment is
     * added.
     */
    private static Fragment courseAct(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseActFragment) {
                return f;
            }
        }
        return null;
    }

    /**
     * The decor view is the window's root, so searches from it also cover views outside the
     * content layout.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** runs the main looper, letting the clock move (frames, lists laid out), until the condition holds */
    private static void idle(BooleanSupplier condition) {
        // 20 seconds of wall time bound each wait, and a timeout throws an AssertionError that
        // waitText rewrites.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round moves the paused looper's clock 20 ms and runs what falls due, then
            // sleeps 5 ms so threads outside the looper, such as network replies, can progress; a
            // condition that needs 300 ms of looper time is met after about 15 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more 20 ms step after success lets follow-up work, such as a layout pass, run before
        // the caller reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static TextView waitText(View root, String text) {
        try {
            // A timeout is turned into a message listing every text in the tree, so a failure
            // shows what the screen did show.
            idle(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no text \"" + text + "\" in:\n" + texts(root));
        }
        // The lambda cannot return the view, so find runs once more after the wait.
        return find(root, text);
    }

    private static <T extends View> T waitView(Activity a, int id) {
        // The id is searched from the decor view, so the view counts as present as soon as it
        // exists in the window.
        idle(() -> a.getWindow().getDecorView().findViewById(id) != null);
        return a.getWindow().getDecorView().findViewById(id);
    }

    private static View find(View root, int id) {
        return root.findViewById(id);
    }

    /** the shown TextView whose text contains the given words */
    private static TextView find(View v, String text) {
        // A view that is INVISIBLE or GONE prunes its whole subtree, since its children are not
        // shown either.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on substring, so "GMAT" also matches any longer text containing it; the
        // first match in depth-first child order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        // Unlike find, this collects text from hidden views too, so the failure dump also lists
        // texts that find skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** the list row (a RecyclerView's child) holding the view */
    private static View row(View v) {
        View child = v;
        // The climb stops at the first ancestor whose parent is a RecyclerView; a view outside any
        // list ends with a ClassCastException or NullPointerException once the climb passes the
        // root.
        while (!(child.getParent() instanceof RecyclerView)) {
            child = (View) child.getParent();
        }
        return child;
    }

    /** the next started activity of that class, skipping others the screens started on the way */
    private static Intent nextStarted(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        idle(() -> {
            Intent i;
            // getNextStartedActivity removes each intent it returns, so intents of other classes
            // are dropped for good and a later call cannot see them, while those after the match
            // stay queued.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static String logged(String what) throws Exception {
        // Returns the first matching line, and the error message includes the whole log.
        for (String line : server.requests()) {
            if (line.contains(what)) {
                return line;
            }
        }
        throw new AssertionError("the stand-in logged no request with " + what + ": " + server.requests());
    }
}
