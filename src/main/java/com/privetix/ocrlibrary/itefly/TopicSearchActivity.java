/*
 * Hosts an iFlytek dictation dialog and forwards the recognized text to another Activity. Callers
 * start it through show(), which passes an app id and a target class name; onCreate finishes at
 * once if the app id is empty, and otherwise initialises the speech SDK, the recognizer and the
 * dialog. Tapping the recognize button clears earlier results, applies the recognizer parameters
 * and shows the dialog. Each result fragment is keyed by its "sn" value, joined in arrival order
 * and displayed. The first non-empty text of a session is sent on through ActivityUtil.toNext, and
 * the hasStart flag blocks further launches until the next tap.
 */
package com.privetix.ocrlibrary.itefly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.privetix.ocrlibrary.R;
import com.privetix.ocrlibrary.common.ActivityUtil;
import com.privetix.ocrlibrary.itefly.util.JsonUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞语音识别页面
 */
public class TopicSearchActivity extends AppCompatActivity implements View.OnClickListener {
    // 讯飞appid
    private String appid;
    // 语音听写对象
    private SpeechRecognizer mIat;
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    TextView mResultText;
    private String targetAct;
    int ret = 0;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    // 引擎类型
    private String mEngineType = "cloud";

    /**
     * 是否可以开始了
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
        }
    };

    /**
     * Set once the target Activity has been launched for the current session, and cleared when a
     * new session starts.
     */
    private boolean hasStart = false;

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        @Override
        public void onError(SpeechError error) {
        }

    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            log("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            log(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            log("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            log(results.getResultString());
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            log("当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * The "ui" and "appid" extras are read back in onCreate; targetAct must be a class name in
     * this app's package, because ActivityUtil builds the component from it.
     */
    public static void show(Context context, String toScheme, String keyAppId) {
        Intent intent = new Intent(context, TopicSearchActivity.class);
        intent.putExtra("ui", toScheme);
        intent.putExtra("appid", keyAppId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_search);
        if (getIntent() != null) {
            appid = getIntent().getStringExtra("appid");
            targetAct = getIntent().getStringExtra("ui");
        }
        // Returning here skips initView and recognizer creation, so no SDK call runs without an
        // app id.
        if (TextUtils.isEmpty(appid)) {
            finish();
            return;
        }
        // The SDK utility is set up before the recognizer and the dialog are created below.
        SpeechUtility.createUtility(this, appid);
        initView();
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // 使用UI听写功能
        mIatDialog = new RecognizerDialog(this, mInitListener);
    }

    private void initView() {
        mResultText = (TextView) findViewById(R.id.voice_content);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.iat_recognize).setOnClickListener(this);
    }

    private void printResult(RecognizerResult results) {
        String text = JsonUtil.parseIatResult(results.getResultString());//结果文本

        // If parsing fails, sn stays null and the fragment is stored under the null key, which a
        // HashMap allows.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A repeated sn overwrites its earlier text, while a new one appends: with sn "1" giving
        // "Hello" and sn "2" giving " world", the joined text is "Hello world".
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        String word = resultBuffer.toString().trim();
        mResultText.setText(word);
        // Only the first non-empty text launches the target; later fragments only update the
        // TextView.
        if (!TextUtils.isEmpty(word) && !hasStart) {
            hasStart = true;
            ActivityUtil.toNext(this, targetAct, word.trim());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iat_recognize) {
            // mIat is null when recognizer creation failed; returning avoids calling setParameter
            // on null.
            if (null == mIat) {
                // 创建单例失败
                return;
            }
            startRecognition();
        } else {
            finish();
        }
    }

    private void startRecognition() {
        recogniz();
        // Reset after the dialog is shown so the new session can launch the target again.
        hasStart = false;
    }

    private void recogniz() {
        mResultText.setText(null);// 清空显示内容
        // Without clearing, fragments from the previous session would be joined with the new ones.
        mIatResults.clear();
        // 设置参数
        setParam();
        // 显示听写对话框
        mIatDialog.setListener(mRecognizerDialogListener);
        mIatDialog.show();
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // Language is fixed to US English; vad_bos and vad_eos are the leading and trailing
        // silence limits in milliseconds (4000 and 1000).
        String lang = "en_us";
        String vadBos = "4000";
        String vadEos = "1000";
        String punc = "0";
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        mIat.setParameter("language", lang);

        // 设置语音前端点
        mIat.setParameter("vad_bos", vadBos);
        // 设置语音后端点:后端点静音检测时间，单位ms
        mIat.setParameter("vad_eos", vadEos);

        // 设置标点符号
        mIat.setParameter("asr_ptt", punc);

        // 设置音频保存路径及格式
        mIat.setParameter("audio_format", "wav");
        // The recording is written as a WAV file under the msc folder on external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    private void log(String s) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
