/*
 * Base for the app's dialog fragments. It inflates the getRootViewId layout once, caches that root
 * across view recreation, runs ButterKnife binding on every onCreateView, and sizes the dialog to
 * a fraction of the screen width. Subclasses hook in through initRootView and initViewData, which
 * run only on the first inflate, with initViewData coming after binding, and through getArgs,
 * which runs on every creation. Subscriptions added through addToCompositeDis are disposed when
 * the view is destroyed, and the root is detached from its parent then so it can be reused.
 */
package com.privetix.gmat.view.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.widget.dialog.BaseDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseDialogView extends BaseDialogFragment {
    protected View mRootView;
    /**
     * Created once per instance; after the first onDestroyView disposes it, RxJava disposes
     * anything added later at once.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addToCompositeDis(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected void getArgs() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tells a fresh inflate apart from a reuse of the cached root, so the one-time init hooks
        // run only on the first.
        boolean firstCreate = false;
        if (mRootView == null) {
            firstCreate = true;
            mRootView = LayoutInflater.from(getActivity()).inflate(getRootViewId(), container, false);
            initRootView(savedInstanceState);
        }
        // Binding happens on every call, including when the cached root is reused.
        ButterKnife.bind(this, mRootView);
        getArgs();
        if (firstCreate) {
            initViewData();
        }
        return mRootView;
    }

    protected void initRootView(Bundle savedInstanceState) {
    }

    protected void initViewData() {
    }

    protected abstract int getRootViewId();

    protected double getScale() {
        return 0.8;
    }

    //吐丝的一些封装
    protected void toastShort(String message) {
        ToastUtils.showShort(message);
    }

    protected void toastShort(int stringId) {
        ToastUtils.showShort(stringId);

    }


    @Override
    protected int[] getWH() {
        // Width is the screen width times getScale, e.g. 1080 × 0.8 = 864 px; height is taken
        // unchanged from the window's current attributes.
        return new int[]{(int) (ScreenUtils.getScreenWidth() * getScale()), getDialog().getWindow().getAttributes().height};
    }


    /**
     * 当dialog销毁时,将根视图从父View移除,以便复用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRootView != null) {
            // The cached root must leave its old parent before the next onCreateView can return
            // it, since a view that still has a parent cannot be added to another.
            ViewGroup parentView = (ViewGroup) mRootView.getParent();
            if (parentView != null) {
                parentView.removeView(mRootView);
            }
        }
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }

    }
}
