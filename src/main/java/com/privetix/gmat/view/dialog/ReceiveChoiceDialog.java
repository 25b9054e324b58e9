/*
 * Bottom-sheet picker that shows a fixed list of text options in a two-column grid and reports the
 * one tapped. The constructor picks the list from type and keeps the caller's context, preselected
 * tag and callback. initRootView then builds the grid and adapter from those fields, so the
 * constructor's work must be done first and the list must not change afterwards. A tap hands the
 * position and its label to the callback, if one is set, and closes the dialog.
 */
package com.privetix.gmat.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.R;
import com.privetix.gmat.activity.course.adapter.ReceiveChoiceAdapter;
import com.privetix.gmat.view.dialog.base.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class ReceiveChoiceDialog extends BaseBottomDialog {

    RecyclerView recyclerView;
    private Context mContext;
    private int type;
    private int choiceTag;
    private ReceiveChoiceClick choiceClick;
    private List<String> choiceList;
    private ReceiveChoiceAdapter adapter;

    public ReceiveChoiceDialog(Context mContext, int type, int choiceTag, ReceiveChoiceClick choiceClick) {
        this.type = type;
        this.choiceTag = choiceTag;
        this.mContext = mContext;
        this.choiceClick = choiceClick;
        choiceList=new ArrayList<>();
        // Type 0 yields six labels. Every other value, negatives included, yields eight. With two
        // columns the grid therefore shows three or four rows.
        if (type==0){
            choiceList.add("正在了解");
            choiceList.add("准备中但未考过");
            choiceList.add("考过600以下");
            choiceList.add("考过600-650");
            choiceList.add("考过660-700");
            choiceList.add("考过710-730");
        }else {
            choiceList.add("高中");
            choiceList.add("大一");
            choiceList.add("大二");
            choiceList.add("大三");
            choiceList.add("大四");
            choiceList.add("研究生");
            choiceList.add("在职");
            choiceList.add("已毕业");
        }
    }

    @Override
    protected int getRootViewId() {
        return com.privetix.gmat.R.layout.dialog_receive_choice_layout;
    }

    @Override
    protected void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        recyclerView = mRootView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new ReceiveChoiceAdapter();
        // The preselected tag reaches the adapter before the list is bound, so the first layout
        // can already use it.
        adapter.setChoiceTag(choiceTag);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(choiceList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (choiceClick != null) {
                    // The position indexes the same choiceList passed to setNewData, so the
                    // reported label always matches the tapped cell.
                    choiceClick.choiceItem(position,choiceList.get(position));
                }
                // Runs even when no callback is set, so every tap ends the dialog.
                dismiss();
            }
        });

    }

    @Override
    protected void initViewData() {
        super.initViewData();
    }

    public interface ReceiveChoiceClick {
        void choiceItem(int positon,String text);
    }
}
