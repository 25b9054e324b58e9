/*
 * Supplies a LimitScrollerView with one inflated row per FirstTitleBean, each showing the bean's
 * title. setDatas stores the list and starts the scroller, and the scroller then reads getCount
 * and getView. Before any data arrives the count is 0.
 */
package com.privetix.gmat.fragmant.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.gmat.R;
import com.privetix.gmat.view.LimitScrollerView;

import java.util.List;

public class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {
    private List<MakeTestIndexData.FirstTitleBean> datas;
    private LimitScrollerView limitScroll;
    private Context context;

    public MyLimitScrollAdapter(Context context,LimitScrollerView limitScrollerView) {
        this.limitScroll = limitScrollerView;
        this.context = context;

    }

    public void setDatas(List<MakeTestIndexData.FirstTitleBean> temp) {
        this.datas = temp;
        // Scrolling starts only after the list is assigned, so the scroller's first reads already
        // see the new items.
        limitScroll.startScroll();
    }

    @Override
    public int getCount() {
        // Before setDatas is called, or after a null list is passed, the count is 0.
        return datas == null? 0 :datas.size();
    }

    @Override
    public View getView(int position) {
        // Each call inflates a new row without reusing an old one.
        View view = LayoutInflater.from(context).inflate(R.layout.limit_scroller_item, null,false);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        MakeTestIndexData.FirstTitleBean bean = datas.get(position);
        // The tag carries the bean, so code that holds the row can get its item back.
        view.setTag(bean);
        textView.setText(bean.getTitle());
        return view;

    }
}
