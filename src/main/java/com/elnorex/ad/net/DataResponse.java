/*
 * Gson fills the private fields from the server's JSON through the no-argument constructor. The
 * two-argument constructor builds local failure answers, whose data stays null.
 */
package com.elnorex.ad.net;

/**
 * Server answer envelope; code 200 is success. Network and HTTP errors arrive as failed answers.
 */
public class DataResponse<T> {
    private int code;
    private String message;
    private T data;

    public DataResponse() {
    }

    public DataResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean success() {
        // Any other code counts as failure, including an HTTP status from HttpUtils or its -1 for
        // a network error.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
