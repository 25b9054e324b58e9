/*
 * Reports an error in one word. initWidget labels four option rows from TYPES and clears the
 * selection. onClick maps the rows to indices through select, or cancels or submits. commit sends
 * the word id, the chosen TYPES entry and the trimmed note through HttpUtil.wordReportError. A
 * successful result closes the screen; a failed one shows the server message, if there is one.
 */
package com.privetix.gmat.activity.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

/**
 * 单词纠错：选一个出错的地方（释义、音频、连词、例句），可以再写几句说明，提交给服务器
 */
public class WordReportErrorActivity extends BaseActivity<BaseContract.Presenter> {

    /**
     * Extra key shared by start and initArgs.
     */
    private static final String KEY_WORD_ID = "KEY_WORD_ID";

    /**
     * 四个选项对应的纠错类型，与 tv1~tv4 一一对应
     */
    private static final String[] TYPES = {"释义", "音频", "连词", "示例句"};

    @BindView(R.id.et)
    EditText et;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.submit)
    TextView submit;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.cancel)
    TextView cancel;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.check_1)
    ImageView check1;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.check_2)
    ImageView check2;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.check_3)
    ImageView check3;
    @BindView(R.id.r3)
    RelativeLayout r3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.check_4)
    ImageView check4;
    @BindView(R.id.r4)
    RelativeLayout r4;

    /**
     * Null when the screen starts without the extra; it is passed to the request as it is.
     */
    private String wordId;
    /**
     * 选中的选项下标，-1 表示还没选
     */
    private int selected = -1;

    /**
     * The word id travels as a string extra under KEY_WORD_ID.
     */
    public static void start(Context context, String wordId) {
        Intent intent = new Intent(context, WordReportErrorActivity.class);
        intent.putExtra(KEY_WORD_ID, wordId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        wordId = getIntent().getStringExtra(KEY_WORD_ID);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_word_report_error;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("单词纠错");
        // Index i pairs TYPES[i] with the i-th text view, and select uses the same order for the
        // check images. A new type therefore needs a new row, text view and check view.
        TextView[] texts = {tv1, tv2, tv3, tv4};
        for (int i = 0; i < TYPES.length; i++) {
            texts[i].setText(TYPES[i] + "有误");
        }
        submit.setText("提交");
        cancel.setText("取消");
        // Starts with no choice: every check is hidden and selected is -1.
        select(-1);
    }

    /**
     * Rows rl, r2, r3 and r4 select indices 0 to 3, the same order as TYPES.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl) {
            select(0);
        } else if (id == R.id.r2) {
            select(1);
        } else if (id == R.id.r3) {
            select(2);
        } else if (id == R.id.r4) {
            select(3);
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.cancel) {
            finish();
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.submit) {
            commit();
        }
    }

    /**
     * Shows only the check at index. Passing -1, or any value outside 0..3, hides all four.
     * INVISIBLE keeps each image's space, so the rows do not shift.
     */
    private void select(int index) {
        selected = index;
        ImageView[] checks = {check1, check2, check3, check4};
        for (int i = 0; i < checks.length; i++) {
            checks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void commit() {
        // With no choice, TYPES[selected] would be out of range, so the request is not sent.
        if (selected < 0) {
            ToastUtils.showShort("请选择错误类型");
            return;
        }
        showLoading();
        // The type is sent as its text; for example, choosing the second row sends TYPES[1]. The
        // note is trimmed and may be empty.
        HttpUtil.wordReportError(wordId, TYPES[selected], et.getText().toString().trim())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        // Loading is hidden in both onSuccess and onError.
                        hideLoading();
                        if (result.isSuccess()) {
                            ToastUtils.showShort("提交成功，感谢您的反馈");
                            finish();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs before the loading indicator is
                        // hidden.
                        super.onError(e);
                        hideLoading();
                    }
                });
    }
}
