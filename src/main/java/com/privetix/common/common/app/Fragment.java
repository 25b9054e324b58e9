/*
 * Base fragment that breaks the androidx lifecycle into hooks and keeps one root view across view
 * rebuilds. onAttach hands the arguments to initArgs. onCreateView inflates only while mRoot is
 * null, so a page whose view is rebuilt gets the same view object back. onViewCreated runs
 * onFirstInit once and initData each time. Loading calls go to the host's dialog when the host
 * extends this package's Activity, and otherwise to a dialog owned by this fragment.
 */
package com.privetix.common.common.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of every page. Arguments are read in onAttach; the layout is inflated once into mRoot
 * (initBefore and initWidget run once per instance), onFirstInit runs on the first onViewCreated
 * and initData on every one.
 */
public abstract class Fragment extends androidx.fragment.app.Fragment {
    /**
     * Kept after onDestroyView, so later onCreateView calls return this same view; nothing here
     * sets it back to null.
     */
    protected View mRoot;
    /**
     * Cleared on the first onViewCreated; only a new instance starts with it true again.
     */
    protected boolean mIsFirstInitData = true;

    private ProgressDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initArgs(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mRoot == null) {
            // attachToRoot is false because the FragmentManager adds the returned view to the
            // container itself.
            View root = inflater.inflate(getContentLayoutId(), container, false);
            mRoot = root;
            initBefore(root);
            initWidget(root);
        }
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsFirstInitData) {
            mIsFirstInitData = false;
            onFirstInit();
        }
        initData();
    }

    protected void initArgs(Bundle bundle) {
    }

    @LayoutRes
    protected abstract int getContentLayoutId();

    protected void initBefore(View root) {
    }

    protected void initWidget(View root) {
    }

    protected void onFirstInit() {
    }

    protected void initData() {
    }

    /**
     * @return true when this page consumed the back press
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Uses the host screen's loading indicator when the host is one of ours.
     */
    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        if (getActivity() instanceof Activity) {
            ((Activity) getActivity()).showLoading(message);
            // With one of our hosts the host's dialog is used and mLoadingDialog stays null.
            return;
        }
        // getContext is null while detached, so nothing is shown then.
        if (getContext() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getContext());
            mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingDialog.setIndeterminate(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(TextUtils.isEmpty(message) ? "" : message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof Activity) {
            ((Activity) getActivity()).hideLoading();
        }
        // Both dialogs are checked because the one showing may be the host's or this fragment's
        // own.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Only this fragment's own dialog is closed here; the host closes its dialog in its own
        // onDestroy.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
