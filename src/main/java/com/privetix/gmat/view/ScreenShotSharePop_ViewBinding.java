/*
 * Binds ScreenShotSharePop to its layout. The constructor finds each required view in source and
 * stores it in the dialog's fields. For the four clickable views it attaches a debouncing listener
 * that forwards to onViewClicked. The same views are kept here, so unbind can detach those
 * listeners and null every field; a second unbind throws IllegalStateException.
 */
package com.privetix.gmat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ScreenShotSharePop_ViewBinding implements Unbinder {
    private ScreenShotSharePop target;

    /**
     * Kept only so unbind can remove the click listeners from the same views.
     */
    private View wxView;
    private View wxfView;
    private View correctView;
    private View closeView;

    public ScreenShotSharePop_ViewBinding(final ScreenShotSharePop target, View source) {
        this.target = target;

        // findRequired calls throw when the id is absent, and the description string names the
        // field in that error.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        View wxTarget = Utils.findRequiredView(source, R.id.tv_share_wx, "field 'tvShareWx' and method 'onViewClicked'");
        target.tvShareWx = Utils.castView(wxTarget, R.id.tv_share_wx, "field 'tvShareWx'", TextView.class);
        wxView = wxTarget;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap reaches onViewClicked once.
        wxTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View wxfTarget = Utils.findRequiredView(source, R.id.tv_share_wxf, "field 'tvShareWxf' and method 'onViewClicked'");
        target.tvShareWxf = Utils.castView(wxfTarget, R.id.tv_share_wxf, "field 'tvShareWxf'", TextView.class);
        wxfView = wxfTarget;
        wxfTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View correctTarget = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onViewClicked'");
        target.tvCorrect = Utils.castView(correctTarget, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        correctView = correctTarget;
        correctTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View closeTarget = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(closeTarget, R.id.img_close, "field 'imgClose'", ImageView.class);
        closeView = closeTarget;
        closeTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenShotSharePop target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at once instead of touching released
        // views.
        this.target = null;

        target.ivImage = null;
        target.tvShareWx = null;
        target.tvShareWxf = null;
        target.tvCorrect = null;
        target.imgClose = null;

        // Removing the listeners stops these views from calling back into the dialog after
        // unbinding.
        wxView.setOnClickListener(null);
        wxView = null;
        wxfView.setOnClickListener(null);
        wxfView = null;
        correctView.setOnClickListener(null);
        correctView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
