/*
 * Shows one saved practice note per row, with its section name, time, question content and the
 * user's own note text, each read straight from the bean.
 */
package com.privetix.gmat.activity.personal.record.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.maketest.record.PracticeNoteBean;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;

public class MyPracticeNoteAdapter extends QuickRecyclerAdapter<PracticeNoteBean> {

    public MyPracticeNoteAdapter() {
        super(R.layout.item_practice_note_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeNoteBean item) {
        // View ids come from the org.zywx R class while the layout comes from com.privetix.gmat.R, so
        // these ids must exist in item_practice_note_view.
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.getSectionName());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, item.getTime());
        String content = item.getContent();
        // Whether OG spans are kept follows the same account setting as the record list. With it
        // off, content must not be null, since replaceAll is called on it.
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, Account.isIsLoadOG()?content : content.replaceAll("【.*OG.*】",""));
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNote, item.getNote());
    }
}
