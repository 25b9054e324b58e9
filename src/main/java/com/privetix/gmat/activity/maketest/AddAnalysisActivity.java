/*
 * Lets the user write an analysis for one question, save it, and manage the analyses they have
 * already posted for it. The question id arrives as an intent extra and drives every request.
 * HttpUtil loads the list when the widgets are built, and saving goes through the
 * DiscussPracticePresenter. A saved analysis is handled in the contract's showExplainSuccess
 * callback, which puts the new entry at the top. Deleting goes through a confirmation dialog and
 * removes the row only after the server call succeeds, and a long press copies an entry's text.
 */
package com.privetix.gmat.activity.maketest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.app.Activity;
import com.privetix.common.utils.CopyUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.data.leidou.LeiDouBean;
import com.privetix.factory.data.maketest.MyAnalysisData;
import com.privetix.factory.data.maketest.ReplyDiscussBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.presenter.maketest.DiscussPracticeContract;
import com.privetix.factory.presenter.maketest.DiscussPracticePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.adapter.AnalysisListAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.ResetTiDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;

import java.util.List;

public class AddAnalysisActivity extends BaseActivity<DiscussPracticeContract.Presenter> implements DiscussPracticeContract.View {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler)
    RecyclerView recycler;
    /**
     * The question the whole screen works on; it is -1 when the launching intent carried no id.
     */
    private int questionId;
    /**
     * Created in initWidget before the first load, and used by every network callback to update
     * rows.
     */
    private AnalysisListAdapter analysisListAdapter;

    /**
     * The context is cast to the common Activity type, so callers must pass an activity of that
     * type or the cast fails. The question id is sent both as the extra and as the request code.
     */
    public static void show(Context context, int questionId) {
        Intent intent = new Intent(context, AddAnalysisActivity.class);
        intent.putExtra("id", questionId);
        ((Activity) context).startActivityForResult(intent, questionId);
    }

    @Override
    protected DiscussPracticeContract.Presenter initPresenter() {
        return new DiscussPracticePresenter(this);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        questionId = getIntent().getIntExtra("id", -1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        MyStatusBarUtil.darkMode(this, false);
        setBackIcon(R.drawable.vector_drawable_white_left);
        setToolBarBgColor(R.color.bg_black);
        tv_title.setText("解析");
        tv_title.setTextColor(getResources().getColor(R.color.font_white));
        tv_right.setText("保存");
        // The label starts grey (see below) and turns white once the content field reaches 20
        // characters. This only affects colour; rightClick checks the length itself.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    if (editable.length() >= 20) {
                        setRightTextStatus(true);
                    }
                }
            }
        });
        setRightTextStatus(false);
    }

    private void getMyAnalysis() {
        HttpUtil.getMyAnalysis(questionId).subscribe(new BaseObserver<BaseResult<MyAnalysisData>>() {
            @Override
            protected void onSuccess(BaseResult<MyAnalysisData> bean) {
                // replaceData swaps in the whole addanswer list from the response, so any rows
                // shown before are dropped.
                analysisListAdapter.replaceData(bean.getData().getAddanswer());
            }
        });
    }

    /**
     * aid identifies the analysis on the server, and position is the row index captured when the
     * delete dialog opened.
     */
    private void deleteAnalysis(int aid, int position) {
        HttpUtil.deleteAnalysis(aid).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult bean) {
                ToastUtils.showShort("删除成功");
                // The row is removed locally only inside onSuccess, so a failed request leaves the
                // list as it was. notifyItemRemoved updates just that row instead of redrawing the
                // whole list.
                analysisListAdapter.getData().remove(position);
                analysisListAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * true shows the save label in white and false in the disabled grey; only the colour changes,
     * and clicks still reach rightClick.
     */
    public void setRightTextStatus(boolean isClick) {
        if (!isClick) {
            tv_right.setTextColor(getResources().getColor(R.color.font_grey_enable));
        } else {
            tv_right.setTextColor(getResources().getColor(R.color.font_white));
        }
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.please_input_content);
            return;
        }

        // Length is counted after trim, unlike in the watcher. So 25 characters with 10 spaces at
        // the ends turn the label white, yet trim to 15 and are refused here.
        if (content.trim().length() < 20) {
            ToastUtils.showShort("请输入大于20字的解析");
            return;
        }
        // The untrimmed text is sent, and a saved analysis is then handled in showExplainSuccess.
        mPresenter.setExplain(questionId, content);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        analysisListAdapter = new AnalysisListAdapter();
        recycler.setAdapter(analysisListAdapter);
        // Fills the list with this user's existing analyses for the question.
        getMyAnalysis();
        analysisListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is passed on unchanged to the dialog, where it later selects the row to
                // remove.
                NetParData data = analysisListAdapter.getItem(position);
                showDeletePop(data, position);
            }
        });
        analysisListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                NetParData data = analysisListAdapter.getItem(position);
                CopyUtil.copyText(AddAnalysisActivity.this, data.getP_content());
                ToastUtils.showShort("复制内容成功");
                // Returning true consumes the long press, so it is not also handled as a normal
                // click.
                return true;
            }
        });
    }

    /**
     * The delete request is sent only from the dialog's sure callback; dismissing the dialog does
     * nothing.
     */
    private void showDeletePop(NetParData data, int pos) {
        ResetTiDialog resetTiDialog = new ResetTiDialog();
        resetTiDialog.setTip("是否确认要删除解析?");
        resetTiDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void sure() {
                deleteAnalysis(data.getParsid(), pos);
            }

            @Override
            public void dismiss() {

            }
        });
        resetTiDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showDiscuss(List<ReplyDiscussBean> bean) {

    }

    @Override
    public void showExplainSuccess(LeiDouBean bean) {
        // Hides the keyboard and inserts the new analysis at index 0, so it appears at the top of
        // the list.
        KeyboardUtils.hideSoftInput(etContent);
        analysisListAdapter.addData(0, bean.getAddanswer());
        // A reward pop is shown only when integral converts to a non-zero number, and closing that
        // pop finishes the activity. With no reward, the screen stays open with the new entry
        // listed.
        if (StringUtil.StringToInt(bean.getIntegral()) != 0) {
            AnalysisRewardPop tipPop = new AnalysisRewardPop(this);
            tipPop.setTvLeiDou(bean.getIntegral(), false);
            tipPop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {

                @Override
                public void onDissmiss() {
                    finish();
                }

                @Override
                public void onDeal() {

                }

                @Override
                public void onAnalysis(String aid) {

                }
            });
            tipPop.showPop();
        }
    }

    @Override
    public void showReplyResult(ReplyDiscussBean bean) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_analysis;
    }
}
