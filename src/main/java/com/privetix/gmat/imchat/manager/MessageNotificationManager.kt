/*
 * Opens the system notification settings page for this app. Below Android 8.0 it falls back to the
 * app details page.
 */
package com.privetix.gmat.imchat.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 打开本应用的系统通知设置页，让用户开启答疑消息通知
 */
object MessageNotificationManager {

    @JvmStatic
    fun openNotificationSettingByChannelId(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // 8.0 以下没有通知设置页，打开应用详情
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
        // Starting an activity from a non-Activity context, such as the application, requires
        // NEW_TASK, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
