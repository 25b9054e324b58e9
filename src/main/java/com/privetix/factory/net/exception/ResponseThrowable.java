package com.privetix.factory.net.exception;

/**
 * What BaseObserver.onFail hands the screen: the cause, a code and the text to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
