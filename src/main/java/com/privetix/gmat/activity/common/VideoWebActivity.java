/*
 * Starts a VideoWebActivity with the url and title extras; here url comes before title, the
 * reverse of NewH5Activity.show.
 */
package com.privetix.gmat.activity.common;

import android.content.Context;
import android.content.Intent;

/**
 * 带视频的网页（课程详情）：DealActivity 打开的“课程详情”页，横屏时由 DealActivity 隐藏标题栏并全屏
 */
public class VideoWebActivity extends DealActivity {

    public static void show(Context context, String url, String title) {
        context.startActivity(new Intent(context, VideoWebActivity.class).putExtra("url", url).putExtra("title", title));
    }
}
