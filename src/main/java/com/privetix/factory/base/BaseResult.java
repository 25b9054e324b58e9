package com.privetix.factory.base;

/**
 * The envelope every API answer comes in: code, message and data. Code 1 is success; 0 and 99 are
 * errors (99 also means the login has expired, see RxHttpResponseCompact); other codes are
 * passed on for the screen to handle.
 */
public class BaseResult<T> {
    public static final int CODE_SUCCESS = 1;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
