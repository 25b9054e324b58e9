/*
 * Builds timer Observables from RxJava's interval and timer. Each one is moved to the Android main
 * thread with observeOn, so subscribers can touch views.
 */
package com.privetix.common.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc   : 计时相关的 Observable，结果都在主线程回调
 * </pre>
 */
public class RxHelper {

    /**
     * 倒计时：立即发出 seconds，之后每秒减一，发出 0 后结束，如 countDown(2) 发出 2、1、0
     */
    public static Observable<Integer> countDown(final int seconds) {
        // A negative count counts as 0, so countDown(-3) emits a single 0 and completes.
        final int count = Math.max(seconds, 0);
        // interval ticks 0, 1, 2 and so on with no initial delay. take(count + 1) stops after
        // count + 1 ticks, and map turns tick n into count - n.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(aLong -> count - aLong.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same countdown for long counts.
     */
    public static Observable<Long> countDown(final long seconds) {
        final long count = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(aLong -> count - aLong)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * seconds 秒后发出一次 seconds
     */
    public static Observable<Integer> delay(final int seconds) {
        return Observable.timer(seconds, TimeUnit.SECONDS)
                .map(aLong -> seconds)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 正计时：立即发出 0，之后每秒加一，不会结束
     */
    public static Observable<Long> time() {
        // It never completes; it keeps ticking until the subscription is disposed.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
