package com.renrotro.guanjia.base;

/**
 * A failure answered by the server: its code and message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg == null ? "" : msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
