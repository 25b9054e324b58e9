package com.privetix.factory.net.exception;

/**
 * A BaseResult that came back with a failing code: its code and message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
