/*
 * Asks the presenter for questions in initData; setData then builds, for each question, a title
 * and one OpitionMultiView per option in the container, recording those views by question index.
 * Single-choice options are linked, so checking one unchecks the rest of that question. On commit
 * every question needs at least one non-empty answer; the answers are joined into one text for the
 * presenter, and commitSuccess closes the page.
 */
package com.privetix.gmat.activity.personal.suggest;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel;
import com.rentarex.www.gre.ui.personcenter.OptionModel;
import com.rentarex.www.gre.ui.personcenter.mvp.LgwUserFeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈问卷：每道题是单选、多选或打分（OpitionMultiView 的三种类型），
 * 答完后把每题的回答拼成文字提交。
 */
public class LGWUserFeedBackActivity extends BaseActivity<LgwUserFeedbackConstruct.Presenter> implements LgwUserFeedbackConstruct.View {

    @BindView(R.id.ll_question_container)
    LinearLayout container;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private List<LgwUserSuggestModel> questions = new ArrayList<>();
    /**
     * 每道题的选项视图，下标与 questions 一致
     */
    private final List<List<OpitionMultiView>> optionViews = new ArrayList<>();

    @Override
    protected LgwUserFeedbackConstruct.Presenter initPresenter() {
        return new LgwUserFeedbackPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lgw_user_feedback;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText(R.string.str_feedback_title);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData();
    }

    @Override
    public void setData(List<LgwUserSuggestModel> data) {
        questions = data;
        // Clearing first makes a repeated setData replace the form rather than add to it.
        container.removeAllViews();
        optionViews.clear();
        for (int i = 0; i < data.size(); i++) {
            LgwUserSuggestModel question = data.get(i);
            TextView title = (TextView) getLayoutInflater().inflate(R.layout.item_lgw_feedback_title, container, false);
            // Shown numbers start at 1, e.g. "1." followed by the title.
            title.setText((i + 1) + "." + question.getTitle());
            container.addView(title);

            final List<OpitionMultiView> views = new ArrayList<>();
            List<OptionModel> options = question.getOption();
            if (question.getType() == OpitionMultiView.VIEW_SCORE && (options == null || options.isEmpty())) {
                // 打分题没有选项时，整道题就是一个打分
                OptionModel option = new OptionModel();
                // The title stands in as the option text, so the single score row carries the
                // question itself.
                option.setSelect(question.getTitle());
                options = new ArrayList<>();
                options.add(option);
            }
            if (options != null) {
                for (OptionModel option : options) {
                    final OpitionMultiView optionView = new OpitionMultiView(this);
                    optionView.setOptionData(i, question.getType(), option);
                    if (question.getType() == OpitionMultiView.VIEW_SINGLE) {
                        // 单选：选中一个时取消同一题的其它选项
                        optionView.addOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Unchecking does nothing, so only a new selection clears the
                                // others.
                                if (!isChecked) {
                                    return;
                                }
                                // views is the list for this question alone, so other questions
                                // keep their selections.
                                for (OpitionMultiView other : views) {
                                    if (other != optionView) {
                                        other.setSingleUnChecked();
                                    }
                                }
                            }
                        });
                    }
                    container.addView(optionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    views.add(optionView);
                }
            }
            optionViews.add(views);
        }
        // With no questions the commit button is disabled and the empty text is shown instead.
        btnCommit.setEnabled(!data.isEmpty());
        tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        commit();
    }

    /**
     * 每题一行："1.题目：回答"，多个回答用逗号隔开；有题没答时提示先答完
     */
    private void commit() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < questions.size(); i++) {
            List<String> answers = new ArrayList<>();
            // optionViews.get(i) lines up with questions because setData filled both in the same
            // loop.
            for (OpitionMultiView view : optionViews.get(i)) {
                String answer = view.getUserContent();
                if (!TextUtils.isEmpty(answer)) {
                    answers.add(answer);
                }
            }
            if (answers.isEmpty()) {
                // Stops at the first unanswered question, so nothing is sent until all are
                // answered.
                ToastUtils.showShort("请回答第" + (i + 1) + "题");
                return;
            }
            if (content.length() > 0) {
                content.append("\n");
            }
            // E.g. two answered questions give "1.Title A：X" and "2.Title B：Y,Z" on separate
            // lines, with a full-width colon and plain commas.
            content.append(i + 1).append(".").append(questions.get(i).getTitle())
                    .append("：").append(TextUtils.join(",", answers));
        }
        mPresenter.commit(content.toString());
    }

    @Override
    public void commitSuccess() {
        ToastUtils.showShort("提交成功，感谢您的反馈");
        // The form closes only after the presenter reports success.
        finish();
    }
}
