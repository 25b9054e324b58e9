/*
 * Loads the image named by the intent data at a reduced size, hands it to ClipView for
 * positioning, and on confirm saves the square ClipView cuts out as a JPEG in the cache folder.
 * Cancel returns RESULT_CANCELED, and an image that cannot be decoded shows a toast and closes the
 * page. Saving needs initData to have given ClipView a bitmap; otherwise clip returns null and the
 * confirm tap does nothing.
 */
package com.privetix.gmat.activity.personal.setting.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 头像裁剪：显示 intent 的 data 指向的图片，用户拖动、双指缩放，使要保留的部分落在中间的方框里，
 * 点“确定”把方框内的部分存成文件，以 file Uri 作为 data 返回（RESULT_OK）。
 */
public class ClipImageActivity extends BaseActivity<BaseContract.Presenter> {

    /**
     * 输出头像的最大边长
     */
    private static final int OUTPUT_SIZE = 600;
    /**
     * Longest side, in pixels, the decoded bitmap may keep; larger images are sampled down by
     * powers of two until both sides fit.
     */
    private static final int MAX_DECODE_SIZE = 2048;

    private Uri sourceUri;
    @BindView(R.id.clip_view)
    ClipView clipView;

    @Override
    protected boolean initArgs(Bundle bundle) {
        sourceUri = getIntent().getData();
        // Without a source Uri there is nothing to crop, so the page is refused.
        return sourceUri != null && super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_sure:
                saveClip();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Bitmap bitmap = decode(sourceUri);
        if (bitmap == null) {
            ToastUtils.showShort("图片加载失败");
            finish();
            return;
        }
        clipView.setBitmap(bitmap);
    }

    /**
     * 按 MAX_DECODE_SIZE 缩小采样，避免大图占用过多内存
     */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixel memory is used.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Example: a 5000×3000 image gives 2500×1500 at sample 2, still too wide, and 1250×750
            // at sample 4, which is used.
            while (options.outWidth / sample > MAX_DECODE_SIZE || options.outHeight / sample > MAX_DECODE_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            // The stream is reopened because the first pass consumed it.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveClip() {
        Bitmap clip = clipView.clip(OUTPUT_SIZE);
        if (clip == null) {
            return;
        }
        // Falls back to the internal cache when external storage is not available.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The timestamp in the name gives each crop its own file.
        File file = new File(dir, "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("保存图片失败");
            return;
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(file));
        setResult(RESULT_OK, data);
        finish();
    }
}
