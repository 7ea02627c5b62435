package com.galvoza.quickcore.mvp.model;

import com.galvoza.quickcore.event.RespEvent;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.EventCall;
import com.galvoza.quickcore.util.RespBase;

import f.a.e_2;

/**
 * pack applies threading and response unwrapping; request also keeps each subscription so unBind
 * can release it.
 */
public interface IModelHelper {
    <T> e_2<T> pack(e_2<RespBase<T>> observable);

    <T> void request(e_2<RespBase<T>> upObs, RespEvent<T> event);

    /**
     * Releases the subscriptions this helper started through request.
     */
    void unBind();

    <T> T getService(Class<T> serviceClz);

    <T> void request(e_2<RespBase<T>> upObs, EventCall<? super T> ok, EventCall<? super ApiException> bad);

    <T> void request(e_2<RespBase<T>> upObs, EventCall<? super T> ok);
}
