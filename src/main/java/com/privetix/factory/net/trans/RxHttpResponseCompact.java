/*
 * Provides RxJava transformers that unwrap a stream of BaseResult. Successful results continue
 * downstream, and failed ones become an ApiException error built from the result's code and
 * message. compactResultWithNull emits only the data, compactResult emits the whole result, and
 * compactOldResult treats only codes 0 and 99 as errors, logging out on 99. Each transformer
 * subscribes upstream on the io scheduler and delivers to subscribers on the Android main thread.
 */
package com.privetix.factory.net.trans;

import android.text.TextUtils;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.exception.ApiException;
import com.privetix.factory.persistence.Account;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxHttpResponseCompact {

    //数据可能为null
    public static <T> ObservableTransformer<BaseResult<T>, T> compactResultWithNull() {
        // flatMap turns each upstream result into a small Observable, so one failed result ends
        // the whole stream with an error, while each success contributes at most one item.
        return observable -> observable.flatMap((Function<BaseResult<T>, ObservableSource<T>>) result -> {
            if (result.isSuccess()) {
                return Observable.create(e -> {
                    // When the call succeeds but data is null, the result's message is set
                    // and the emitter completes without an item.
                    if (result.getData() == null) {
                        result.setMessage("暂无数据");
                        e.onComplete();
                        return;
                    }
                    try {
                        // An exception thrown while emitting is printed and turned into onError,
                        // and no onComplete follows it.
                        e.onNext(result.getData());
                        e.onComplete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        e.onError(ex);
                    }
                });
            } else {
                if (TextUtils.isEmpty(result.getMessage())) { //防止崩溃
                    result.setMessage("暂无数据");
                }
                // The message is made non-empty first, so the ApiException always carries text;
                // ExceptionHandle later copies its code and message into a ResponseThrowable.
                return Observable.error(new ApiException(result.getCode(), result.getMessage()));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<BaseResult<T>, BaseResult<T>> compactResult() {

        return observable -> observable.flatMap((Function<BaseResult<T>, ObservableSource<BaseResult<T>>>) result -> {
            if (result.isSuccess()) {
                return Observable.create(e -> {
                    try {
                        // Unlike compactResultWithNull, the result is emitted even when its data
                        // is null, which leaves the null check to the subscriber.
                        e.onNext(result);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        e.onError(ex);
                    }
                    e.onComplete();
                });
            } else {
                if (TextUtils.isEmpty(result.getMessage())) { //防止崩溃
                    result.setMessage("暂无数据");
                }
                return Observable.error(new ApiException(result.getCode(), result.getMessage()));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }


    /**
     * Accepts a raw BaseResult and casts it to BaseResult<T> on emission, so the type parameter is
     * never checked against the payload. Failed results with other codes are also emitted as
     * items, so subscribers must check isSuccess themselves. For example, a failed result with
     * code 5 arrives through onNext, while code 99 first clears the login state via
     * Account.setLogout and then arrives through onError.
     */
    public static <T> ObservableTransformer<BaseResult, BaseResult<T>> compactOldResult() {
        return observable -> observable.flatMap((Function<BaseResult, ObservableSource<BaseResult<T>>>) result -> Observable.create(e -> {
            try {
                if (result.isSuccess()) {
                    e.onNext(result);
                } else {
                    // code 为 0 或 99 时作为错误抛出，其余交给调用方处理
                    if (result.getCode() == 0 || result.getCode() == 99) {
                        // code 为 99 时退出登录
                        if (result.getCode() == 99) {
                            Account.setLogout();
                        }
                        e.onError(new ApiException(result.getCode(), result.getMessage()));
                    } else {
                        e.onNext(result);
                    }
                }
            } catch (Exception ex) {
                e.onError(ex);
            }
            e.onComplete();

        })).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }


}
