/*
 * Opens the personal-centre screens and the screens they lead to, signed in as the test account,
 * and checks what each one shows from the BackendStandIn server's answers and which requests it
 * sends. Before each test, logIn calls HttpUtil.loginAccount directly and waits for the answer, so
 * every screen starts signed in. Screens are built either with open or with follow, which uses the
 * intent the previous screen started. waitShown lays out a window and searches its shown text,
 * textView and findRecycler walk view trees depth-first, and logged returns the first matching
 * request line from the server's log. Some tests switch the server's answers with serve, or pass
 * activity results back by hand through the shadows.
 */
package com.privetix.gmat.jobs;

import static com.privetix.testing.Shown.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privetix.common.utils.OpenFileUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.login.AccountLoginData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.community.download.DownloadListActivity;
import com.privetix.gmat.activity.personal.SettingActivity;
import com.privetix.gmat.activity.personal.coupon.CouponActivity;
import com.privetix.gmat.activity.personal.downloadrecord.DownloadRecordActivity;
import com.privetix.gmat.activity.personal.feedback.FeedBackSuggestionActivity;
import com.privetix.gmat.activity.personal.feedback.FeedbackCenterActivity;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.activity.personal.leidou.MyLeiDouActivity;
import com.privetix.gmat.activity.personal.message.MessageActivity;
import com.privetix.gmat.activity.personal.collection.MyCollectionActivity;
import com.privetix.gmat.activity.personal.setting.image.ClipImageActivity;
import com.privetix.gmat.activity.personal.suggest.LGWUserFeedBackActivity;
import com.privetix.gmat.activity.personal.suggest.OpitionMultiView;
import com.privetix.gmat.activity.personal.post.MyPostActivity;
import com.privetix.gmat.activity.research.ReSearchActivity;
import com.privetix.gmat.bookstore.BookStoreOrderListActivity;
import com.privetix.gmat.activity.personal.mycourse.MyCourseActivity;
import com.privetix.gmat.fragmant.main.PersonCenterFragment;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal centre's jobs (P4 and the screens it opens), each from the screen the user opens, against the
 * backend stand-in, as the logged-in test account.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    /**
     * Static and marked as both class rule and rule, so JUnit applies the same server around the
     * whole class and again around each test.
     */
    @ClassRule
    @Rule
    public static final BackendStandIn server = new BackendStandIn();

    @Before
    public void logIn() {
        // The answer or the error lands in a one-slot array, which the lambdas can write to; the
        // test waits for either, turns an error into an AssertionError, and otherwise requires a
        // successful result and a signed-in Account.
        Object[] result = new Object[1];
        HttpUtil.loginAccount("13800000000", "123456", "86", 1).subscribe(r -> result[0] = r, e -> result[0] = e);
        Idle.until(() -> result[0] != null);
        if (result[0] instanceof Throwable) {
            throw new AssertionError((Throwable) result[0]);
        }
        @SuppressWarnings("unchecked") BaseResult<AccountLoginData> login = (BaseResult<AccountLoginData>) result[0];
        assertTrue(login.isSuccess() && Account.isLogin());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Builds the screen through create, start and resume with an explicit intent for its own
        // class, so a screen that reads getIntent gets a non-null intent that carries no extras.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** opens the screen the activity just started, as the system would */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity pops the intent, so a second follow from the same screen sees the
        // next one; the popped intent, extras included, is then used to build the target.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static boolean shows(View v, String text) {
        return textView(v, text) != null;
    }

    private static void waitShown(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        Idle.until(() -> {
            // Each poll measures the decor view at exactly 1080 by 1920 and lays it out, so lists
            // that got data since the last poll create their rows before the text search; only
            // shown views whose text contains the words match.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return shows(root, text);
        });
    }

    /**
     * Returns the first log line containing the path and fails the test if there is none, so a
     * bare call serves as an assertion that the request was sent; inside Idle.until it must be
     * wrapped, as job22 does.
     */
    private static String logged(String path) throws Exception {
        for (String line : server.requests()) {
            if (line.contains(path)) {
                return line;
            }
        }
        throw new AssertionError("the stand-in logged no request for " + path);
    }

    private static void clickRow(RecyclerView list, int position) {
        // The row must already be bound, which a prior layout such as waitShown's brings about; a
        // missing holder fails with the row's position instead of a null pointer.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.performClick();
    }

    private static PersonCenterFragment openPersonalTab(MainActivity main) {
        BottomNavigationView nav = main.findViewById(R.id.navView);
        // Selecting the nav item brings up the personal tab; the wait ends once a
        // PersonCenterFragment has its view created, and if several qualify the last one in the
        // fragment list is kept.
        nav.setSelectedItemId(R.id.navigation_personal);
        PersonCenterFragment[] p4 = new PersonCenterFragment[1];
        Idle.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonCenterFragment && f.getView() != null) {
                    p4[0] = (PersonCenterFragment) f;
                }
            }
            return p4[0] != null;
        });
        return p4[0];
    }

    @Test
    public void job63_personalCentreShowsTheUsersGoalAndCountsAndOpensItsGrids() throws Exception {
        MainActivity main = open(MainActivity.class);
        PersonCenterFragment p4 = openPersonalTab(main);
        View root = p4.getView();
        TextView goal = root.findViewById(R.id.tvGoalScore);
        // contentEquals compares the CharSequence itself, so styled text still matches; the counts
        // and the name beside the goal are read as soon as the goal shows.
        Idle.until(() -> "720".contentEquals(goal.getText()));
        assertEquals("236", ((TextView) root.findViewById(R.id.tvDoNum)).getText().toString());
        assertEquals("68%", ((TextView) root.findViewById(R.id.tvCorrectRate)).getText().toString());
        assertEquals("备考同学", ((TextView) root.findViewById(R.id.tvUserName)).getText().toString());
        // the avatar's member flag is answered and set beside it: VipFlagHelper wraps the avatar in a frame of its id
        Idle.until(() -> "TAG_NEW_PARENT".equals(root.findViewById(R.id.civUserPortrait).getTag()));
        // Each call fails the test if the personal tab never sent that request.
        logged("/app/user/my-center");
        logged("/app/user/notice-center");
        // the message grid's first entry opens the message centre
        waitShown(main, "消息中心");
        clickRow(root.findViewById(R.id.recyclerMyMessage), 0);
        assertEquals(MessageActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job22_myCoursesOpensFromTheCentreWhenTheSurveyAnswerHasNoData() throws Exception {
        // serve switches the server to its nosurvey answers; the rest of the test checks that
        // these neither crash the app nor block the centre's course entry.
        server.serve("nosurvey");
        MainActivity main = open(MainActivity.class);
        // the course tab asks for the survey too, and its empty answer leaves the shell up: on a phone, what reaches
        // the uncaught handler ends the app
        Throwable[] crash = new Throwable[1];
        // The default handler is replaced so that an exception reaching it on any thread is
        // recorded rather than lost, and it is restored in finally so later tests keep the
        // original whatever happens.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_course_act);
            Idle.until(() -> {
                try {
                    // logged throws while the request is missing, so any throw is read as not yet.
                    return logged("/app/user/return-visit") != null;
                } catch (Throwable notYet) {
                    return false;
                }
            });
            // After the request is logged its answer still has to be handled, so half a second of
            // wall-clock time passes before the crash check.
            long answered = System.currentTimeMillis() + 500;
            Idle.until(() -> System.currentTimeMillis() > answered);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The recorded throwable, if any, becomes the assertion message.
        assertNull(String.valueOf(crash[0]), crash[0]);
        PersonCenterFragment p4 = openPersonalTab(main);
        waitShown(main, "我的课程");
        // Earlier starts are cleared, so the start checked below is the one the row click makes.
        shadowOf(main).clearNextStartedActivities();
        // Index 2, the third entry of the service grid, is the one expected to open
        // MyCourseActivity.
        clickRow(p4.getView().findViewById(R.id.recyclerService), 2);
        Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MyCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job64_studyPlanSurveyFromSettingsPrefillsAndSendsTheAnswers() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        assertShows(settings.findViewById(R.id.set_research));
        settings.findViewById(R.id.set_research).performClick();
        ReSearchActivity survey = follow(settings, ReSearchActivity.class);
        EditText goal = survey.findViewById(R.id.etGoalScore);
        // The survey is prefilled with goal 700 and 30 from the server; only the goal is changed,
        // so the sent answers must carry the new target 710 and the untouched do=30.
        Idle.until(() -> "700".contentEquals(goal.getText()));
        assertEquals("30", ((EditText) survey.findViewById(R.id.etMakeNum)).getText().toString());
        goal.setText("710");
        survey.findViewById(R.id.tv_commit).performClick();
        // The test treats the survey finishing as the end of the send, then reads the request.
        Idle.until(survey::isFinishing);
        String sent = logged("/app/user/research-msg");
        assertTrue(sent, sent.contains("target=710"));
        assertTrue(sent, sent.contains("do=30"));
    }

    @Test
    public void job72_messageCentreShowsTheLatestSystemMessage() {
        MessageActivity messages = open(MessageActivity.class);
        waitShown(messages, "你的2027年1月学习计划已生成");
        assertTrue(shows(messages.getWindow().getDecorView(), "精选活动"));
    }

    @Test
    public void job73_myPostsAndMyCollectionsListWhatTheUserWroteAndSaved() throws Exception {
        MyPostActivity posts = open(MyPostActivity.class);
        waitShown(posts, "数学DS题怎么判断充分性？");
        // The post list must have been requested with collect=2; the collection screen is then
        // opened on its own.
        assertTrue(logged("/app/user/gossip-list").contains("collect=2"));
        MyCollectionActivity saved = open(MyCollectionActivity.class);
        waitShown(saved, "2027年GMAT考试日期与报名须知");
    }

    @Test
    public void job74_beansShowTheBalanceAndItsRecordsAndOpenRecharge() {
        MyLeiDouActivity beans = open(MyLeiDouActivity.class);
        waitShown(beans, "每日签到");
        // textView matches by containment, so 350 is found in any shown text that holds it.
        assertTrue(shows(beans.getWindow().getDecorView(), "350"));
        assertShows(beans.findViewById(R.id.tv_right));
        beans.findViewById(R.id.tv_right).performClick();
        ChargeBeanActivity charge = follow(beans, ChargeBeanActivity.class);
        TextView total = charge.findViewById(R.id.tvBeanTotal);
        // The recharge screen shows the same balance with the bean unit appended.
        Idle.until(() -> "350雷豆".contentEquals(total.getText()));
    }

    @Test
    public void job75_myVipOpensTheVipPageForTheUser() {
        MainActivity main = open(MainActivity.class);
        View root = openPersonalTab(main).getView();
        waitShown(main, "我的VIP");
        // Index 9 of the service grid opens a DealActivity whose url extra must contain 10001; the
        // url is the assertion message, so a failure prints it.
        clickRow(root.findViewById(R.id.recyclerService), 9);
        DealActivity vip = follow(main, DealActivity.class);
        assertTrue(shows(vip.getWindow().getDecorView(), "我的VIP"));
        assertTrue(vip.getIntent().getStringExtra("url"), vip.getIntent().getStringExtra("url").contains("10001"));
    }

    @Test
    public void job76_couponsListTheUsersCoupons() throws Exception {
        CouponActivity coupons = open(CouponActivity.class);
        waitShown(coupons, "课程代金券50元");
        assertTrue(shows(coupons.getWindow().getDecorView(), "使用条件：满500元可用"));
        // createTime and endTime are seconds
        assertTrue(shows(coupons.getWindow().getDecorView(), "有效期：2025.12.15-2026.12.31"));
        // The coupon list must be requested 15 to a page.
        assertTrue(logged("/app/user/user-coupon").contains("pageSize=15"));
    }

    @Test
    public void job77_downloadsListTheFilesTheUserDownloadedAndOpenOne() throws Exception {
        // Storage permissions are granted first so that neither screen stops at a permission
        // request before saving or listing files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // a file downloaded from a resource page (its download list) ...
        Intent download = new Intent(RuntimeEnvironment.getApplication(), DownloadListActivity.class)
                .putExtra(Intent.EXTRA_TEXT, "http://api-gmat.studyportal.example/uploads/verbal-notes.pdf")
                .putExtra(Intent.EXTRA_INDEX, "verbal-notes.pdf");
        // The download screen takes the file's address in EXTRA_TEXT and its name in EXTRA_INDEX;
        // the test waits until the file exists in the app's download path, which is the file the
        // record screen lists next.
        DownloadListActivity list = Robolectric.buildActivity(DownloadListActivity.class, download).setup().get();
        waitShown(list, "verbal-notes.pdf");
        File saved = new File(OpenFileUtil.getDownloadPath(list), "verbal-notes.pdf");
        Idle.until(saved::exists);
        // ... shows in the personal centre's downloads, under PDF
        DownloadRecordActivity downloads = open(DownloadRecordActivity.class);
        waitShown(downloads, "PDF");
        RecyclerView rows = findRecycler(downloads.getWindow().getDecorView());
        // Row 0 is tapped first, and only then is the file's name shown, sitting at row 1 for the
        // next tap.
        clickRow(rows, 0);
        waitShown(downloads, "verbal-notes.pdf");
        // ... and opens in another app through the app's file provider
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content).performClick();
        Intent view = shadowOf(downloads).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://org.zywx.wbpalmstar.widgetone.uex11597450.fileprovider/download/verbal-notes.pdf",
                view.getData().toString());
        // The provider's answer for the content uri must report the saved file's size, which ties
        // the uri to the downloaded bytes.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(saved.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /**
     * Depth-first in child order; returns the first RecyclerView found, or null when the tree has
     * none.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void job78_settingsShowTheAccountAndTheContactRows() {
        SettingActivity settings = open(SettingActivity.class);
        TextView weixin = settings.findViewById(R.id.tv_lgw_weixin);
        // The WeChat row is filled from the server, so it is waited for; the account fields are
        // read once it shows.
        Idle.until(() -> "studyportal_gmat".contentEquals(weixin.getText()));
        assertEquals("13800000000", ((TextView) settings.findViewById(R.id.setting_user_name_tv)).getText().toString());
        assertEquals("备考同学", ((TextView) settings.findViewById(R.id.setting_nick_name_tv)).getText().toString());
        assertEquals("1.0.0", ((TextView) settings.findViewById(R.id.current_version)).getText().toString());
    }

    @Test
    public void job78_anAvatarPickedFromTheAlbumIsClippedAndUploaded() throws Exception {
        // With CAMERA granted, picking from the album goes straight to the system picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingActivity settings = chooseAnAlbumAvatar();
        // the camera permission is granted: no tip before the picker
        assertNull(textView(settings.getWindow().getDecorView(), "相机权限"));
        // the system's picker answers with a picture from the album
        File picture = new File(settings.getCacheDir(), "album.png");
        // An 800×600 PNG written to the cache dir is the picture the picker returns; its file uri
        // is handed back by hand as the picker's result.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Idle.until(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The picked picture goes on to ClipImageActivity for a result; the test builds that
        // screen from the same intent, waits until the clip view has a width, confirms, and passes
        // its result back to settings as the system would.
        Idle.until(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        Intent clipIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clipIntent.getComponent().getClassName());
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, clipIntent).setup().get();
        Idle.until(() -> clip.findViewById(R.id.clip_view).getWidth() > 0);
        clip.findViewById(R.id.btn_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        shadowOf(settings).receiveResult(clipIntent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());

        // The user's photo changes to the uploaded path once the upload answer arrives; the
        // index.php request must carry a files[upload] field, and a custom toast confirms the
        // change.
        Idle.until(() -> "uploads/avatar/10001.jpg".equals(Account.getUser().getPhoto()));
        assertTrue(logged("/index.php").contains("files[upload="));
        assertTrue(ShadowToast.showedCustomToast("修改成功", android.R.id.message));
    }

    @Test
    public void job78_withoutTheCameraPermissionTheAvatarTipAsksForItBeforeThePicker() {
        // No CAMERA grant here, so the tip is expected before any picker.
        SettingActivity settings = chooseAnAlbumAvatar();
        View tip = textView(settings.getWindow().getDecorView(), "相机权限");
        // Walks up from the tip's text to the first ancestor that holds the tip's left button.
        while (tip.findViewById(R.id.tv_left) == null) {
            tip = (View) tip.getParent();
        }
        // No permission may be requested before the user taps the left button; after the tap and
        // an idled main looper, CAMERA must be the first requested permission.
        assertNull(shadowOf(settings).getLastRequestedPermission());
        tip.findViewById(R.id.tv_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Settings' avatar row, then 从相册选取 */
    private static SettingActivity chooseAnAlbumAvatar() {
        SettingActivity settings = open(SettingActivity.class);
        // The avatar row opens a chooser whose entry is a list row, so the click goes to the row
        // found by rowOf rather than to the text; the main looper is idled so whatever that click
        // posts has run before the helper returns.
        settings.findViewById(R.id.set_head_container).performClick();
        waitShown(settings, "从相册选取");
        rowOf(textView(settings.getWindow().getDecorView(), "从相册选取")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private static TextView textView(View v, String text) {
        // Depth-first search for the first shown TextView whose text contains the words; because
        // it checks containment rather than equality, a longer line with the words also matches,
        // while hidden views never match.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** the list row holding the view: its ancestor that is a direct child of a RecyclerView */
    private static View rowOf(View view) {
        View v = view;
        // The view has to sit inside a RecyclerView, since the loop only stops at a parent that is
        // one.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void job79_feedbackSuggestionIsSent() throws Exception {
        FeedbackCenterActivity centre = open(FeedbackCenterActivity.class);
        assertShows(centre.findViewById(R.id.ll_fb_suggestion));
        centre.findViewById(R.id.ll_fb_suggestion).performClick();
        FeedBackSuggestionActivity form = follow(centre, FeedBackSuggestionActivity.class);
        waitShown(form, "意见反馈");
        // the user picks a question type, then writes the suggestion and a contact
        clickRow(form.findViewById(R.id.rv_choose), 0);
        // The form is waited on again so the changes from the row click are laid out before the
        // fields are filled.
        waitShown(form, "意见反馈");
        ((EditText) form.findViewById(R.id.et_content)).setText("做题页面的字体太小了，希望可以调大一些");
        ((EditText) form.findViewById(R.id.et_contact)).setText("13800000000");
        View commit = form.findViewById(R.id.tv_commit);
        // The button must be enabled before the tap, with a type, the content and a contact all
        // set.
        assertTrue(commit.isEnabled());
        commit.performClick();
        // server.requests() is read directly here because logged fails instead of returning false;
        // its checked exception is rethrown as IllegalStateException.
        Idle.until(() -> {
            try {
                return server.requests().stream().anyMatch(l -> l.contains("/app/user/submit-comment"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String sent = logged("/app/user/submit-comment");
        assertTrue(sent, sent.contains("phone=13800000000"));
    }

    @Test
    public void job79_aTypePickedAfterWritingEnablesSending() throws Exception {
        FeedbackCenterActivity centre = open(FeedbackCenterActivity.class);
        centre.findViewById(R.id.ll_fb_suggestion).performClick();
        FeedBackSuggestionActivity form = follow(centre, FeedBackSuggestionActivity.class);
        waitShown(form, "意见反馈");
        // the user writes the suggestion first, then picks a question type
        ((EditText) form.findViewById(R.id.et_content)).setText("做题页面的字体太小了，希望可以调大一些");
        // The type is picked after the content is written, and the send button must be enabled in
        // this order too.
        clickRow(form.findViewById(R.id.rv_choose), 0);
        waitShown(form, "意见反馈");
        assertTrue(form.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void job79_theSettingsQuestionnaireSendsTheAnswers() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.set_suggest).performClick();
        LGWUserFeedBackActivity form = follow(settings, LGWUserFeedBackActivity.class);
        waitShown(form, "1.您最常用哪个功能？");
        // The questionnaire's questions must be requested with belong=gmat.
        assertTrue(logged("/app/suggest/questions").contains("belong=gmat"));
        // a single choice and a multiple choice; the rating always holds a value
        option(form, "A.在线练习").findViewById(R.id.op_radio_button).performClick();
        option(form, "B.更多单词练习").findViewById(R.id.op_checkbox).performClick();
        form.findViewById(R.id.btn_commit).performClick();
        Idle.until(form::isFinishing);
        String sent = logged("/app/app-api/use-suggest");
        // Each answer is sent as question：answer text without the option's letter, and the request
        // also carries the app version 1.0.0.
        assertTrue(sent, sent.contains("1.您最常用哪个功能？：在线练习"));
        assertTrue(sent, sent.contains("2.您希望增加哪些内容？：更多单词练习"));
        assertTrue(sent, sent.contains("version=1.0.0"));
    }

    /** the questionnaire's option row that shows the words */
    private static View option(Activity form, String words) {
        // Searches only the question container, then walks up to the enclosing OpitionMultiView; a
        // missing option fails with its words as the message.
        View v = textView(form.findViewById(R.id.ll_question_container), words);
        assertNotNull(words, v);
        while (!(v instanceof OpitionMultiView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void job81_bookOrdersListTheUsersOrders() {
        BookStoreOrderListActivity orders = open(BookStoreOrderListActivity.class);
        waitShown(orders, "GMAT官方指南OG2027");
        // The order's row must show its amount due next to the title.
        assertTrue(shows(orders.getWindow().getDecorView(), "需付款：￥128.00"));
    }
}
