/*
 * Compound LinearLayout that inflates a two-TextView layout into itself and shows a label beside
 * its content. Every constructor leads to the three-argument one, which inflates and finds both
 * text views before any setter can run, so setSort can write to them directly.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.gmat.R;

public class TextListView extends LinearLayout {

    private String sort;
    private String content;
    private TextView tvSort;
    private TextView tvContent;

    /**
     * Stores both strings and pushes them to their text views in one call; neither value has a
     * setter of its own.
     */
    public void setSort(String sort, String content) {
        this.sort = sort;
        this.content = content;
        tvSort.setText(sort);
        tvContent.setText(content);
    }

    public TextListView(Context context) {
        this(context, null);
    }

    public TextListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_text_list, this);
        tvSort= view.findViewById(R.id.tvSort);
        tvContent = view.findViewById(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent);
    }
}
