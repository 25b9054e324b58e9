/*
 * Sends one request of each kind the app makes (a form login, a GET with a query and a multipart
 * image upload) through the app's HttpUtil and HttpBBSUtil. Each test checks both the parsed reply
 * and the request line recorded by the BackendStandIn class rule. await turns each Observable into
 * a blocking call by idling the Robolectric main looper, and logged searches the server's request
 * log, so each test first awaits its call and only then reads the log.
 */
package com.privetix.factory.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.login.AccountLoginData;
import com.privetix.factory.data.resource.UploadImageBean;
import com.privetix.factory.persistence.Account;
import com.privetix.testing.BackendStandIn;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One request of each kind the app makes, through its own HttpUtil/HttpBBSUtil, answered by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestTest {
    @ClassRule
    public static final BackendStandIn server = new BackendStandIn();

    /**
     * Keeps the last value or the error in a one-slot array and spins the main looper until the
     * slot is filled or 20 seconds of wall time pass, so that work the chain posts to the main
     * looper can run; if nothing arrives in time it returns null.
     */
    private static <T> T await(Observable<T> observable) {
        Object[] result = new Object[1];
        observable.subscribe(t -> result[0] = t, e -> result[0] = e);
        long end = System.currentTimeMillis() + 20000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An error reaches the test as an AssertionError wrapping it, so the failing call's cause
        // shows in the report.
        if (result[0] instanceof Throwable) {
            throw new AssertionError((Throwable) result[0]);
        }
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /**
     * Returns the first logged line that contains the text, in log order; a missing request fails
     * the test and prints the whole log.
     */
    private static String logged(String what) throws Exception {
        for (String line : server.requests()) {
            if (line.contains(what)) {
                return line;
            }
        }
        throw new AssertionError("the stand-in logged no request with " + what + ": " + server.requests());
    }

    @Test
    public void formPostLogsTheUserIn() throws Exception {
        BaseResult<AccountLoginData> result = await(HttpUtil.loginAccount("13800000000", "123456", "86", 1));
        assertTrue(result.isSuccess());
        assertTrue(Account.isLogin());
        assertEquals("stub-token-10001", Account.getToken());
        assertTrue(logged("/cn/ssl-app-api/login").contains("userName=13800000000"));
    }

    @Test
    public void getWithQuery() throws Exception {
        BaseResult<BaseResult<List<CourseBean>>> result = await(HttpUtil.getBackgroundList(1));
        assertEquals("GMAT 备考背景课", result.getData().getData().get(0).getName());
        assertTrue(logged("/app/course/background").contains("page=1"));
    }

    @Test
    public void multipartUpload() throws Exception {
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload", "note.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        BaseResult<UploadImageBean> result = await(HttpBBSUtil.uploadImageFromPosts(part));
        assertEquals("/upload/posts/1.png", result.getData().getImage());
        assertTrue(logged("/app/gossip/app-image").contains("note.png"));
    }
}
