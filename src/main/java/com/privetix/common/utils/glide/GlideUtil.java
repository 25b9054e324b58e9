package com.privetix.common.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.privetix.common.utils.SizeUtils;

/**
 * <pre>
 *     desc   : Glide 图片加载
 * </pre>
 * The model may be a url String, a resource id, a Drawable, a File or a Uri, as Glide accepts.
 */
public class GlideUtil {

    /** loadCornerImage 的圆角 */
    private static final int CORNER_DP = 5;

    public static void load(Object model, ImageView imageView) {
        Glide.with(imageView).load(model).into(imageView);
    }

    /**
     * 加载失败或 model 为空时显示 errorRes，加载中也先显示它
     */
    public static void load(Object model, ImageView imageView, int errorRes) {
        Glide.with(imageView).load(model).placeholder(errorRes).error(errorRes).into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    public static void loadCornerImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(CORNER_DP)))
                .into(imageView);
    }

    /**
     * 原图与缩放后的图都缓存到磁盘，列表中反复出现的头像只下载一次
     */
    public static void loadImageFormCache(String url, ImageView imageView) {
        Glide.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
