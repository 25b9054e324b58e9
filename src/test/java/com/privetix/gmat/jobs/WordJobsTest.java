/*
 * Robolectric tests that drive the verbal diagnosis, long-sentence training and word screens
 * against a local backend process, which the class-wide server rule starts once for the class.
 * Each test builds an activity, runs the main looper with Idle.until or waitFor until network
 * results have reached the screen, and then checks the visible texts. It also checks the request
 * lines the server logged. Where a click starts another screen, the test takes that intent from
 * the shadow activity and builds the next activity with it. The static helpers find shown texts,
 * logged requests and list rows in the view tree.
 */
package com.privetix.gmat.jobs;

import static com.privetix.testing.Shown.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.audio.helper.MediaPlayerHelp;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.PackInfoBean;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.activity.verbal.VerbalHintActivity;
import com.privetix.gmat.activity.verbal.VerbalIndexActivity;
import com.privetix.gmat.activity.word.ReadAloudActivity;
import com.privetix.gmat.activity.word.ReciteWordActivity;
import com.privetix.gmat.activity.word.WordDetailActivity;
import com.privetix.gmat.activity.word.WordGroupResultActivity;
import com.privetix.gmat.activity.word.WordHomeActivity;
import com.privetix.gmat.activity.word.WordListActivity;
import com.privetix.gmat.activity.word.WordNoteBookActivity;
import com.privetix.gmat.activity.word.WordReviewActivity;
import com.privetix.gmat.ui.sentence.activity.SentenceIndexActivity;
import com.privetix.gmat.ui.sentence.activity.SentenceTargetActivity;
import com.privetix.gmat.service.PlayWordService;
import com.privetix.gmat.ui.wordStatistics.WordStatisticsActivity;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The verbal, long-sentence and word jobs (inventory/jobs.md 40-47), each from the screen the user opens, against
 * the backend stand-in. A tall screen, so that every row of the short lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WordJobsTest {
    /**
     * As a class rule it starts and stops the backend once for the class. As a per-test rule it
     * resets the data layer after each test, so a serve("paid") in one test does not reach the
     * next.
     */
    @ClassRule
    @Rule
    public static final BackendStandIn server = new BackendStandIn();

    @Test
    public void job40_verbalDiagnosisListsTheCategoriesAndBuyingOneOpensItsHint() throws Exception {
        // The "paid" data is laid over the sample set, so the buy goes through to the hint screen;
        // the next test, without it, gets the top-up screen instead.
        server.serve("paid");
        assertEquals(VerbalHintActivity.class.getName(), buyVerbal());
        // logged returns the first request line that matches, so this checks the earliest buy
        // request.
        assertTrue(logged("/app/test/buy-verbal").contains("type=3"));
    }

    @Test
    public void job40_withNoBeansBoughtBuyingACategoryOpensTheTopUp() throws Exception {
        // Only the sample data answers here, so the same buy flow ends on ChargeBeanActivity.
        assertEquals(ChargeBeanActivity.class.getName(), buyVerbal());
    }

    /** opens the verbal diagnosis, buys its CR category and names the screen that opens next */
    private static String buyVerbal() throws Exception {
        Activity index = Robolectric.buildActivity(VerbalIndexActivity.class).setup().get();
        View root = index.getWindow().getDecorView();
        // waitFor is used so a time-out prints the screen texts and the logged requests. The
        // completed-count text shows that the diagnosis data has been delivered.
        waitFor(root, () -> text(root, "58人已完成了诊断") != null);
        // rowOf climbs from the CR label to the first ancestor that holds an itemStart view, so
        // the click hits that row's start button and not another row's.
        rowOf(text(root, "CR单科诊断"), R.id.itemStart).findViewById(R.id.itemStart).performClick();
        // Waits until a view with the buy id exists in the activity's hierarchy, which only
        // happens after the start click has been handled.
        Idle.until(() -> index.findViewById(R.id.verbalToBuy) != null);
        assertEquals("120", ((TextView) index.findViewById(R.id.verbalUserLeidou)).getText().toString());
        index.findViewById(R.id.verbalToBuy).performClick();

        // peekNextStartedActivity leaves the intent queued while polling; getNextStartedActivity
        // then takes it for the return value.
        Idle.until(() -> shadowOf(index).peekNextStartedActivity() != null);
        return shadowOf(index).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void job41_longSentenceTrainingShowsTheSentenceWordsAndCollectsOne() throws Exception {
        // The sentence endpoints need a logged-in account.
        logIn();
        Activity index = Robolectric.buildActivity(SentenceIndexActivity.class).setup().get();
        index.findViewById(R.id.startSimple).performClick();
        // The intent is read straight after the click with no wait, so this start happens inside
        // the click handler itself.
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(SentenceTargetActivity.class.getName(), next.getComponent().getClassName());

        // Building the target with the captured intent gives it the extras the index screen put
        // in.
        Activity target = Robolectric.buildActivity(SentenceTargetActivity.class, next).setup().get();
        View root = target.getWindow().getDecorView();
        Idle.until(() -> text(root, "deliberate") != null);
        assertNotNull(texts(root), text(root, "v. 仔细考虑，商议"));
        // The trailing space keeps this match off the sentence-docollect lines, which contain the
        // same prefix.
        assertTrue(logged("/app/verson1/sentence ").contains("type=1"));
        // Climbs from the word's text to the row that holds a collect icon, so the icon clicked
        // belongs to "deliberate".
        rowOf(text(root, "deliberate"), R.id.ivCollect).findViewById(R.id.ivCollect).performClick();
        Idle.until(() -> has("/app/verson1/sentence-docollect"));
        assertTrue(logged("/app/verson1/sentence-docollect").contains("id=601"));
    }

    @Test
    public void job41_afterASentenceIsSubmittedTheNextOneOpensOnItsSplitButtonAgain() throws Exception {
        logIn();
        Activity index = Robolectric.buildActivity(SentenceIndexActivity.class).setup().get();
        index.findViewById(R.id.startSimple).performClick();
        // Same path as the test above: log in, start the simple sentence, and open the target with
        // the started intent.
        Activity target = Robolectric.buildActivity(SentenceTargetActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        Idle.until(() -> text(target.getWindow().getDecorView(), "deliberate") != null);
        TextView split = target.findViewById(R.id.btn_split);
        TextView sentence = target.findViewById(R.id.sentenceContent);
        // One button moves through every stage. Each press waits until the button is enabled again
        // and then clicks it.
        Runnable press = () -> {
            Idle.until(split::isEnabled);
            split.performClick();
        };
        // Leaves the word list and opens the sentence itself.
        target.findViewById(R.id.btn_next).performClick();
        press.run(); // after the 10 s look at the sentence: split it
        ((Spanned) sentence.getText()).getSpans(0, 3, ClickableSpan.class)[0].onClick(sentence); // "The" for the one part
        press.run(); // the split analysis
        press.run(); // translate
        ((TextView) target.findViewById(R.id.etTranslate)).setText("委员会终于做出了决定。");
        press.run(); // the reference translation
        // The button's label follows the stage: after the reference translation it offers the next
        // question.
        assertEquals("下一题", split.getText().toString());
        press.run();
        // The next sentence opens on its word list again, so the test waits for the next button to
        // be shown there.
        Idle.until(() -> target.findViewById(R.id.btn_next).isShown()); // the next sentence's words
        target.findViewById(R.id.btn_next).performClick();
        // The point of the test: on the new sentence the button is back at its first stage, not
        // left at the previous one's.
        assertEquals("拆分句子", split.getText().toString());
    }

    @Test
    public void job42_wordHomeShowsThePackAndItsReciteButtonStartsReciting() throws Exception {
        logIn();
        Activity home = Robolectric.buildActivity(WordHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // the card's words to recite come with the pack's own info, not with the cached pack list
        RecyclerView packs = home.findViewById(R.id.recyclerWordInfo);
        // Waits for two things: the pack title, and recite info on the adapter's first item, which
        // arrives with the pack's own info request.
        Idle.until(() -> text(root, "GMAT核心词汇") != null
                && ((PackInfoBean) ((BaseQuickAdapter<?, ?>) packs.getAdapter()).getItem(0)).getWordReciteInfo() != null);
        assertTrue(logged("/app/words/index").contains("categoryId=1"));
        home.findViewById(R.id.btnWordRecite).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReciteWordActivity.class.getName(), next.getComponent().getClassName());
        // The recite button passes the pack's word ids as an Integer ArrayList under "data"; here
        // that is 11, 12 and 13.
        assertEquals(Arrays.asList(11, 12, 13), next.getIntegerArrayListExtra("data"));
    }

    @Test
    public void job43_memorisingAWordShowsItThenItsDetailAndRecordsItAsKnown() throws Exception {
        // Builds the extras the home screen would send, with a single word id, so one recognise
        // press finishes the group.
        Intent intent = new Intent().putExtra("data", new ArrayList<>(Arrays.asList(11))).putExtra("catId", "1");
        Activity recite = Robolectric.buildActivity(ReciteWordActivity.class, intent).setup().get();
        Idle.until(() -> "abate".equals(((TextView) recite.findViewById(R.id.tvWord)).getText().toString()));
        assertTrue(logged("/app/words/recite-words").contains("wordsId=11"));
        // Recognising the word opens its detail screen, which the next lines check.
        recite.findViewById(R.id.btnRecognize).performClick();
        Intent detailIntent = shadowOf(recite).getNextStartedActivity();
        assertEquals(WordDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(WordDetailActivity.class, detailIntent).setup().get();
        assertEquals("v. 减轻，减少", ((TextView) detail.findViewById(R.id.tvZhExplain)).getText().toString());
        detail.findViewById(R.id.btnContinue).performClick();
        Idle.until(() -> has("/app/words/sub-recite"));
        // Continuing from the detail screen submits the recite result with status=2.
        assertTrue(logged("/app/words/sub-recite").contains("status=2"));

        // Hands the detail screen's RESULT_OK back to the recite screen. With its only word done,
        // the recite screen then opens the group result.
        shadowOf(recite).receiveResult(detailIntent, Activity.RESULT_OK, null);
        assertEquals(WordGroupResultActivity.class.getName(), shadowOf(recite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job44_reviewingListsTheDaysWordsAndAsksTheMeaningOfTheFirst() throws Exception {
        // catId goes as a String here, as in the recite intent.
        Activity list = Robolectric.buildActivity(WordListActivity.class, new Intent().putExtra("catId", "1")).setup().get();
        View root = list.getWindow().getDecorView();
        Idle.until(() -> text(root, "abound") != null);
        assertTrue(logged("/app/words/review-index").contains("categoryId=1"));
        list.findViewById(R.id.tvReview).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WordReviewActivity.class.getName(), next.getComponent().getClassName());

        Activity review = Robolectric.buildActivity(WordReviewActivity.class, next).setup().get();
        View page = review.getWindow().getDecorView();
        // The options arrive with the review words, so the test waits for one of them before
        // reading the asked word.
        waitFor(page, () -> text(page, "adj. 丰富的") != null);
        assertEquals("abate", ((TextView) review.findViewById(R.id.tv_word)).getText().toString());
        assertNotNull(texts(page), text(page, "v. 放弃"));
        assertTrue(logged("/app/words/drect-review-words").contains("wordsId=11"));
        // a wrong answer is sent for the word asked, though the miss moves it to the end of the round
        rowOf(text(page, "n. 障碍"), -1).performClick();
        waitFor(page, () -> has("/app/words/sub-review"));
        assertTrue(logged("/app/words/sub-review").contains("wordsId=11"));
    }

    @Test
    public void job44_readAloudFromTheReviewListReadsTheWordsOneByOne() throws Exception {
        Activity list = Robolectric.buildActivity(WordListActivity.class, new Intent().putExtra("catId", "1")).setup().get();
        View root = list.getWindow().getDecorView();
        Idle.until(() -> text(root, "abound") != null);
        list.findViewById(R.id.tvRead).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadAloudActivity.class.getName(), next.getComponent().getClassName());

        // the host binds the read-aloud service and plays the words' audio
        PlayWordService service = Robolectric.buildService(PlayWordService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayWordService.class), service.onBind(null));
        // ShadowMediaPlayer plays only data sources that have registered media info. Each word's
        // audio URL gets a 1000 ms duration and no preparation delay.
        for (String word : new String[]{"abate", "abound"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://dict.youdao.com/dictvoice?audio=" + word),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Activity read = Robolectric.buildActivity(ReadAloudActivity.class, next).setup().get();
        TextView word = read.findViewById(R.id.tv_word);
        TextView progress = read.findViewById(R.id.tv_progress);
        // Waits until the first word is shown and the shared player reports that it is playing.
        Idle.until(() -> "abate".contentEquals(word.getText()) && MediaPlayerHelp.getInstance().isPlaying());
        assertEquals("1/2", progress.getText().toString());
        assertTrue(logged("/app/words/read").contains("id=11"));
        // once its audio has played, the next word is read
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(read.getWindow().getDecorView(), () -> "abound".contentEquals(word.getText()) && MediaPlayerHelp.getInstance().isPlaying());
        assertEquals("2/2", progress.getText().toString());
        // 下一个 moves on: past the last word the reading ends
        read.findViewById(R.id.btn_next).performClick();
        // After the last word, the play button's label returns to its idle text.
        Idle.until(() -> "播放".contentEquals(((TextView) read.findViewById(R.id.btn_play)).getText()));
    }

    @Test
    public void job45_wordDetailShowsTheWordAndOpensTheBingDictionary() throws Exception {
        // The detail screen takes its ids as a String list under "ids", unlike the Integer list
        // the recite screen reads.
        Intent intent = new Intent().putStringArrayListExtra("ids", new ArrayList<>(Arrays.asList("11")));
        Activity detail = Robolectric.buildActivity(WordDetailActivity.class, intent).setup().get();
        Idle.until(() -> "abate".equals(((TextView) detail.findViewById(R.id.tvWord)).getText().toString()));
        assertEquals("v. 减轻，减少", ((TextView) detail.findViewById(R.id.tvZhExplain)).getText().toString());
        assertTrue(logged("/app/words/words-info").contains("wordsId=11"));
        // Checks that the Bing button is shown and shows a word or an image.
        assertShows(detail.findViewById(R.id.biying));
        detail.findViewById(R.id.biying).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DealActivity.class.getName(), next.getComponent().getClassName());
        // All extra values are joined, so the check that "abate" is passed on does not depend on
        // the key's name.
        StringBuilder extras = new StringBuilder();
        for (String key : next.getExtras().keySet()) {
            extras.append(next.getExtras().get(key)).append(' ');
        }
        assertTrue(extras.toString(), extras.toString().contains("abate"));
    }

    @Test
    public void job46_wordNotebookListsTheCollectedWordsAndDeletesTheChosenOnes() throws Exception {
        Activity book = Robolectric.buildActivity(WordNoteBookActivity.class).setup().get();
        View root = book.getWindow().getDecorView();
        Idle.until(() -> text(root, "abound") != null);
        // The collection date comes from the sample data; texts(root) is the failure message.
        assertNotNull(texts(root), text(root, "2026-12-16"));
        assertShows(book.findViewById(R.id.tv_manage_btn));
        // one tap at a time: Butterknife's listeners drop a second click until the main looper has run
        for (int id : new int[]{R.id.tv_manage_btn, R.id.tv_choose_all, R.id.tv_delete}) {
            book.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Choose-all has selected both collected words.
        assertEquals("已选：2个", ((TextView) book.findViewById(R.id.tv_choose_info)).getText().toString());

        // The delete request can arrive after the clicks, so the test polls the log.
        waitFor(root, () -> has("/app/words/delete-words-book"));
        // The chosen ids are sent joined by a comma.
        assertTrue(logged("/app/words/delete-words-book").contains("id=11,12"));
    }

    @Test
    public void job47_wordStatisticsShowTheProgressOfEachBook() throws Exception {
        Activity statistics = Robolectric.buildActivity(WordStatisticsActivity.class).setup().get();
        View root = statistics.getWindow().getDecorView();
        Idle.until(() -> text(root, "GMAT核心词汇") != null);
        // Only asserts that a wordsforum request was logged: logged throws when none is, and its
        // line is not used.
        logged("/app/verson1/wordsforum");
    }

    /** logs in through the app's own login, as the gated jobs need */
    static void logIn() {
        // A one-element array lets the lambdas store either the result or the error; once either
        // is there, the call has finished.
        Object[] result = new Object[1];
        HttpUtil.loginAccount("13800000000", "123456", "86", 1).subscribe(t -> result[0] = t, e -> result[0] = e);
        Idle.until(() -> result[0] != null);
        // On failure the message shows what came back, such as an error. The test needs both a
        // BaseResult and a logged-in account.
        assertTrue(String.valueOf(result[0]), result[0] instanceof BaseResult && Account.isLogin());
    }

    /** waits for the condition; on time-out tells what the screen shows and what the app sent */
    static void waitFor(View root, java.util.function.BooleanSupplier condition) throws Exception {
        // Wraps Idle.until's time-out with the screen texts and the logged requests.
        try {
            Idle.until(condition);
        } catch (AssertionError e) {
            throw new AssertionError("screen: " + texts(root) + "\nrequests: " + server.requests(), e);
        }
    }

    /**
     * Reading the log fails until the file exists, for example before the first request; that
     * counts as false so the polling goes on.
     */
    static boolean has(String what) {
        try {
            return server.requests().stream().anyMatch(line -> line.contains(what));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the first logged line containing the text. When none does, it fails and lists every
     * line.
     */
    static String logged(String what) throws Exception {
        for (String line : server.requests()) {
            if (line.contains(what)) {
                return line;
            }
        }
        throw new AssertionError("the stand-in logged no request with " + what + ": " + server.requests());
    }

    /**
     * A depth-first search that returns the first TextView containing the words and shown on
     * screen; hidden matches are skipped.
     */
    static TextView text(View view, String words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(words)) {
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

    /**
     * Joins every non-empty text, hidden ones included, with " | ". It is used only in failure
     * messages.
     */
    static String texts(View view) {
        List<String> all = new ArrayList<>();
        collect(view, all);
        return String.join(" | ", all);
    }

    private static void collect(View view, List<String> all) {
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
    static View rowOf(View view, int id) {
        // Starts at the view itself, so a view that holds the id counts as its own row. The loop
        // ends at the top of the tree, where the parent is no longer a View.
        View v = view;
        while (v.getParent() instanceof View) {
            if (id != -1 ? v.findViewById(id) != null : v.getParent() instanceof RecyclerView) {
                return v;
            }
            v = (View) v.getParent();
        }
        throw new AssertionError("no row around " + view);
    }
}
