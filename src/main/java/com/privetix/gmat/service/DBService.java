package com.privetix.gmat.service;

import android.app.IntentService;
import android.content.Intent;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.persistence.db.DBHelper;
import com.privetix.factory.persistence.db.DBManager;
import com.privetix.factory.persistence.sp.IdentSPUtil;

public class DBService extends IntentService {

    public DBService() {
        super("databasecopy");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DBManager dbManager = new DBManager(getApplicationContext());
        long startTime = System.currentTimeMillis();
        long multiStartTime = startTime;
        LogUtil.logI("DBService", "拷贝开始：" + startTime);
        boolean isCopySucc = dbManager.copyDatabase();
        long endTime = System.currentTimeMillis();
        LogUtil.logI("DBService", "拷贝结束：" + (endTime - multiStartTime));
        if (isCopySucc) {
            //只有拷贝成功才设置初始数据库标识
            IdentSPUtil.setLocalDBVersion(DBHelper.DB_VERSION);
        }
        // The load flag follows the copy result, so syncTiKu below only starts the sync
        // after a successful copy; the version marker DBHelper.DB_VERSION also depends on success.
        IdentSPUtil.setLoadLocalDB(isCopySucc);

        //开启更新题库
        syncTiKu();
    }

    private void syncTiKu() {
        //如果本地数据库加载成功才开启更新
        if (IdentSPUtil.isLoadLocalDB()) {
            SyncTikuManager stm = new SyncTikuManager(this);
            stm.start();
        }
    }
}
