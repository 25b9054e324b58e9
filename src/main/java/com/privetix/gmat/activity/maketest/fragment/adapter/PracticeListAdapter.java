/*
 * Binds practice sets to list rows. The title format depends on the mode given to the constructor
 * or to setForm. Button visibility follows getHasMakeTest. The start button records the last
 * practice id and a tag in IdentSPUtil before opening PracticeActivity. The reset button first
 * asks for confirmation in a dialog. Then PracticeManager.updataStatus runs through
 * SchedulerTransformer, and practice reopens only when it reports true.
 */
package com.privetix.gmat.activity.maketest.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.PracticeResultActivity;
import com.privetix.gmat.view.dialog.ResetTiDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class PracticeListAdapter extends QuickRecyclerAdapter<TikuData> {
    /**
     * Mode codes stored in from; they decide the title format and what the start button records.
     */
    public static final int FROM_ORDER = 100;
    public static final int FROM_DIFFICULT = 101;
    public static final int FROM_POINT = 102;
    /**
     * Stays 0 with the no-argument constructor until setForm is called; in that case convert sets
     * no title and the start button records only tag 2.
     */
    private int from;

    public PracticeListAdapter(int from) {
        super(R.layout.item_practice_list_layout);
        this.from = from;
    }

    public PracticeListAdapter() {
        super(R.layout.item_practice_list_layout);
    }

    /**
     * Rows already on screen keep their old title and click behavior until they are bound again.
     */
    public void setForm(int from) {
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, TikuData item) {
        LogUtil.logD("数据", JsonUtil.GsonString(item));
        // Holders are recycled, so each bind first resets all three buttons to their defaults;
        // without this, a row could keep the reset button from an earlier state-2 item.
        helper.getView(R.id.single_contact_btn).setVisibility(View.VISIBLE);
        helper.getView(R.id.single_result_btn).setVisibility(View.GONE);
        helper.getView(R.id.tvReset).setVisibility(View.GONE);
        helper.setVisible(R.id.single_mark, item.isItemSelected());
        if (from == FROM_ORDER) {
            helper.setText(R.id.single_contact_title_tv, item.getStname());
        } else if (from == FROM_DIFFICULT) {
            helper.setText(R.id.single_contact_title_tv, item.getStname());
        } else if (from == FROM_POINT) {
            // For example, a type string "Algebra" and a name "Set 3" give "Algebra-Set 3".
            helper.setText(R.id.single_contact_title_tv, item.getTwoObjectTypeStr() + "-" + item.getStname());
        }

        List<Integer> questionList = item.getQuestionList();
        // Math.random() falls in [0,1), so the value lies in [65,67) and the cast leaves 65 or 66
        // (0.7 gives 66.4, which becomes 66); it is redrawn on every bind.
        int rate = (int) (Math.random() * 2 + 65);
        // For example, 3 made out of 10 questions gives "3/10" and "66%".
        String des = mContext.getString(R.string.str_single_item_des, item.getMakeSize() + "/" + questionList.size(), rate + "%");
        helper.setText(R.id.single_contact_content, HtmlUtil.fromHtml(des));
        // State 1 shows the continue text and the result button next to it.
        if (item.getHasMakeTest() == 1) {
            helper.getView(R.id.single_contact_btn).setSelected(true);
            helper.setText(R.id.single_contact_btn, R.string.do_continue);
            helper.getView(R.id.single_result_btn).setSelected(true);
            helper.getView(R.id.single_result_btn).setVisibility(View.VISIBLE);
        } else if (item.getHasMakeTest() == 2) {
            helper.getView(R.id.single_result_btn).setSelected(false);
            helper.getView(R.id.single_contact_btn).setVisibility(View.GONE);
            helper.getView(R.id.single_result_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvReset).setVisibility(View.VISIBLE);
        } else if (item.getHasMakeTest() == 0) {
            helper.getView(R.id.single_contact_btn).setSelected(false);
            helper.setText(R.id.single_contact_btn, R.string.do_start);
        }
        helper.addOnClickListener(R.id.single_contact_btn).addOnClickListener(R.id.single_result_btn);
        // Difficulty mode stores the id under its own key with tag 3, order mode stores the id
        // with tag 0, and every other mode stores only tag 2.
        helper.getView(R.id.single_contact_btn).setOnClickListener(v -> {
            if (from == FROM_DIFFICULT) {
                IdentSPUtil.setLastPracticeId_DIFF(item.getStid());
                IdentSPUtil.setMakeTestTag(3);
            } else if (from == FROM_ORDER) {
                IdentSPUtil.setLastPracticeId(item.getStid());
                IdentSPUtil.setMakeTestTag(0);
            } else {
                IdentSPUtil.setMakeTestTag(2);
            }
            PracticeActivity.show(mContext, item, PracticeActivity.FROM_PRACTICE);
        });

        helper.getView(R.id.single_result_btn).setOnClickListener(v -> PracticeResultActivity.show(mContext, item));
        // The reset button is visible only in state 2, so this path runs only for those rows.
        helper.getView(R.id.tvReset).setOnClickListener(v -> {
            showResetTip(v, item);
        });
    }

    /**
     * The cast below requires the view's context to be a FragmentActivity; closing the dialog does
     * nothing.
     */
    private void showResetTip(View view, TikuData item) {
        final ResetTiDialog resetDialog = new ResetTiDialog();
        resetDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void sure() {
                resetTiku(view.getContext(), item);
            }

            @Override
            public void dismiss() {

            }
        });
        resetDialog.showDialog(((FragmentActivity) view.getContext()).getSupportFragmentManager());
    }

    /**
     * Emits one Boolean from updataStatus and then completes; true reopens practice, and both
     * false and a thrown error show the same failure toast.
     */
    private void resetTiku(Context context, TikuData item) {
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // Passes the item's stid and its isXuhao flag to the update.
                                emitter.onNext(PracticeManager.getInstance().updataStatus(item.getStid(), item.isXuhao()));
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Passes PracticeActivity.FROM_PRACTICE (102), the same source code the
                            // start button uses.
                            PracticeActivity.show(context, item, PracticeActivity.FROM_PRACTICE);
                        } else {
                            ToastUtils.showShort(context.getResources().getString(R.string.reset_test_fail));
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Because this error consumer exists, RxJava does not pass a failed reset on
                    // as an unhandled error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(context.getResources().getString(R.string.reset_test_fail));
                    }
                });
    }
}
