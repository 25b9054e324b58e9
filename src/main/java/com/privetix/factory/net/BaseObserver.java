/*
 * A base RxJava observer that registers each subscription with SubscriptionManager and posts
 * SHOW_LOADING and HIDE_LOADING events on the default RxBus. Values go to the abstract onSuccess.
 * Errors are converted by ExceptionHandle into a ResponseThrowable and passed to onFail, which by
 * default shows a toast.
 */
package com.privetix.factory.net;

import android.content.Context;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.net.exception.ExceptionHandle;
import com.privetix.factory.net.exception.ResponseThrowable;
import com.privetix.factory.net.manager.SubscriptionManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public abstract class BaseObserver<T> implements Observer<T> {

    private Context context;

    public BaseObserver() {
    }

    public BaseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SubscriptionManager.getInstance().add(d);
        RxBus.getDefault().post("加载中...", "SHOW_LOADING");
    }

    @Override
    public void onNext(T t) {
        // HIDE_LOADING is posted on every item, so a stream that emits several items posts it once
        // per item and then again when it completes.
        RxBus.getDefault().post("加载中...", "HIDE_LOADING");
        onSuccess(t);
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        // Hiding the loading indicator and calling onFail are posted to the UI thread, because
        // errors can arrive on a background thread and the default onFail shows a toast.
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                RxBus.getDefault().post("加载中...", "HIDE_LOADING");
                onFail(ExceptionHandle.handleException(e));
            }
        });
    }

    @Override
    public void onComplete() {
        RxBus.getDefault().post("加载中...", "HIDE_LOADING");
        onFinish();
    }

    public void onFail(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.getMessage() == null ? "网络错误" : throwable.message);
    }

    private void onFinish() {

    }
}
