/*
 * Builds the six tables of the record database with raw SQL, using either plain CREATE TABLE or
 * CREATE TABLE IF NOT EXISTS so that one method serves both a first creation and an upgrade. The
 * answer, redo and CP tables share a single column list, and the CP table adds KZID to it. The
 * collection, note and number tables each have their own smaller column sets. The singleton holds
 * no state, so callers only pass in the open database.
 */
package com.privetix.factory.persistence.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the tables of record.db.
 */
public class MigrationHelper {
    private static final MigrationHelper instance = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return instance;
    }

    /**
     * @param isUpgrade true on an upgrade, where some tables may exist already
     */
    public void onCreate(SQLiteDatabase db, boolean isUpgrade) {
        // With isUpgrade false, a table that already exists makes execSQL throw SQLiteException.
        // With true, an existing table is skipped and keeps the columns it has; nothing here
        // alters it.
        String create = isUpgrade ? "CREATE TABLE IF NOT EXISTS " : "CREATE TABLE ";
        // The shared column list is left without its closing parenthesis, so each caller closes it
        // and the CP table can append KZID first.
        String record = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PracticeTable.USERID + " TEXT, "
                + PracticeTable.QUESTIONID + " INTEGER, "
                + PracticeTable.TESTRESULT + " INTEGER, "
                + PracticeTable.SERIALTID + " INTEGER, "
                + PracticeTable.STID + " INTEGER, "
                + PracticeTable.EXERCISESTATE + " INTEGER, "
                + PracticeTable.NEWSTATUS + " INTEGER, "
                + PracticeTable.USETIME + " TEXT, "
                + PracticeTable.STARTMAKE + " TEXT, "
                + PracticeTable.YOUANSWER + " TEXT";
        // The answer and redo tables get the same columns in the same order, which lets
        // PracticeManager.wrongSets combine them with SELECT * and UNION ALL.
        db.execSQL(create + PracticeTable.TABLE_NAME + record + ")");
        db.execSQL(create + PracticeTable.TABLE_NAME_REDO + record + ")");
        db.execSQL(create + PracticeTable.TABLE_NAME_CP + record + ", " + PracticeTable.KZID + " INTEGER)");
        db.execSQL(create + PracticeTable.TABLE_NAME_COLLECTION + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PracticeTable.USERID + " TEXT, " + PracticeTable.QUESTIONID + " INTEGER)");
        db.execSQL(create + PracticeTable.TABLE_NAME_NOTE + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PracticeTable.QUESTIONID + " INTEGER, " + PracticeTable.TYPE + " INTEGER, " + PracticeTable.CONTENT + " TEXT, "
                + PracticeTable.IMAGES + " TEXT, " + PracticeTable.UPDATETIME + " INTEGER)");
        // No unique constraint covers NUMKEY and TYPE; PracticeManager keeps one row per pair by
        // updating before it inserts.
        db.execSQL(create + PracticeTable.TABLE_NAME_NUMBER + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PracticeTable.NUMKEY + " TEXT, " + PracticeTable.TYPE + " INTEGER, " + PracticeTable.TIMES + " INTEGER)");
    }
}
