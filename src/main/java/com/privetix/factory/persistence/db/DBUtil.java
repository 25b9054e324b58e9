/*
 * Reads and writes the app's local SQLite question bank through one shared read-write connection,
 * opened the first time getInstance is called. Lookups build objects from cursor rows, either by
 * column position (sets and id/name lists) or by column name (questions and explanations), so each
 * SELECT list has to match the reader that consumes it. Question sets store their question ids as
 * comma-separated text, which splitIds turns into lists for paging, ordering and counting. Server
 * data comes in through updateLocalDb, saveNewSection and the id/name savers, and each of these
 * writes inside a transaction that commits all of its rows or none of them.
 */
package com.privetix.factory.persistence.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.privetix.common.factory.data.DataSource;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.R;
import com.privetix.factory.data.FocusEd;
import com.privetix.factory.data.NewOriginData;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.QuestionArticleData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.db.localdb.LocalParseData;
import com.privetix.factory.data.maketest.OgAnalysisBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The local question bank (gmat.db, copied from the assets by DBManager): sections, origins,
 * question sets (tiku, and the serial sets in xuhao), questions, articles, explanations (parse),
 * knowledge points, difficulty levels and the review lists.
 */
public class DBUtil {
    private static final String TAG = "DBUtil";
    /** most results the keyword search gives over all its keywords */
    private static final int MAX_SEARCH = 50;
    /**
     * Created lazily by getInstance and then kept in a static field; the connection it opens is
     * not closed anywhere in this class.
     */
    private static DBUtil instance;
    private SQLiteDatabase db;

    private DBUtil() {
        // The path comes from the app's database directory, so later opens find the same file,
        // including any updates written into it.
        File dbFile = Factory.app().getDatabasePath(DBManager.DB_NAME);
        // The copy runs only when the file is missing, so an existing bank and every row written
        // to it survive later launches.
        if (!dbFile.exists()) {
            new DBManager(Factory.app()).copyDatabase();
        }
        db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * synchronized so that two threads calling this first at the same moment cannot both copy and
     * open the database.
     */
    public static synchronized DBUtil getInstance() {
        if (instance == null) {
            instance = new DBUtil();
        }
        return instance;
    }

    /* ---------------- explanations ---------------- */

    /**
     * The text explanations of a question.
     */
    public List<NetParData> queryNetParById(int questionId) {
        List<NetParData> list = new ArrayList<>();
        // Rows carrying an audio file are left out here, because queryNetParAudioThId serves them.
        // An empty list means the question has no text explanation.
        Cursor c = db.rawQuery("SELECT * FROM parse WHERE questionid = ? AND (explainAudio IS NULL OR explainAudio = '') ORDER BY parsid",
                args(questionId));
        while (c.moveToNext()) {
            list.add(readNetPar(c));
        }
        c.close();
        return list;
    }

    /**
     * The audio explanation of a question, or null.
     */
    public NetParData queryNetParAudioThId(int questionId) {
        NetParData data = null;
        // When a question has several audio explanations, the one with the highest parsid wins,
        // and LIMIT 1 keeps only that row.
        Cursor c = db.rawQuery("SELECT * FROM parse WHERE questionid = ? AND explainAudio IS NOT NULL AND explainAudio != '' ORDER BY parsid DESC LIMIT 1",
                args(questionId));
        if (c.moveToFirst()) {
            data = readNetPar(c);
        }
        c.close();
        return data;
    }

    public void deleteParse(int parsid) {
        // An unknown parsid matches no rows, so nothing is deleted and no error is raised.
        db.delete("parse", "parsid = ?", args(parsid));
    }

    public void updateOrInsertParse(LocalParseData pars) {
        // With CONFLICT_REPLACE the same call either inserts a new explanation or replaces the row
        // whose key already exists, so callers need not check first.
        db.insertWithOnConflict("parse", null, parseValues(pars), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /* ---------------- questions ---------------- */

    /**
     * Title, section and answer of a question, or null.
     */
    public QuestionsData queryQuestionsTitle(int questionId) {
        QuestionsData data = null;
        // Only four columns are selected, so the row is read by position rather than through
        // readQuestion, which needs every question column and the sectionname alias.
        Cursor c = db.rawQuery("SELECT questionid, sectionid, questiontitle, questionanswer FROM questions WHERE questionid = ?",
                args(questionId));
        if (c.moveToFirst()) {
            data = new QuestionsData();
            data.setQuestionid(c.getInt(0));
            data.setSectionid(c.getInt(1));
            data.setQuestiontitle(c.getString(2));
            data.setQuestionanswer(c.getString(3));
        }
        c.close();
        return data;
    }

    /**
     * The whole question with its section name, or null.
     */
    public QuestionsData queryQuestionsById(String questionId) {
        QuestionsData data = null;
        // The LEFT JOIN keeps a question even when its section row is missing; its section name is
        // then null. readQuestion looks the name up under the sectionname alias.
        Cursor c = db.rawQuery("SELECT q.*, s.name AS sectionname FROM questions q LEFT JOIN section s ON s.id = q.sectionid WHERE q.questionid = ?",
                new String[]{questionId});
        if (c.moveToFirst()) {
            data = readQuestion(c);
        }
        c.close();
        return data;
    }

    /**
     * The question with its article only, so questions on the same article can be grouped.
     */
    public QuestionsData queryQuestionArticleTitles(int questionId) {
        QuestionsData data = null;
        // An unknown id returns null. Otherwise only the id, the article text and the article type
        // are filled in.
        Cursor c = db.rawQuery("SELECT questionid, questionarticle, articletype FROM questions WHERE questionid = ?",
                args(questionId));
        if (c.moveToFirst()) {
            data = new QuestionsData();
            data.setQuestionid(c.getInt(0));
            data.setQuestionarticle(c.getString(1));
            data.setArticleType(c.getInt(2));
        }
        c.close();
        return data;
    }

    public List<QuestionArticleData> questionsArticleById(int questionId) {
        List<QuestionArticleData> list = new ArrayList<>();
        // An empty list means the question has no article rows.
        Cursor c = db.rawQuery("SELECT questionid, title, content FROM article WHERE questionid = ? ORDER BY _id", args(questionId));
        while (c.moveToNext()) {
            QuestionArticleData data = new QuestionArticleData();
            data.setQuestionid(c.getInt(0));
            data.setTitle(c.getString(1));
            data.setContent(c.getString(2));
            list.add(data);
        }
        c.close();
        return list;
    }

    /**
     * Questions whose title, stem or keyword holds the word. offset is how many results the search
     * has already, so all keywords together give at most MAX_SEARCH.
     */
    public List<QuestionsData> fuzzyQueryQuestins(String keyword, int offset) {
        List<QuestionsData> list = new ArrayList<>();
        // Example: with MAX_SEARCH at 50 and offset 30, this query may return up to 20 rows. With
        // offset 50 or more, the method returns an empty list without querying.
        int limit = MAX_SEARCH - offset;
        if (TextUtils.isEmpty(keyword) || limit <= 0) {
            return list;
        }
        String like = "%" + keyword + "%";
        // The one pattern is bound to all three LIKE placeholders, so a question matches if any of
        // the three columns contains the keyword. Results come back in questionid order.
        Cursor c = db.rawQuery("SELECT q.*, s.name AS sectionname FROM questions q LEFT JOIN section s ON s.id = q.sectionid"
                        + " WHERE q.questiontitle LIKE ? OR q.question LIKE ? OR q.keyword LIKE ? ORDER BY q.questionid LIMIT ?",
                new String[]{like, like, like, String.valueOf(limit)});
        while (c.moveToNext()) {
            QuestionsData question = readQuestion(c);
            // the result list highlights the searched word
            question.setKeyword(keyword);
            list.add(question);
        }
        c.close();
        return list;
    }

    /**
     * One page of the questions of the sets of a section and origin.
     */
    public List<QuestionsData> searchQuestion(int sectionId, int originId, int page, int size) {
        // tiku rows keep their question ids in questionsid, and searchInSets pages across the ids
        // of all matching sets.
        return searchInSets("SELECT questionsid FROM tiku WHERE sectionid = ? AND twoobjectid = ? ORDER BY stid",
                sectionId, originId, page, size);
    }

    /**
     * One page of the questions of the serial sets of a section and origin.
     */
    public List<QuestionsData> searchXuhaoQuestion(int sectionId, int originId, int page, int size) {
        // The serial table keeps the same ids in questionNumber. Only this base column is read
        // here, not the per-order columns.
        return searchInSets("SELECT questionNumber FROM xuhao WHERE sectionid = ? AND twoobjectid = ? ORDER BY stid",
                sectionId, originId, page, size);
    }

    /**
     * Gathers the ids of every matching set in stid order and drops repeats, so a question shared
     * by two sets appears once; it then loads only the requested page. Example: sets "3,5" and
     * "5,9" give [3, 5, 9], and page 1 with size 2 reads index 2 only, returning question 9.
     */
    private List<QuestionsData> searchInSets(String sql, int sectionId, int originId, int page, int size) {
        List<Integer> ids = new ArrayList<>();
        Cursor c = db.rawQuery(sql, args(sectionId, originId));
        while (c.moveToNext()) {
            for (Integer id : splitIds(c.getString(0))) {
                if (!ids.contains(id)) ids.add(id);
            }
        }
        c.close();
        List<QuestionsData> list = new ArrayList<>();
        // page is zero-based. The loop stops at the end of the id list, so a page past the end
        // comes back empty.
        for (int i = page * size; i < ids.size() && i < (page + 1) * size; i++) {
            QuestionsData data = queryQuestionsById(String.valueOf(ids.get(i)));
            // An id with no questions row is skipped, so a page can hold fewer than size entries.
            if (data != null) list.add(data);
        }
        return list;
    }

    /* ---------------- sections and origins ---------------- */

    public String getSection(int sectionId) {
        // An unknown section id returns an empty string.
        String name = "";
        Cursor c = db.rawQuery("SELECT name FROM section WHERE id = ?", args(sectionId));
        if (c.moveToFirst()) {
            name = c.getString(0);
        }
        c.close();
        return name;
    }

    public String querySection(int sectionId) {
        // Gives the same result as getSection.
        return getSection(sectionId);
    }

    public List<SelectOGBean> getNewSectionIds() {
        return queryIdNames("SELECT id, name FROM section ORDER BY rowid", null);
    }

    public List<SelectOGBean> getNewOriginListBySectionId(int sectionId) {
        List<SelectOGBean> list = new ArrayList<>();
        // An xh value of 1 sets the serial flag. Any other value, including a null column (which
        // getInt reads as 0), clears it.
        Cursor c = db.rawQuery("SELECT id, name, type, xh FROM origin WHERE section = ? ORDER BY rowid", args(sectionId));
        while (c.moveToNext()) {
            SelectOGBean bean = new SelectOGBean(c.getInt(0), c.getString(1));
            bean.setType(c.getInt(2));
            bean.setXuHao(c.getInt(3) == 1);
            list.add(bean);
        }
        c.close();
        return list;
    }

    public List<SelectOGBean> querySelectOg() {
        return queryIdNames("SELECT id, name FROM selectog ORDER BY id", null);
    }

    public List<SelectOGBean> getDifficultIds() {
        return queryIdNames("SELECT id, name FROM difficult ORDER BY id", null);
    }

    /**
     * Replaces the sections and their origins with the ones the server sent.
     */
    public void saveNewSection(List<FocusEd> focusEds) {
        // A null or empty list returns before the delete, so an empty server reply leaves the
        // stored origins in place.
        if (focusEds == null || focusEds.isEmpty()) return;
        db.beginTransaction();
        try {
            // Every origin is cleared first, while sections are only overwritten. A section
            // missing from the new list therefore keeps its row.
            db.delete("origin", null, null);
            for (FocusEd focusEd : focusEds) {
                int sectionId = -1;
                for (NewOriginData origin : focusEd.getList()) {
                    ContentValues values = new ContentValues();
                    values.put("id", origin.getId());
                    values.put("name", origin.getName());
                    values.put("section", origin.getSection());
                    values.put("type", origin.getType());
                    values.put("xh", origin.getXh());
                    db.insert("origin", null, values);
                    // The section id comes from the group's origins, and the last one wins. A
                    // group with no origins keeps sectionId at -1 and writes no section row.
                    sectionId = origin.getSection();
                }
                if (sectionId != -1) {
                    ContentValues values = new ContentValues();
                    values.put("id", sectionId);
                    values.put("name", focusEd.getSection());
                    db.insertWithOnConflict("section", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // If any insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // back the delete as well and the old origins return.
            db.endTransaction();
        }
    }

    public void saveSelectOg(List<SelectOGBean> list) {
        saveIdNames("selectog", list);
    }

    public void saveTwoObjectIds(List<SelectOGBean> list) {
        saveIdNames("twoobject", list);
    }

    /* ---------------- question sets ---------------- */

    /**
     * The question ids of a serial set in the given order; field is questionNumber or
     * questionNumber followed by the order number.
     */
    public List<Integer> queryOrderQuestionId(int stid, String field) {
        // Only questionNumber, questionNumber1 and questionNumber2 pass this check. Anything else,
        // null included, falls back to the base column. The field is concatenated into the SQL, so
        // this check is what limits it to those column names.
        if (field == null || !field.matches("questionNumber[12]?")) {
            field = "questionNumber";
        }
        List<Integer> ids = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT " + field + " FROM xuhao WHERE stid = ?", args(stid));
        // Only the first matching row is read. An unknown stid gives an empty list, not null.
        if (c.moveToFirst()) {
            ids = splitIds(c.getString(0));
        }
        c.close();
        return ids;
    }

    public List<TikuData> queryXuHaoTiKu(int sectionId, int originId) {
        return queryXuhaoSets("WHERE x.sectionid = ? AND x.twoobjectid = ?", args(sectionId, originId));
    }

    /**
     * The serial set of that id (its question list in its own order), or null.
     */
    public TikuData querySingleByTikuId(int stid) {
        // queryXuhaoSets fills the section and origin names through its joins and marks the result
        // as a serial set.
        List<TikuData> list = queryXuhaoSets("WHERE x.stid = ?", args(stid));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The serial set of that id with its section name, or null.
     */
    public TikuData getSimpleTikuData(int stid) {
        // Performs the same xuhao lookup as querySingleByTikuId.
        return querySingleByTikuId(stid);
    }

    public List<TikuData> queryLowerTiKu(String sectionId, int originId, int isOld) {
        // sectionId arrives as text and is bound as is, alongside the other two values converted
        // to text.
        return queryTikuSets("WHERE t.sectionid = ? AND t.twoobjectid = ? AND t.isold = ?",
                new String[]{sectionId, String.valueOf(originId), String.valueOf(isOld)});
    }

    public TikuData queryLowerTikuThroughtStid(int stid) {
        // Unlike querySingleByTikuId, this looks in tiku and not in xuhao.
        List<TikuData> list = queryTikuSets("WHERE t.stid = ?", args(stid));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The sets of a section from any of the given origins.
     */
    public List<TikuData> querySingleBank(int sectionId, int[] originIds, int isOld) {
        // No origins means no origin filter: every set of the section with that isOld value is
        // returned.
        if (originIds == null || originIds.length == 0) {
            return queryTikuSets("WHERE t.sectionid = ? AND t.isold = ?", args(sectionId, isOld));
        }
        // Example: sectionId 4, isOld 0 and originIds {2, 5} give the arguments ["4", "0", "2",
        // "5"] and the clause twoobjectid IN (?,?). The first two slots must stay in the order the
        // WHERE text names them.
        String[] selection = new String[originIds.length + 2];
        selection[0] = String.valueOf(sectionId);
        selection[1] = String.valueOf(isOld);
        for (int i = 0; i < originIds.length; i++) {
            selection[i + 2] = String.valueOf(originIds[i]);
        }
        return queryTikuSets("WHERE t.sectionid = ? AND t.isold = ? AND t.twoobjectid IN (" + placeholders(originIds.length) + ")", selection);
    }

    /**
     * The knowledge points of a section.
     */
    public List<KnowsData> queryKnows(int sectionId) {
        List<KnowsData> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT knowsid, knows FROM knows WHERE sectionid = ? ORDER BY knowsid", args(sectionId));
        while (c.moveToNext()) {
            KnowsData data = new KnowsData();
            data.setKnowsid(c.getInt(0));
            data.setKnows(c.getString(1));
            list.add(data);
        }
        c.close();
        return list;
    }

    /**
     * The sets of a knowledge point in a section and origin.
     */
    public List<TikuData> queryKnows(int sectionId, int originId, int knowsId) {
        return queryTikuSets("WHERE t.sectionid = ? AND t.twoobjectid = ? AND t.knowsid = ?", args(sectionId, originId, knowsId));
    }

    /**
     * The knowledge points of a section and origin, as selector entries.
     */
    public List<SelectOGBean> queryKnowsFormat(int sectionId, int originId) {
        // The knowledge points come back as id/name entries in knowsid order, through
        // queryIdNames.
        return queryIdNames("SELECT knowsid, knows FROM knows WHERE sectionid = ? AND twoobjectid = ? ORDER BY knowsid",
                args(sectionId, originId));
    }

    public List<TikuData> queryKnowPoint(int knowsId) {
        // No section or origin filter is applied, so the sets of this knowledge point from every
        // section are returned.
        return queryTikuSets("WHERE t.knowsid = ?", args(knowsId));
    }

    public List<TikuData> queryKnowsQuestionBank(int knowsId) {
        // Gives the same result as queryKnowPoint.
        return queryKnowPoint(knowsId);
    }

    public List<TikuData> queryDifficult(int sectionId, int originId, int level) {
        return queryTikuSets("WHERE t.sectionid = ? AND t.twoobjectid = ? AND t.difficult = ?", args(sectionId, originId, level));
    }

    public List<TikuData> queryDiffQuestionBank(int level, int sectionId, int diffType) {
        // Filters on difftype as well, unlike queryDifficult, which filters on origin instead.
        return queryTikuSets("WHERE t.difficult = ? AND t.sectionid = ? AND t.difftype = ?", args(level, sectionId, diffType));
    }

    /**
     * The questions of a section whose title names the OG edition key, e.g. "【OG-12题】".
     */
    public List<OgAnalysisBean> queryOG23(int sectionId, String ogKey) {
        List<OgAnalysisBean> list = new ArrayList<>();
        // A null ogKey becomes "%%", which matches every question of the section whose title is
        // not null.
        String like = "%" + (ogKey == null ? "" : ogKey) + "%";
        Cursor c = db.rawQuery("SELECT questionid, questiontitle FROM questions WHERE sectionid = ? AND questiontitle LIKE ? ORDER BY questionid",
                new String[]{String.valueOf(sectionId), like});
        while (c.moveToNext()) {
            OgAnalysisBean bean = new OgAnalysisBean();
            bean.setQuestionId(c.getInt(0));
            bean.setQuestionTitle(c.getString(1));
            list.add(bean);
        }
        c.close();
        return list;
    }

    /* ---------------- review ---------------- */

    public List<Integer> getAllReviewId(int reviewId) {
        List<Integer> ids = new ArrayList<>();
        // The ids come back in the review's sort order. An unknown review id gives an empty list.
        Cursor c = db.rawQuery("SELECT questionid FROM review WHERE id = ? ORDER BY sort", args(reviewId));
        while (c.moveToNext()) {
            ids.add(c.getInt(0));
        }
        c.close();
        return ids;
    }

    /**
     * Finished when every question of the review has an evaluation record under its id.
     */
    public boolean isFinishReview(int reviewId) {
        List<Integer> ids = getAllReviewId(reviewId);
        // An empty review counts as unfinished. Otherwise every id must appear among the ids
        // PracticeManager returns for this review; extra ids there do not matter.
        return !ids.isEmpty() && PracticeManager.getInstance().queryCPQuestionIds(reviewId).containsAll(ids);
    }

    /* ---------------- collection ---------------- */

    /**
     * How many of the collected questions (comma-separated ids) belong to the section.
     */
    public int queryCollectQuestionNumberBySectionId(String collectionIds, int sectionId) {
        List<Integer> ids = splitIds(collectionIds);
        // A string with no parsable id returns 0 without running a query.
        if (ids.isEmpty()) return 0;
        // IN matches rows, so an id listed twice in collectionIds is counted once. Ids with no
        // question, or whose question is in another section, add nothing. withIds puts sectionId
        // first to fill the sectionid slot.
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM questions WHERE sectionid = ? AND questionid IN (" + placeholders(ids.size()) + ")",
                withIds(sectionId, ids));
        int count = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        return count;
    }

    /**
     * The collected questions (comma-separated ids) of the section, each with the origin of the
     * first set that holds it.
     */
    public List<PracticeRecordData> queryCollectQuestionBySectionId(String collectionIds, int sectionId) {
        List<PracticeRecordData> list = new ArrayList<>();
        List<Integer> ids = splitIds(collectionIds);
        if (ids.isEmpty()) return list;
        // There is no ORDER BY, so rows do not follow the order of collectionIds. Ids outside the
        // section are dropped here, just as in the count above.
        Cursor c = db.rawQuery("SELECT q.questionid, q.questiontitle, q.questionanswer, q.sectionid, s.name FROM questions q"
                        + " LEFT JOIN section s ON s.id = q.sectionid WHERE q.sectionid = ? AND q.questionid IN (" + placeholders(ids.size()) + ")",
                withIds(sectionId, ids));
        while (c.moveToNext()) {
            PracticeRecordData data = new PracticeRecordData();
            data.setQuestionid(c.getInt(0));
            data.setQuestiontitle(c.getString(1));
            data.setQuestionanswer(c.getString(2));
            data.setSectionId(c.getInt(3));
            data.setSection(c.getString(4));
            // Runs one extra query per collected question to find its origin.
            setOrigin(data);
            list.add(data);
        }
        c.close();
        return list;
    }

    private void setOrigin(PracticeRecordData data) {
        String id = String.valueOf(data.getQuestionid());
        // Commas are added around the stored list and around the id so that only whole ids match:
        // ",12,7,30," matches "%,7,%", but "%,3,%" does not match inside 30. LIMIT 1 takes the
        // first set SQLite returns.
        Cursor c = db.rawQuery("SELECT t.twoobjectid, o.name FROM tiku t LEFT JOIN twoobject o ON o.id = t.twoobjectid"
                        + " WHERE ',' || t.questionsid || ',' LIKE ? LIMIT 1",
                new String[]{"%," + id + ",%"});
        // With no matching set, the origin fields stay unset.
        if (c.moveToFirst()) {
            data.setTwoObjectId(c.getInt(0));
            data.setTwoObjectStr(c.getString(1));
        }
        c.close();
    }

    /* ---------------- video ---------------- */

    public void setVideoPlay(String sdk, long position) {
        ContentValues values = new ContentValues();
        values.put("sdk", sdk);
        values.put("position", position);
        // A row that clashes on a unique key is replaced rather than rejected, so saving again
        // updates the stored position.
        db.insertWithOnConflict("videoplay", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /* ---------------- bank update ---------------- */

    public void updateLocalDb(List<QuestionsData> question, List<TikuData> tiku, List<LocalParseData> parse,
                              List<TikuData> xuhao, List<QuestionsData> xuhaoQuestion, DataSource.Callback<Integer> callback) {
        // This overload passes null for the articles, which skips the article step entirely.
        updateLocalDb(question, tiku, parse, xuhao, xuhaoQuestion, null, callback);
    }

    /**
     * Writes the rows of a bank update in one transaction and reports the number written after
     * each table; a failure rolls everything back.
     */
    public void updateLocalDb(List<QuestionsData> question, List<TikuData> tiku, List<LocalParseData> parse,
                              List<TikuData> xuhao, List<QuestionsData> xuhaoQuestion, List<QuestionArticleData> article,
                              DataSource.Callback<Integer> callback) {
        // count adds up across all tables, and the callback receives the running total. Example:
        // 100 questions, 5 sets and an empty parse list report 100, 105, 105. A null list reports
        // nothing for its table.
        int count = 0;
        // Progress is reported before the commit, so a failure can arrive after counts have
        // already been sent.
        db.beginTransaction();
        try {
            count = saveQuestions(question, count, callback);
            if (tiku != null) {
                for (TikuData data : tiku) {
                    db.insertWithOnConflict("tiku", null, tikuValues(data), SQLiteDatabase.CONFLICT_REPLACE);
                }
                count += tiku.size();
                callback.onDataLoaded(count);
            }
            if (parse != null) {
                for (LocalParseData data : parse) {
                    db.insertWithOnConflict("parse", null, parseValues(data), SQLiteDatabase.CONFLICT_REPLACE);
                }
                count += parse.size();
                callback.onDataLoaded(count);
            }
            if (xuhao != null) {
                for (TikuData data : xuhao) {
                    db.insertWithOnConflict("xuhao", null, xuhaoValues(data), SQLiteDatabase.CONFLICT_REPLACE);
                }
                count += xuhao.size();
                callback.onDataLoaded(count);
            }
            // The serial sets' questions go into the same questions table as the others, and their
            // count is added to the same total.
            count = saveQuestions(xuhaoQuestion, count, callback);
            if (article != null) {
                for (QuestionArticleData data : article) {
                    // Every old article of every listed question is deleted before any insert.
                    // Deleting inside the insert loop would wipe a question's first new article
                    // when its second one was written.
                    db.delete("article", "questionid = ?", args(data.getQuestionid()));
                }
                for (QuestionArticleData data : article) {
                    ContentValues values = new ContentValues();
                    values.put("questionid", data.getQuestionid());
                    values.put("title", data.getTitle());
                    values.put("content", data.getContent());
                    db.insert("article", null, values);
                }
                count += article.size();
                callback.onDataLoaded(count);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.logE(TAG, "updateLocalDb " + e.getMessage());
            callback.onDataNotAvailable(R.string.update_tiku_fail);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Each question is written with CONFLICT_REPLACE, so an updated question replaces the stored
     * row with the same key. A null list returns count unchanged and reports nothing.
     */
    private int saveQuestions(List<QuestionsData> list, int count, DataSource.Callback<Integer> callback) {
        if (list == null) return count;
        for (QuestionsData data : list) {
            ContentValues values = new ContentValues();
            values.put("questionid", data.getQuestionid());
            values.put("sectionid", data.getSectionid());
            values.put("questiontype", data.getQuestiontype());
            values.put("questiontitle", data.getQuestiontitle());
            values.put("question", data.getQuestion());
            values.put("questionarticle", data.getQuestionarticle());
            values.put("articletype", data.getArticleType());
            values.put("questionselect", data.getQuestionselect());
            values.put("questionselectnumber", data.getQuestionselectnumber());
            values.put("questionanswer", data.getQuestionanswer());
            values.put("answertype", data.getAnswertype());
            values.put("difficult", data.getDifficult());
            values.put("keyword", data.getKeyword());
            values.put("rowvalue", data.getRowValue());
            values.put("columnvalue", data.getColumnValue());
            values.put("avgtime", data.getAvgTime());
            db.insertWithOnConflict("questions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        count += list.size();
        callback.onDataLoaded(count);
        return count;
    }

    private ContentValues tikuValues(TikuData data) {
        ContentValues values = new ContentValues();
        values.put("stid", data.getStid());
        values.put("stname", data.getStname());
        values.put("sectionid", data.getSectionid());
        values.put("twoobjectid", data.getTwoobjectid());
        values.put("isold", data.getIsold());
        values.put("questionsid", data.getQuestionsid());
        return values;
    }

    private ContentValues xuhaoValues(TikuData data) {
        ContentValues values = new ContentValues();
        values.put("stid", data.getStid());
        values.put("stname", data.getStname());
        values.put("sectionid", data.getSectionid());
        values.put("twoobjectid", data.getTwoobjectid());
        values.put("ordernumber", data.getOrderNumber());
        values.put("questionNumber", data.getQuestionsid());
        // PracticeIndexPresenter and PracticePresenter read questionNumber + the order number when it is above 0
        if (data.getOrderNumber() > 0) {
            // Example: an orderNumber of 2 also writes the ids to questionNumber2, which
            // queryOrderQuestionId accepts as a field.
            values.put("questionNumber" + data.getOrderNumber(), data.getQuestionsid());
        }
        return values;
    }

    private ContentValues parseValues(LocalParseData pars) {
        ContentValues values = new ContentValues();
        values.put("parsid", pars.getParsid());
        values.put("questionid", pars.getQuestionid());
        values.put("userid", pars.getUserid());
        values.put("p_content", pars.getP_content());
        values.put("p_time", pars.getP_time());
        values.put("p_audit", pars.getP_audit());
        values.put("explainAudio", pars.getExplainAudio());
        values.put("price", pars.getPrice());
        return values;
    }

    /* ---------------- reading rows ---------------- */

    private List<TikuData> queryTikuSets(String where, String[] selection) {
        List<TikuData> list = new ArrayList<>();
        // Columns 0 to 6 must keep the order in which readSet reads them by position. The LEFT
        // JOINs leave the section and origin names null when their rows are missing.
        Cursor c = db.rawQuery("SELECT t.stid, t.stname, t.sectionid, t.twoobjectid, t.questionsid, s.name, o.name FROM tiku t"
                + " LEFT JOIN section s ON s.id = t.sectionid LEFT JOIN twoobject o ON o.id = t.twoobjectid "
                + where + " ORDER BY t.stid", selection);
        while (c.moveToNext()) {
            TikuData data = readSet(c);
            data.setTiku(true);
            list.add(data);
        }
        c.close();
        return list;
    }

    private List<TikuData> queryXuhaoSets(String where, String[] selection) {
        List<TikuData> list = new ArrayList<>();
        // Uses the same first seven columns as queryTikuSets, with questionNumber in the slot of
        // questionsid and ordernumber added as column 7.
        Cursor c = db.rawQuery("SELECT x.stid, x.stname, x.sectionid, x.twoobjectid, x.questionNumber, s.name, o.name, x.ordernumber FROM xuhao x"
                + " LEFT JOIN section s ON s.id = x.sectionid LEFT JOIN twoobject o ON o.id = x.twoobjectid "
                + where + " ORDER BY x.stid", selection);
        while (c.moveToNext()) {
            TikuData data = readSet(c);
            data.setXuhao(true);
            data.setOrderNumber(c.getInt(7));
            list.add(data);
        }
        c.close();
        return list;
    }

    /**
     * Reads by position. Column 0 fills both id and stid, column 1 both stname and the title, and
     * column 4 both the raw id text and its parsed list.
     */
    private TikuData readSet(Cursor c) {
        TikuData data = new TikuData();
        data.setId(c.getInt(0));
        data.setStid(c.getInt(0));
        data.setStname(c.getString(1));
        data.setQuestionTitle(c.getString(1));
        data.setSectionid(c.getInt(2));
        data.setTwoobjectid(c.getInt(3));
        data.setQuestionsid(c.getString(4));
        data.setQuestionList(splitIds(c.getString(4)));
        data.setSectionStr(c.getString(5));
        data.setTwoObjectTypeStr(c.getString(6));
        return data;
    }

    /**
     * Reads by column name, so the query must select every column below plus a sectionname alias.
     * If any is missing, getColumnIndexOrThrow throws IllegalArgumentException.
     */
    private QuestionsData readQuestion(Cursor c) {
        QuestionsData data = new QuestionsData();
        data.setQuestionid(c.getInt(c.getColumnIndexOrThrow("questionid")));
        data.setSectionid(c.getInt(c.getColumnIndexOrThrow("sectionid")));
        // sectiontype holds the section id as text.
        data.setSectiontype(String.valueOf(data.getSectionid()));
        data.setSection(c.getString(c.getColumnIndexOrThrow("sectionname")));
        data.setQuestiontype(c.getInt(c.getColumnIndexOrThrow("questiontype")));
        data.setQuestiontitle(c.getString(c.getColumnIndexOrThrow("questiontitle")));
        data.setQuestion(c.getString(c.getColumnIndexOrThrow("question")));
        data.setQuestionarticle(c.getString(c.getColumnIndexOrThrow("questionarticle")));
        data.setArticleType(c.getInt(c.getColumnIndexOrThrow("articletype")));
        data.setQuestionselect(c.getString(c.getColumnIndexOrThrow("questionselect")));
        data.setQuestionselectnumber(c.getInt(c.getColumnIndexOrThrow("questionselectnumber")));
        data.setQuestionanswer(c.getString(c.getColumnIndexOrThrow("questionanswer")));
        data.setAnswertype(c.getString(c.getColumnIndexOrThrow("answertype")));
        data.setDifficult(c.getString(c.getColumnIndexOrThrow("difficult")));
        data.setKeyword(c.getString(c.getColumnIndexOrThrow("keyword")));
        data.setRowValue(c.getString(c.getColumnIndexOrThrow("rowvalue")));
        data.setColumnValue(c.getString(c.getColumnIndexOrThrow("columnvalue")));
        data.setAvgTime(c.getString(c.getColumnIndexOrThrow("avgtime")));
        return data;
    }

    /**
     * Reads by column name, so callers select * from parse. A missing column makes
     * getColumnIndexOrThrow throw.
     */
    private NetParData readNetPar(Cursor c) {
        NetParData data = new NetParData();
        data.setParsid(c.getInt(c.getColumnIndexOrThrow("parsid")));
        data.setUserid(c.getString(c.getColumnIndexOrThrow("userid")));
        data.setP_content(c.getString(c.getColumnIndexOrThrow("p_content")));
        data.setP_time(c.getString(c.getColumnIndexOrThrow("p_time")));
        data.setP_audit(c.getInt(c.getColumnIndexOrThrow("p_audit")));
        data.setExplainAudio(c.getString(c.getColumnIndexOrThrow("explainAudio")));
        data.setPrice(c.getInt(c.getColumnIndexOrThrow("price")));
        return data;
    }

    /**
     * Expects the id in column 0 and the name in column 1. selection may be null when the SQL has
     * no placeholders.
     */
    private List<SelectOGBean> queryIdNames(String sql, String[] selection) {
        List<SelectOGBean> list = new ArrayList<>();
        Cursor c = db.rawQuery(sql, selection);
        while (c.moveToNext()) {
            list.add(new SelectOGBean(c.getInt(0), c.getString(1)));
        }
        c.close();
        return list;
    }

    private void saveIdNames(String table, List<SelectOGBean> list) {
        // A null or empty list leaves the table as it is. Otherwise the table is cleared and
        // refilled in one transaction, so a failure keeps the old rows.
        if (list == null || list.isEmpty()) return;
        db.beginTransaction();
        try {
            db.delete(table, null, null);
            for (SelectOGBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("id", bean.getId());
                values.put("name", bean.getName());
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /* ---------------- helpers ---------------- */

    /**
     * "12,7,30" gives [12, 7, 30]; empty parts and non-numbers are skipped.
     */
    static List<Integer> splitIds(String ids) {
        List<Integer> list = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) return list;
        for (String id : ids.split(",")) {
            id = id.trim();
            // Parts are trimmed before the digit-only check, so " 7" counts, while "-3" and "7a"
            // are skipped.
            if (id.matches("\\d+")) {
                list.add(Integer.parseInt(id));
            }
        }
        return list;
    }

    static String placeholders(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // placeholders(3) is "?,?,?", and 0 gives an empty string.
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    private static String[] withIds(int first, List<Integer> ids) {
        // withIds(4, [12, 7]) is ["4", "12", "7"]: the leading value fills the sectionid slot
        // ahead of the IN list.
        String[] selection = new String[ids.size() + 1];
        selection[0] = String.valueOf(first);
        for (int i = 0; i < ids.size(); i++) {
            selection[i + 1] = String.valueOf(ids.get(i));
        }
        return selection;
    }

    private static String[] args(int... values) {
        // args(3, 5) is ["3", "5"], because rawQuery takes every bound argument as a string.
        String[] selection = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            selection[i] = String.valueOf(values[i]);
        }
        return selection;
    }
}
