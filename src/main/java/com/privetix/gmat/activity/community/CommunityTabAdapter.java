/*
 * Renders a list of tab labels. The selected position gets the selected text appearance and a
 * visible underline, and one position may show a message-count badge. Both setters store their
 * state and redraw every row, so each bind reads the current selection and badge.
 */
package com.privetix.gmat.activity.community;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.gmat.R;

public class CommunityTabAdapter extends QuickRecyclerAdapter<String> {

    /**
     * Compared against the adapter position; defaults to the first tab.
     */
    private int selectItem = 0;
    private int colorSelectText = Color.parseColor("#222222");
    private int colorNormalText = Color.parseColor("#888888");
    /**
     * -1 matches no row, so no badge shows until setMessageNum is called.
     */
    private int messageNumPosition = -1;
    private String messageNum;

    public CommunityTabAdapter() {
        super(R.layout.fragment_community_lgw_tab_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTab = helper.getView(R.id.tv_tab);
        tvTab.setText(item);
        if (helper.getAdapterPosition() == selectItem) {
            tvTab.setTextAppearance(mContext, R.style.tab_selected);
            helper.setVisible(R.id.view_under, true);
        } else {
            tvTab.setTextAppearance(mContext, R.style.tab_select);
            helper.setVisible(R.id.view_under, false);
        }
        // The badge shows only when the row matches and the text is non-empty; a null or empty
        // messageNum hides it.
        if (helper.getLayoutPosition() == messageNumPosition && !TextUtils.isEmpty(messageNum)) {
            helper.setVisible(R.id.tv_message_num, true);
            helper.setText(R.id.tv_message_num, messageNum);
        } else {
            helper.setVisible(R.id.tv_message_num, false);
        }
    }


    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        this.notifyDataSetChanged();
    }

    public void setMessageNum(int messageNumPosition, String messageNum) {
        this.messageNum = messageNum;
        this.messageNumPosition = messageNumPosition;
        this.notifyDataSetChanged();
    }
}
