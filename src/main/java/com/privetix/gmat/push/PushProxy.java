/*
 * Wraps JPush registration: stopping push, checking connectivity, and binding the device to an
 * alias built from a user id. setAlias() resumes push if it was stopped, validates the prefixed
 * alias, and passes it to JPush with a shared callback. When that callback reports code 6002, the
 * case its log message calls a timeout, it schedules setAlias() again after 20 seconds with the
 * most recent uid. Retries therefore repeat until the call succeeds or fails with another code.
 */
package com.privetix.gmat.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.privetix.factory.Factory;
import com.privetix.gmat.GmatApp;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 推送代理
 */
public class PushProxy {
    private PushProxy() {
    }

    public static void stopPush() {
        JPushInterface.stopPush(GmatApp.getInstance());
    }

    /**
     * Returns false when there is no active network at all, as well as when one exists but is not
     * connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Most recent uid passed to setAlias(). The retry reads this rather than the callback's alias,
     * so a newer uid set in the meantime takes precedence.
     */
    private static String lastAliasUid;
    // 调用 JPush 接口来设置别名。
    public static void setAlias(String uid) {
        String alias = "lgw" + uid;
        lastAliasUid = uid;
        // 用户当前没有启动则启动推送
        if (JPushInterface.isPushStopped(GmatApp.getInstance())) {
            JPushInterface.resumePush(GmatApp.getInstance());
        }
        // Validation comes after resuming, so an invalid alias still resumes push but is never
        // sent to JPush.
        if (!isValidTagAndAlias(alias)) {
            return;
        }
        Log.i("测试测试", "setAlias: " + alias);
        JPushInterface.setAlias(Factory.app(), alias, mAliasCallback);

    }

    private static TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs="";
            Log.e("测试测试","gotResult:code ="+code+"alias="+alias);
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    if (code == 6002) {
                        // 超时后延迟重试设置别名
                        if (lastAliasUid != null) {
                            Observable.just(lastAliasUid).delay(20, TimeUnit.SECONDS).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    setAlias(s);
                                }
                            });
                        }
                        logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    }
            }
            Log.e("激光推送链接", "gotResult: " + logs);
        }
    };


    // 校验Tag Alias 只能是数字、英文字母、中文和部分符号
    private static boolean isValidTagAndAlias(String s) {
        // Accepts one or more characters drawn from the basic CJK ideograph block, digits, ASCII
        // letters and the listed symbols. Spaces and hyphens fail: "lgw12" matches, but "lgw 12"
        // does not.
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
        Matcher m = p.matcher(s);
        return m.matches();
    }


}
