/*
 * Handles a tap on a notification that PushDispatch posted for push types 4 to 8. It reads the
 * PushData carried in the broadcast, saves it to the push database with status 0, and announces
 * the change on RxBus. It then opens the screen that matches the push type. The content id is
 * reused per type as a course id, a web URL or an information id. Types outside 4 to 8 still
 * update the database and the bus but open nothing.
 */
package com.privetix.gmat.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.data.message.PushData;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.course.CourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.push.helper.PushDBHelper;

public class NotificationClickReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        PushData data = (PushData) intent.getSerializableExtra("data");
        Log.e("广播接收", "onReceive: " + data.toString());
        data.setStatus(0);
        PushDBHelper.getInstance().updataStatus(data);
        // Subscribers on this tag learn that a push changed status; the payload is just true.
        RxBus.getDefault().post(true, "RXBUS_RECEIVE_NEW_PUSH");
        Intent intent1 = null;
        switch (data.getInformType()) {
            case "4":
                intent1 = new Intent(Factory.app(), CourseDetailActivity.class);
                intent1.putExtra("id", data.getContentid());
                break;
            case "5":
                intent1 = new Intent(Factory.app(), PubCourseVodActivity.class);
                intent1.putExtra("id", data.getContentid());
                // The push's type string is converted to an int before it is handed to the
                // live-course screen.
                intent1.putExtra("type", StringUtil.StringToInt(data.getType()));
                break;
            case "6":
                intent1 = new Intent(Factory.app(), PubCourseDetailActivity.class);
                intent1.putExtra("id", data.getContentid());
                intent1.putExtra("from", PubCourseDetailActivity.FROM_BRUSH);
                break;
            case "7":
                intent1 = new Intent(Factory.app(), DealActivity.class);
                intent1.putExtra("title", "活动");
                intent1.putExtra("url", data.getContentid());
                break;
            case "8":
                intent1 = new Intent(Factory.app(), ExamInformationActivity.class);
                intent1.putExtra(Intent.EXTRA_TEXT, data.getContentid());
                break;
        }
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity, and
        // starting an activity from it without that flag fails.
        if (intent1 != null) {
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }
}
