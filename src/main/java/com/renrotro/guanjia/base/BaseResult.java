package com.renrotro.guanjia.base;

/**
 * The server's envelope: {"code": 200, "msg": "...", "data": ...}. Only code 200 is a success;
 * CustomConverterFactory turns any other code into an ApiException.
 */
public class BaseResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
