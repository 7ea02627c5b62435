package com.galvoza.quickcore.util;

import f.a.y.a_2;

import k.h_2;

public final class TargetSubscribeEvent<T> extends a_2<T> {

    public EventCall<? super T> okEvent;
    public EventCall<? super ApiException> badEvent;

    public TargetSubscribeEvent(EventCall<? super T> ok, EventCall<? super ApiException> bad) {
        okEvent = ok;
        badEvent = bad;
    }

    public TargetSubscribeEvent(EventCall<? super T> ok) {
        this(ok, null);
    }

    @Override
    public void onError(Throwable e) {
        // no error callback registered
        if (badEvent == null) {
            return;
        }
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            badEvent.call(exception);
        } else if (e instanceof h_2) {
            h_2 responseThrowable = (h_2) e;
            ApiException exception =  new ApiException("网络请求失败", responseThrowable.a());
            badEvent.call(exception);
        } else {
            // Any other error keeps only its localized message, and code stays 0.
            ApiException exception = new ApiException(e.getLocalizedMessage());
            badEvent.call(exception);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        // With a null ok, the value is dropped silently.
        if (okEvent != null) {
            okEvent.call(t);
        }
    }


}
