package com.privetix.ocrlibrary.ocr.thrlib;

import android.content.Context;

/**
 * Entry to the OCR engine. The engine is a host service that does not run here (plain stand-in):
 * every recognition answers that the service is unavailable, and there is nothing to release.
 */
public class OCRProxy {

    /**
     * Recognizes the text of the image at imagePath; the answer goes to the listener.
     */
    public static void recognizeGeneral(Context context, String imagePath, OnResultListener listener) {
        listener.onError("文字识别服务不可用");
    }

    /**
     * Releases the engine's resources.
     */
    public static void orcRelease() {
    }

    public interface OnResultListener {
        void onResult(String text);

        void onError(String msg);
    }
}
