/*
 * Subscriber used by ModelHelper's EventCall requests: items go to okEvent, and errors are turned
 * into ApiException before reaching badEvent. Either callback may be null.
 */
package com.galvoza.quickcore.util;

import io.reactivex.subscribers.DisposableSubscriber;

import retrofit2.HttpException;

public final class TargetSubscribeEvent<T> extends DisposableSubscriber<T> {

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
        // Failures with a nonzero response code already arrive as ApiException from the unwrap
        // step in pack and pass through unchanged.
        if (e instanceof ApiException) {
            badEvent.call((ApiException) e);
        } else if (e instanceof HttpException) {
            badEvent.call(new ApiException("网络请求失败", ((HttpException) e).code()));
        } else {
            // Any other failure, such as an IO error, keeps only its message, with code 0.
            ApiException exception = new ApiException(e.getLocalizedMessage());
            badEvent.call(exception);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        if (okEvent != null) {
            okEvent.call(t);
        }
    }


}
