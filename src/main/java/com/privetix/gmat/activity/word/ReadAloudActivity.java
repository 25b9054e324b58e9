/*
 * Reads a list of word ids aloud through a bound PlayWordService. initArgs takes the ids from the
 * intent, and initData binds the service only when the list is not empty. When the service
 * connects, the current repeat count, sentence flag, id list and serviceCallback are pushed into
 * the binder. Buttons call the binder directly, and the service reports play state, progress, the
 * current word and errors back through serviceCallback. isPlaying follows both paths, and
 * onDestroy closes the binder before unbinding.
 */
package com.privetix.gmat.activity.word;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.word.WordSimpleInfoBean;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.service.PlayWordService;
import com.privetix.gmat.service.ServiceCallback;
import com.privetix.gmat.view.dialog.readaloud.ReadAloudSentenceDialog;
import com.privetix.gmat.view.dialog.readaloud.ReadAloudTimeDialog;

import java.util.ArrayList;

/**
 * 单词朗读：按 ids 的顺序由 PlayWordService 逐个取词并播放发音（可设每个词读几遍、是否读例句），
 * 页面显示当前单词和进度，可以暂停 / 继续、上一个、下一个。离开页面时停止朗读。
 */
public class ReadAloudActivity extends BaseActivity<BaseContract.Presenter> {

    /**
     * Extra key written by show and read back in initArgs.
     */
    private static final String KEY_IDS = "ids";

    /**
     * Starts empty rather than null, so initWidget and showProgress can read its size even when no
     * extra was passed.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Null until onServiceConnected, and null again after a disconnect or onDestroy. Every use
     * checks for null, so taps before the connection do nothing.
     */
    private PlayWordService.PlayServiceBinder binder;
    /**
     * Set right after bindService, so onDestroy unbinds only when a bind was requested; it stays
     * false when the list is empty.
     */
    private boolean isBound = false;
    /**
     * Starts true. The play button and the notification callback toggle it, setPlayStatus sets it,
     * and readFinid and onNoticationCancel clear it.
     */
    private boolean isPlaying = true;
    /**
     * Kept on the activity, so choices made before the service connects still reach it in
     * onServiceConnected.
     */
    private int readTimes = 1;
    private boolean readSentence = false;

    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_sentence)
    TextView tvSentence;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.btn_play)
    Button btnPlay;
    @BindView(R.id.btn_times)
    Button btnTimes;
    @BindView(R.id.btn_sentence)
    Button btnSentence;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The repeat count and sentence flag are pushed before setData, so values chosen while
            // unbound are in the service together with the list.
            binder = (PlayWordService.PlayServiceBinder) service;
            binder.setReadTimes(readTimes);
            binder.setIsReadSentence(readSentence);
            binder.setData(ids, serviceCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };

    /**
     * The ids travel as a string ArrayList extra under KEY_IDS.
     */
    public static void show(Context context, ArrayList<String> ids) {
        Intent intent = new Intent(context, ReadAloudActivity.class);
        intent.putStringArrayListExtra(KEY_IDS, ids);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing extra keeps the empty default list.
        ArrayList<String> list = getIntent().getStringArrayListExtra(KEY_IDS);
        if (list != null) {
            ids = list;
        }
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_read_aloud;
    }

    @OnClick({R.id.btn_pre, R.id.btn_play, R.id.btn_next, R.id.btn_times, R.id.btn_sentence})
    public void onViewClicked(View view) {
        // Previous and next are dropped while binder is null, that is before the connection or
        // after destroy.
        switch (view.getId()) {
            case R.id.btn_pre:
                if (binder != null) binder.playPre();
                break;
            case R.id.btn_play:
                togglePlay();
                break;
            case R.id.btn_next:
                if (binder != null) binder.playNext();
                break;
            case R.id.btn_times:
                chooseReadTimes();
                break;
            case R.id.btn_sentence:
                chooseReadSentence();
                break;
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText(R.string.str_read_aloud_title);
        // Math.max keeps the bar maximum at 1 or more, so an empty list gives 1 instead of 0. With
        // 3 ids the maximum is 3.
        progressBar.setMax(Math.max(ids.size(), 1));
        // Shows the first word as 1/n before any callback arrives.
        showProgress(0);
        updateSettingText();
    }

    @Override
    protected void initData() {
        super.initData();
        // With no ids the service is never bound, so binder stays null and only the two settings
        // buttons still change anything.
        if (ids.isEmpty()) {
            ToastUtils.showShort("没有要朗读的单词");
            return;
        }
        // BIND_AUTO_CREATE creates the service if it is not running; the rest of the setup happens
        // in onServiceConnected.
        bindService(new Intent(this, PlayWordService.class), connection, Context.BIND_AUTO_CREATE);
        isBound = true;
    }

    /**
     * The flag flips only after a binder call, so a tap before the connection leaves the flag and
     * the label unchanged.
     */
    private void togglePlay() {
        if (binder == null) {
            return;
        }
        if (isPlaying) {
            binder.pause();
        } else {
            binder.resume();
        }
        isPlaying = !isPlaying;
        // The label names the action the next tap performs: pause while playing, play while
        // paused.
        btnPlay.setText(isPlaying ? R.string.str_read_aloud_pause : R.string.str_read_aloud_play);
    }

    /**
     * The chosen count is stored even without a binder, so a later onServiceConnected still passes
     * it to the service.
     */
    private void chooseReadTimes() {
        ReadAloudTimeDialog dialog = new ReadAloudTimeDialog();
        dialog.setOnChooseReadTimeListener(times -> {
            readTimes = times;
            if (binder != null) binder.setReadTimes(times);
            updateSettingText();
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Same pattern as chooseReadTimes, for whether example sentences are read.
     */
    private void chooseReadSentence() {
        ReadAloudSentenceDialog dialog = new ReadAloudSentenceDialog();
        dialog.setOnChooseListener(isYes -> {
            readSentence = isYes;
            if (binder != null) binder.setIsReadSentence(isYes);
            updateSettingText();
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    private void updateSettingText() {
        // The times string resource takes readTimes as its format argument.
        btnTimes.setText(getString(R.string.str_read_aloud_times, readTimes));
        btnSentence.setText(readSentence ? R.string.str_read_aloud_sentence_yes : R.string.str_read_aloud_sentence_no);
    }

    @Override
    protected void onDestroy() {
        // close is sent while the binder is still valid, before unbindService. Setting binder to
        // null afterwards turns later clicks and notification toggles into no-ops.
        if (binder != null) {
            binder.close();
            binder = null;
        }
        // Unbinding a connection that was never bound throws IllegalArgumentException, so the call
        // waits on isBound.
        if (isBound) {
            unbindService(connection);
            isBound = false;
        }
        super.onDestroy();
    }

    /**
     * Treats progress as a 0-based index and shows a 1-based count capped at the list size. With 5
     * ids, index 0 shows 1/5, index 4 shows 5/5, and index 7 still shows 5/5. An empty list shows
     * 0/0.
     */
    private void showProgress(int progress) {
        int shown = Math.min(progress + 1, ids.size());
        tvProgress.setText(shown + "/" + ids.size());
        progressBar.setProgress(shown);
    }

    /**
     * PlayWordService 的回调（Activity 自己有 final 的 setProgress(int)，所以单独一个对象）
     */
    private final ServiceCallback serviceCallback = new ServiceCallback() {
        @Override
        public void setPlayStatus() {
            // Forces the playing state whatever it was before.
            isPlaying = true;
            btnPlay.setText(R.string.str_read_aloud_pause);
        }

        @Override
        public void setPlayStatusWithUser() {
            // 通知栏上点了播放 / 暂停
            isPlaying = !isPlaying;
            // The binder is driven to match the flipped flag, so the screen button and the
            // notification stay in step. Without a binder, only the flag and the label change.
            if (binder != null) {
                if (isPlaying) binder.resume();
                else binder.pause();
            }
            btnPlay.setText(isPlaying ? R.string.str_read_aloud_pause : R.string.str_read_aloud_play);
        }

        @Override
        public void setProgress(int progress) {
            showProgress(progress);
        }

        @Override
        public void showWord(WordSimpleInfoBean data) {
            // A null word leaves the previous word and sentence on screen.
            if (data == null) {
                return;
            }
            tvWord.setText(data.getWord());
            // A null or empty sentence clears the line instead of leaving the previous word's
            // sentence.
            tvSentence.setText(TextUtils.isEmpty(data.getSentence()) ? "" : data.getSentence());
        }

        @Override
        public void readFinid() {
            // At the end of the list the button returns to play, so the next tap calls resume.
            isPlaying = false;
            btnPlay.setText(R.string.str_read_aloud_play);
        }

        @Override
        public void onError() {
            ToastUtils.showShort("该单词发音加载失败");
        }

        @Override
        public void onNoticationCancel() {
            // Cancelling from the notification leaves the screen in the paused state, like
            // readFinid.
            isPlaying = false;
            btnPlay.setText(R.string.str_read_aloud_play);
        }
    };
}
