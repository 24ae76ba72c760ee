package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * Every reply of the API: a code (200 is success), a message for the user and the data.
 */
public class BaseJson<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
