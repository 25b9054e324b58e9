package com.privetix.factory.net.exception;

/**
 * The JSON body of an HTTP error response.
 */
public class ErrorBodyDTO {
    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }
}
