package com.privetix.gmat.activity.word;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.common.utils.SizeUtils;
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

    private static final String KEY_IDS = "ids";

    private ArrayList<String> ids = new ArrayList<>();
    private PlayWordService.PlayServiceBinder binder;
    private boolean isPlaying = true;
    private int readTimes = 1;
    private boolean readSentence = false;

    private TextView tvWord;
    private TextView tvSentence;
    private TextView tvProgress;
    private ProgressBar progressBar;
    private Button btnPlay;
    private Button btnTimes;
    private Button btnSentence;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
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

    public static void show(Context context, ArrayList<String> ids) {
        Intent intent = new Intent(context, ReadAloudActivity.class);
        intent.putStringArrayListExtra(KEY_IDS, ids);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        ArrayList<String> list = getIntent().getStringArrayListExtra(KEY_IDS);
        if (list != null) {
            ids = list;
        }
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        // 界面在 setContentView 里直接搭建
        return 0;
    }

    @Override
    protected void setContentView() {
        LinearLayoutCompat layout = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.layout_base, null);
        layout.removeAllViews();
        LayoutInflater.from(this).inflate(getToolBarLayoutId(), layout);

        int padding = SizeUtils.dp2px(16);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);

        tvProgress = new TextView(this);
        content.addView(tvProgress);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        content.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvWord = new TextView(this);
        tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        tvWord.setGravity(Gravity.CENTER);
        tvWord.setPadding(0, padding * 3, 0, padding);
        content.addView(tvWord, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvSentence = new TextView(this);
        tvSentence.setGravity(Gravity.CENTER);
        content.addView(tvSentence, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        Button btnPre = addButton(controls, "上一个");
        btnPlay = addButton(controls, "暂停");
        Button btnNext = addButton(controls, "下一个");
        content.addView(controls, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout settings = new LinearLayout(this);
        settings.setOrientation(LinearLayout.HORIZONTAL);
        btnTimes = addButton(settings, "");
        btnSentence = addButton(settings, "");
        content.addView(settings, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        layout.addView(content, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        this.contentView = layout;
        setContentView(layout);

        btnPre.setOnClickListener(v -> {
            if (binder != null) binder.playPre();
        });
        btnNext.setOnClickListener(v -> {
            if (binder != null) binder.playNext();
        });
        btnPlay.setOnClickListener(v -> togglePlay());
        btnTimes.setOnClickListener(v -> chooseReadTimes());
        btnSentence.setOnClickListener(v -> chooseReadSentence());
    }

    private Button addButton(LinearLayout parent, String text) {
        Button button = new Button(this);
        button.setText(text);
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("单词朗读");
        progressBar.setMax(Math.max(ids.size(), 1));
        showProgress(0);
        updateSettingText();
    }

    @Override
    protected void initData() {
        super.initData();
        if (ids.isEmpty()) {
            ToastUtils.showShort("没有要朗读的单词");
            return;
        }
        bindService(new Intent(this, PlayWordService.class), connection, Context.BIND_AUTO_CREATE);
    }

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
        btnPlay.setText(isPlaying ? "暂停" : "播放");
    }

    private void chooseReadTimes() {
        ReadAloudTimeDialog dialog = new ReadAloudTimeDialog();
        dialog.setOnChooseReadTimeListener(times -> {
            readTimes = times;
            if (binder != null) binder.setReadTimes(times);
            updateSettingText();
        });
        dialog.showDialog(getSupportFragmentManager());
    }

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
        btnTimes.setText("每词读" + readTimes + "遍");
        btnSentence.setText(readSentence ? "读例句：是" : "读例句：否");
    }

    @Override
    protected void onDestroy() {
        if (binder != null) {
            binder.close();
            unbindService(connection);
            binder = null;
        }
        super.onDestroy();
    }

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
            isPlaying = true;
            btnPlay.setText("暂停");
        }

        @Override
        public void setPlayStatusWithUser() {
            // 通知栏上点了播放 / 暂停
            isPlaying = !isPlaying;
            if (binder != null) {
                if (isPlaying) binder.resume();
                else binder.pause();
            }
            btnPlay.setText(isPlaying ? "暂停" : "播放");
        }

        @Override
        public void setProgress(int progress) {
            showProgress(progress);
        }

        @Override
        public void showWord(WordSimpleInfoBean data) {
            if (data == null) {
                return;
            }
            tvWord.setText(data.getWord());
            tvSentence.setText(TextUtils.isEmpty(data.getSentence()) ? "" : data.getSentence());
        }

        @Override
        public void readFinid() {
            isPlaying = false;
            btnPlay.setText("播放");
        }

        @Override
        public void onError() {
            ToastUtils.showShort("该单词发音加载失败");
        }

        @Override
        public void onNoticationCancel() {
            isPlaying = false;
            btnPlay.setText("播放");
        }
    };
}
