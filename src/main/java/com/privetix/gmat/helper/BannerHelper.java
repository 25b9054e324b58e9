/*
 * Sets up and starts a carousel entirely in the constructor: a centred circle indicator, pages
 * loaded through ImageLoad, and auto-play that moves on every 3000 ms. Nothing is kept after
 * construction, so any further control goes through the Banner itself.
 */
package com.privetix.gmat.helper;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 课程首页等处的轮播图：设置图片、圆点指示器、自动轮播和点击回调后开始播放。
 * 点击回调的 position 是 images 里的下标。
 */
public class BannerHelper {

    public BannerHelper(Banner banner, List<String> images, OnBannerListener listener) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setImageLoader(new ImageLoad())
                .setImages(images)
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setOnBannerListener(listener)
                .start();
    }
}
