/*
 * Opens the local "record.db" SQLite database at schema version 22 and handles its creation and
 * upgrades. Creating the database passes table setup to MigrationHelper with false. Upgrading
 * walks each version step from the old version to the new one, and only step 19 does any work.
 * That step runs the same MigrationHelper setup with true and then adds the KZID column to the
 * practice table if it is missing.
 */
package com.privetix.factory.persistence.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.privetix.common.utils.LogUtil;

public class DBHelper extends SQLiteOpenHelper {

    private static String DBHELPER_NAME = "record.db";
    /**
     * DBManager also reads this number to decide whether its bundled file is out of date.
     */
    public static final int DB_VERSION = 22;


    public DBHelper(Context context) {
        super(context, DBHELPER_NAME, null, DB_VERSION);
        LogUtil.logI(getClass().getSimpleName(), "CODE = " + DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //创建数据库
        LogUtil.logI(getClass().getSimpleName(), "CODE CREATE = " + DB_VERSION);
        MigrationHelper.getInstance().onCreate(sqLiteDatabase, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {


        // Both ends are inclusive, so an upgrade from 18 to 22 visits 18 through 22, and an
        // upgrade from 19 also runs step 19.
        for (int versionCode = oldVersion; versionCode <= newVersion; versionCode++) {
            LogUtil.logI(getClass().getSimpleName(), "versionCode = " + versionCode);
            switch (versionCode) {
                // Upgrades that start at 20 or later never reach this step, so they change
                // nothing.
                case 19:
                    MigrationHelper.getInstance().onCreate(sqLiteDatabase, true);
                    //缺少字段时补充
                    if (!checkColumnExist(sqLiteDatabase, PracticeTable.TABLE_NAME_CP, PracticeTable.KZID)) {
                        sqLiteDatabase.execSQL("ALTER TABLE " + PracticeTable.TABLE_NAME_CP + " ADD " + PracticeTable.KZID + " int");
                    }
                    break;
            }
        }
    }

    /**
     * Returns true only if the query succeeds and lists the column; any exception leaves the
     * result false.
     */
    private boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        boolean result = false;
        Cursor cursor = null;

        try {
            //只取列信息，不取数据
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // With LIMIT 0 the cursor has no rows but still carries the column names, and
            // getColumnIndex returns -1 for a name that is absent.
            result = null != cursor && cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }


}
