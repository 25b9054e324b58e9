/*
 * Declares one method that takes a swipe layout, a tab id, a junior string and a RefreshCallBack.
 */
package com.privetix.gmat.activity.course.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface RequestRefreshListener {

    void refreshPageData(SwipeRefreshLayout swipeLayout, String mTabId, String junior, RefreshCallBack callBack);
}
