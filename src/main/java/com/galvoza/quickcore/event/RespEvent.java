/*
 * Callback pair for a request: isOk gets the data, and isError gets an ApiException instead.
 */
package com.galvoza.quickcore.event;

import com.galvoza.quickcore.util.ApiException;

/**
 * A request's outcome: its data, or the error that ended it.
 */
public interface RespEvent<T> {
    void isOk(T t);

    void isError(ApiException exception);
}
