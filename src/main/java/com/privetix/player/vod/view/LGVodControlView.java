/*
 * Extends the library's VodControlView by adding a speed label to its bottom container. The label
 * shows the current entry of a fixed speed cycle. Each tap advances the cycle, updates the label
 * text and passes the new speed to the listener. Nothing here touches the player, so playback
 * speed changes only if the listener applies it.
 */
package com.privetix.player.vod.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.player.vod.listener.LGVideoSpeedListener;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videocontroller.component.VodControlView;

/**
 * The on-demand control bar with a speed button: each tap moves to the next speed and tells the
 * listener.
 */
public class LGVodControlView extends VodControlView {
    /**
     * Index 0 is the starting speed; after 1.0 the cycle runs 1.25, 1.5, 2.0, 0.75 and then back
     * to 1.0.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    private TextView mTvSpeed;
    private int mSpeedIndex;
    private LGVideoSpeedListener mSpeedListener;

    public LGVodControlView(Context context) {
        super(context);
        initSpeedView();
    }

    public LGVodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpeedView();
    }

    public LGVodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpeedView();
    }

    private void initSpeedView() {
        // The container is found by the library's id, so this depends on super having already
        // built the bar's layout.
        LinearLayout bottomContainer = findViewById(R.id.bottom_container);
        mTvSpeed = new TextView(getContext());
        mTvSpeed.setTextColor(Color.WHITE);
        mTvSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvSpeed.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mTvSpeed.setPadding(padding, 0, padding, 0);
        showSpeed();
        mTvSpeed.setOnClickListener(v -> {
            // The modulo wraps the index: from 4 (0.75) a tap gives 5 % 5 = 0, back to 1.0.
            mSpeedIndex = (mSpeedIndex + 1) % SPEEDS.length;
            showSpeed();
            if (mSpeedListener != null) {
                mSpeedListener.onSpeedChange(SPEEDS[mSpeedIndex]);
            }
        });
        // Before the full-screen button, the container's last child.
        int index = Math.max(0, bottomContainer.getChildCount() - 1);
        bottomContainer.addView(mTvSpeed, index, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showSpeed() {
        // Float concatenation gives labels such as '1.0X' and '1.25X'.
        mTvSpeed.setText(SPEEDS[mSpeedIndex] + "X");
    }

    /**
     * The listener is not told the starting speed; it hears only taps.
     */
    public void setVideoSpeedListener(LGVideoSpeedListener listener) {
        this.mSpeedListener = listener;
    }
}
