/*
 * Drives the answer card for questions pushed through the live room's messages. attach registers a
 * question listener on the room view's message helper; a new question rebuilds the option list and
 * resets state, taps mark options, the submit button sends the chosen options to the server, and a
 * published result recolours the options and lists the answers. questionId, questionType and
 * isCommitted are the shared state: they tie a result to the shown question and lock the card once
 * it is submitted or answered. attach can run before the views exist, so both listener paths that
 * update the card first check the adapter.
 */
package com.privetix.player.live.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Fragment;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.player.R;
import com.privetix.player.live.data.AnswerData;
import com.privetix.player.live.data.OpitionData;
import com.privetix.player.live.data.ReceiveMsgData;
import com.privetix.player.live.ui.LiveRoomActivity;
import com.privetix.player.live.ui.adapter.AnswerAdapter;
import com.privetix.player.live.ui.adapter.QuestionAdapter;
import com.privetix.player.live.view.live.LiveListener;
import com.privetix.player.live.view.live.LiveRoomView;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer card: shows the question the teacher pushes, lets the student choose and submit, and
 * shows the result when the teacher publishes it.
 */
public class LiveQuestionFragment extends Fragment {
    /**
     * Any questionType other than 1 is handled as multiple choice.
     */
    private static final int TYPE_SINGLE = 1;

    private LiveRoomView mLiveRoomView;
    private TextView tvQuestionStatus;
    private TextView tvRightAnswer;
    private TextView tvCommit;
    private RecyclerView rvOption;
    private RecyclerView rvAnswer;
    private QuestionAdapter questionAdapter;
    private AnswerAdapter answerAdapter;

    private String questionId;
    private int questionType;
    /**
     * Blocks selecting and submitting; set after a successful submit or when the result is
     * published, and reset by each new question.
     */
    private boolean isCommitted;

    /**
     * Binds the question listener. Questions pushed before the views exist are dropped.
     */
    public void attach(LiveRoomView view) {
        this.mLiveRoomView = view;
        view.getMessageHelper().bindQuestionMessageListener(new LiveListener.QuestionMessageListener() {
            @Override
            public void onNewQuestion(ReceiveMsgData question) {
                showQuestion(question);
            }

            @Override
            public void onQuestionResult(String id, String answer, List<AnswerData> answers) {
                showResult(id, answer, answers);
            }

            @Override
            public void onShowFullScreenAnswerCard() {
                // The room view is switched to portrait and its question mark cleared; the page
                // switch to index 1 happens only when the host is a LiveRoomActivity.
                mLiveRoomView.toggleScreenToPortrait();
                mLiveRoomView.clearQuestionStatus();
                if (getActivity() instanceof LiveRoomActivity) {
                    ((LiveRoomActivity) getActivity()).selectPagePosition(1);
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_live_question;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        tvQuestionStatus = root.findViewById(R.id.tvQuestionStatus);
        tvRightAnswer = root.findViewById(R.id.tvRightAnswer);
        tvCommit = root.findViewById(R.id.tvCommitAnswer);
        rvOption = root.findViewById(R.id.rvOption);
        rvAnswer = root.findViewById(R.id.rvAnswer);

        // Options are laid out four per row.
        rvOption.setLayoutManager(new GridLayoutManager(getContext(), 4));
        questionAdapter = new QuestionAdapter(new ArrayList<OpitionData>());
        rvOption.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener((adapter, view, position) -> selectOption(position));

        rvAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        answerAdapter = new AnswerAdapter();
        rvAnswer.setAdapter(answerAdapter);

        tvCommit.setOnClickListener(v -> commitAnswer());
        tvQuestionStatus.setText("老师还没有发布题目");
        tvCommit.setVisibility(View.GONE);
    }

    private void showQuestion(ReceiveMsgData question) {
        if (questionAdapter == null) {
            return;
        }
        questionId = question.getQuestionId();
        questionType = question.getQuestionType();
        isCommitted = false;
        List<OpitionData> options = new ArrayList<>();
        if (question.getOptions() != null) {
            for (String sort : question.getOptions()) {
                // The item type picks the single or multiple choice layout; every option starts
                // with correctType 0, unselected.
                options.add(new OpitionData(questionType == TYPE_SINGLE ? 1 : 2, sort));
            }
        }
        questionAdapter.setNewData(options);
        // The previous question's answer list and right answer are cleared.
        answerAdapter.setNewData(null);
        tvRightAnswer.setText("");
        tvQuestionStatus.setText(questionType == TYPE_SINGLE ? "单选题：请选择一个答案" : "多选题：请选择全部正确答案");
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setEnabled(true);
        tvCommit.setText("提交");
        mLiveRoomView.addNewQuestionStatus();
    }

    private void selectOption(int position) {
        if (isCommitted) {
            return;
        }
        List<OpitionData> data = questionAdapter.getData();
        OpitionData item = data.get(position);
        // Single choice clears all options and selects the tapped one; multiple choice toggles it.
        // E.g. with A, B, C as multiple choice, tapping A then C selects both, and tapping A again
        // leaves only C.
        if (questionType == TYPE_SINGLE) {
            for (OpitionData option : data) {
                option.setCorrectType(0);
            }
            item.setCorrectType(1);
        } else {
            item.setCorrectType(item.getCorrectType() == 1 ? 0 : 1);
        }
        questionAdapter.notifyDataSetChanged();
    }

    /**
     * Joins the sorts of selected options in list order without separator, so selecting C then A
     * still gives "AC".
     */
    private String getSelectedAnswer() {
        StringBuilder answer = new StringBuilder();
        for (OpitionData option : questionAdapter.getData()) {
            if (option.getCorrectType() == 1) {
                answer.append(option.getSort());
            }
        }
        return answer.toString();
    }

    private void commitAnswer() {
        // Nothing is sent before a question arrives or once the card is locked.
        if (TextUtils.isEmpty(questionId) || isCommitted) {
            return;
        }
        String answer = getSelectedAnswer();
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.showShort("请选择答案");
            return;
        }
        // The question type goes to the server as its decimal string, e.g. "2" for multiple
        // choice.
        HttpUtil.commitLiveAnswer(questionId, answer, String.valueOf(questionType)).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                if (result.isSuccess()) {
                    // The card locks only when the server reports success; otherwise its message
                    // is shown and the student can submit again.
                    isCommitted = true;
                    tvCommit.setEnabled(false);
                    tvCommit.setText("已提交");
                    tvQuestionStatus.setText("已提交，等待老师公布答案");
                } else {
                    ToastUtils.showShort(result.getMessage());
                }
            }
        });
    }

    /**
     * Marks the options: right ones green, chosen wrong ones red; lists who answered right.
     */
    private void showResult(String id, String answer, List<AnswerData> answers) {
        // A result for a question other than the one shown is ignored.
        if (questionAdapter == null || !TextUtils.equals(id, questionId)) {
            return;
        }
        // Locks the card even when the student never submitted.
        isCommitted = true;
        String rightAnswer = answer == null ? "" : answer;
        for (OpitionData option : questionAdapter.getData()) {
            // Matching uses contains on the answer string: with answer "AC", A and C become 2
            // (right), a selected B becomes 3 (wrong) and an unselected B goes back to 0.
            boolean isRight = rightAnswer.contains(option.getSort());
            if (isRight) {
                option.setCorrectType(2);
            } else if (option.getCorrectType() == 1) {
                option.setCorrectType(3);
            } else {
                option.setCorrectType(0);
            }
        }
        questionAdapter.notifyDataSetChanged();
        tvCommit.setVisibility(View.GONE);
        tvQuestionStatus.setText("老师已公布答案");
        tvRightAnswer.setText("正确答案：" + rightAnswer);
        answerAdapter.setNewData(answers);
    }
}
