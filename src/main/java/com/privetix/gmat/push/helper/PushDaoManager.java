/*
 * Holds one lazily opened greenDAO database, pushmsg.db, and the session built on it. init must
 * store a context before the first getDaoMaster call, because that call opens the database with
 * it. getDaoSession builds the master on demand. closeConnection discards both, so the next
 * getDaoSession reopens everything.
 */
package com.privetix.gmat.push.helper;

import android.content.Context;

import com.privetix.factory.push.dao.DaoMaster;
import com.privetix.factory.push.dao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class PushDaoManager {
    private static volatile PushDaoManager daoManager;
    private static String DB_NAME = "pushmsg.db";
    private Context mContext;
    private DaoMaster daoMaster;
    private DaoSession mSession;
    private DaoMaster.DevOpenHelper mHelper;
    public static PushDaoManager getInstance() {
        if (daoManager == null) {
            synchronized (PushDaoManager.class) {
                if (daoManager == null) {
                    daoManager = new PushDaoManager();
                }
            }
        }
        return daoManager;
    }

    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * Opens a writable database on the first call and reuses it until closeHelper clears it.
     */
    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            mHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME, null);
            daoMaster = new DaoMaster(mHelper.getWritableDb());
        }
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        if (mSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            mSession = daoMaster.newSession();
        }
        return mSession;
    }

    /**
     * 打开输出日志
     */
    public void setDebug() {
        // These are static flags on QueryBuilder, so they turn on SQL and bound-value logging for
        // every query in the process.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * 关闭数据库
     */
    public void closeConnection() {
        // The session cache is cleared before the helper closes the database under it.
        closeDaoSession();
        closeHelper();
    }

    public void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
            // Nulling daoMaster makes getDaoMaster open a new helper on its next call.
            daoMaster = null;
        }
    }

    public void closeDaoSession() {
        if (mSession != null) {
            mSession.clear();
            mSession = null;
        }
    }
}
