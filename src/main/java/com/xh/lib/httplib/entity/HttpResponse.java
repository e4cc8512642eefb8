package com.xh.lib.httplib.entity;

/**
 * The API's response envelope: {"code": 200, "msg": "...", "data": ...}. Code 0 or 200 is success.
 */
public class HttpResponse<T> {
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
