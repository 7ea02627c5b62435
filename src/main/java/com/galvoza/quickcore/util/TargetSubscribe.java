/*
 * Subscriber that forwards each item to a RespEvent's isOk and each error to isError, wrapping
 * non-ApiException errors so the callback only ever sees an ApiException; completion is ignored.
 */
package com.galvoza.quickcore.util;

import com.galvoza.quickcore.event.RespEvent;

import io.reactivex.subscribers.DisposableSubscriber;

public class TargetSubscribe<T> extends DisposableSubscriber<T> {

    public RespEvent<T> respEvent;

    public TargetSubscribe(RespEvent<T> event) {
        respEvent = event;
    }

    @Override
    public void onError(Throwable e) {
        if (respEvent != null) {
            ApiException exception;
            if (e instanceof ApiException) {
                exception = (ApiException) e;
            } else {
                // A wrapped error keeps only the localized message, so code stays 0 and isAlter
                // stays false.
                exception = new ApiException(e.getLocalizedMessage());
            }
            respEvent.isError(exception);
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        if (respEvent != null) {
            respEvent.isOk(t);
        }
    }

}
