/*
 * Serves as the carousel's image loader: each page is set to centre-crop, so the picture fills the
 * page and the overflow is cut, then the path goes to GlideUtil.
 */
package com.privetix.gmat.helper;

import android.content.Context;
import android.widget.ImageView;

import com.privetix.common.utils.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：每页一个 ImageView，按路径（网址或资源 id）用 Glide 加载
 */
public class ImageLoad extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.load(path, imageView);
    }
}
