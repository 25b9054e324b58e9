// Stand-in for iFlytek MSC speech recognition (a host service that can't run here): keeps its parameters; the InitListener is told the speech service is not available here.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    /**
     * Null until SpeechUtility.createUtility has run, as in the SDK.
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(SpeechError.ERROR_UNAVAILABLE));
        }
        return new SpeechRecognizer();
    }

    /**
     * A null value removes the parameter; "params" with null clears them all.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

}
