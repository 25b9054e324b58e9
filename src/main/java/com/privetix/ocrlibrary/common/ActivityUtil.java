/*
 * Starts the Activity whose class name is given, resolved in the caller's package, with the VIEW
 * action and the text in the "content" extra.
 */
package com.privetix.ocrlibrary.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 通用类目跳转工具类
 */
public class ActivityUtil {
    /**
     * 跳转到指定Activity
     *
     * @param context Context
     * @param clazz   目标Activity类名
     * @param text    跳转的内容
     */
    public static void toNext(Context context, String clazz, String text) {
        ComponentName componentName = new ComponentName(context,
                clazz);
        Intent intent = new Intent();
        intent.putExtra("content", text);
        intent.setComponent(componentName);
        intent.setAction("android.intent.action.VIEW");
        context.startActivity(intent);
    }
}
