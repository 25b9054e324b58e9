// Stand-in for RxPicker (not served by any registry): the headless fragment that runs the pick.
package com.caimuhao.rxpicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.caimuhao.rxpicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPickerFragment extends Fragment {

    static final String TAG = "RxPickerFragment";
    private static final int REQUEST_PICK = 0x5a1;

    private PublishSubject<List<ImageItem>> subject = PublishSubject.create();
    private int maxValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    Observable<List<ImageItem>> result() {
        return subject;
    }

    /**
     * minValue is not used here, and maxValue (forced to 1 when single is set) only trims the list
     * after the system picker returns, whereas RxPicker's own gallery screen holds the user to
     * both limits while selecting.
     */
    void pick(boolean single, boolean camera, int minValue, int maxValue) {
        this.maxValue = single ? 1 : maxValue;
        subject = PublishSubject.create();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && this.maxValue != 1);
        Intent intent = pick;
        if (camera) {
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) return;
        List<ImageItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            Context context = getActivity();
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            long now = System.currentTimeMillis();
            for (Uri uri : uris) {
                if (maxValue > 0 && items.size() >= maxValue) break;
                String path = toPath(context, uri, now + "_" + items.size());
                if (path != null) items.add(new ImageItem(items.size(), path, new File(path).getName(), now));
            }
            Bundle extras = data.getExtras();
            if (uris.isEmpty() && extras != null && extras.get("data") instanceof Bitmap) {
                String path = saveBitmap(context, (Bitmap) extras.get("data"), "camera_" + now);
                if (path != null) items.add(new ImageItem(0, path, new File(path).getName(), now));
            }
        }
        if (!items.isEmpty()) {
            subject.onNext(items);
        }
        subject.onComplete();
    }

    private static String toPath(Context context, Uri uri, String name) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no file path for " + uri, e);
        }
        File out = new File(pickDir(context), name + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.w(TAG, "cannot copy " + uri, e);
            return null;
        }
    }

    private static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File out = new File(pickDir(context), name + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.w(TAG, "cannot save camera image", e);
            return null;
        }
    }

    private static File pickDir(Context context) {
        File dir = new File(context.getCacheDir(), "rxpicker");
        dir.mkdirs();
        return dir;
    }
}
