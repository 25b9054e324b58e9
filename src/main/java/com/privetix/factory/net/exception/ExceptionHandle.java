/*
 * Turns any Throwable raised by a network call into a ResponseThrowable that carries an error code
 * and a user-facing message. handleException tests the exception type in a fixed order. HTTP
 * errors are refined by status code, and server and API exceptions keep their own code and
 * message. Parse, connection, certificate, timeout, host and null-pointer failures each get a code
 * from the nested ERROR constants, and anything unmatched becomes ERROR.UNKNOWN and is logged.
 */
package com.privetix.factory.net.exception;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.privetix.common.utils.LogUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <pre>
 *     desc   : 统一处理异常
 * </pre>
 */
public class ExceptionHandle {
    /**
     * Status codes matched in handleException's switch. FAIL_QUEST is 406 and shares the
     * error-body path with 502 and 503, while any status not listed here falls to the default
     * message.
     */
    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int FAIL_QUEST = 406;

    /**
     * 解析异常
     */
    public static ResponseThrowable handleException(Throwable e) {
        // Every HttpException gets code ERROR.HTTP_ERROR whatever its status, so the status only
        // decides the message; a caller branching on the code cannot tell a 404 from a 500.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);

            int stateCode = httpException.code();

            switch (stateCode) {

                // For 400 and 401 this method never assigns a message, so the ResponseThrowable's
                // own default reaches the caller.
                case BAD_REQUEST:
                case UNAUTHORIZED:
                    // 不设置提示信息
                    break;
                case FAIL_QUEST:
                case BAD_GATEWAY://502
                case SERVICE_UNAVAILABLE://503

                    // 从错误响应体中读取服务器给出的提示
                    ResponseBody body = httpException.response().errorBody();
                    try {

                        // The error body is read once as a string and parsed into ErrorBodyDTO.
                        // For example, a 503 body whose errMsg is set yields that text, while an
                        // empty body (Gson returns null) or a missing errMsg yields an empty
                        // message. If reading or parsing throws, the stack trace is printed and
                        // the message stays unassigned.
                        String str = body.string();

                        Gson gson = new Gson();
                        ErrorBodyDTO obj = gson.fromJson(str, ErrorBodyDTO.class);
                        if (obj != null && obj.getErrMsg() != null) {
                            ex.message = obj.getErrMsg();
                        } else {
                            ex.message = "";
                        }
                    } catch (IOException | JsonParseException io) {
                        io.printStackTrace();
                    }

                    break;
                case FORBIDDEN://403
                    ex.message = "服务器已经理解请求，但是拒绝执行它";
                    break;
                case REQUEST_TIMEOUT://408
                    ex.message = "请求超时";
                    break;
                case GATEWAY_TIMEOUT://504
                    ex.message = "服务器遇到了一个未曾预料的状况，无法完成对请求的处理";
                    break;
                case NOT_FOUND://404
                    ex.message = "服务器异常，请稍后再试";
                    break;
                case INTERNAL_SERVER_ERROR://500
                    ex.message = "服务器遇到了一个未曾预料的状况，无法完成对请求的处理";
                    break;
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ResponseThrowable ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";  //均视为网络错误
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "当前网络连接不顺畅，请稍后再试！";  //均视为网络错误
            return ex;
        } else if (e instanceof UnknownHostException) {
            // An unknown host and, further down, any SSLException other than a handshake failure
            // both reuse ERROR.TIMEOUT_ERROR with the same network-interrupted message.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络中断，请检查网络状态！";
            return ex;
        }else if (e instanceof SSLException  ) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络中断，请检查网络状态！";
            return ex;
        } else if (e instanceof NullPointerException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NULL_ERROR);
            ex.message = "数据为空，显示失败";
            return ex;
        } else if (e instanceof ApiException) {
            // ApiException is the error RxHttpResponseCompact raises for a failed BaseResult,
            // built from that result's code and message; here getCode() and getMessage() are
            // copied over.
            ResponseThrowable ex = new ResponseThrowable(e, ((ApiException) e).getCode());
            ex.message = e.getMessage();
            return ex;
        } else {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "网络卡顿，请检查网络！";  //未知错误
            // Only this fallback branch writes a log entry.
            LogUtil.logE("发生未知错误", ex.getCause().toString());
            return ex;
        }
    }


    /**
     * 约定异常
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

        /**
         * 无数据返回
         */
        public static final int NULL_ERROR = 1007;

    }
}
