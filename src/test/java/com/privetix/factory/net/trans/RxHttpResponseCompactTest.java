/*
 * Parses a JSON reply into BaseResult<String> with the app's Gson and pushes it through one of
 * RxHttpResponseCompact's transformers. It then records which of BaseObserver's two callbacks
 * fires for the result code each test picks. run clears the shared success and failure fields
 * before every call, so each assertion sees only the latest run.
 */
package com.privetix.factory.net.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.privetix.factory.Factory;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.accout.User;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.exception.ResponseThrowable;
import com.privetix.factory.persistence.Account;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What BaseObserver hands the screen for each result code the servers send.
 */
@RunWith(RobolectricTestRunner.class)
public class RxHttpResponseCompactTest {

    /**
     * Written by the observer built in run and read by the tests right after run returns.
     */
    private Object success;
    private ResponseThrowable failure;

    private <R> void run(String json, ObservableTransformer<? super BaseResult<String>, R> transformer) {
        success = null;
        failure = null;
        BaseResult<String> result = Factory.getGson().fromJson(json, new TypeToken<BaseResult<String>>() {
        }.getType());
        Observable.just(result).compose(transformer).subscribe(new BaseObserver<R>() {
            @Override
            protected void onSuccess(R r) {
                success = r;
            }

            @Override
            public void onFail(ResponseThrowable throwable) {
                failure = throwable;
            }
        });
        // Idles the main looper for up to 5 seconds until either callback fires; on timeout both
        // fields stay null and the assertions below fail.
        long end = System.currentTimeMillis() + 5000;
        while (success == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void oldResultsPassEveryCodeButTheErrorCodes() {
        run("{\"code\":1,\"message\":\"ok\",\"data\":\"d\"}", RxHttpResponseCompact.compactOldResult());
        assertEquals("d", ((BaseResult<?>) success).getData());

        // 2/3/8/9/10 are the screen's to handle
        run("{\"code\":2,\"message\":\"not bought\"}", RxHttpResponseCompact.compactOldResult());
        assertEquals(2, ((BaseResult<?>) success).getCode());

        // Code 0 reaches onFail, not onSuccess, and the ResponseThrowable carries the server's
        // code and message unchanged.
        run("{\"code\":0,\"message\":\"wrong password\"}", RxHttpResponseCompact.compactOldResult());
        assertNull(success);
        assertEquals(0, failure.code);
        assertEquals("wrong password", failure.message);
    }

    @Test
    public void code99LogsTheUserOut() {
        // A user and a token are stored first, so that the logout triggered by code 99 shows in
        // Account.isLogin.
        Account.login(Factory.getGson().fromJson("{\"userid\":1,\"uid\":2,\"phone\":\"13800000000\"}", User.class));
        Account.login("token");
        run("{\"code\":99,\"message\":\"login expired\"}", RxHttpResponseCompact.compactOldResult());
        assertEquals(99, failure.code);
        assertFalse(Account.isLogin());
    }

    @Test
    public void newResultsUnwrapDataAndFailWithAMessage() {
        run("{\"code\":1,\"data\":\"d\"}", RxHttpResponseCompact.compactResultWithNull());
        assertEquals("d", success);

        // The reply has no message field, so the text in the failure comes from the transformer
        // itself.
        run("{\"code\":3}", RxHttpResponseCompact.compactResult());
        assertEquals(3, failure.code);
        assertEquals("暂无数据", failure.message);
    }
}
