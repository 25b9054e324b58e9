package com.privetix.gmat.activity.personal.message.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.message.MessageBean;
import com.privetix.gmat.R;

public class SystemMessageAdapter extends QuickRecyclerAdapter<MessageBean> {

    public SystemMessageAdapter() {
        super(R.layout.item_message_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_message_time, TimeUtil.longToString(Long.parseLong(item.getTime()) * 1000, TimeUtil.MM_DD_HH_MM));
        TextView textView = helper.getView(R.id.tv_message_content);
        String txt = item.getContent();
        if (txt.contains("刷题战报")){
            markSter(textView, txt, "【刷题战报】");
        }else {
            textView.setText(HtmlUtil.fromHtml(txt));
        }

    }
    private String dataUrl="";
    private void markSter(TextView textView,String content,String condition){
        String replace=String.format(mContext.getResources().getString(R.string.str_do_report),condition);
        String txt=content.replace(condition,replace);
        CharSequence text = HtmlUtil.fromHtml(txt);

        textView.setText(text);
    }
}
