// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): the load-more row.
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The load-more row: loading (spinner), failed (tap to retry) or the end of the list. */
final class LoadMoreView {
    static final int STATUS_DEFAULT = 1;
    static final int STATUS_LOADING = 2;
    static final int STATUS_FAIL = 3;
    static final int STATUS_END = 4;

    int status = STATUS_DEFAULT;
    boolean endGone = false;

    /**
     * Builds the row in code, where the library inflates a layout resource and looks up its parts
     * by id; convert depends on the child order set here, with loading at index 0, failure at 1
     * and end at 2.
     */
    View create(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (55 * density)));
        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(parent.getContext());
        int size = (int) (20 * density);
        loading.addView(progress, new LinearLayout.LayoutParams(size, size));
        loading.addView(text(root, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(root, "加载失败，请点我重试"), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(root, "没有更多数据"), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(View parent, String text) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    void convert(View itemView) {
        ViewGroup root = (ViewGroup) itemView;
        root.getChildAt(0).setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        root.getChildAt(1).setVisibility(status == STATUS_FAIL ? View.VISIBLE : View.GONE);
        root.getChildAt(2).setVisibility(status == STATUS_END ? View.VISIBLE : View.GONE);
    }
}
