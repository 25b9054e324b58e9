/*
 * Collects an error report for an article: six checkboxes pick error types and a text box takes
 * the description, and both go to HttpBBSUtil.subPagerError. show starts the screen with the
 * article id and a source code, which initArgs reads back. Each checkbox change stores or drops
 * that box's tag in map, keyed by its view id. Both checkbox and text changes call check, which
 * enables the commit button when either input is present. Submitting joins the tags with commas
 * and is refused unless both a type and a description exist.
 */
package com.privetix.gmat.activity.community.resource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.share.bean.ShareSuccessBean;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.share.SharePopHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 文章详情 我要报错
 */
public class PagerReportErrorActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Intent extra keys shared by show and initArgs; both must use the same strings or the values
     * are lost.
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_FROM = "EXTRA_FROM";
    /**
     * Source code that callers pass to show when the report is opened from a forum article.
     */
    public static final int FROM_BBS = 1000;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    @BindView(R.id.cb_5)
    CheckBox cb5;
    @BindView(R.id.cb_6)
    CheckBox cb6;
    @BindView(R.id.et_report_error)
    EditText etReportError;
    @BindView(R.id.btn_commit)
    Button btnCommit;


    private String id;
    private int from; //表示是从哪个页面来的 目前是从1000 bbs 中的文章详情来的
    /**
     * Checked error types, keyed by checkbox view id so unchecking removes exactly that box's
     * entry; the values are the boxes' tags.
     */
    private Map<Integer, String> map = new HashMap<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_error;
    }

    public static void show(Context context, String id, int from) {
        Intent intent = new Intent(context, PagerReportErrorActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("我要报错");
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了文章报错界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了文章报错界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the extras written by show; an absent source falls back to 0 and an absent id leaves
     * id null.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(EXTRA_ID);
            from = getIntent().getIntExtra(EXTRA_FROM, 0);
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        cb1.setOnCheckedChangeListener(this);
        cb2.setOnCheckedChangeListener(this);
        cb3.setOnCheckedChangeListener(this);
        cb4.setOnCheckedChangeListener(this);
        cb5.setOnCheckedChangeListener(this);
        cb6.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Re-evaluates the commit button after every edit, so clearing the text disables it again
        // unless a box is still checked.
        etReportError.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
    }

    /**
     * True when there is text or at least one checked type; this is the looser of the two rules,
     * since subError then demands both.
     */
    private boolean checkContent() {
        return !TextUtils.isEmpty(etReportError.getText().toString()) || map.size() > 0;
    }

    private void check() {
        boolean result = checkContent();
        if (result) {
            changeButtonStatus(true);
        } else {
            changeButtonStatus(false);
        }
    }

    /**
     * Enabled and selected are set together so the button's look always matches whether it accepts
     * clicks.
     */
    private void changeButtonStatus(boolean result) {
        btnCommit.setEnabled(result);
        btnCommit.setSelected(result);
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        if (checkContent()) {
            subError(getMapStr());
        } else {
            //请选择内容或者填写错误内容
            ToastUtils.showShort("请选择内容或者填写错误内容");
        }
    }

    /**
     * Checked in order, first a missing type and then empty text, each with its own toast and no
     * request; for example, text typed with nothing checked shows the type toast.
     */
    private void subError(String typeStr) {
        if (TextUtils.isEmpty(typeStr)) {
            ToastUtils.showShort("请选择错误类型");
            return;
        }
        if (TextUtils.isEmpty(etReportError.getText().toString())) {
            ToastUtils.showShort("请填写错误信息");
            return;
        }
        showLoading();

        // The loading indicator shown just before this request is hidden in onSuccess.
        HttpBBSUtil.subPagerError(id, typeStr, etReportError.getText().toString())
                .subscribe(new BaseObserver<BaseResult<ShareSuccessBean>>() {
            @Override
            protected void onSuccess(BaseResult<ShareSuccessBean> t) {
                PagerReportErrorActivity.this.hideLoading();
                ToastUtils.showShort("提交成功");
                // The reward popup shows the integral amount taken from the response data.
                SharePopHelper.showRewardPop(PagerReportErrorActivity.this, "提交成功", t.getData().getGiveIntergral(), true);
            }
        });
    }

    /**
     * Joins the map values with commas: tags "A" and "B" build "A,B," and the trailing comma is
     * cut to give "A,B". HashMap order is unspecified, so the sequence need not follow the
     * checkbox order.
     */
    private String getMapStr() {
        Iterator iterator = map.entrySet().iterator();
        String str = "";
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = (Map.Entry) iterator.next();
            str = str + entry.getValue() + ",";
        }
        // Skipping the trim on an empty string avoids calling substring(0, -1) when no box is
        // checked.
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * The box's tag is cast to String and becomes the type text that is submitted.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int buttonId = buttonView.getId();
        String content = (String) buttonView.getTag();
        if (isChecked) {
            map.put(buttonId, content);
        } else {
            map.remove(buttonId);
        }
        check();
    }

}
