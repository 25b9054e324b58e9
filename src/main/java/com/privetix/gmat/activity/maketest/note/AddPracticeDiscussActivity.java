/*
 * Screen where a user writes either a question for a practice question's discussion or an analysis
 * of it, chosen by the "from" extra. show() starts it for a result, and initArgs reads the
 * question id and mode. initToolbar sets the title, button label and hint for that mode, and a
 * text watcher keeps the toolbar's right button usable only while the box holds text. Tapping that
 * button sends the text through the presenter as a reply or an explanation. The presenter answers
 * through showReplyResult, which closes the screen, or showExplainSuccess, which closes it once a
 * reward popup is dismissed.
 */
package com.privetix.gmat.activity.maketest.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Activity;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.presenter.maketest.DiscussPracticeContract;
import com.privetix.factory.presenter.maketest.DiscussPracticePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;

import java.util.List;

public class AddPracticeDiscussActivity extends BaseActivity<DiscussPracticeContract.Presenter> implements DiscussPracticeContract.View {
    /**
     * Mode values carried by the "from" extra: FROM_DISCUSS posts a question, FROM_EXPLAIN submits
     * an analysis.
     */
    public static final int FROM_DISCUSS = 1000; //来自讨论的提问

    public static final int FROM_EXPLAIN = 1001;//解析

    @BindView(R.id.etContent)
    EditText etContent;

    private int questionId;

    private int from = -1;

    /**
     * The question id doubles as the request code, so the caller's onActivityResult receives that
     * id; context must be an instance of the app's Activity class or the cast throws
     * ClassCastException.
     */
    public static void show(Context context, int id, int from) {
        Intent intent = new Intent(context, AddPracticeDiscussActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        ((Activity) context).startActivityForResult(intent, id);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_practice_discuss;
    }

    @Override
    protected DiscussPracticeContract.Presenter initPresenter() {
        return new DiscussPracticePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了添加讨论界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了添加讨论界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // questionId is -1 when the extra is absent.
        questionId = getIntent().getIntExtra("id", -1);
        // A missing mode falls back to question mode.
        from = getIntent().getIntExtra("from", FROM_DISCUSS);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        MyStatusBarUtil.darkMode(this, false);
        setBackIcon(R.drawable.vector_drawable_white_left);
        setToolBarBgColor(R.color.bg_black);
        tv_title.setTextColor(getResources().getColor(R.color.font_white));
        //发讨论按钮初始值设置不可点状态
        if (from == FROM_EXPLAIN) {
            tv_title.setText("解析");
            tv_right.setText("保存");
            etContent.setHint("请输入内容\n温馨提示：\n1.解析内容需满足20字以上才能提交成功\n2.解析提交后，待后台审核通过方能展示");
        } else {
            etContent.setHint("请输入内容");
            tv_title.setText("提问");
            tv_right.setText("发表");
        }
        // The watcher added in initWidget turns the button back on as soon as any text appears.
        setRightTextStatus(false);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Any character, even only spaces, enables the button; the length and whitespace
                // rules are applied later in rightClick.
                setRightTextStatus(!TextUtils.isEmpty(content));
            }
        });
    }

    /**
     * Enabled state and text colour change together, so a disabled button also looks grey.
     */
    public void setRightTextStatus(boolean isEnable) {
        if (!isEnable) {
            tv_right.setEnabled(false);
            tv_right.setTextColor(getResources().getColor(R.color.font_grey_enable));
        } else {
            tv_right.setTextColor(getResources().getColor(R.color.font_white));
            tv_right.setEnabled(true);
        }
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        String content = etContent.getText().toString();

        // Guards against an empty box even though the watcher normally keeps the button disabled
        // then.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.please_input_content);
            return;
        } else {
            //提问
            if (from == FROM_DISCUSS) {
                // A new question goes out as a reply with comment id 0 and user id 0, whereas
                // replies from PracticeDiscussActivity pass the target's real ids.
                mPresenter.setReplay(questionId, 0, 0, content);
            } else {
                //解析
                if (content.trim().length() < 20) {
                    ToastUtils.showShort("请输入大于20字的解析");
                    return;
                }
                mPresenter.setExplain(questionId, content);
            }
        }
    }

    /**
     * This screen does not request the list, so list results from the shared contract are ignored.
     */
    @Override
    public void showDiscuss(List<ReplyDiscussBean> discussBeans) {

    }

    @Override
    public void showReplyResult(ReplyDiscussBean replyCircleBean) {
        ToastUtils.showShort("评论成功");
        // The caller started this screen for a result; PracticeDiscussActivity reloads its first
        // page when it returns.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showExplainSuccess(LeiDouBean leiDouBean) {
        // The keyboard is hidden, then the reward popup shows the integral from the result; the
        // screen finishes only when the popup reports onDissmiss, so it stays open behind the
        // popup until then.
        KeyboardUtils.hideSoftInput(etContent);
        AnalysisRewardPop pop = new AnalysisRewardPop(this);
        pop.setTvLeiDou(leiDouBean.getIntegral(), false);
        pop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onDeal() {
            }

            @Override
            public void onDissmiss() {
                finish();
            }

            @Override
            public void onAnalysis(String opinion) {
            }
        });
        pop.showPop();
    }

}
