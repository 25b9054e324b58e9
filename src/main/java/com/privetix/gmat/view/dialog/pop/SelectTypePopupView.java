/*
 * Shows a partly shaded dropdown of SelectOGBean rows. The list passed to the constructor fills
 * the adapter in onCreate, replaceData swaps the rows afterwards, and tapping a row passes that
 * row's bean to OnDataSelected without closing the popup.
 */
package com.privetix.gmat.view.dialog.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.gmat.activity.maketest.adapter.PopWindowAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 刷题选择要练习的模块类型  ---- 弹窗
 */
public class SelectTypePopupView extends PartShadowPopupView {
    private RecyclerView recycler;
    private PopWindowAdapter adapter;
    private List<SelectOGBean> beans;

    public SelectTypePopupView(Context context,List<SelectOGBean> list) {
        super(context);
        beans=list;
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.pop_recycler;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recycler = (RecyclerView) findViewById(R.id.recycler);
        // The constructor list is given to the adapter and then, if it is not null, passed again
        // through replaceData.
        adapter = new PopWindowAdapter(beans);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        if (beans != null) {
            adapter.replaceData(beans);
        }


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener a tap has no effect.
                if (onDataSelected!=null){
                    // Reads the row from the adapter's current data rather than the beans field,
                    // so a selection reflects any later replaceData call.
                    SelectOGBean item = SelectTypePopupView.this.adapter.getData().get(position);
                    onDataSelected.onSelect(item);
                }
            }
        });
    }

    public void replaceData(List<SelectOGBean> data) {
        // Before onCreate the adapter is still null, so the data passed here is silently dropped.
        // Pass the list to the constructor instead.
        if (adapter!=null){
            LogUtil.logI("SelectTypePop","替换了数据");
            adapter.replaceData(data);
        }
    }


    public interface OnDataSelected {
        void onSelect(SelectOGBean bean);
    }

    OnDataSelected onDataSelected;

    public void setOnDataSelected(OnDataSelected onDataSelected) {
        this.onDataSelected = onDataSelected;
    }
}
