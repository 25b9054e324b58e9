/*
 * Runs the upstream subscription on RxJava's io scheduler and delivers its events on the Android
 * main thread. It is applied with compose.
 */
package com.privetix.common.rx.trans;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 上游在 io 线程执行，下游回到主线程
 * </pre>
 */
public class SchedulerTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
