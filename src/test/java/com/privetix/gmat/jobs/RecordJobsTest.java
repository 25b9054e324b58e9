/*
 * Drives each personal-centre record screen under Robolectric the way a user would. Each test
 * builds and sets up an activity, taps the tab that lists mock items where needed, and waits with
 * Idle.until for a known row text. It then checks a query parameter in the request the screen
 * sent, clicks the row or a button inside it, and asserts which activity the next started intent
 * targets. Row lookup, text search, login and the request log all come from WordJobsTest's static
 * helpers. One BackendStandIn class rule serves every test.
 */
package com.privetix.gmat.jobs;

import static com.privetix.gmat.jobs.WordJobsTest.has;
import static com.privetix.gmat.jobs.WordJobsTest.rowOf;
import static com.privetix.gmat.jobs.WordJobsTest.text;
import static com.privetix.gmat.jobs.WordJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportActivity;
import com.privetix.gmat.activity.personal.PracticeBigDataActivity;
import com.privetix.gmat.activity.personal.record.MySimulationNoteActivity;
import com.privetix.gmat.activity.personal.record.PracticeCollectionActivity;
import com.privetix.gmat.activity.personal.record.PracticeCollectionDetailActivity;
import com.privetix.gmat.activity.personal.record.PracticeRecordActivity;
import com.privetix.gmat.activity.personal.record.SimulationRecordActivity;
import com.privetix.gmat.activity.personal.record.VerbalRecordActivity;
import com.privetix.gmat.activity.personal.record.WrongRecordActivity;
import com.privetix.gmat.activity.personal.record.WrongRecordListDetailActivity;
import com.privetix.gmat.activity.verbal.VerbalResultActivity;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal-centre record jobs (inventory/jobs.md 65-71), each from the screen the user opens, against the
 * backend stand-in and the local question bank.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /**
     * A static class rule, so JUnit starts this backend once for the whole class rather than once
     * per test.
     */
    @ClassRule
    public static final BackendStandIn server = new BackendStandIn();

    @Test
    public void job65_wrongQuestionsOfTheMocksListThePaperAndOpenItsWrongQuestions() throws Exception {
        Activity wrong = Robolectric.buildActivity(WrongRecordActivity.class).setup().get();
        View root = wrong.getWindow().getDecorView();
        // The mock tab is clicked first; the wait below expects a mock paper title that this tab
        // lists.
        wrong.findViewById(R.id.tvSimulationRecord).performClick();
        // Waits until the title appears, so the asynchronous request and the list rendering have
        // finished before any assertion or click.
        Idle.until(() -> text(root, "GMAT全真模考-3") != null);
        assertTrue(logged("/app/mock/mock-redata").contains("type="));
        // The check button is looked up inside the row returned for this title, so the click
        // targets this paper's row rather than the first tv_check_record anywhere in the window.
        rowOf(text(root, "GMAT全真模考-3"), R.id.tv_check_record).findViewById(R.id.tv_check_record).performClick();

        // Robolectric records started activities instead of launching them; this returns and
        // consumes the next recorded intent so its target class can be compared.
        Intent next = shadowOf(wrong).getNextStartedActivity();
        assertEquals(WrongRecordListDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void job66_practiceRecordsOfTheMocksListTheQuestionsAndReopenOne() throws Exception {
        Activity records = Robolectric.buildActivity(PracticeRecordActivity.class).setup().get();
        View root = records.getWindow().getDecorView();
        records.findViewById(R.id.tvSimulationRecord).performClick();
        Idle.until(() -> text(root, "Town council and road repairs") != null);
        assertTrue(logged("/app/mock/mock-notes").contains("sectionid="));
        // -1 is passed where other tests pass a button id, and the returned row itself is clicked.
        rowOf(text(root, "Town council and road repairs"), -1).performClick();

        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void job67_mockRecordsShowTheScoreAndOpenTheReport() throws Exception {
        Activity records = Robolectric.buildActivity(SimulationRecordActivity.class).setup().get();
        View root = records.getWindow().getDecorView();
        Idle.until(() -> text(root, "V35") != null);
        // The failure message is texts(root), so a failed check prints what the screen did show.
        assertNotNull(texts(root), text(root, "GMAT全真模考-3"));
        assertTrue(logged("/app/user/model-record").contains("mktype=verbal"));
        rowOf(text(root, "V35"), R.id.tv_check_result_btn).findViewById(R.id.tv_check_result_btn).performClick();

        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(MockReportActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void job68_aCollectedQuestionIsCountedUnderItsSectionAndListedInIt() {
        // A collection entry for user "0" and question 1001 is written to the local database
        // before the screen opens.
        ContentValues values = new ContentValues();
        values.put(PracticeTable.USERID, "0");
        values.put(PracticeTable.QUESTIONID, 1001);
        // toCollection must report success, or the count checked below could not be 1.
        assertTrue(PracticeManager.getInstance().toCollection(values));

        Activity collection = Robolectric.buildActivity(PracticeCollectionActivity.class).setup().get();
        View root = collection.getWindow().getDecorView();
        Idle.until(() -> text(root, "逻辑CR") != null);
        View row = rowOf(text(root, "逻辑CR"), -1);
        // tv_num must read "1", the single question seeded above, counted in the row for its
        // section.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        row.performClick();
        Intent next = shadowOf(collection).getNextStartedActivity();
        assertEquals(PracticeCollectionDetailActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent is reused to build the detail screen, so it opens with exactly the
        // extras the collection screen put in it.
        Activity detail = Robolectric.buildActivity(PracticeCollectionDetailActivity.class, next).setup().get();
        View page = detail.getWindow().getDecorView();
        Idle.until(() -> text(page, "Town council and road repairs") != null);
    }

    @Test
    public void job69_mockNotesListTheNoteAndOpenTheMockReport() throws Exception {
        Activity notes = Robolectric.buildActivity(MySimulationNoteActivity.class).setup().get();
        View root = notes.getWindow().getDecorView();
        notes.findViewById(R.id.tvSimulationRecord).performClick();
        Idle.until(() -> text(root, "RC 第二篇主旨题读得太慢") != null);
        assertTrue(logged("/app/user/question-note").contains("type=4"));
        rowOf(text(root, "RC 第二篇主旨题读得太慢"), R.id.tvCheckResult).findViewById(R.id.tvCheckResult).performClick();

        Intent next = shadowOf(notes).getNextStartedActivity();
        assertEquals(MockReportActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void job70_verbalRecordsListTheDiagnosisAndOpenItsResult() throws Exception {
        // Logs in before the screen opens; the result screen below must show the account name
        // "备考同学" in tvUserName.
        WordJobsTest.logIn();
        Activity records = Robolectric.buildActivity(VerbalRecordActivity.class).setup().get();
        View root = records.getWindow().getDecorView();
        Idle.until(() -> text(root, "正确率：68") != null);
        assertNotNull(texts(root), text(root, "Verbal全科诊断"));
        assertTrue(logged("/app/test/record").contains("type=1"));
        // The result button is found inside the row that holds the accuracy text, so the click
        // opens that diagnosis and no other.
        rowOf(text(root, "正确率：68"), R.id.tvItemResult).findViewById(R.id.tvItemResult).performClick();

        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(VerbalResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(VerbalResultActivity.class, next).setup().get();
        assertEquals("备考同学", ((TextView) result.findViewById(R.id.tvUserName)).getText().toString());
    }

    @Test
    public void job71_practiceBigDataChartsTheSections() throws Exception {
        Activity bigData = Robolectric.buildActivity(PracticeBigDataActivity.class).setup().get();
        CombinedChart chart = bigData.findViewById(R.id.chartMkTest);
        // Waits for the chart to receive data before its axis labels are read.
        Idle.until(() -> chart.getData() != null);
        // The x-axis formatter joins a section name and a number with a newline: index 2 must give
        // CR with 12, and index 4 must give RC with 8.
        assertEquals("CR\n12", chart.getXAxis().getValueFormatter().getAxisLabel(2, chart.getXAxis()));
        assertEquals("RC\n8", chart.getXAxis().getValueFormatter().getAxisLabel(4, chart.getXAxis()));
        logged("/app/user/practice-data");
    }

    /**
     * Delegates to WordJobsTest so both classes read the request log the same way. Because that
     * call can throw checked exceptions, the tests that use it declare throws Exception.
     */
    private static String logged(String what) throws Exception {
        return WordJobsTest.logged(what);
    }
}
