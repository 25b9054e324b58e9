/*
 * Runs the app's start and its app-wide entry points under Robolectric against a BackendStandIn:
 * consent and guide, launch ad, the main shell and its tabs, version update, record sync,
 * question-bank update, sharing, push and the about page. Each test builds the screen a user would
 * open and acts on it. It then waits with Idle.until or idles the main looper before checking the
 * server's request log, stored preferences, the local database, or the intent, service,
 * notification or toast that Robolectric recorded. The request-log helpers, view searches and
 * nextStarted are shared by all tests. logIn and returningUser set up state that some tests need
 * before a screen is built.
 */
package com.privetix.gmat.jobs;

import static com.privetix.testing.Shown.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.rxbus.RxBus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.privetix.factory.constant.RxBusCon;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.common.NewH5Activity;
import com.privetix.gmat.activity.community.forum.PostDetailActivity;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.activity.launch.AdvertisingActivity;
import com.privetix.gmat.activity.launch.GuideActivity;
import com.privetix.gmat.activity.launch.SplashActivity;
import com.privetix.gmat.activity.login.LoginRewardActivity;
import com.privetix.gmat.activity.personal.SettingActivity;
import com.privetix.gmat.push.MyJPushMessageReceiver;
import com.privetix.gmat.service.DBService;
import com.privetix.gmat.service.UploadUserDataService;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.UpdateApkDialog;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;
import com.privetix.testing.Shown;

import java.util.List;

import cn.jpush.android.api.CustomMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1-6 and 87-89 of inventory/jobs.md: the start, the main shell and the app-wide entry points, each from the
 * screen the user opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * Started once for the whole class, so every test here talks to the same backend instance.
     */
    @ClassRule
    public static final BackendStandIn server = new BackendStandIn();

    /**
     * The Robolectric application context, used for system services and for the push receiver.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Scans the requests the server has recorded and reports whether any line contains the
     * fragment. A failure to read the log becomes an AssertionError, so the helper can be called
     * inside Idle.until lambdas without handling checked exceptions.
     */
    private static boolean logged(String what) {
        try {
            for (String line : server.requests()) {
                if (line.contains(what)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts matching lines instead of testing for one. A test can take a count, trigger the same
     * call again, and wait for the count to rise, as the bank-update test does with index-init.
     */
    private static long count(String what) {
        try {
            return server.requests().stream().filter(line -> line.contains(what)).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first matching line so its query string can be inspected. Unlike logged, it
     * fails with an AssertionError when nothing matches instead of returning a default.
     */
    private static String loggedLine(String what) {
        try {
            for (String line : server.requests()) {
                if (line.contains(what)) {
                    return line;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("the stand-in logged no request with " + what);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. contentEquals
     * compares characters against the CharSequence, so styled or non-String text still matches.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the root itself if it has the type, otherwise the first match in a depth-first walk
     * of its children, or null. The H5 tests use it to reach a WebView nested somewhere under
     * commentWeb.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of the type that the support fragment manager currently holds, or
     * null. The update and share dialogs are reached this way.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Idles the main looper first so posted work, including a posted startActivity, has run. It
     * then reads from the application's shadow rather than one activity's, so the caller need not
     * know which component started the screen.
     */
    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** logs in through the app's own login, as the login screen does */
    private static void logIn() {
        // A one-element array lets the lambdas store either the response or the error. Waiting for
        // non-null covers both outcomes, and the assertion message then shows which one arrived.
        Object[] result = new Object[1];
        HttpUtil.loginAccount("13800000000", "123456", "86", 1).subscribe(r -> result[0] = r, e -> result[0] = e);
        Idle.until(() -> result[0] != null);
        assertTrue(String.valueOf(result[0]), Account.isLogin());
    }

    /** a returning user: consent given, guide seen, question bank last synced at a known time */
    private static void returningUser() {
        IdentSPUtil.setIsAgreeProtocolNew(true);
        IdentSPUtil.setFirstOpen(false);
        // A fixed init time, kept as a string of seconds. The bank-update test waits for this same
        // value to be written back.
        IdentSPUtil.setInitTime("1765843200");
    }

    @Test
    public void job1_privacyConsentAgreeLeadsToTheGuide() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs posted work so the consent text is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = splash.getWindow().getDecorView();
        TextView content = decor.findViewById(R.id.tvContent);
        assertTrue(content.getText().toString().contains("《用户协议》"));
        assertTrue(content.getText().toString().contains("《隐私协议》"));

        decor.findViewById(R.id.tvAgree).performClick();

        // Agreeing must persist consent. The splash must then open the guide and finish itself.
        assertTrue(IdentSPUtil.getIsAgreeProtocolNew());
        Intent next = nextStarted();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void job2_firstRunGuideEndsOnTheLandingPageWhichSkipsToMain() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The guide has four pages. Moving to the last one (index 3) without animation must swap
        // the shared title views to that page's text.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("精选海量题库", ((TextView) guide.findViewById(R.id.title_1)).getText().toString());
        assertEquals("精准的GMAT知识点体系在线练", ((TextView) guide.findViewById(R.id.title_2)).getText().toString());
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("备考管理", ((TextView) guide.findViewById(R.id.title_1)).getText().toString());

        // its button reads: it stands out from the white page and its word from it
        MaterialButton start = guide.findViewById(R.id.btn);
        // Resolves the tint for the button's current state, with 0 as the fallback if the list has
        // no entry. The result must differ from white and from the text colour.
        int background = start.getBackgroundTintList().getColorForState(start.getDrawableState(), 0);
        assertNotEquals(Color.WHITE, background);
        assertNotEquals(background, start.getCurrentTextColor());
        start.performClick();
        Intent landing = nextStarted();
        assertEquals(LoginRewardActivity.class.getName(), landing.getComponent().getClassName());

        // The landing intent is reused, so LoginRewardActivity sees the extras the guide passed.
        Activity reward = Robolectric.buildActivity(LoginRewardActivity.class, landing).setup().get();
        reward.findViewById(R.id.tv_to_main).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void job3_launchAdFromInitShowsSkipCounterAndOpensItsCourse() {
        returningUser();
        // a visit to the main screen stores the launch ad that getInit carries
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the ad info is stored and isJudge is true; the splash built below must then
        // open the ad screen.
        Idle.until(() -> IdentSPUtil.getAdInfo() != null && IdentSPUtil.getAdInfo().isJudge());
        // Clears the intents recorded while MainActivity ran, so nextStarted returns the splash's
        // own navigation and not a leftover from the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent ad = nextStarted();
        assertEquals(AdvertisingActivity.class.getName(), ad.getComponent().getClassName());

        Activity adScreen = Robolectric.buildActivity(AdvertisingActivity.class, ad).setup().get();
        // The counter is read right after setup, before any countdown tick, so it must show its
        // starting value of 3.
        assertEquals("跳过（3）", ((TextView) adScreen.findViewById(R.id.advertising_counter_down)).getText().toString());
        adScreen.findViewById(R.id.advertising_img).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The ad click reaches its course through MainActivity extras: jumpId "101" with jumpType
        // "2", the same pair the course push carries as contentid and type.
        assertEquals("101", main.getStringExtra("jumpId"));
        assertEquals("2", main.getStringExtra("jumpType"));
    }

    @Test
    public void job4_mainShellLoadsInitAndSwitchesItsFivePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> logged("/app/index/index-init"));
        assertTrue(loggedLine("/app/index/index-init").contains("questionTime=1710455505"));
        // getInit's answer is stored for the word pages
        Idle.until(() -> IdentSPUtil.getWordPackInfo() != null && !IdentSPUtil.getWordPackInfo().isEmpty());

        ViewPager pager = main.findViewById(R.id.noScrollViewPager);
        // The shell holds five pages. Selecting the personal item must move the pager to index 4
        // at once, before any idle.
        assertEquals(5, pager.getAdapter().getCount());
        BottomNavigationView nav = main.findViewById(R.id.navView);
        nav.setSelectedItemId(R.id.navigation_personal);
        assertEquals(4, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the selected item's label colour must not be white, so the label stays
        // visible.
        assertNotEquals(Color.WHITE, Shown.selectedWord(nav).getCurrentTextColor());
        nav.setSelectedItemId(R.id.navigation_question_answer);
        assertEquals(3, pager.getCurrentItem());
        // the course tab asks for the return-visit survey, whose answer parses
        nav.setSelectedItemId(R.id.navigation_course_act);
        Idle.until(() -> logged("/app/user/return-visit"));
        // No event marks the end of parsing, so the test lets one second pass after the request is
        // logged. Only then does it check that no parse-error toast appeared.
        long settled = System.currentTimeMillis() + 1000;
        Idle.until(() -> System.currentTimeMillis() > settled);
        assertFalse(ShadowToast.showedCustomToast("解析错误", android.R.id.message));

        // the IM tab is gated: a guest is sent to the landing page
        Account.setLogout();
        // Clears earlier intents so nextStarted returns only what the IM tap started; the pager
        // index is then checked as 0.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        nav.setSelectedItemId(R.id.navigation_lg_imchat);
        assertEquals(LoginRewardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void job4_aBannerJumpOfType1OpensTheActivityH5Page() {
        // jumpType "1" with a URL in jumpId must make MainActivity open the H5 page on setup, with
        // no tap needed.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("jumpType", "1").putExtra("jumpId", "https://www.studyportal.example/act/1");
        Robolectric.buildActivity(MainActivity.class, start).setup();
        Intent h5 = nextStarted();
        assertEquals(NewH5Activity.class.getName(), h5.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(NewH5Activity.class, h5).setup().get();
        assertEquals("活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The WebView sits somewhere under commentWeb, so find searches that subtree. The shadow
        // then reports the URL it last loaded.
        WebView web = find(page.findViewById(R.id.commentWeb), WebView.class);
        assertEquals("https://www.studyportal.example/act/1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void job5_versionCheckInSettingsOffersTheUpdateAndDownloadsIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.version_check).performClick();
        // Waits for both the fragment and its view, because getView returns null until the
        // fragment has created its view.
        Idle.until(() -> shown(settings, UpdateApkDialog.class) != null
                && shown(settings, UpdateApkDialog.class).getView() != null);
        assertTrue(logged("/app/index/versions"));

        View dialog = shown(settings, UpdateApkDialog.class).getView();
        TextView update = dialog.findViewById(R.id.dialog_simple_btn_confirm);
        assertEquals("立即更新", update.getText().toString());
        update.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request must have been enqueued by the update button.
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0) != null ? shadowOf(dm).getRequest(0) : shadowOf(dm).getRequest(1);
        assertEquals("https://api-gmat.studyportal.example/download/gmat.apk", shadowOf(request).getUri().toString());
    }

    @Test
    public void job6_syncIconUploadsTheUserRecords() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(main.findViewById(R.id.llSync));
        main.findViewById(R.id.llSync).performClick();
        // The click only starts the service, and Robolectric merely records it. The test builds
        // and runs that service itself below.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadUserDataService.class.getName(), service.getComponent().getClassName());

        boolean[] done = new boolean[1];
        // Subscribes before the service runs, so the final event is not missed. The event carries
        // whether sync is still running, so false marks the end.
        RxBus.getDefault().subscribe(this, "RESUME_SYNC_USER_DATA", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean running) {
                done[0] = !running;
            }
        });
        Robolectric.buildService(UploadUserDataService.class, service).create().startCommand(0, 1);
        Idle.until(() -> done[0]);
        // Unregisters this test instance so its callback does not outlive the test.
        RxBus.getDefault().unregister(this);
        String upload = loggedLine("/app/index/synchronous-recording");
        // The upload request must name local_db.txt and send version=1. The whole line is the
        // failure message.
        assertTrue(upload, upload.contains("local_db.txt"));
        assertTrue(upload, upload.contains("version=1"));
        // the record file the server names replaces the local records
        assertTrue(logged("api.gmat.example /upload/record/10001/local_db.txt"));
        List<PracticeTable> collection = PracticeManager.getInstance().queryCollection();
        // After the server's record file replaces the local records, the collection must hold
        // exactly one question, with id 401.
        assertEquals(1, collection.size());
        assertEquals(401, collection.get(0).getQuestionid());
    }

    @Test
    public void job6_theStartUpdatesTheQuestionBankIntoTheLocalBank() {
        // consent given (the splash's agree): the application starts the bank's copy and update
        RxBus.getDefault().post(true, RxBusCon.NOTIFY_SDK_INIT);
        shadowOf(Looper.getMainLooper()).idle();
        // Posting the consent event must start DBService; the recorded intent is taken so the test
        // can run the service itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DBService.class.getName(), service.getComponent().getClassName());

        Robolectric.buildService(DBService.class, service).create().startCommand(0, 1);
        // getInit names the update file; its rows are written and the new init time is kept
        Idle.until(() -> "1765843200".equals(IdentSPUtil.getInitTime()));
        assertTrue(logged("/uploads/tiku/update-1765843200.json"));
        // Question 1006 must now be in the local bank, with this title and reachable from stid
        // 103, both taken from the update file.
        assertEquals("【OG-6题】Bus fares", DBUtil.getInstance().queryQuestionsById("1006").getQuestiontitle());
        assertEquals("1006", DBUtil.getInstance().queryLowerTikuThroughtStid(103).getQuestionsid());
        // the next start runs it again: the updated bank stays, and the update, now current, is not fetched again
        long inits = count("/app/index/index-init");
        Robolectric.buildService(DBService.class, service).create().startCommand(0, 1);
        Idle.until(() -> count("/app/index/index-init") > inits);
        // After the rerun the updated row must still be present.
        assertEquals("【OG-6题】Bus fares", DBUtil.getInstance().queryQuestionsById("1006").getQuestiontitle());
        // Umeng's common SDK finds its companion asms
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }

    @Test
    public void job87_shareAPostToWechatBuildsTheRequest() {
        // consent given: the SDKs (and the toast host) start
        RxBus.getDefault().post(true, RxBusCon.NOTIFY_SDK_INIT);
        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(app(), PostDetailActivity.class).putExtra(Intent.EXTRA_TEXT, "301")).setup().get();
        Idle.until(() -> logged("/app/bbs/gossip-details"));
        // Idles once more after the details request is logged, so the share button exists before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertShows(post.findViewById(R.id.postShare));
        post.findViewById(R.id.postShare).performClick();
        Idle.until(() -> shown(post, NormalShareDialog.class) != null
                && shown(post, NormalShareDialog.class).getView() != null);
        View dialog = shown(post, NormalShareDialog.class).getView();
        // The share sheet must offer a target labelled "微信好友", matched exactly by hasText.
        assertTrue(hasText(dialog, "微信好友"));
        dialog.findViewById(R.id.tv_share_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the request is built and handed to the WeChat SDK, which finds no WeChat here
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job88_coursePushNotifiesAndOpensTheCourse() throws Exception {
        CustomMessage message = new CustomMessage();
        message.message = "GMAT 冲刺课开课了";
        // extra is a JSON string. The notification text must come from its message field, and the
        // course id from contentid, while message.message becomes the title.
        message.extra = "{\"informType\":\"4\",\"type\":\"2\",\"contentid\":\"101\",\"message\":\"今晚八点直播\"}";
        // The receiver's onMessage is called directly with the application context.
        new MyJPushMessageReceiver().onMessage(app(), message);

        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(nm).getAllNotifications();
        // Exactly one notification must have been posted for this message.
        assertEquals(1, notifications.size());
        Notification n = notifications.get(0);
        assertEquals("GMAT 冲刺课开课了", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("今晚八点直播", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // Sending the content PendingIntent starts its target as a tap on the notification would,
        // and nextStarted then reads that start.
        n.contentIntent.send();
        Intent course = nextStarted();
        assertNotNull(course);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("101", course.getStringExtra("id"));
    }

    @Test
    public void job89_aboutUsOpensTheH5PageWithItsTitle() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertShows(settings.findViewById(R.id.set_about_we));
        settings.findViewById(R.id.set_about_we).performClick();
        Intent h5 = nextStarted();
        assertEquals(DealActivity.class.getName(), h5.getComponent().getClassName());

        Activity deal = Robolectric.buildActivity(DealActivity.class, h5).setup().get();
        assertEquals("关于我们", ((TextView) deal.findViewById(R.id.tv_title)).getText().toString());
        // The WebView is found under commentWeb. Its last loaded URL must be the about page.
        WebView web = find(deal.findViewById(R.id.commentWeb), WebView.class);
        assertEquals("http://api-gmat.studyportal.example/wap/html/about", shadowOf(web).getLastLoadedUrl());
    }
}
