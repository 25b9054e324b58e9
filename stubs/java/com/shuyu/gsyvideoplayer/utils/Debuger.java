// Stand-in for GSYVideoPlayer (a video player host that can't run here): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";
    private static boolean debug;

    public static void enable() {
        debug = true;
    }

    public static void printfError(String log) {
        Log.e(TAG, String.valueOf(log));
    }
}
