package com.privetix.player.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one video view per room member, so a member's stream is always drawn into the same view
 * wherever that view is placed.
 */
public class TICVideoRootView extends LinearLayout {
    private final Map<String, TXCloudVideoView> mVideoViews = new HashMap<>();

    public TICVideoRootView(Context context) {
        super(context);
    }

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return the member's video view, created on first use; null for a null id
     */
    public TXCloudVideoView onMemberEnter(String userId) {
        if (userId == null) {
            return null;
        }
        TXCloudVideoView videoView = mVideoViews.get(userId);
        if (videoView == null) {
            videoView = new TXCloudVideoView(getContext());
            videoView.setTag(userId);
            mVideoViews.put(userId, videoView);
        }
        return videoView;
    }
}
