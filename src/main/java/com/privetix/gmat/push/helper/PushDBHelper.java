/*
 * Keeps a process-wide helper around the greenDAO DAO for PushData rows. Every read and write
 * fetches the DAO through getPushDataDao, which asks PushDaoManager for its current session, so a
 * call made after closeDb reopens the database through the manager's lazy getters. Reads are
 * ordered by CreateTime, newest first. They filter on InformType ("1" or "2") and on Status, and
 * some return pages of ten.
 */
package com.privetix.gmat.push.helper;

import android.util.Log;

import com.privetix.factory.data.message.PushData;
import com.privetix.factory.push.dao.PushDataDao;
import com.privetix.gmat.GmatApp;

import java.util.List;

public class PushDBHelper {
    private static PushDBHelper helper;
    /**
     * Shared with the static getPushDataDao. It stays null until the first instance is
     * constructed, so getInstance must run before any static DAO access.
     */
    private static PushDaoManager manager;
    private static PushDataDao pushDataDao;

    public static PushDBHelper getInstance(){
        if (helper==null){
            synchronized (PushDBHelper.class){
                if (helper==null){
                    helper=new PushDBHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Gives the manager the application context before asking for a session, because the manager
     * opens the database with that context on first use.
     */
    public PushDBHelper(){
        manager=PushDaoManager.getInstance();
        manager.init(GmatApp.getInstance());
        pushDataDao=manager.getDaoSession().getPushDataDao();
    }

    public static PushDataDao getPushDataDao(){
        return manager.getDaoSession().getPushDataDao();
    }

    public void insertOrReplace(PushData pushData){
        Log.e("查询数据库","insertOrReplace:添加 "+pushData.getTitle());
        // Replaces any stored row with the same key, so storing the same push twice keeps a single
        // row.
        getPushDataDao().insertOrReplace(pushData);
    }

    public List<PushData> selectPushDataList(int curr){
        // curr is a 1-based page number: curr = 3 skips (3-1)*10 = 20 rows and returns rows 21 to
        // 30, newest first.
        return getPushDataDao().queryBuilder().orderDesc(PushDataDao.Properties.CreateTime).offset((curr-1)*10).limit(10).list();
    }

    public List<PushData> selectAllPushData(){
        List<PushData> list=getPushDataDao().queryBuilder().orderDesc(PushDataDao.Properties.CreateTime).list();
        Log.e("查询数据库","selectAllPushData: "+(list==null?"list=null":list.size()));
        return list;
    }
    public List<PushData> selectAllNoReadPushData(){
        // Returns only rows whose Status equals 1, across every InformType.
        return getPushDataDao().queryBuilder().where(PushDataDao.Properties.Status.eq(1)).orderDesc(PushDataDao.Properties.CreateTime).list();
    }

    //查询系统未读消息
    public List<PushData> selectNoReadSystemPushData(){
        // Both conditions must hold, because greenDAO joins several where arguments with AND.
        return getPushDataDao().queryBuilder().where(PushDataDao.Properties.InformType.eq("2"),PushDataDao.Properties.Status.eq(1)).orderDesc(PushDataDao.Properties.CreateTime).list();
    }

    //查询所有系统消息
    public List<PushData> selectAllSystemPushData(){
        return getPushDataDao().queryBuilder().where(PushDataDao.Properties.InformType.eq("2")).orderDesc(PushDataDao.Properties.CreateTime).list();
    }

    //查询活动未读消息
    public List<PushData> selectNoReadActivityPushData(){
        return getPushDataDao().queryBuilder().where(PushDataDao.Properties.InformType.eq("1"),PushDataDao.Properties.Status.eq(1)).orderDesc(PushDataDao.Properties.CreateTime).list();
    }

    //查询所有活动消息
    public List<PushData> selectAllActivityPushData(){
        return getPushDataDao().queryBuilder().where(PushDataDao.Properties.InformType.eq("1")).orderDesc(PushDataDao.Properties.CreateTime).list();
    }


    //查询系统消息
    public List<PushData> selectSystemPushData(int curr){
        return getPushDataDao().queryBuilder().where(PushDataDao.Properties.InformType.eq("2")).orderDesc(PushDataDao.Properties.CreateTime).offset((curr-1)*10).limit(10).list();
    }

    //查询活动消息
    public List<PushData> selectActivityPushData(int curr){
        return getPushDataDao().queryBuilder().where(PushDataDao.Properties.InformType.eq("1")).orderDesc(PushDataDao.Properties.CreateTime).offset((curr-1)*10).limit(10).list();
    }
    //删除全部数据
    public void deleteAllActivityData(){
        // Clears the whole PushData table, not only the rows with InformType "1".
        getPushDataDao().deleteAll();
    }
    //更新数据
    public void updataStatus(PushData pushData){
        // Writes all columns of the given entity back to its row, matched by key, so the entity
        // must already be stored.
        getPushDataDao().update(pushData);
    }

    //跟新列表数据
    public void updateStatusInTx(List<PushData>pushData){
        // Updates the whole list inside one transaction, so either every row changes or none does.
        getPushDataDao().updateInTx(pushData);
    }

    //关闭数据库连接
    public void closeDb(){
        if (manager!=null){
            manager.closeConnection();
        }
    }
}
