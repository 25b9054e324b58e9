// Stand-in for Tencent TRTC/LiteAV (a real-time audio/video host that can't run here): only the members this app calls.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
