/*
 * Looks up the activity's radio group, form container and image grid by id and assigns them to its
 * fields, then clears those fields again on unbind.
 */
package com.privetix.gmat.activity.community.feelings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

/**
 * 高分上传
 */
public class UploadHighScoreActivity_ViewBinding implements Unbinder {

    private UploadHighScoreActivity target;

    public UploadHighScoreActivity_ViewBinding(UploadHighScoreActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public UploadHighScoreActivity_ViewBinding(UploadHighScoreActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if a view with that id is missing or is not of the given
        // type.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.hvScore = Utils.findRequiredViewAsType(source, R.id.hv_score, "field 'hvScore'", FrameLayout.class);
        target.postImgRecycler = Utils.findRequiredViewAsType(source, R.id.post_img_recycler, "field 'postImgRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UploadHighScoreActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.radioGroup = null;
        target.hvScore = null;
        target.postImgRecycler = null;
    }
}
