/*
 * Stores and reads the user's practice records in one shared writable database, converting
 * ContentValues and downloaded FileRecord rows into inserts and query results into
 * PracticeRecordData, TikuData, LocalNoteData and PracticeNumberData objects. Most public methods
 * build a WHERE clause, often with setColumn (SERIALTID for serial sets, STID otherwise) and inIds
 * (a bound IN list of question ids). They then go through queryRecords, queryLatest, queryIds or
 * queryNotes, each of which opens and closes its own cursor. wrongSets is the one method with
 * logic beyond SQL: it replays answers and redone answers in time order to classify each question
 * of each set. For sync, deletRecordData empties the tables before updateData writes downloaded
 * rows, and queryRows reads rows back per user.
 */
package com.privetix.factory.persistence.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.privetix.factory.Factory;
import com.privetix.factory.data.db.FileRecord;
import com.privetix.factory.data.db.PracticeNumberData;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.db.localdb.LocalNoteData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's records in record.db (see PracticeTable): answers, redone answers, evaluation (CP)
 * answers, the collection, notes and practice counts. A record's EXERCISESTATE is 1 while it
 * belongs to the current round of its set and 2 once the set was started again; TESTRESULT is 1
 * right and 2 wrong.
 */
public class PracticeManager {
    /**
     * Rows per page for getAllMakeTopic(page).
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Values of the note table's TYPE column. A question note stores its question id in
     * QUESTIONID, while TIKU and XUHAO notes store a set id in that same column.
     */
    public static final int NOTE_QUESTION = 1;
    public static final int NOTE_TIKU = 2;
    public static final int NOTE_XUHAO = 3;

    /**
     * Created lazily by getInstance. The database it opens is shared by every call and is never
     * closed here.
     */
    private static PracticeManager instance;
    private final SQLiteDatabase db;

    private PracticeManager() {
        // getWritableDatabase may create or upgrade the file on this first call, so the first
        // getInstance can do disk work.
        db = new DBHelper(Factory.app()).getWritableDatabase();
    }

    /**
     * Synchronized so two threads that both see null cannot each build an instance and open the
     * database twice.
     */
    public static synchronized PracticeManager getInstance() {
        if (instance == null) {
            instance = new PracticeManager();
        }
        return instance;
    }

    /* ---------------- answers ---------------- */

    public void insertData(ContentValues values) {
        db.insert(PracticeTable.TABLE_NAME, null, values);
    }

    /**
     * An answer given while redoing the wrong questions of a set.
     */
    public void insertRedoData(ContentValues values) {
        db.insert(PracticeTable.TABLE_NAME_REDO, null, values);
    }

    /**
     * An answer of an evaluation (intelligent review or smart test), under its KZID.
     */
    public void insertCPData(ContentValues values) {
        // CP rows carry KZID, the evaluation id that queryCPQuestionIds, redoReview and
        // queryPracticeDataByQId with isCp filter on.
        db.insert(PracticeTable.TABLE_NAME_CP, null, values);
    }

    /**
     * The latest record of each question of a serial set.
     */
    public List<PracticeRecordData> queryPractice(int serialStid) {
        // queryLatest keeps only the highest _id per question. For example, if question 7 has rows
        // with _id 3 and 9, only row 9 is returned.
        return queryLatest(PracticeTable.TABLE_NAME, PracticeTable.SERIALTID + " = ?", new String[]{String.valueOf(serialStid)});
    }

    /**
     * The latest record of each of the given questions (comma-separated ids) of a set.
     */
    public List<PracticeRecordData> queryPractice(int stid, String questionIds) {
        List<String> selection = new ArrayList<>();
        selection.add(String.valueOf(stid));
        // Example: stid 12 and ids "5,8" give STID = ? AND QUESTIONID IN (?,?) with selection
        // ["12","5","8"]. When splitIds yields no ids, only the set filter remains, so the latest
        // record of every question in the set comes back.
        String where = PracticeTable.STID + " = ?" + inIds(questionIds, selection);
        return queryLatest(PracticeTable.TABLE_NAME, where, selection.toArray(new String[0]));
    }

    /**
     * All records of a question, newest first.
     */
    public List<PracticeRecordData> queryPracticeDataByQId(String questionId) {
        return queryRecords(PracticeTable.TABLE_NAME, PracticeTable.QUESTIONID + " = ?", new String[]{questionId}, "_id DESC", null);
    }

    /**
     * The records of a question in a set, newest first; with isCp the evaluation records of the
     * evaluation stid.
     */
    public List<PracticeRecordData> queryPracticeDataByQId(String questionId, String stid, boolean isXuhao, boolean isCp) {
        if (isCp) {
            // With isCp, the stid argument is matched against KZID instead of a set column, and
            // isXuhao has no effect.
            return queryRecords(PracticeTable.TABLE_NAME_CP, PracticeTable.QUESTIONID + " = ? AND " + PracticeTable.KZID + " = ?",
                    new String[]{questionId, stid}, "_id DESC", null);
        }
        return queryRecords(PracticeTable.TABLE_NAME, PracticeTable.QUESTIONID + " = ? AND " + setColumn(isXuhao) + " = ?",
                new String[]{questionId, stid}, "_id DESC", null);
    }

    /**
     * The redone records of a question in a set, newest first.
     */
    public List<PracticeRecordData> queryReDoMakeTopicDataThroughtId(String questionId, String stid, boolean isXuhao) {
        return queryRecords(PracticeTable.TABLE_NAME_REDO, PracticeTable.QUESTIONID + " = ? AND " + setColumn(isXuhao) + " = ?",
                new String[]{questionId, stid}, "_id DESC", null);
    }

    /**
     * The latest record of a question, or null.
     */
    public PracticeRecordData getMakeTopicThrougthId(String questionId) {
        // Ordering by _id DESC with limit "1" fetches only the newest row.
        List<PracticeRecordData> list = queryRecords(PracticeTable.TABLE_NAME, PracticeTable.QUESTIONID + " = ?",
                new String[]{questionId}, "_id DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The latest records of the given questions (comma-separated ids) of a set; none for no ids.
     */
    public List<PracticeRecordData> getPracticeRecordByIds(String questionIds, int stid, boolean isXuhao) {
        // Unlike queryPractice(stid, ids), an empty id string here returns nothing instead of the
        // whole set.
        if (TextUtils.isEmpty(questionIds)) return new ArrayList<>();
        List<String> selection = new ArrayList<>();
        selection.add(String.valueOf(stid));
        String where = setColumn(isXuhao) + " = ?" + inIds(questionIds, selection);
        return queryLatest(PracticeTable.TABLE_NAME, where, selection.toArray(new String[0]));
    }

    /**
     * The questions of a set answered in its current round.
     */
    public List<Integer> getQuestId(int stid, boolean isXuhao) {
        // EXERCISESTATE = 1 limits the result to the current round, and DISTINCT lists a question
        // answered several times only once.
        return queryIds("SELECT DISTINCT " + PracticeTable.QUESTIONID + " FROM " + PracticeTable.TABLE_NAME + " WHERE "
                + setColumn(isXuhao) + " = ? AND " + PracticeTable.EXERCISESTATE + " = 1 ORDER BY _id", new String[]{String.valueOf(stid)});
    }

    /**
     * The given questions (comma-separated ids) of a set answered in its current round.
     */
    public List<Integer> getQuestId(int stid, String questionIds, boolean isXuhao) {
        List<String> selection = new ArrayList<>();
        selection.add(String.valueOf(stid));
        String where = setColumn(isXuhao) + " = ? AND " + PracticeTable.EXERCISESTATE + " = 1" + inIds(questionIds, selection);
        return queryIds("SELECT DISTINCT " + PracticeTable.QUESTIONID + " FROM " + PracticeTable.TABLE_NAME + " WHERE " + where + " ORDER BY _id",
                selection.toArray(new String[0]));
    }

    /**
     * Every question ever answered.
     */
    public List<Integer> getMakeQuestId() {
        // There is no filter on round, set or user.
        return queryIds("SELECT DISTINCT " + PracticeTable.QUESTIONID + " FROM " + PracticeTable.TABLE_NAME, null);
    }

    /**
     * Starts a set again: its records leave the current round.
     */
    public boolean updataStatus(int stid, boolean isXuhao) {
        ContentValues values = new ContentValues();
        values.put(PracticeTable.EXERCISESTATE, 2);
        // Moves every record of the set to state 2, whatever its current state, so getQuestId then
        // reports no questions for that set until new answers arrive. The method returns true
        // however many rows changed.
        db.update(PracticeTable.TABLE_NAME, values, setColumn(isXuhao) + " = ?", new String[]{String.valueOf(stid)});
        return true;
    }

    /**
     * How many questions of the current round of a serial set were answered.
     */
    public int queryXuhaoTikuNum(int serialStid) {
        // Counts distinct questions, not records.
        return getQuestId(serialStid, true).size();
    }

    public int queryLowerTikuNum(int stid) {
        return getQuestId(stid, false).size();
    }

    /* ---------------- topic lists ---------------- */

    public List<PracticeRecordData> getAllMakeTopic() {
        return queryRecords(PracticeTable.TABLE_NAME, null, null, PracticeTable.STARTMAKE + " DESC", null);
    }

    /**
     * One page (from 1) of all answers, newest first.
     */
    public List<PracticeRecordData> getAllMakeTopic(int page) {
        // Page 1 gives offset 0 and page 3 gives offset 40. Page 0 or a negative page is treated
        // as page 1. The limit string "40,20" is SQLite's offset,count form.
        int offset = Math.max(page - 1, 0) * PAGE_SIZE;
        return queryRecords(PracticeTable.TABLE_NAME, null, null, PracticeTable.STARTMAKE + " DESC", offset + "," + PAGE_SIZE);
    }

    public List<PracticeRecordData> getTodayTopic() {
        // Midnight today in the device's default time zone, in epoch milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // STARTMAKE is stored as TEXT, so it is cast to INTEGER to compare it numerically with the
        // midnight milliseconds.
        return queryRecords(PracticeTable.TABLE_NAME, "CAST(" + PracticeTable.STARTMAKE + " AS INTEGER) >= ?",
                new String[]{String.valueOf(calendar.getTimeInMillis())}, PracticeTable.STARTMAKE + " DESC", null);
    }

    public List<PracticeRecordData> getAllErrorTopic() {
        // Each wrong answer is its own row, so a question answered wrong twice appears twice.
        return queryRecords(PracticeTable.TABLE_NAME, PracticeTable.TESTRESULT + " = 2", null, PracticeTable.STARTMAKE + " DESC", null);
    }

    public List<PracticeRecordData> getAllRightTopic() {
        return queryRecords(PracticeTable.TABLE_NAME, PracticeTable.TESTRESULT + " = 1", null, PracticeTable.STARTMAKE + " DESC", null);
    }

    /**
     * The sets (serial ones or the others) with the questions ever answered wrong.
     */
    public List<TikuData> getWrongTopic(boolean isXuhao) {
        // wrongType 0 includes every question that had at least one wrong answer outside redo.
        return wrongSets(isXuhao, 0, false);
    }

    /**
     * The sets with the questions whose last answer is still wrong.
     */
    public List<TikuData> getAlwaysWrongTopic(boolean isXuhao) {
        return wrongSets(isXuhao, 2, false);
    }

    /**
     * The sets with the questions answered wrong and later right; with onlyRedo only a right
     * answer given while redoing counts.
     */
    public List<TikuData> getRedoTopic(boolean isXuhao, boolean onlyRedo) {
        return wrongSets(isXuhao, 1, onlyRedo);
    }

    /**
     * @param wrongType 0 all wrong questions, 1 wrong then right, 2 still wrong
     */
    private List<TikuData> wrongSets(boolean isXuhao, int wrongType, boolean onlyRedo) {
        String column = setColumn(isXuhao);
        // set -> question -> [was wrong, right after wrong, last answer wrong], and the set's latest time
        Map<Integer, Map<Integer, boolean[]>> sets = new LinkedHashMap<>();
        Map<Integer, Long> times = new LinkedHashMap<>();
        // Appends a redo flag (0 or 1) to each side so the two tables can be combined. The UNION
        // needs the answer and redo tables to have identical column lists. A set column of 0 or
        // less drops rows outside that kind of set. Ordering by STARTMAKE cast to integer replays
        // the answers chronologically, which the state updates below depend on.
        Cursor c = db.rawQuery("SELECT " + column + ", " + PracticeTable.QUESTIONID + ", " + PracticeTable.TESTRESULT + ", "
                + PracticeTable.STARTMAKE + ", redo FROM (SELECT *, 0 AS redo FROM " + PracticeTable.TABLE_NAME
                + " UNION ALL SELECT *, 1 AS redo FROM " + PracticeTable.TABLE_NAME_REDO + ") WHERE " + column
                + " > 0 ORDER BY CAST(" + PracticeTable.STARTMAKE + " AS INTEGER)", null);
        while (c.moveToNext()) {
            int set = c.getInt(0);
            int questionId = c.getInt(1);
            // TESTRESULT 2 means wrong, and any other value is treated as right.
            boolean wrong = c.getInt(2) == 2;
            boolean redo = c.getInt(4) == 1;
            // Group by set, then by question. LinkedHashMap keeps first-seen order, which later
            // breaks ties between sets with equal times.
            Map<Integer, boolean[]> questions = sets.get(set);
            if (questions == null) {
                questions = new LinkedHashMap<>();
                sets.put(set, questions);
            }
            boolean[] state = questions.get(questionId);
            if (state == null) {
                state = new boolean[3];
                questions.put(questionId, state);
            }
            // A wrong redo answer does not set state[0] and does not update the set time. It only
            // sets state[2], which counts only when the question was already wrong outside redo.
            if (wrong) {
                if (!redo) {
                    state[0] = true;
                    // Rows arrive in time order, so each put overwrites the previous one and
                    // leaves the time of the set's latest plain wrong answer.
                    times.put(set, c.getLong(3));
                }
                state[2] = true;
            } else if (state[0] && (redo || !onlyRedo)) {
                state[1] = true;
                state[2] = false;
            }
        }
        c.close();
        List<TikuData> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, boolean[]>> entry : sets.entrySet()) {
            List<Integer> ids = new ArrayList<>();
            for (Map.Entry<Integer, boolean[]> question : entry.getValue().entrySet()) {
                boolean[] state = question.getValue();
                // Every type requires state[0], so a question answered wrong only during redo
                // never appears. A question can count as both wrong-then-right and still wrong.
                if (state[0] && (wrongType == 0 || (wrongType == 1 && state[1]) || (wrongType == 2 && state[2]))) {
                    ids.add(question.getKey());
                }
            }
            // Sets with no qualifying question are left out of the list.
            if (ids.isEmpty()) continue;
            int stid = entry.getKey();
            // When the DBUtil lookup finds no set, a bare TikuData is built with both id and stid
            // set to the set key, so the set still appears.
            TikuData data = isXuhao ? DBUtil.getInstance().querySingleByTikuId(stid) : DBUtil.getInstance().queryLowerTikuThroughtStid(stid);
            if (data == null) {
                data = new TikuData();
                data.setId(stid);
                data.setStid(stid);
                data.setXuhao(isXuhao);
            }
            data.setQuestionList(ids);
            data.setQuestionsid(TextUtils.join(",", ids));
            data.setWrongType(wrongType);
            Long time = times.get(stid);
            data.setStartMake(time == null ? 0 : time);
            list.add(data);
        }
        // newest first
        for (int i = 1; i < list.size(); i++) {
            for (int j = i; j > 0 && list.get(j).getStartMake() > list.get(j - 1).getStartMake(); j--) {
                TikuData t = list.get(j);
                list.set(j, list.get(j - 1));
                list.set(j - 1, t);
            }
        }
        return list;
    }

    /**
     * The question ids answered in an evaluation.
     */
    public List<Integer> queryCPQuestionIds(int kzid) {
        // DISTINCT with no ORDER BY, so the order of the ids is not fixed.
        return queryIds("SELECT DISTINCT " + PracticeTable.QUESTIONID + " FROM " + PracticeTable.TABLE_NAME_CP + " WHERE "
                + PracticeTable.KZID + " = ?", new String[]{String.valueOf(kzid)});
    }

    /**
     * Starts an evaluation again: its answers are deleted.
     */
    public void redoReview(int kzid) {
        // The answers are deleted rather than marked as updataStatus does for sets, so a later
        // queryCPQuestionIds returns an empty list.
        db.delete(PracticeTable.TABLE_NAME_CP, PracticeTable.KZID + " = ?", new String[]{String.valueOf(kzid)});
    }

    /* ---------------- practice counts ---------------- */

    /**
     * How often the practice under key and type was finished (0 when never).
     */
    public PracticeNumberData queryNumber(String key, int type) {
        // The result carries the key and type even when no row exists, and times stays at
        // PracticeNumberData's default.
        PracticeNumberData data = new PracticeNumberData();
        data.setKey(key);
        data.setType(type);
        Cursor c = db.rawQuery("SELECT " + PracticeTable.TIMES + " FROM " + PracticeTable.TABLE_NAME_NUMBER + " WHERE "
                + PracticeTable.NUMKEY + " = ? AND " + PracticeTable.TYPE + " = ?", new String[]{key, String.valueOf(type)});
        // Only the first matching row is read.
        if (c.moveToFirst()) {
            data.setTimes(c.getInt(0));
        }
        c.close();
        return data;
    }

    public void addNumber(String key, int type) {
        PracticeNumberData data = queryNumber(key, type);
        ContentValues values = new ContentValues();
        values.put(PracticeTable.TIMES, data.getTimes() + 1);
        String[] selection = new String[]{key, String.valueOf(type)};
        // Tries an update first. When no row matched, NUMKEY and TYPE are added and a new row is
        // inserted, so each key and type pair gets one row from this method.
        if (db.update(PracticeTable.TABLE_NAME_NUMBER, values, PracticeTable.NUMKEY + " = ? AND " + PracticeTable.TYPE + " = ?", selection) == 0) {
            values.put(PracticeTable.NUMKEY, key);
            values.put(PracticeTable.TYPE, type);
            db.insert(PracticeTable.TABLE_NAME_NUMBER, null, values);
        }
    }

    /* ---------------- collection ---------------- */

    /**
     * Collects the question of the values (USERID, QUESTIONID), or removes it when it is
     * collected already; returns whether it is collected now.
     */
    public boolean toCollection(ContentValues values) {
        // QUESTIONID must be present in values: it is read as a string for the delete and as an
        // Integer, unboxed, for the check.
        String questionId = values.getAsString(PracticeTable.QUESTIONID);
        if (queryWhetherCollection(values.getAsInteger(PracticeTable.QUESTIONID))) {
            // Deletes by question id alone, removing every matching row whatever its USERID.
            db.delete(PracticeTable.TABLE_NAME_COLLECTION, PracticeTable.QUESTIONID + " = ?", new String[]{questionId});
            return false;
        }
        // insert returns -1 on failure, and then false is returned.
        return db.insert(PracticeTable.TABLE_NAME_COLLECTION, null, values) != -1;
    }

    public boolean queryWhetherCollection(int questionId) {
        // LIMIT 1 stops at the first match, because only existence matters.
        Cursor c = db.rawQuery("SELECT 1 FROM " + PracticeTable.TABLE_NAME_COLLECTION + " WHERE " + PracticeTable.QUESTIONID + " = ? LIMIT 1",
                new String[]{String.valueOf(questionId)});
        boolean collected = c.moveToFirst();
        c.close();
        return collected;
    }

    /**
     * 1 when the question is collected, -1 when not.
     */
    public int queryWhetherCollection01(int questionId) {
        return queryWhetherCollection(questionId) ? 1 : -1;
    }

    /**
     * The collected question ids, comma-separated.
     */
    public String queryCollectionId() {
        // Example: collected ids 3, 8 and 11 give "3,8,11", and no collected questions give "".
        return TextUtils.join(",", queryIds("SELECT DISTINCT " + PracticeTable.QUESTIONID + " FROM "
                + PracticeTable.TABLE_NAME_COLLECTION + " ORDER BY _id", null));
    }

    public List<PracticeTable> queryCollection() {
        List<PracticeTable> list = new ArrayList<>();
        // Only USERID and QUESTIONID are copied into each row object.
        Cursor c = db.rawQuery("SELECT * FROM " + PracticeTable.TABLE_NAME_COLLECTION + " ORDER BY _id", null);
        while (c.moveToNext()) {
            PracticeTable row = new PracticeTable();
            row.setUserid(c.getString(c.getColumnIndexOrThrow(PracticeTable.USERID)));
            row.setQuestionid(c.getInt(c.getColumnIndexOrThrow(PracticeTable.QUESTIONID)));
            list.add(row);
        }
        c.close();
        return list;
    }

    /* ---------------- notes ---------------- */

    /**
     * The note on a question, or null.
     */
    public LocalNoteData getPracticeNote(int questionId) {
        List<LocalNoteData> list = queryNotes(PracticeTable.QUESTIONID + " = ? AND " + PracticeTable.TYPE + " = ?",
                new String[]{String.valueOf(questionId), String.valueOf(NOTE_QUESTION)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @param images the image URLs as a JSON list
     */
    public void savePracticeNote(int questionId, String content, String images) {
        saveNote(questionId, NOTE_QUESTION, content, images);
    }

    /**
     * The note on a set (a serial one when isReal), or null.
     */
    public LocalNoteData getPracticeResultNote(int stid, boolean isReal) {
        // isReal selects NOTE_XUHAO, otherwise NOTE_TIKU, and the set id is matched in the
        // QUESTIONID column.
        List<LocalNoteData> list = queryNotes(PracticeTable.QUESTIONID + " = ? AND " + PracticeTable.TYPE + " = ?",
                new String[]{String.valueOf(stid), String.valueOf(isReal ? NOTE_XUHAO : NOTE_TIKU)});
        return list.isEmpty() ? null : list.get(0);
    }

    public void setPracticeResultNote(int stid, String content, boolean isReal) {
        // images is passed as null, so each save of a set note writes NULL into IMAGES.
        saveNote(stid, isReal ? NOTE_XUHAO : NOTE_TIKU, content, null);
    }

    /**
     * The notes on sets, newest first.
     */
    public List<LocalNoteData> queryPracticeNotes() {
        // TYPE != 1 includes both kinds of set notes.
        return queryNotes(PracticeTable.TYPE + " != ?", new String[]{String.valueOf(NOTE_QUESTION)});
    }

    /**
     * The notes on questions, newest first.
     */
    public List<LocalNoteData> getAllPracticeNote() {
        return queryNotes(PracticeTable.TYPE + " = ?", new String[]{String.valueOf(NOTE_QUESTION)});
    }

    public List<LocalNoteData> getNoteList() {
        return queryNotes(null, null);
    }

    /**
     * Updates by id and type and inserts only when no row matched, keeping one note per pair for
     * notes written here. UPDATETIME is set to now, which drives the newest-first order of
     * queryNotes.
     */
    private void saveNote(int saveId, int type, String content, String images) {
        ContentValues values = new ContentValues();
        values.put(PracticeTable.CONTENT, content);
        values.put(PracticeTable.IMAGES, images);
        values.put(PracticeTable.UPDATETIME, System.currentTimeMillis());
        String[] selection = new String[]{String.valueOf(saveId), String.valueOf(type)};
        if (db.update(PracticeTable.TABLE_NAME_NOTE, values, PracticeTable.QUESTIONID + " = ? AND " + PracticeTable.TYPE + " = ?", selection) == 0) {
            values.put(PracticeTable.QUESTIONID, saveId);
            values.put(PracticeTable.TYPE, type);
            db.insert(PracticeTable.TABLE_NAME_NOTE, null, values);
        }
    }

    private List<LocalNoteData> queryNotes(String where, String[] selection) {
        List<LocalNoteData> list = new ArrayList<>();
        // A null where, as from getNoteList, returns every note.
        Cursor c = db.query(PracticeTable.TABLE_NAME_NOTE, null, where, selection, null, null, PracticeTable.UPDATETIME + " DESC");
        while (c.moveToNext()) {
            LocalNoteData data = new LocalNoteData();
            data.setSaveId(c.getInt(c.getColumnIndexOrThrow(PracticeTable.QUESTIONID)));
            data.setType(c.getInt(c.getColumnIndexOrThrow(PracticeTable.TYPE)));
            data.setContent(c.getString(c.getColumnIndexOrThrow(PracticeTable.CONTENT)));
            data.setImage(c.getString(c.getColumnIndexOrThrow(PracticeTable.IMAGES)));
            data.setUpdateTime(c.getLong(c.getColumnIndexOrThrow(PracticeTable.UPDATETIME)));
            list.add(data);
        }
        c.close();
        return list;
    }

    /* ---------------- sync ---------------- */

    /**
     * How many answers the user gave.
     */
    public int queryRecordCount(int userId) {
        // Counts only the main answer table, not redo or CP rows. The int userId is bound as text
        // to match the TEXT column.
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + PracticeTable.TABLE_NAME + " WHERE " + PracticeTable.USERID + " = ?",
                new String[]{String.valueOf(userId)});
        int count = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        return count;
    }

    public List<PracticeTable> queryAllData(String userId) {
        return queryRows(PracticeTable.TABLE_NAME, userId);
    }

    public List<PracticeTable> queryAllRedoData(String userId) {
        return queryRows(PracticeTable.TABLE_NAME_REDO, userId);
    }

    public List<PracticeTable> queryAllCPData(String userId) {
        return queryRows(PracticeTable.TABLE_NAME_CP, userId);
    }

    /**
     * Empties every record table, before the records downloaded from the server are written.
     */
    public void deletRecordData() {
        // Clears the collection and notes as well, but leaves the practice-count table untouched.
        db.delete(PracticeTable.TABLE_NAME, null, null);
        db.delete(PracticeTable.TABLE_NAME_REDO, null, null);
        db.delete(PracticeTable.TABLE_NAME_CP, null, null);
        db.delete(PracticeTable.TABLE_NAME_COLLECTION, null, null);
        db.delete(PracticeTable.TABLE_NAME_NOTE, null, null);
    }

    /**
     * Writes the records of a downloaded record file, under userId or, when it is null, under the
     * user id each row carries.
     */
    public void updateData(String userId, FileRecord record) {
        // If an insert throws, endTransaction runs without setTransactionSuccessful and rolls back
        // every row written so far.
        db.beginTransaction();
        try {
            insertRows(PracticeTable.TABLE_NAME, record.getRecord(), userId);
            insertRows(PracticeTable.TABLE_NAME_REDO, record.getRedorecord(), userId);
            insertRows(PracticeTable.TABLE_NAME_CP, record.getEvaluationRecord(), userId);
            // A missing collection or note list is skipped, as are null row lists in insertRows.
            if (record.getCollect() != null) {
                for (PracticeTable row : record.getCollect()) {
                    ContentValues values = new ContentValues();
                    values.put(PracticeTable.USERID, userId == null ? row.getUserid() : userId);
                    values.put(PracticeTable.QUESTIONID, row.getQuestionid());
                    db.insert(PracticeTable.TABLE_NAME_COLLECTION, null, values);
                }
            }
            if (record.getNote() != null) {
                for (LocalNoteData note : record.getNote()) {
                    ContentValues values = new ContentValues();
                    // The note's saveId goes into QUESTIONID, the same way saveNote stores it.
                    values.put(PracticeTable.QUESTIONID, note.getSaveId());
                    values.put(PracticeTable.TYPE, note.getType());
                    values.put(PracticeTable.CONTENT, note.getContent());
                    values.put(PracticeTable.IMAGES, note.getImage());
                    // Keeps the downloaded UPDATETIME instead of the current time, so the notes
                    // keep their order.
                    values.put(PracticeTable.UPDATETIME, note.getUpdateTime());
                    db.insert(PracticeTable.TABLE_NAME_NOTE, null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void insertRows(String table, List<PracticeTable> rows, String userId) {
        if (rows == null) return;
        // Only the CP table has a KZID column. Putting it into the values for another table would
        // make insert fail for an unknown column.
        boolean isCp = PracticeTable.TABLE_NAME_CP.equals(table);
        for (PracticeTable row : rows) {
            ContentValues values = new ContentValues();
            values.put(PracticeTable.USERID, userId == null ? row.getUserid() : userId);
            values.put(PracticeTable.QUESTIONID, row.getQuestionid());
            values.put(PracticeTable.TESTRESULT, row.getTestresult());
            values.put(PracticeTable.SERIALTID, row.getSerialtid());
            values.put(PracticeTable.STID, row.getStid());
            values.put(PracticeTable.EXERCISESTATE, row.getExercisestate());
            values.put(PracticeTable.NEWSTATUS, row.getNewstatus());
            values.put(PracticeTable.USETIME, row.getUsetime());
            values.put(PracticeTable.STARTMAKE, row.getStartmake());
            values.put(PracticeTable.YOUANSWER, row.getYouanswer());
            if (isCp) {
                values.put(PracticeTable.KZID, row.getKzid());
            }
            db.insert(table, null, values);
        }
    }

    private List<PracticeTable> queryRows(String table, String userId) {
        List<PracticeTable> list = new ArrayList<>();
        boolean isCp = PracticeTable.TABLE_NAME_CP.equals(table);
        // Ordered by _id, which is insertion order.
        Cursor c = db.query(table, null, PracticeTable.USERID + " = ?", new String[]{userId}, null, null, "_id");
        while (c.moveToNext()) {
            PracticeTable row = new PracticeTable();
            row.setUserid(c.getString(c.getColumnIndexOrThrow(PracticeTable.USERID)));
            row.setQuestionid(c.getInt(c.getColumnIndexOrThrow(PracticeTable.QUESTIONID)));
            row.setTestresult(c.getInt(c.getColumnIndexOrThrow(PracticeTable.TESTRESULT)));
            row.setSerialtid(c.getInt(c.getColumnIndexOrThrow(PracticeTable.SERIALTID)));
            row.setStid(c.getInt(c.getColumnIndexOrThrow(PracticeTable.STID)));
            row.setExercisestate(c.getInt(c.getColumnIndexOrThrow(PracticeTable.EXERCISESTATE)));
            row.setNewstatus(c.getInt(c.getColumnIndexOrThrow(PracticeTable.NEWSTATUS)));
            row.setUsetime(c.getString(c.getColumnIndexOrThrow(PracticeTable.USETIME)));
            row.setStartmake(c.getString(c.getColumnIndexOrThrow(PracticeTable.STARTMAKE)));
            row.setYouanswer(c.getString(c.getColumnIndexOrThrow(PracticeTable.YOUANSWER)));
            // getColumnIndexOrThrow would throw on non-CP tables, which have no KZID column.
            if (isCp) {
                row.setKzid(c.getInt(c.getColumnIndexOrThrow(PracticeTable.KZID)));
            }
            list.add(row);
        }
        c.close();
        return list;
    }

    /* ---------------- helpers ---------------- */

    private static String setColumn(boolean isXuhao) {
        // Serial sets are keyed by SERIALTID and other sets by STID.
        return isXuhao ? PracticeTable.SERIALTID : PracticeTable.STID;
    }

    /**
     * " AND questionid IN (?,?)" for the comma-separated ids, whose values go into selection; ""
     * when there are none.
     */
    private static String inIds(String questionIds, List<String> selection) {
        // Appends the ids after whatever selection already holds. The caller must place the ? for
        // those earlier arguments before this clause so the bound values line up.
        List<Integer> ids = DBUtil.splitIds(questionIds);
        if (ids.isEmpty()) return "";
        for (Integer id : ids) {
            selection.add(String.valueOf(id));
        }
        // placeholders gets the same count as the ids just added, keeping the ? marks and
        // selection the same length.
        return " AND " + PracticeTable.QUESTIONID + " IN (" + DBUtil.placeholders(ids.size()) + ")";
    }

    /**
     * The latest record of each question.
     */
    private List<PracticeRecordData> queryLatest(String table, String where, String[] selection) {
        // The subquery picks the newest _id per question among the rows matching where, and all
        // selection values bind there. Example: question 5 with _id 2 and 6 and question 8 with
        // _id 4 return rows 4 and 6, in that order.
        return queryRecords(table, "_id IN (SELECT MAX(_id) FROM " + table + " WHERE " + where + " GROUP BY " + PracticeTable.QUESTIONID + ")",
                selection, "_id", null);
    }

    private List<PracticeRecordData> queryRecords(String table, String where, String[] selection, String orderBy, String limit) {
        List<PracticeRecordData> list = new ArrayList<>();
        // STARTMAKE and USETIME are TEXT columns read with getLong, so SQLite converts numeric
        // text to a number.
        Cursor c = db.query(table, null, where, selection, null, null, orderBy, limit);
        while (c.moveToNext()) {
            PracticeRecordData data = new PracticeRecordData();
            data.setQuestionid(c.getInt(c.getColumnIndexOrThrow(PracticeTable.QUESTIONID)));
            data.setExerciseState(c.getInt(c.getColumnIndexOrThrow(PracticeTable.EXERCISESTATE)));
            data.setTestResult(c.getInt(c.getColumnIndexOrThrow(PracticeTable.TESTRESULT)));
            data.setStartmake(c.getLong(c.getColumnIndexOrThrow(PracticeTable.STARTMAKE)));
            data.setUsetime(c.getLong(c.getColumnIndexOrThrow(PracticeTable.USETIME)));
            data.setYouanswer(c.getString(c.getColumnIndexOrThrow(PracticeTable.YOUANSWER)));
            list.add(data);
        }
        c.close();
        return list;
    }

    private List<Integer> queryIds(String sql, String[] selection) {
        List<Integer> ids = new ArrayList<>();
        Cursor c = db.rawQuery(sql, selection);
        while (c.moveToNext()) {
            // Reads only the first column of each row as an int.
            ids.add(c.getInt(0));
        }
        c.close();
        return ids;
    }
}
