/*
 * Shows a word's similar words from its detail data, one text row each, and reports which row was
 * tapped through SelectListener. The list is held as passed, not copied, so the caller must notify
 * this adapter after changing it.
 */
package com.privetix.gmat.activity.word.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privetix.factory.data.word.WordDetailInfo;
import com.privetix.gmat.R;

import java.util.List;

public class WordSimilarAdapter extends RecyclerView.Adapter<WordSimilarAdapter.SimilarHolder> {
    private static final String TAG = "WordSimilarAdapter";

    private Context context;
    /**
     * May be null; getItemCount then returns 0, so no rows are bound.
     */
    private List<WordDetailInfo.SimilarWords> similarWordsList;
    /**
     * Optional; taps are ignored while it is null.
     */
    private SelectListener selectListener;

    public interface SelectListener {
        public void onSelect(int position);
    }

    public WordSimilarAdapter(Context context, List<WordDetailInfo.SimilarWords> similarWordsList) {
        this.context = context;
        this.similarWordsList = similarWordsList;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public SimilarHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimilarHolder(LayoutInflater.from(context).inflate(R.layout.item_word_detail_word_similar, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final SimilarHolder similarHolder, final int position) {
        final WordDetailInfo.SimilarWords similarWords = similarWordsList.get(position);
        similarHolder.word.setText(similarWords.getWord());
        // Passes the position this row was bound at. That position matches similarWordsList as
        // long as the list is not changed without notifying the adapter.
        similarHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return similarWordsList == null ? 0 : similarWordsList.size();
    }

    /**
     * Looks up the word text and its clickable RelativeLayout once per holder, so binding only
     * sets the text and a listener.
     */
    static class SimilarHolder extends RecyclerView.ViewHolder {
        private TextView word;
        private RelativeLayout rl;

        public SimilarHolder(View itemView) {
            super(itemView);
            word = (TextView) itemView.findViewById(R.id.word);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
        }
    }
}
