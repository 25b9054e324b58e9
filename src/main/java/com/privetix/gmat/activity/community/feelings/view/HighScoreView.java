/*
 * Inflates a score-sharing form into this layout and exposes its fields: total, verbal and quant
 * scores, a title and a content body. setHintText picks the content hint and whether the score row
 * shows from a classification code. The getters read the fields back as strings, and getTitle also
 * insists that a title was typed.
 */
package com.privetix.gmat.activity.community.feelings.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.gmat.R;

public class HighScoreView extends RelativeLayout {
    /**
     * Content hints for classification 1, for 2, and for any other value, in that order, as chosen
     * by setHintText.
     */
    private String hint_1 = "备考故事分享（选填）";
    private String hint_2 = "请输入GMAT学习遇到的困难（选填）";
    private String hint_3 = "请输入GMAT学习遇到的趣事（选填）";

    private EditText etTotal;
    private EditText etVerbal;
    private EditText etQuant;
    private EditText etTitle;
    private EditText etContent;
    private LinearLayout llScore;

    public HighScoreView(Context context) {
        this(context, null);
    }

    public HighScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups in initView search this view's own tree.
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_high_score, this);
        initView(mView);
    }

    private void initView(View view) {

        etTotal = (EditText) view.findViewById(R.id.et_total);

        etVerbal = (EditText) view.findViewById(R.id.et_verbal);
        etQuant = (EditText) view.findViewById(R.id.et_quant);
        etTitle = (EditText) view.findViewById(R.id.remark_post_enter_title_et);
        etContent = (EditText) view.findViewById(R.id.remark_post_enter_content_et);
        llScore = (LinearLayout) view.findViewById(R.id.ll_score);

    }

    /**
     * Acts only while the content field is empty, so after the user has typed, a later
     * classification change leaves both the hint and the score row as they were; 1 shows the score
     * row, and 2 or any other value hides it.
     */
    public void setHintText(int classification) {
        if (etContent != null && TextUtils.isEmpty(etContent.getText())) {
            if (classification == 1) {
                llScore.setVisibility(View.VISIBLE);
                etContent.setHint(hint_1);
            } else if (classification == 2) {
                llScore.setVisibility(View.GONE);
                etContent.setHint(hint_2);
            } else {
                llScore.setVisibility(View.GONE);
                etContent.setHint(hint_3);
            }
        }
    }

    /**
     * On an empty title this shows a toast and returns null rather than an empty string, so
     * callers must check for null before submitting.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtils.showShort("请输入标题");
            return null;
        }
        return etTitle.getText().toString();
    }

    public String getContent() {
        return etContent.getText().toString();
    }

    public String getTotal() {
        return etTotal.getText().toString();
    }

    public String getVerbal() {
        return etVerbal.getText().toString();
    }

    public String getQuant() {
        return etQuant.getText().toString();
    }
}
