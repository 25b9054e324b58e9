/*
 * Shows a bottom popup with a wheel of "Day N" labels, one for each DaysBean given to the
 * constructor. Confirming closes the popup and reports the selected bean's creation day and its
 * index, while cancel only closes it. initPopupContent builds the widgets, and showPop displays
 * this instance through the XPopup builder with the soft keyboard kept closed.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.widget.TextView;

import com.privetix.factory.data.word.DaysBean;
import com.privetix.gmat.R;
import com.privetix.gmat.view.wheel.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

public class WordSelectDaysPop extends BottomPopupView {
    private WheelView wv_day;
    private TextView tvCancel;
    private TextView tvSure;
    private WordSelectDaysPop selectDaysPop;

    private List<DaysBean> list = new ArrayList<>();

    public WordSelectDaysPop(Context context, List<DaysBean> list) {
        super(context);
        // Copies the beans into this popup's own list. A null list leaves the wheel empty, and
        // confirming then only closes the popup.
        if (list != null) this.list.addAll(list);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        initWidget();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_day_pop_view;
    }

    private void initWidget() {
        wv_day = (WheelView) findViewById(R.id.wv_day);
        tvCancel = (TextView) findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCancel);
        tvSure = (TextView) findViewById(R.id.tvSure);
        tvSure.setOnClickListener(view -> {
            dismiss();
            // The popup is closed before the callback runs. The wheel index selects the bean, so
            // labels and list entries must stay in step.
            if (onChooseListener != null && !list.isEmpty())
                onChooseListener.onChoose(list.get(wv_day.getCurrentIndex()).getCreateDay(), wv_day.getCurrentIndex());
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        List<String> strings = new ArrayList<String>();
        // Labels are numbered from 1. Three beans give "Day 1", "Day 2" and "Day 3", and the label
        // at index i belongs to list.get(i).
        for (int i = 0; i < list.size(); i++) {
            strings.add("Day " + (i + 1));
        }

        wv_day.setEntries(strings);
        // The wheel starts at the first day every time the content is initialized.
        wv_day.setCurrentIndex(0);
    }


    public void showPop() {
        selectDaysPop = (WordSelectDaysPop) new XPopup.Builder(this.getContext()).autoOpenSoftInput(false).popupType(PopupType.Bottom) //设置弹窗的显示类型，底部
                .asCustom(this).show();
    }

    public interface OnChooseListener {
        void onChoose(String day, int position);
    }

    private OnChooseListener onChooseListener;

    public void setOnChooseListener(OnChooseListener listener) {
        onChooseListener = listener;
    }
}
