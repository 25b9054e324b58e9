/*
 * A Glide target that shows the drawable, then sets the ImageView's height from the image's aspect
 * ratio at the view's current content width.
 */
package com.privetix.common.utils.glide;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * <pre>
 *     desc   : Glide 目标：图片按 ImageView 的宽度等比缩放，ImageView 的高度随图片比例调整
 * </pre>
 */
public class ScaleTransformUtil extends ImageViewTarget<Drawable> {

    public ScaleTransformUtil(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
        // Without a drawable or a positive intrinsic width there is no ratio, so the height is
        // left alone.
        if (resource == null || resource.getIntrinsicWidth() <= 0) {
            return;
        }
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        // Before layout getWidth() is 0, so the height stays unchanged.
        if (width <= 0) {
            return;
        }
        float scale = (float) width / resource.getIntrinsicWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view 1080 wide with no padding and a 540 × 300 image gives scale 2 and height 600.
        // Vertical padding is added back on top.
        params.height = Math.round(resource.getIntrinsicHeight() * scale) + view.getPaddingTop() + view.getPaddingBottom();
        view.setLayoutParams(params);
    }
}
