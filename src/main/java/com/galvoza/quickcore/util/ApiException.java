/*
 * Error carrying a server message, a numeric code and an alert flag; the constructors chain, so an
 * omitted code stays 0 and an omitted isAlter stays false.
 */
package com.galvoza.quickcore.util;

public class ApiException extends Exception {
    public int code;
    public boolean isAlter;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, int code) {
        this(message);
        this.code = code;
    }

    public ApiException(String message, int code, boolean isAlter) {
        this(message, code);
        this.isAlter = isAlter;
    }

    public int getCode() {
        return code;
    }

    public boolean isAlter() {
        return isAlter;
    }

}
