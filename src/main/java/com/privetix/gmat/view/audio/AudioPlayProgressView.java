/*
 * Playback progress bar with elapsed and total time labels that takes millisecond values from a
 * player and works in whole seconds. setTotalTime sets the seek bar maximum. setProgress moves the
 * thumb and updates the elapsed label. User drags are passed back through OnSeekBarListener in
 * seconds. init inflates the layout and binds the fields with ButterKnife, and setTotalTime uses
 * the seek bar without a null check.
 */
package com.privetix.gmat.view.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privetix.common.utils.TimeUtil;
import com.privetix.gmat.R;

public class AudioPlayProgressView extends LinearLayout {

    @BindView(R.id.tvStartTime)
    TextView tvProgressTime;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    @BindView(R.id.progressAudio)
    SeekBar progressAudio;
    private OnSeekBarListener onSeekBarListener;


    /**
     * Receives the seek bar position in seconds, the unit setTotalTime and setProgress use, not
     * milliseconds.
     */
    public interface OnSeekBarListener {
        void onSeek(int position);
    }

    public void setOnSeekBarListener(OnSeekBarListener onSeekBarListener) {
        this.onSeekBarListener = onSeekBarListener;
    }

    public AudioPlayProgressView(Context context) {
        super(context);
        init(context);
    }

    public AudioPlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioPlayProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_audio_progress, this);
        ButterKnife.bind(this, view);
        progressAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported; moves made by setProgress arrive with fromUser
                // false, so they are not sent back as seeks.
                if (fromUser && onSeekBarListener != null) {
                    onSeekBarListener.onSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 设置进度条
     *
     * @param mseconds 毫秒
     */
    public void setProgress(int mseconds) {
        // Integer division drops the remainder: 61999 ms becomes 61 seconds, so the thumb and
        // label move once per whole second.
        int seconds = mseconds / 1000;
        if (progressAudio != null) {
            progressAudio.setProgress(seconds);
        }
        if (tvProgressTime != null) {
            tvProgressTime.setText(TimeUtil.getHM(seconds));
        }
    }

    /**
     * 设置结束时间
     *
     * @param mseconds 毫秒
     */
    public void setTotalTime(int mseconds) {
        // Same truncation as setProgress; a track shorter than 1000 ms gives a maximum of 0.
        int seconds = mseconds / 1000;
        progressAudio.setMax(seconds);
        if (tvTotalTime != null) {
            tvTotalTime.setText(TimeUtil.getHM(seconds));
        }
    }
}
