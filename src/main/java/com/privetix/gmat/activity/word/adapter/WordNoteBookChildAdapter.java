/*
 * Lists the words of one notebook group, each with its word, UK phonetic and a check box. Tapping
 * the check box flips the word's selected flag, redraws the list and calls the
 * OnDataChangeListener. WordNoteBookAdapter sets that listener so it can update the group's check
 * box.
 */
package com.privetix.gmat.activity.word.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.word.WordsBean;
import com.privetix.gmat.R;

public class WordNoteBookChildAdapter extends BaseQuickAdapter<WordsBean, BaseViewHolder> {

    public WordNoteBookChildAdapter() {
        super(R.layout.item_word_note_list_level_2);
    }

    /**
     * Set by the parent adapter on each bind; when it is null, changes are only redrawn.
     */
    WordNoteBookAdapter.OnDataChangeListener onDataChangeListener;

    @Override
    protected void convert(BaseViewHolder helper, final WordsBean item) {
        final ImageView iv_detail_select = helper.getView(R.id.iv_detail_select);
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_word, item.getWord());
        helper.setText(R.id.tv_pronounce, item.getPhonetic_uk());
        String chinese;
        if (!TextUtils.isEmpty(item.getTranslate())) {
            chinese = item.getTranslate().replaceAll("\n", ";");
        } else {
            chinese = item.getTranslate();
        }
        iv_detail_select.setSelected(item.isSelect());
        iv_detail_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the inverse of the box's current state in the item. The box itself
                // changes only when notifyDataChanged rebinds the row from the item.
                item.setSelect(!iv_detail_select.isSelected());
                notifyDataChanged();
            }
        });
    }


    public void notifyDataChanged() {
        notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChanged();
        }
    }

    public void setOnDataChangeListener(WordNoteBookAdapter.OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
