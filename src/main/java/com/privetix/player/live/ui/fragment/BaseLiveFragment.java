/*
 * A template for fragments: onAttach hands the arguments to initArgs, and onCreateView inflates
 * the layout from getContentLayoutId only while no root is cached, then runs initBefore and
 * initWidget on it. onViewCreated runs onFirstInit once per instance before initData, which runs
 * on every view creation. Subclasses override only the hooks they need.
 */
package com.privetix.player.live.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privetix.common.utils.LogUtil;

public abstract class BaseLiveFragment extends Fragment {
    /**
     * Holds the cached inflated view; once it is set, later onCreateView calls return it unchanged
     * and skip initBefore and initWidget.
     */
    protected View mRoot;
    protected boolean mIsFirstInitData = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initArgs(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.logI(getClass().getSimpleName(), "onCreateView:");
        if (mRoot == null) {
            int layId = getContentLayoutId();
            View root = inflater.inflate(layId, container, false);
            mRoot = root;
            initBefore(root);
            initWidget(root);
        }
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.logI(getClass().getSimpleName(), "onViewCreated:");
        super.onViewCreated(view, savedInstanceState);
        if (mIsFirstInitData) {
            mIsFirstInitData = false;
            onFirstInit();
        }

        initData();
    }

    protected void initBefore(View root) {

    }

    protected void initArgs(Bundle bundle) {

    }

    protected abstract int getContentLayoutId();

    protected void initWidget(View root) {
    }

    protected void initData() {

    }

    protected void onFirstInit() {

    }

    public boolean onBackPressed() {
        return false;
    }

}
