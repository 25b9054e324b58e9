/*
 * Drives the practice and mock screens under Robolectric: each test builds an activity, with an
 * intent when the screen needs extras, waits with Idle.until for asynchronous loads to reach the
 * view tree, then clicks and checks the text shown or the next intent the activity started. A
 * BackendStandIn server answers the app's requests and logs them, and the helpers logged and
 * requested search that log, so tests check the query lines sent as well as the UI. Login state
 * and the local question database are shared state: login() and answer() write them before a
 * screen opens. Views are found through text(), the first TextView whose text contains given
 * words, and rowOf(), which climbs from there to the enclosing list row.
 */
package com.privetix.gmat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;
import com.privetix.gmat.MainActivity;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.service.DBService;
import com.privetix.factory.presenter.mock.MockType;
import com.privetix.gmat.activity.community.resource.PagerReportErrorActivity;
import com.privetix.gmat.activity.maketest.OGAnalysisActivity;
import com.privetix.gmat.activity.maketest.TestDetailActivity;
import com.privetix.gmat.activity.maketest.review.IntelligentTestActivity;
import com.privetix.gmat.activity.maketest.review.SmartTestIndexActivity;
import com.privetix.gmat.activity.maketest.review.SmartTestResultActivity;
import com.privetix.gmat.activity.maketest.review.SmartTestStartActivity;
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockIndexActivity;
import com.privetix.gmat.activity.maketest.simulation.focus.MockHintActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportParam;
import com.privetix.gmat.activity.maketest.simulation.onset.MockListActivity;
import com.privetix.gmat.activity.maketest.simulation.onset.OneSetMockExamIndexActivity;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.view.dialog.levelview.LevelChangePop;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.PracticeResultActivity;
import com.privetix.gmat.activity.maketest.note.PracticeDiscussActivity;
import com.privetix.gmat.activity.maketest.search.SearchMainActivity;
import com.privetix.gmat.activity.maketest.search.SearchQuestionActivity;
import com.privetix.gmat.practice.PracticeIndexActivity;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;
import com.privetix.testing.Shown;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The practice and mock jobs (inventory/jobs.md 26-39), each from the screen the user opens, over the local
 * question bank (src/main/assets/gmat.db) and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobsTest {
    @ClassRule
    @Rule
    public static final BackendStandIn server = new BackendStandIn();

    @Test
    public void job26_practiceHomeShowsTheDaysToTheExamAndTheHeadlines() throws Exception {
        Account.setLogout(); // a guest, so no pop covers the home (the next test)
        View root = open(MainActivity.class, null);
        // text() is called twice on purpose: the first call guards against null so the second can
        // read the text, and the wait ends only once the line holds "45".
        Idle.until(() -> text(root, "距离考试") != null && text(root, "距离考试").getText().toString().contains("45"));
        // texts(root) is the failure message, so a miss prints every text on screen.
        assertNotNull(texts(root), text(root, "累计做题数"));
        assertNotNull(texts(root), text(root, "GMAT数学满分技巧公开课本周开讲"));
        // logged throws AssertionError when no request line holds the path, so this bare call
        // asserts that the home index was requested.
        logged("/app/question/index");
        // the six practice entries show their words
        int[] entries = {R.id.gmat_practice, R.id.gmat_simulation_mock, R.id.gmat_search, R.id.gmat_test, R.id.gmat_set_mock, R.id.gmat_og};
        String[] words = {"在线练习", "全真单选", "真题检索", "测试中心", "1884套机经", "OG解析"};
        for (int i = 0; i < entries.length; i++) {
            // The search starts at each entry's view, not at root, so each word must sit inside
            // its own entry; for example "OG解析" must be under R.id.gmat_og.
            assertNotNull(words[i], text(root.findViewById(entries[i]), words[i]));
        }
    }

    @Test
    public void job26_theHomeDataShowsASignedInUserTheLevelChangeThenTheHomeAd() {
        login();
        // The test builds the activity itself rather than calling open(), because levelPop and
        // shadowOf need the MainActivity, not just its decor view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // the level change first; once it is closed, the home ad, whose tap opens its course
        Idle.until(() -> levelPop(main) != null && levelPop(main).getView() != null);
        View level = levelPop(main).getView();
        assertEquals("升级为V3\t\t备考达人", ((TextView) level.findViewById(R.id.tv_title)).getText().toString());
        // Closing the pop is what lets the home ad appear, so iv_tip is awaited only after this
        // click.
        level.findViewById(R.id.tv_kown).performClick();
        Idle.until(() -> root.findViewById(R.id.iv_tip) != null);
        root.findViewById(R.id.iv_tip).performClick();
        // getNextStartedActivity removes the recorded intent, so a second call here would not
        // return the course intent again.
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("101", course.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the set list sits below two tab bars and the origin selector
    public void job27_practisingABookSetAnswersItsFirstQuestionAndMovesOn() {
        // the bank update (the stand-in's update file) brings serial set 303, read in its order 1
        Activity index = practiceIndexAfterTheUpdate();
        View root = index.getWindow().getDecorView();
        Idle.until(() -> text(root, "OG16 CR 6") != null);
        // rowOf climbs to the first ancestor containing single_contact_btn, and the count is then
        // searched only inside that row, so it belongs to set "OG16 CR 6" and not to another row.
        assertNotNull(texts(root), text(rowOf(text(root, "OG16 CR 6"), R.id.single_contact_btn), "已做 0/1"));
        // the origin strip shows each origin beside its more button; the selected tab and section read
        RecyclerView origins = root.findViewById(R.id.origin_recycler);
        assertTrue(origins.getAdapter().getItemCount() > 1);
        // The child count equals the item count only when every origin is laid out at once; the
        // tall qualifier keeps any from being off screen.
        assertEquals(origins.getAdapter().getItemCount(), origins.getChildCount());
        Shown.assertShows(root.findViewById(R.id.more_origin_btn));
        TabLayout tabs = root.findViewById(R.id.first_tab);
        tabs.getTabAt(1).select();
        // Tab selection posts its colour change, so the main looper is drained before the colour
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Color.WHITE, Shown.selectedWord(tabs).getCurrentTextColor());
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to tab 0 is checked on the second tab bar, whose selected word must also be
        // coloured, not white.
        assertNotEquals(Color.WHITE, Shown.selectedWord(root.findViewById(R.id.second_tab)).getCurrentTextColor());
        // text() matches by substring, so "OG16 CR 1-5" is found here even though the waits above
        // used other set names.
        View row = rowOf(text(root, "OG16 CR 1-5"), R.id.single_contact_btn);
        row.findViewById(R.id.single_contact_btn).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the intent that the index started, so it gets exactly the
        // extras the index put on it.
        Activity practice = Robolectric.buildActivity(PracticeActivity.class, next).setup().get();
        View page = practice.getWindow().getDecorView();
        // Answer options are looked up by their view tag, here the letter "B"; the wait covers the
        // question loading after setup.
        Idle.until(() -> page.findViewWithTag("B") != null);
        TextView progress = page.findViewById(R.id.tvProgress);
        assertEquals("1/5 |", progress.getText().toString());
        page.findViewWithTag("B").performClick();
        TextView nextButton = page.findViewById(R.id.tvNext);
        // The next button is expected to be enabled only because an option was picked on the line
        // above.
        assertTrue(nextButton.isEnabled());
        nextButton.performClick();
        Idle.until(() -> "2/5 |".equals(progress.getText().toString()));
        // Besides moving to 2/5, the test waits until PracticeManager.getQuestId(301, true)
        // contains 1001, so the answer must reach the practice table and not only the screen.
        Idle.until(() -> PracticeManager.getInstance().getQuestId(301, true).contains(1001));
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    public void job27_aBookThatIsNotSerialListsItsSets() {
        // index-init names book OG12 of CR (type 1, not serial); the bank update brings its set 104, isold 1
        Activity index = practiceIndexAfterTheUpdate();
        View root = index.getWindow().getDecorView();
        // Waiting for "OG16" ensures the origins have loaded before the more button is pressed.
        Idle.until(() -> text(root, "OG16") != null);
        // the book is picked from the origins (the strip, or its list behind the more button)
        root.findViewById(R.id.more_origin_btn).performClick();
        Idle.until(() -> text(root, "OG12") != null);
        // With id -1, rowOf climbs to the direct child of the RecyclerView, so the click lands on
        // the row and not only on its label.
        rowOf(text(root, "OG12"), -1).performClick();
        Idle.until(() -> text(root, "OG12 CR 1") != null);
    }

    /** runs the bank update (the stand-in's update file), then opens the practice index */
    private static Activity practiceIndexAfterTheUpdate() {
        // Creating the service and calling startCommand with flags 0 and start id 1 runs the bank
        // update the way a started service would.
        Robolectric.buildService(DBService.class, new Intent()).create().startCommand(0, 1);
        // The init time stored in IdentSPUtil serves as the marker that the update finished;
        // opening the index before it changes would list the bank without the updated sets.
        Idle.until(() -> "1765843200".equals(IdentSPUtil.getInitTime()));
        return Robolectric.buildActivity(PracticeIndexActivity.class).setup().get();
    }

    @Test
    public void job28_theResultOfASetCountsItsRightAnswers() throws Exception {
        // get(0) throws if queryLowerTiKu returns no set, so the test depends on the bank holding
        // one for these arguments.
        TikuData set = DBUtil.getInstance().queryLowerTiKu("8", 1, 0).get(0);
        answer(set.getStid(), 1001, "B");
        // Two answers are recorded, and answer() marks each right or wrong against the stored
        // answer: 2 done with 1 right gives 1/2, the 50% checked below.
        answer(set.getStid(), 1002, "C");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeResultActivity.class).putExtra("data", set);
        View root = open(PracticeResultActivity.class, intent);
        Idle.until(() -> text(root, "单选练习共做题") != null);
        // The whole summary sentence is compared, so the count, the right count and the rate must
        // all match.
        assertEquals("单选练习共做题2道，正确1道，正确率50%", text(root, "单选练习共做题").getText().toString());
        assertNotNull(texts(root), text(root, "50%"));
        logged("/app/user/jump-banner");
    }

    @Test
    public void job30_aQuestionsDiscussionListsTheComments() throws Exception {
        // The question id goes in as an int extra, 1002, and the request line must echo it as
        // questionid=1002.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeDiscussActivity.class).putExtra("id", 1002);
        View root = open(PracticeDiscussActivity.class, intent);
        Idle.until(() -> text(root, "备考小林") != null);
        assertNotNull(texts(root), text(root, "早开一小时不等于销量上升的原因"));
        // The row's parent is the RecyclerView, and its adapter must hold exactly two comments.
        assertEquals(2, ((RecyclerView) rowOf(text(root, "备考小林"), -1).getParent()).getAdapter().getItemCount());
        assertTrue(logged("/app/question/comment").contains("questionid=1002"));
    }

    @Test
    public void job32_searchingTheBankFindsAQuestionAndOpensIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMainActivity.class)
                .putExtra("num", "3620").putExtra("user", "15872");
        Activity main = Robolectric.buildActivity(SearchMainActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();
        // The "num" extra is shown verbatim in the bank total.
        assertNotNull(texts(root), text(root, "题库总数：3620"));
        Shown.assertShows(root.findViewById(R.id.rlSearchQuestion));
        root.findViewById(R.id.rlSearchQuestion).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchQuestionActivity.class.getName(), next.getComponent().getClassName());

        Activity search = Robolectric.buildActivity(SearchQuestionActivity.class, next).setup().get();
        View page = search.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.etSearchBox)).setText("Bakery");
        // Advancing the main looper's clock 500 ms lets any delayed work posted by the text change
        // run before the wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Idle.until(() -> text(page, "Bakery sales") != null);
        RecyclerView list = page.findViewById(R.id.recycler);
        // Exactly one question matches "Bakery", the one opened below.
        assertEquals(1, list.getAdapter().getItemCount());
        rowOf(text(page, "Bakery sales"), -1).performClick();
        Intent practice = shadowOf(search).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        TikuData handed = (TikuData) practice.getSerializableExtra(PracticeActivity.EXTRA_DATA);
        // The intent carries a TikuData whose question list is just the found question, 1002.
        assertEquals(Collections.singletonList(1002), handed.getQuestionList());
    }

    @Test
    public void job32_aSearchThatFindsNothingClearsTheEarlierResults() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchQuestionActivity.class)
                .putExtra("content", "").putExtra("isSelectorModel", false);
        Activity search = Robolectric.buildActivity(SearchQuestionActivity.class, intent).setup().get();
        View page = search.getWindow().getDecorView();
        EditText box = page.findViewById(R.id.etSearchBox);
        box.setText("Bakery");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Idle.until(() -> text(page, "Bakery sales") != null);
        RecyclerView list = page.findViewById(R.id.recycler);
        // the user changes the keyword to one no question holds
        box.setText("Zeppelin");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The wait ends only when the adapter is empty, which shows the "Bakery" row was dropped
        // and not left in place after the search for "Zeppelin".
        Idle.until(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void job29_theAudioExplanationOfAQuestionAsksWhetherItWasBought() throws Exception {
        // A hand-built TikuData holding only question 2001 stands in for the set that a search
        // hands over, matching the FROM_SEARCH extra.
        TikuData one = new TikuData();
        one.setQuestionList(Collections.singletonList(2001));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class)
                .putExtra(PracticeActivity.EXTRA_DATA, one).putExtra(PracticeActivity.EXTRA_FROM, PracticeActivity.FROM_SEARCH);
        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        View page = practice.getWindow().getDecorView();
        Idle.until(() -> page.findViewWithTag("C") != null);
        // Without these callbacks the question pages never report being loaded, and the
        // explanation part would not respond.
        pagesFinish(page.findViewById(R.id.practiceView));
        // The 300 ms advance lets any work delayed after the page loads run before the explanation
        // is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        page.findViewById(R.id.tvExplain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View audio = page.findViewById(R.id.rlGetAudio);
        assertEquals(View.VISIBLE, page.findViewById(R.id.llAudioContainer).getVisibility());
        Shown.assertShows(audio);
        audio.performClick();
        // requested polls without throwing, and only once the line exists does logged read it and
        // check id=11.
        Idle.until(() -> requested("/app/question/whether-buy-parse"));
        assertTrue(logged("/app/question/whether-buy-parse").contains("id=11"));
        // The is-vip request must also have been sent; logged throws if it was not.
        logged("/app/user/is-vip");
        // not bought: the buy prompt shows
        Idle.until(() -> practice.getSupportFragmentManager().findFragmentByTag("DialogCommon") != null);
        View prompt = practice.getSupportFragmentManager().findFragmentByTag("DialogCommon").getView();
        assertNotNull(texts(prompt), text(prompt, "雷豆购买音频解析"));
    }

    /** The question's pages report that they finished loading, as a device's WebView does (Robolectric's never does). */
    private static void pagesFinish(View view) {
        // WebView is a ViewGroup, so it has to be tested first; otherwise the recursion would walk
        // its children and never call its clients.
        if (view instanceof WebView) {
            WebView page = (WebView) view;
            // Either client may be unset on a given WebView, hence both null checks.
            if (shadowOf(page).getWebViewClient() != null) {
                shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
            }
            if (shadowOf(page).getWebChromeClient() != null) {
                shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pagesFinish(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void job31_theResultOpensTheDetailOfEachAnsweredQuestion() throws Exception {
        // Different query arguments from job28 give a set holding question 1004; get(0) throws if
        // the list is empty.
        TikuData set = DBUtil.getInstance().queryLowerTiKu("8", 2, 0).get(0);
        // A single answer, which is why the summary awaited below reads one question done.
        answer(set.getStid(), 1004, "A");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeResultActivity.class).putExtra("data", set);
        Activity result = Robolectric.buildActivity(PracticeResultActivity.class, intent).setup().get();
        Idle.until(() -> text(result.getWindow().getDecorView(), "单选练习共做题1道") != null);
        // The detail link is clicked at once, because the awaited summary shows the result has
        // loaded.
        result.findViewById(R.id.result_detail_tv).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), next.getComponent().getClassName());

        View page = open(TestDetailActivity.class, next);
        // The detail screen fills its correct answer asynchronously, so the wait is on
        // tvCorrectAns becoming "A".
        Idle.until(() -> "A".equals(((TextView) page.findViewById(R.id.tvCorrectAns)).getText().toString()));
        assertNotNull(texts(page), text(page, "做题详情"));
    }

    @Test
    public void job33_anOgQuestionOpensWithItsExplanation() throws Exception {
        login();
        Activity og = Robolectric.buildActivity(OGAnalysisActivity.class).setup().get();
        View root = og.getWindow().getDecorView();
        // "2题" is the question count shown in an OG row; its row is the one clicked.
        Idle.until(() -> text(root, "2题") != null);
        rowOf(text(root, "2题"), -1).performClick();
        Intent next = shadowOf(og).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), next.getComponent().getClassName());

        View page = open(PracticeActivity.class, next);
        // In the OG flow the progress label reads "OG-2题" instead of a position such as "1/5 |".
        Idle.until(() -> "OG-2题".equals(((TextView) page.findViewById(R.id.tvProgress)).getText().toString()));
        assertEquals("A", ((TextView) page.findViewById(R.id.tvCorrectAns)).getText().toString());
        // The OG flow shows the answer at once and hides the next button.
        assertEquals(View.GONE, page.findViewById(R.id.tvNext).getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the result's section tabs sit below its header, ring and page tabs
    public void job34_aSmartTestShowsItsContentAndStarts() throws Exception {
        login();
        Activity index = Robolectric.buildActivity(SmartTestIndexActivity.class).setup().get();
        View root = index.getWindow().getDecorView();
        // There is no wait here, so the row holding tvGo must be laid out as soon as setup
        // returns.
        rowOf(text(root, "无IBT/IELTS成绩"), R.id.tvGo).findViewById(R.id.tvGo).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(SmartTestStartActivity.class.getName(), next.getComponent().getClassName());

        Activity start = Robolectric.buildActivity(SmartTestStartActivity.class, next).setup().get();
        View page = start.getWindow().getDecorView();
        Idle.until(() -> text(page, "本套测试题共25题") != null);
        assertNotNull(texts(page), text(page, "题目难度：入门"));
        // kzid=71 in the request is the same id later passed to SmartTestResultActivity.show.
        assertTrue(logged("/miniapi/cptishi").contains("kzid=71"));
        page.findViewById(R.id.tvStartTest).performClick();
        assertEquals(IntelligentTestActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // the result's single analysis lists each section's questions, the DI ones under its DI tab
        SmartTestResultActivity.Companion.show(start, 71);
        Activity result = Robolectric.buildActivity(SmartTestResultActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        View report = result.getWindow().getDecorView();
        Idle.until(() -> text(report, "单项分析") != null);
        ((View) text(report, "单项分析").getParent()).performClick();
        // The fourth section row, index 3, is the one expected to switch the category to DI with
        // two questions.
        Idle.until(() -> ((RecyclerView) report.findViewById(R.id.recyclerSection)).getChildCount() == 4);
        ((RecyclerView) report.findViewById(R.id.recyclerSection)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DI", ((TextView) report.findViewById(R.id.tvCat)).getText().toString());
        assertEquals(2, ((RecyclerView) report.findViewById(R.id.recyclerSerial)).getAdapter().getItemCount());
    }

    @Test
    public void job35_startingAFocusMockOpensItsHint() throws Exception {
        login();
        Activity index = Robolectric.buildActivity(FocusMockIndexActivity.class).setup().get();
        View root = index.getWindow().getDecorView();
        // The practice count identifies the mock row; rowOf then climbs to the ancestor holding
        // its start button.
        Idle.until(() -> text(root, "已有128人练习") != null);
        assertNotNull(texts(root), text(root, "继续模考"));
        View row = rowOf(text(root, "已有128人练习"), R.id.sm_index_start);
        assertEquals("开始模考", ((TextView) row.findViewById(R.id.sm_index_start)).getText().toString());
        row.findViewById(R.id.sm_index_start).performClick();
        // peekNextStartedActivity does not remove the intent, so polling with it leaves the intent
        // for getNextStartedActivity to read.
        Idle.until(() -> shadowOf(index).peekNextStartedActivity() != null);
        Intent hint = shadowOf(index).getNextStartedActivity();
        assertEquals(MockHintActivity.class.getName(), hint.getComponent().getClassName());
        // The start request must carry type=1.
        assertTrue(logged("/app/mock/start-focus").contains("type=1"));

        // the back key asks through the quit pop, whose right button, 退出, quits the mock
        Activity mock = Robolectric.buildActivity(MockHintActivity.class, hint).setup().get();
        // Back opens the quit pop instead of closing the screen; the pop is found through its
        // "断点续做" text.
        mock.onBackPressed();
        Idle.until(() -> text(mock.getWindow().getDecorView(), "断点续做") != null);
        // tv_right is looked up within the label's parent, so it is the pop's right button and not
        // some other tv_right on screen.
        TextView quit = ((View) text(mock.getWindow().getDecorView(), "断点续做").getParent()).findViewById(R.id.tv_right);
        assertEquals("退出", quit.getText().toString());
        quit.performClick();
        // The screen finishes only after the quit button is clicked; the quit-exam request is then
        // checked.
        Idle.until(mock::isFinishing);
        assertTrue(requested("/app/mock/quit-exam"));
    }

    @Test
    public void job36_aOneSetMockListsItsSetsAndStartsOne() throws Exception {
        login();
        Activity index = Robolectric.buildActivity(OneSetMockExamIndexActivity.class).setup().get();
        View root = index.getWindow().getDecorView();
        Idle.until(() -> text(root, "24套模考全方位满足你的需求") != null);
        // assertShows fails unless the container is shown, and only then is it clicked.
        Shown.assertShows(root.findViewById(R.id.simulation_language_container));
        root.findViewById(R.id.simulation_language_container).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(MockListActivity.class.getName(), next.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(MockListActivity.class, next).setup().get();
        View page = list.getWindow().getDecorView();
        Idle.until(() -> text(page, "Verbal 模考 1") != null);
        rowOf(text(page, "Verbal 模考 1"), -1).performClick();
        // The list starts the hint screen only after its start request returns, hence the wait.
        Idle.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(com.privetix.gmat.activity.maketest.simulation.focus.MockHintActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The matched line must also hold id=7101, the set that was clicked.
        assertTrue(logged("/app/mock/start query").contains("id=7101"));
    }

    @Test
    public void job37_aMockReportShowsTheScoreAndPace() throws Exception {
        login();
        View root = open(MockReportActivity.class, report());
        // The total score arrives asynchronously; 83 is the expected value.
        Idle.until(() -> "83".equals(((TextView) root.findViewById(R.id.tvReportTotalScore)).getText().toString()));
        assertNotNull(texts(root), text(root, "总耗时：41分钟"));
        assertNotNull(texts(root), text(root, "节奏适中"));
        assertNotNull(texts(root), text(root, "Verbal Score"));
        // mkscoreid=9102 is the score id that report() put on the intent.
        assertTrue(logged("/app/mock/result").contains("mkscoreid=9102"));
        // the percentages carry one "%"
        assertNotNull(texts(root), text(root, "64%"));
        // text() returns null when no text holds "%%", so this fails if any percentage carries its
        // sign twice.
        assertNull(texts(root), text(root, "%%"));
    }

    @Test
    public void job38_buyingTheLgsrAnalysisOfAMockOpensIt() throws Exception {
        // server.serve("paid") is called before buying; the test without it expects the top-up
        // screen instead of LGSR.
        server.serve("paid");
        assertEquals(LGSRActivity.class.getName(), buyLgsr());
        assertTrue(logged("/app/mock/buy-lgsr").contains("scoreid=9102"));
    }

    @Test
    public void job38_withNoBeansBoughtTheLgsrBuyOpensTheTopUp() throws Exception {
        assertEquals(ChargeBeanActivity.class.getName(), buyLgsr());
    }

    /** logs in, opens a mock's report, buys its LGSR analysis and names the screen that opens next */
    private static String buyLgsr() throws Exception {
        login();
        Activity reportScreen = Robolectric.buildActivity(MockReportActivity.class, report()).setup().get();
        View root = reportScreen.getWindow().getDecorView();
        Idle.until(() -> "83".equals(((TextView) root.findViewById(R.id.tvReportTotalScore)).getText().toString()));
        // The buy entry must be shown before it is clicked.
        Shown.assertShows(reportScreen.findViewById(R.id.llBuyLGSR));
        reportScreen.findViewById(R.id.llBuyLGSR).performClick();
        // The buy pop shows the bean total; its row is found from that text and its buy button
        // clicked.
        Idle.until(() -> text(root, "雷豆总数:350") != null);
        rowOf(text(root, "雷豆总数:350"), R.id.lgsrToBuy).findViewById(R.id.lgsrToBuy).performClick();
        // Peek polls without consuming, so the returned class name comes from the first intent
        // started after the buy.
        Idle.until(() -> shadowOf(reportScreen).peekNextStartedActivity() != null);
        return shadowOf(reportScreen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void job39_reportingAnErrorInAPaperSendsTheTypeAndWords() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerReportErrorActivity.class)
                .putExtra("EXTRA_ID", "601").putExtra("EXTRA_FROM", PagerReportErrorActivity.FROM_BBS);
        Activity screen = Robolectric.buildActivity(PagerReportErrorActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        ((android.widget.CheckBox) text(root, "内容有错误")).setChecked(true);
        ((EditText) root.findViewById(R.id.et_report_error)).setText("第三页的表格数据与正文不一致");
        View commit = root.findViewById(R.id.btn_commit);
        // The commit button is expected to be enabled once a type is checked and words are
        // entered.
        assertTrue(commit.isEnabled());
        commit.performClick();
        Idle.until(() -> requested("/app/user/sub-problembug"));
        String line = logged("/app/user/sub-problembug");
        // The request line must hold both the content id from EXTRA_ID and type=2, the checked
        // type.
        assertTrue(line, line.contains("contentid=601") && line.contains("type=2"));
    }

    // ---------------------------------------------------------------------------------------------

    private static LevelChangePop levelPop(MainActivity main) {
        // Only one level is searched: the child fragments of each top-level fragment. The method
        // returns null while the pop is not attached, which lets Idle.until poll it.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            for (Fragment pop : page.getChildFragmentManager().getFragments()) {
                if (pop instanceof LevelChangePop) {
                    return (LevelChangePop) pop;
                }
            }
        }
        return null;
    }

    private static View open(Class<? extends Activity> screen, Intent intent) {
        // A null intent means the screen needs no extras, so the builder without an intent is
        // used.
        Activity activity = (intent == null ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent))
                .setup().get();
        // Only the decor view is returned; tests that need the activity for shadowOf or fragments
        // build it themselves.
        return activity.getWindow().getDecorView();
    }

    /** the report of the finished verbal set as MockListFragment opens it */
    private static Intent report() {
        MockReportParam param = new MockReportParam();
        // The mock ids given here are checked in the requests: job37 looks for mkscoreid=9102 and
        // job38 for scoreid=9102.
        param.setType(MockType.VERBAL);
        param.setMkId(7102);
        param.setMkscoreid(9102);
        param.setBelong(5);
        return new Intent(RuntimeEnvironment.getApplication(), MockReportActivity.class).putExtra("reportParam", param);
    }

    /** logs in through the app's own login, as the gated jobs need */
    private static void login() {
        // A one-element array lets the lambdas store the outcome, since a lambda cannot assign a
        // local variable; either the result or the error lands in it.
        Object[] result = new Object[1];
        HttpUtil.loginAccount("13800000000", "123456", "86", 1).subscribe(r -> result[0] = r, e -> result[0] = e);
        Idle.until(() -> result[0] != null);
        // The message shows the value received, so a failed login prints the error; success needs
        // a BaseResult and Account.isLogin() both true.
        assertTrue(String.valueOf(result[0]), result[0] instanceof BaseResult && Account.isLogin());
    }

    private static boolean requested(String what) {
        // Unlike logged, a failed read of the log returns false instead of throwing, so a poll
        // through Idle.until keeps waiting.
        try {
            return server.requests().stream().anyMatch(line -> line.contains(what));
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** an answer as PracticeActivity records it */
    private static void answer(int stid, int questionId, String answer) {
        // The stored answer decides right or wrong; an unknown question id would make question
        // null and throw below.
        QuestionsData question = DBUtil.getInstance().queryQuestionsById(String.valueOf(questionId));
        ContentValues values = new ContentValues();
        values.put(PracticeTable.SERIALTID, 0);
        values.put(PracticeTable.STID, stid);
        values.put(PracticeTable.EXERCISESTATE, 1);
        values.put(PracticeTable.NEWSTATUS, 1);
        values.put(PracticeTable.USETIME, 30000);
        values.put(PracticeTable.STARTMAKE, System.currentTimeMillis());
        values.put(PracticeTable.USERID, "0");
        values.put(PracticeTable.QUESTIONID, questionId);
        // TESTRESULT is 1 when the given answer equals the stored one and 2 otherwise; for example
        // "B" on question 1001 counts right only if B is its stored answer.
        values.put(PracticeTable.TESTRESULT, answer.equals(question.getQuestionanswer()) ? 1 : 2);
        values.put(PracticeTable.YOUANSWER, answer);
        PracticeManager.getInstance().insertData(values);
    }

    /** the first shown TextView whose text holds the words, or null */
    private static TextView text(View view, String words) {
        // The test is a substring match, checked on the parent before its children in child order,
        // so "OG16" also matches "OG16 CR 6" and the first one found in that order wins;
        // visibility is not checked.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** every text of the tree, for failure messages */
    private static String texts(View view) {
        // Texts are joined with " | " so they read apart in an assertion message.
        List<String> all = new ArrayList<>();
        collect(view, all);
        return String.join(" | ", all);
    }

    private static void collect(View view, List<String> all) {
        // Empty TextViews are skipped so the message lists only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            all.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    /** the list row holding the view: the ancestor holding the id, or (id -1) the direct child of a RecyclerView */
    private static View rowOf(View view, int id) {
        View v = view;
        // The climb stops at the root, whose parent is not a View; if no match is found by then,
        // an AssertionError names the view.
        while (v.getParent() instanceof View) {
            // With an id, the first view on the path (the start view included) that contains that
            // id is the row; with -1, it is the view whose parent is a RecyclerView.
            if (id != -1 ? v.findViewById(id) != null : v.getParent() instanceof RecyclerView) {
                return v;
            }
            v = (View) v.getParent();
        }
        throw new AssertionError("no row around " + view);
    }

    private static String logged(String what) throws Exception {
        // The first line holding the words is returned; if none does, the AssertionError lists
        // every logged request.
        for (String line : server.requests()) {
            if (line.contains(what)) {
                return line;
            }
        }
        throw new AssertionError("the stand-in logged no request with " + what + ": " + server.requests());
    }
}
