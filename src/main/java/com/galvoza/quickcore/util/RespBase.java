/*
 * Envelope that every ApiService call returns. Gson sets the public fields by name, so each field
 * must match its response key exactly, is_alert included.
 */
package com.galvoza.quickcore.util;

/**
 * The server's answer: code 0 with data, or another code with msg; is_alert 1 asks for an alert.
 */
public class RespBase<T> {
    public int code;
    public String msg;
    public T data;
    public int is_alert;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getIs_alert() {
        return is_alert;
    }
}
