/*
 * Keeps a persisted list of home ads already shown, through IdentSPUtil, and removes those ads
 * from freshly fetched lists. saveShowAdRecord appends one ad to the stored list. dealAdData drops
 * each incoming ad whose image string matches any stored record, so an ad that has been recorded
 * is filtered out on every later call.
 */
package com.privetix.gmat.view.ad;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeAdDataHelper {
    private static SQLiteDatabase sqLiteDatabase;

    private HomeAdDataHelper(Context context) {
        sqLiteDatabase = SQLiteDatabase.openDatabase(context.getDatabasePath("gmat.db").getPath(),
                null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Reads, appends to and writes back the whole list; a null stored list starts a new one, and
     * an ad already present is appended again.
     */
    public static void saveShowAdRecord(MakeTestIndexData.JumpBean jumpBean) {
        List<MakeTestIndexData.JumpBean> list = IdentSPUtil.getHomeAdRecord();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(jumpBean);
        IdentSPUtil.setHomeAdRecord(list);
    }

    /**
     * 过滤掉本地已记录过的数据
     *
     * @param list 待过滤的数据
     * @return 过滤后的数据
     */
    public static List<MakeTestIndexData.JumpBean> dealAdData(List<MakeTestIndexData.JumpBean> list) {
        // The incoming list is edited in place through its iterator and that same object is
        // returned, so the caller's list must support removal.
        List<MakeTestIndexData.JumpBean> savedRecords = IdentSPUtil.getHomeAdRecord();
        String s1 = "\u6d4b\u8bd5";
        if (savedRecords != null && savedRecords.size() > 0) {
            Log.e(s1, "\u672c\u5730\u6709\u8bb0\u5f55");
            Iterator<MakeTestIndexData.JumpBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                MakeTestIndexData.JumpBean jumpBean = iterator.next();
                for (MakeTestIndexData.JumpBean savedBean : savedRecords) {
                    // TextUtils.equals also treats two null images as equal. Example: with stored
                    // [a.png] and incoming [a.png, b.png], the result is [b.png].
                    if (TextUtils.equals(savedBean.getImage(), jumpBean.getImage())) {
                        //这个需要过滤
                        iterator.remove();
                        // Stops scanning stored records once the current ad is removed, because
                        // calling remove twice on the same element throws.
                        break;
                    }
                }
            }
        } else {
            Log.e(s1, "\u672c\u5730\u6ca1\u6709\u8bb0\u5f55");
        }
        return list;
    }
}
