/*
 * Turns an incoming PushData into a system notification and decides what a tap on it does, based
 * on the push's inform type. disPatch() bumps a shared counter and then takes one of three paths:
 * it only signals RxBus (type 1), does nothing (type 2), or builds a PendingIntent and posts a
 * notification. Type 3 opens the practice screen directly, types 4 to 8 route the tap through
 * NotificationClickReceiver with the whole PushData attached, and any other type opens
 * MainActivity. One lazily created instance holds the NotificationManager and the counter, which
 * serves as both PendingIntent request code and notification id.
 */
package com.privetix.gmat.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.rxbus.RxBus;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.message.PushData;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;
import com.privetix.gmat.activity.maketest.PracticeActivity;

import java.util.ArrayList;
import java.util.List;

public class PushDispatch {
    /**
     * 1 每日一推送
     * 2 考情推送
     * 3 考前押题解析推送
     * 4  课程信息推送
     * 5 直播信息推送
     * 6 刷题活动推送
     * 7 h5链接推送
     * 8 资料推送
     */

    private NotificationManager manager;
    /**
     * Incremented before every non-empty dispatch, so the first notification uses 2. Distinct
     * values keep notifications separate and stop FLAG_CANCEL_CURRENT from cancelling the
     * PendingIntent of an earlier one still on screen.
     */
    private int notify_id = 1;
    public static final String PRIMARY_CHANNEL_ID = "default";

    private PushDispatch() {
        // 8.0 以上需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets these notifications show as heads-up alerts; this runs once,
            // when the single instance is first built.
            NotificationChannel notificationChannel1 = new NotificationChannel(PRIMARY_CHANNEL_ID, "notice", NotificationManager.IMPORTANCE_HIGH);
            getManager().createNotificationChannel(notificationChannel1);
        }
    }

    private static PushDispatch pushDispatch;

    /**
     * Lazily creates the one instance under the class lock, so the constructor's channel setup
     * happens on first use.
     */
    public static PushDispatch getInstance() {
        if (pushDispatch == null) {
            synchronized (PushDispatch.class) {
                if (pushDispatch == null) {
                    pushDispatch = new PushDispatch();
                }
            }
        }
        return pushDispatch;
    }

    /**
     * 转发
     */
    public void disPatch(PushData data) {
        String informType = data.getInformType();
        // A null or empty type returns before the counter moves, so no id is used up.
        if (TextUtils.isEmpty(informType)) return;
        notify_id = notify_id + 1;
        switch (informType) {
            // Type 1 only signals RxBus subscribers, using the push's type as the id. Type 2 does
            // nothing, though the counter has already advanced.
            case "1":
                //每日一推
                pushMessageRedStatus(data.getType());
                break;
            case "2":
                //考情推送
                break;
            case "3":
                //考前押题解析推送
                if (data.getPars() != null) {
                    // Bundled parse data is written to the local database before the notification
                    // is posted.
                    DBUtil.getInstance().updateOrInsertParse(data.getPars());
                }
                // Unlike types 4 to 8, this tap starts PracticeActivity directly, so the push does
                // not pass through NotificationClickReceiver.
                createNotification(getPendingIntent(getAnalysisIntent(data.getContentid())), data);
                break;
            case "4":
                //课程信息推送
                createNotification(getNotifyPendingIntent(newPushDataIntent(data)), data);
                break;
            case "5":
                //直播信息推送
                createNotification(getNotifyPendingIntent(newPushDataIntent(data)), data);
                break;
            case "6":
                //刷题活动推送
                createNotification(getNotifyPendingIntent(newPushDataIntent(data)), data);
                break;
            case "7":
                //h5链接推送
                createNotification(getNotifyPendingIntent(newPushDataIntent(data)), data);
                break;
            case "8":
                // 资料推送
                createNotification(getNotifyPendingIntent(newPushDataIntent(data)), data);
                break;
            default:
                // Unknown types still post a notification; tapping it just opens MainActivity,
                // because getMainIntent ignores the id.
                createNotification(getPendingIntent(getMainIntent(data.getContentid())), data);
                break;
        }
    }

    private Intent getInfoIntent(String id) {
        Intent intent = new Intent(Factory.app(), ExamInformationActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, id);
        return intent;
    }

    private Intent getMainIntent(String id) {
        Intent intent = new Intent(Factory.app(), MainActivity.class);
        return intent;
    }

    private Intent getH5Intent(String url) {
        Intent intent = new Intent(Factory.app(), DealActivity.class);
        intent.putExtra("title", "活动");
        intent.putExtra("url", url);
        return intent;
    }

    private Intent getBrushActIntent(String id) {
        Intent intent = new Intent(Factory.app(), PubCourseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", PubCourseDetailActivity.FROM_BRUSH);
        return intent;
    }

    private Intent getPubCourseIntent(String id) {
        Intent intent = new Intent(Factory.app(), PubCourseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", PubCourseDetailActivity.FROM_PUB);
        return intent;
    }

    private PendingIntent getNotifyPendingIntent(Intent intent) {
        // A broadcast PendingIntent delivers the tap to NotificationClickReceiver, which does its
        // database and bus bookkeeping before choosing a screen.
        return PendingIntent.getBroadcast(Factory.app(), notify_id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private PendingIntent getPendingIntent(Intent intent) {
        return PendingIntent.getActivity(Factory.app(), notify_id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private Intent newPushDataIntent(PushData data) {
        Intent intent = new Intent(Factory.app(), NotificationClickReceiver.class);
        // The whole PushData travels as a serializable extra under "data", the key
        // NotificationClickReceiver reads.
        intent.putExtra("data", data);
        return intent;
    }

    /**
     * Builds a practice session holding a single question. The id string, converted with
     * StringUtil.StringToInt, becomes the only entry in the TikuData question list, opened in
     * search mode.
     */
    private Intent getAnalysisIntent(String id) {
        Intent intent = new Intent(Factory.app(), PracticeActivity.class);
        List<Integer> contentId = new ArrayList<>();
        contentId.add(StringUtil.StringToInt(id));
        TikuData tikuData = new TikuData();
        tikuData.setQuestionList(contentId);
        intent.putExtra(PracticeActivity.EXTRA_DATA, tikuData);
        intent.putExtra(PracticeActivity.EXTRA_FROM, PracticeActivity.FROM_SEARCH);
        return intent;
    }


    /**
     * Title and text come straight from the push. Auto-cancel removes the notification once
     * tapped, and using notify_id as its id means a later dispatch does not replace it.
     */
    private void createNotification(PendingIntent intent1, PushData data) {
        Notification notify = new NotificationCompat.Builder(Factory.app(), PRIMARY_CHANNEL_ID)
                .setContentText(data.getMessage())
                .setContentTitle(data.getTitle())
                .setAutoCancel(true)
                .setContentIntent(intent1)
                .setSmallIcon(R.mipmap.icon_round_logo)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        getManager().notify(notify_id, notify);
    }
    private static void pushMessageRedStatus(String cid) {
        // Posts a PushData built from the id and true on the REFRESH_PUSH_DATA tag for
        // subscribers.
        RxBus.getDefault().post(new PushData(cid, true), "REFRESH_PUSH_DATA");
    }
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) Factory.app().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }
}
