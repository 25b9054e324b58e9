/*
 * Handles JPush callbacks: tag, alias and mobile-number results go to TagAliasOperatorHelper,
 * custom messages are parsed into PushData, and notification taps open a screen. A custom
 * message's JSON extra becomes a PushData; type "4" is stored through PushDBHelper and announced
 * on RxBus, and every message that parses to non-null then goes to PushDispatch. A tapped
 * notification's extras pick the target in toOtherActivity, which opens SplashActivity when the
 * extras are empty or parse to null.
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

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.rxbus.RxBus;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.message.PushData;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.launch.SplashActivity;
import com.privetix.gmat.activity.personal.message.CommentMessageActivity;
import com.privetix.gmat.push.helper.PushDBHelper;

/**
 * 自定义接收器
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The shared helper sees the result before the base receiver's own handling runs; the
        // other three operator callbacks follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Arrival is only logged; choosing a screen waits until the user opens the notification in
        // onNotifyMessageOpened.
        super.onNotifyMessageArrived(context, message);
        // 接收通知
        LogUtil.i("测试测试：onNotifyMessageArrived收到了通知" + message.notificationContent);
    }

    /**
     * Posts a fixed-text notification that opens pendingIntent on channel "101". On Android O and
     * later the channel is created first, because a channel id must exist there before a
     * notification posted to it is shown. Ongoing together with auto-cancel means a tap dismisses
     * it but a swipe does not.
     */
    private void createNotification(Context context, PendingIntent pendingIntent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("101", "notice",
                    NotificationManager.IMPORTANCE_LOW);
            // Without a manager there is nothing to post to, so the method stops before building.
            if (null == notificationManager) return;
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = new NotificationCompat.Builder(context, "101")
                .setContentText("content")
                .setContentTitle("title")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.icon_round_logo)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOngoing(true)
                //设置优先级
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
        // The fixed id 101 makes each call replace the previous notification from this method
        // instead of adding another.
        notificationManager.notify(101, notification);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.i("测试测试：CustomMessage" + customMessage.title);
        LogUtil.i("测试测试：CustomMessage" + customMessage.message);
        LogUtil.i("测试测试：CustomMessage" + customMessage.extra);
        String extra = customMessage.extra;
        // With no extra there is nothing to build a PushData from, so the message stops here after
        // logging.
        if (TextUtils.isEmpty(extra)){
            return;
        }
        PushData msg = JsonUtil.GsonToBean(extra, PushData.class);
        if (msg != null){
            // The message body becomes the title, and status 1 and the creation time are set on
            // this device; the time is the receipt moment in epoch milliseconds, turned into a
            // string.
            msg.setTitle(customMessage.message);
            msg.setStatus(1);
            msg.setCreateTime(System.currentTimeMillis() + "");
            // Only type "4" is saved and broadcast; the insert comes before the post, so a
            // subscriber that reloads from the database already finds the new row.
            if ("4".equals(msg.getType())){
                PushDBHelper.getInstance().insertOrReplace(msg);
                RxBus.getDefault().post(true, "RXBUS_RECEIVE_NEW_PUSH");
            }
            // Every parsed message, whatever its type, is dispatched, including type "4".
            PushDispatch.getInstance().disPatch(msg);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

        LogUtil.i("测试测试：onNotifyMessageOpened点击了通知");
        LogUtil.i("测试测试：onNotifyMessageOpened" + message.notificationTitle);
        LogUtil.i("测试测试：onNotifyMessageOpened" + message.notificationExtras);
        String notificationExtras = message.notificationExtras;
        // Empty extras and extras that parse to null both pass "" to toOtherActivity, which sends
        // both to the splash screen.
        if (TextUtils.isEmpty(notificationExtras)){
            toOtherActivity(context, "");
            return;
        }

        LogUtil.i("测试测试：onNotifyMessageOpened" + "msg");
        PushData msg = JsonUtil.GsonToBean(notificationExtras, PushData.class);
        if (msg != null){
            // The screen is chosen by informType, not by the type field used in onMessage.
            toOtherActivity(context, msg.getInformType());
        }else {
            toOtherActivity(context, "");
        }
    }

    /**
     * Routes by type: empty or null opens SplashActivity, "1" opens CommentMessageActivity, and
     * any other value opens MainActivity.
     */
    private void toOtherActivity(Context context, String type){
        if (TextUtils.isEmpty(type)){
            LogUtil.i("测试测试：onNotifyMessageOpened context = " + (context == null));
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
            // closes the activities above any SplashActivity already in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return;
        }

        switch (type){
            case "1":
                //评论消息
                CommentMessageActivity.show(context, CommentMessageActivity.class);
                break;
            // Only NEW_TASK is set here, so activities above an existing MainActivity are left in
            // place.
            default:
                //点击其他推送消息
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }

    private void pushMessageRedStatus(String type){
        // Subscribers to the "REFRESH_PUSH_DATA" tag receive a PushData made from type and true.
        RxBus.getDefault().post(new PushData(type, true), "REFRESH_PUSH_DATA");
    }
}
