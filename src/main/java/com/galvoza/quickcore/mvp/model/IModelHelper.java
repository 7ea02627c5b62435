/*
 * Declares how models turn response streams into payloads and deliver them to callbacks, look up
 * API service objects, and drop outstanding requests through unBind.
 */
package com.galvoza.quickcore.mvp.model;

import com.galvoza.quickcore.event.RespEvent;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.EventCall;
import com.galvoza.quickcore.util.RespBase;

import io.reactivex.Flowable;

public interface IModelHelper {
    <T> Flowable<T> pack(Flowable<RespBase<T>> observable);

    <T> void request(Flowable<RespBase<T>> upObs, RespEvent<T> event);

    /**
     * The ModelHelper implementation clears every subscription its request methods tracked.
     */
    void unBind();

    <T> T getService(Class<T> serviceClz);

    <T> void request(Flowable<RespBase<T>> upObs, EventCall<? super T> ok, EventCall<? super ApiException> bad);

    <T> void request(Flowable<RespBase<T>> upObs, EventCall<? super T> ok);
}
