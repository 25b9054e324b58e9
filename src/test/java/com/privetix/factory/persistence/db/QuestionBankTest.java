/*
 * Opens the question bank shipped in the assets through DBUtil and checks one set, its questions
 * and its explanation rows. It then records answers through PracticeManager and follows them
 * through a restart of the set, the wrong-question lists and the collection. The single test is
 * one sequence: the rows inserted by answer drive every later query, so moving or dropping a step
 * changes the assertions after it.
 */
package com.privetix.factory.persistence.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The local bank shipped in the assets, and the rules the practice lists rest on: a set's current
 * round, starting it again, the wrong-question lists and the collection.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    @Test
    public void practisingASetRecordsItsRoundAndItsWrongQuestions() throws Exception {
        // the singletons outlive the app Robolectric gives each test: open this test's databases
        for (Class<?> c : new Class<?>[]{DBUtil.class, PracticeManager.class}) {
            // Looks up the private static field by name, so renaming it in either class throws
            // NoSuchFieldException; setting it to null makes the next getInstance build a fresh
            // object.
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        DBUtil bank = DBUtil.getInstance();
        // With these arguments the assets hold exactly one set; its question list is 1001, 1002
        // and 1003, and its section reads CR.
        List<TikuData> sets = bank.queryLowerTiKu("8", 1, 0);
        assertEquals(1, sets.size());
        TikuData set = sets.get(0);
        assertEquals(Arrays.asList(1001, 1002, 1003), set.getQuestionList());
        assertEquals("CR", set.getSectionStr());
        QuestionsData question = bank.queryQuestionsById("1001");
        assertEquals("B", question.getQuestionanswer());
        assertEquals(5, question.getQuestionselectnumber());
        assertEquals(1, bank.queryNetParById(1001).size());
        assertNull(bank.queryNetParAudioThId(1001));
        assertNotNull(bank.queryNetParAudioThId(2001).getExplainAudio());
        assertEquals(Arrays.asList(1005, 1004, 1003, 1002, 1001), bank.queryOrderQuestionId(301, "questionNumber1"));

        PracticeManager records = PracticeManager.getInstance();
        answer(records, set.getStid(), 1001, "B", 1000);   // right
        answer(records, set.getStid(), 1002, "C", 2000);   // wrong
        // Lists only the ids answered in the current round, here 1001 and then 1002.
        assertEquals(Arrays.asList(1001, 1002), records.getQuestId(set.getStid(), false));
        assertEquals(2, records.queryPractice(set.getStid(), set.getQuestionsid()).size());

        // starting the set again leaves the answers but empties the round
        assertTrue(records.updataStatus(set.getStid(), false));
        assertTrue(records.getQuestId(set.getStid(), false).isEmpty());
        List<PracticeRecordData> latest = records.queryPractice(set.getStid(), set.getQuestionsid());
        // updataStatus with false restarted the round: the helper wrote EXERCISESTATE 1, and the
        // first record queryPractice returns now reads 2.
        assertEquals(2, latest.get(0).getExerciseState());

        answer(records, set.getStid(), 1002, "A", 3000);   // right this time
        // 1002 stays on the wrong list even after its later right answer; 1001, answered only
        // right, does not appear.
        TikuData wrong = records.getWrongTopic(false).get(0);
        assertEquals(Arrays.asList(1002), wrong.getQuestionList());
        assertEquals("CR削弱-1", wrong.getQuestionTitle());
        assertEquals(Arrays.asList(1002), records.getRedoTopic(false, false).get(0).getQuestionList());
        // Empty here, where 1002 was answered wrong and then right, and 1001 only right.
        assertTrue(records.getAlwaysWrongTopic(false).isEmpty());

        ContentValues collect = new ContentValues();
        collect.put(PracticeTable.USERID, "7");
        collect.put(PracticeTable.QUESTIONID, 1002);
        assertTrue(records.toCollection(collect));
        assertEquals("1002", records.queryCollectionId());
        assertEquals(1, bank.queryCollectQuestionNumberBySectionId(records.queryCollectionId(), 8));
        // Passing the same values a second time returns false, and afterwards 1002 no longer reads
        // as collected.
        assertFalse(records.toCollection(collect));
        assertFalse(records.queryWhetherCollection(1002));
    }

    /**
     * Builds one practice row for user "7" with a fixed use time of 30000 and stores it.
     * TESTRESULT is 1 when the given answer equals the bank's answer and 2 otherwise, so 1001
     * answered "B" against the bank's "B" gives 1. The time argument is stored as STARTMAKE; the
     * calls above pass 1000, 2000 and 3000.
     */
    private static void answer(PracticeManager records, int stid, int questionId, String answer, long time) {
        QuestionsData question = DBUtil.getInstance().queryQuestionsById(String.valueOf(questionId));
        ContentValues values = new ContentValues();
        values.put(PracticeTable.SERIALTID, 0);
        values.put(PracticeTable.STID, stid);
        values.put(PracticeTable.EXERCISESTATE, 1);
        values.put(PracticeTable.NEWSTATUS, 1);
        values.put(PracticeTable.USETIME, 30000);
        values.put(PracticeTable.STARTMAKE, time);
        values.put(PracticeTable.USERID, "7");
        values.put(PracticeTable.QUESTIONID, questionId);
        values.put(PracticeTable.TESTRESULT, answer.equals(question.getQuestionanswer()) ? 1 : 2);
        values.put(PracticeTable.YOUANSWER, answer);
        records.insertData(values);
    }
}
