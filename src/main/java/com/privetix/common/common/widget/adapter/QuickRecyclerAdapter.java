package com.privetix.common.common.widget.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Single-layout list adapter with paged loading.
 */
public abstract class QuickRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public QuickRecyclerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public QuickRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Shows one page: page 1 replaces the list, later pages are appended. A null, empty or short
     * page (fewer than pageSize items) ends loading more; a full page keeps it open.
     */
    public void setReplaceData(List<T> data, int pageSize, int page) {
        boolean isLoadFinish = isLoadFinish(data, pageSize);
        if (page == 1) {
            // setNewData re-opens loading more, so the page's end is marked after it.
            setNewData(data);
            if (isLoadFinish) {
                loadMoreEnd(true);
            } else {
                loadMoreComplete();
            }
        } else {
            if (isLoadFinish) {
                if (data != null && data.size() > 0) {
                    addData(data);
                }
                loadMoreEnd(true);
            } else {
                addData(data);
                loadMoreComplete();
            }
        }
    }

    private boolean isLoadFinish(List<T> data, int pageSize) {
        return data == null || data.size() == 0 || data.size() < pageSize;
    }
}
