/*
 * Shows notebook words grouped by day, each row holding a day label, a word count, a group check
 * box and a collapsible nested list driven by a WordNoteBookChildAdapter. Selection flows both
 * ways. Tapping the group check box marks every word and refreshes the nested list. A change
 * inside the nested list recomputes whether every word is selected and updates the group. After
 * either, the optional OnDataChangeListener set on this adapter is told, so a screen can react to
 * any selection change.
 */
package com.privetix.gmat.activity.word.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.word.WordNoteBookData;
import com.privetix.factory.data.word.WordsBean;
import com.privetix.gmat.R;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WordNoteBookAdapter extends QuickRecyclerAdapter<WordNoteBookData> {

    /**
     * Notified after any selection change in a group or a nested list, and from notifyDataChanged;
     * may be null.
     */
    OnDataChangeListener onDataChangeListener;
    /**
     * Makes only the first bind of position 0 auto-expand; later binds of that row, for example
     * after scrolling back, leave the layout as the holder already has it.
     */
    private boolean isFirst = true;

    public WordNoteBookAdapter() {
        super(R.layout.item_word_note_book_view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WordNoteBookData item) {
        LinearLayout timeItem = helper.getView(R.id.ll_time_item);
        final ImageView select = helper.getView(R.id.iv_time_total_select);
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvNum = helper.getView(R.id.tv_word_num);
        RecyclerView recyclerView = helper.getView(R.id.recycler_content);
        final ExpandableLayout expandableLayout = helper.getView(R.id.expandable_layout);

        select.setSelected(item.isSelect());
        tvDay.setText(item.getDay());
        tvNum.setText("(" + item.getTotal() + "个单词)");

        // A new nested adapter is built on every bind, so the listener below is rebuilt too and
        // always refers to the current item and check box.
        final WordNoteBookChildAdapter recyclerAdapter = new WordNoteBookChildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.replaceData(item.getWords());

        recyclerAdapter.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onDataChanged() {
                // Example: 3 words with 2 selected finds one unselected, so the group box is
                // cleared; once the third is selected, the box is set. An empty or null list
                // leaves the group flag as it was but still notifies the outer listener.
                if (recyclerAdapter.getData() != null && recyclerAdapter.getData().size() != 0) {
                    boolean isAllSelected = true;
                    for (int i = 0; i < recyclerAdapter.getData().size(); i++) {
                        if (!recyclerAdapter.getData().get(i).isSelect()) {
                            isAllSelected = false;
                            break;
                        }
                    }
                    if (isAllSelected) {
                        select.setSelected(true);
                        item.setSelect(true);
                    } else {
                        select.setSelected(false);
                        item.setSelectNoSetData(false);
                    }
                }
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged();
                }
            }
        });

        helper.addOnClickListener(R.id.iv_time_total_select);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: an unchecked group with 3 words, 1 of them selected. The tap selects
                // the group and all 3 words, and the nested notify then runs the check above,
                // which finds all selected and notifies the outer listener.
                select.setSelected(!select.isSelected());
                item.setSelect(select.isSelected());
                List<WordsBean> wordsBeans = item.getWords();
                if (wordsBeans != null) {
                    for (WordsBean word : wordsBeans) {
                        word.setSelect(select.isSelected());
                    }
                    recyclerAdapter.notifyDataChanged();
                }
            }
        });

        if (helper.getAdapterPosition() == 0 && isFirst) {
            expandableLayout.expand();
            isFirst = false;
        }

        expandableLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                if (state == 2) {
                    // Reads the adapter position when the callback fires rather than at bind time,
                    // so the scroll targets the row's current position.
                    getRecyclerView().smoothScrollToPosition(helper.getAdapterPosition());
                }
            }
        });
        timeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableLayout.toggle();
            }
        });
    }


    public void notifyDataChanged() {
        // Rebinds every group from its data, then tells the listener, the same step the nested
        // lists take after a change.
        notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChanged();
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    public interface OnDataChangeListener {
        void onDataChanged();
    }
}
