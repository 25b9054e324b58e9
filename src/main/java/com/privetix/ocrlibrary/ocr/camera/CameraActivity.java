/*
 * Runs a one-shot capture-and-recognize flow. show starts this activity for a result, onCreate
 * launches the system camera, onActivityResult writes the returned bitmap to outputFilePath as a
 * JPEG, and the OCR proxy reads that file. Every path ends in finish(). Only a recognized text
 * sets a result, so a cancel, a failed save or a recognition error returns to the caller without
 * one.
 */
package com.privetix.ocrlibrary.ocr.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.privetix.ocrlibrary.common.ActivityUtil;
import com.privetix.ocrlibrary.ocr.thrlib.OCRProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo search: takes a picture with the system camera, saves it to "outputFilePath" and has the
 * OCR engine read it. The text is returned as "ocr_result" (result code 10086) and, when
 * "KEY_NEXT" names an activity, also opened there as "content".
 */
public class CameraActivity extends AppCompatActivity {
    /**
     * Request code that show passes to startActivityForResult; callers match it in their own
     * onActivityResult.
     */
    public static final int REQUEST_CODE_OCR = 10086;
    /**
     * Set together with the text in ocr_result, so callers check for this code rather than
     * RESULT_OK.
     */
    public static final int RESULT_CODE_OCR = 10086;
    private static final int REQUEST_CAMERA = 1;

    private String outputFilePath;
    private String nextActivity;

    public static void show(Activity activity, String file) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("outputFilePath", file);
        intent.putExtra("contentType", "general");
        activity.startActivityForResult(intent, REQUEST_CODE_OCR);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra("outputFilePath");
        nextActivity = getIntent().getStringExtra("KEY_NEXT");
        // On recreation the camera was already launched, and launching it again would open a
        // second camera.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that can handle the capture intent, startActivityForResult would throw,
        // so the activity tells the user and closes instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Without EXTRA_OUTPUT the camera returns only a thumbnail bitmap under the data extra. A
        // cancel or missing extras gives null here.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        // Saving must succeed first, because recognition reads the file path and not the bitmap.
        if (bitmap == null || !saveImage(bitmap)) {
            finish();
            return;
        }
        OCRProxy.recognizeGeneral(this, outputFilePath, new OCRProxy.OnResultListener() {
            @Override
            public void onResult(String text) {
                if (!TextUtils.isEmpty(nextActivity)) {
                    // The text is forwarded to the next screen before this activity finishes, and
                    // the result is still set for the caller.
                    ActivityUtil.toNext(CameraActivity.this, nextActivity, text);
                }
                setResult(RESULT_CODE_OCR, new Intent().putExtra("ocr_result", text));
                finish();
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(CameraActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Returns false when the path is missing or writing fails. Otherwise it returns what compress
     * at quality 90 reports, which is also false if encoding failed. An existing file is
     * overwritten, and try-with-resources closes the stream on every path.
     */
    private boolean saveImage(Bitmap bitmap) {
        if (TextUtils.isEmpty(outputFilePath)) {
            return false;
        }
        File file = new File(outputFilePath);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
