// Stand-in for RxPicker (not served by any registry): only the members this app calls.
package com.caimuhao.rxpicker;

import android.app.Activity;
import android.app.FragmentManager;

import com.caimuhao.rxpicker.bean.ImageItem;

import java.util.List;

import io.reactivex.Observable;

/**
 * Picks images through the system picker (and, when camera is on, the camera) and emits the
 * picked images, as files, once.
 */
public final class RxPicker {

    private boolean single;
    private boolean camera;
    private int minValue;
    private int maxValue;

    private RxPicker() {
    }

    public static RxPicker of() {
        return new RxPicker();
    }

    public RxPicker single(boolean single) {
        this.single = single;
        return this;
    }

    public RxPicker camera(boolean showCamera) {
        this.camera = showCamera;
        return this;
    }

    public RxPicker limit(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        return this;
    }

    public Observable<List<ImageItem>> start(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        RxPickerFragment fragment = (RxPickerFragment) fm.findFragmentByTag(RxPickerFragment.TAG);
        if (fragment == null) {
            fragment = new RxPickerFragment();
            fm.beginTransaction().add(fragment, RxPickerFragment.TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.pick(single, camera, minValue, maxValue);
        return fragment.result();
    }
}
