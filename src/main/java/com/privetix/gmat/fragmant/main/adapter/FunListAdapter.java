/*
 * Fills each personal-function item from a PersonFunBean: its icon resource, its name, an optional
 * hot-tip label and a red dot. Both the label and the dot are shown or hidden by the bean's flags.
 */
package com.privetix.gmat.fragmant.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.bean.PersonFunBean;
import com.privetix.gmat.R;

public class FunListAdapter extends QuickRecyclerAdapter<PersonFunBean> {

    private int dp,bottomDp;

    public FunListAdapter(){
        super(R.layout.item_personal_fun_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonFunBean bean) {
        ((ImageView) helper.getView(R.id.imgIcon)).setImageResource(bean.getIcon());
        helper.setText(R.id.tvIconText,bean.getName());
        TextView tvHot = helper.getView(R.id.tvHot);
        // The tip text is set even when the label is hidden, so the view always holds the current
        // bean's text.
        tvHot.setVisibility(bean.isShowTip() ? View.VISIBLE:View.GONE);
        tvHot.setText(bean.getTipContent());
        // The dot's visibility is set in both cases because view holders are reused, and a dot
        // left from an earlier bean would otherwise stay visible.
        helper.getView(R.id.viewRedDot).setVisibility(bean.isRedDot() ? View.VISIBLE:View.GONE);
    }
}
