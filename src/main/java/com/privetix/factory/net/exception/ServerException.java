package com.privetix.factory.net.exception;

/**
 * An error the server reported with its own code and message.
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;
}
