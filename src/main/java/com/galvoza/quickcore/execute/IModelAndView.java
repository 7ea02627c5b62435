/*
 * Declares requests that unwrap a response stream and hand either the payload or an ApiException
 * to callbacks that also receive a view of type V.
 */
package com.galvoza.quickcore.execute;

import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.RespBase;

import io.reactivex.Flowable;

public interface IModelAndView<V> {

    <T> void request(Flowable<RespBase<T>> upObs, ViewEvent<V, T> ok, ViewEvent<V, ApiException> bad);

    <T> void request(Flowable<RespBase<T>> upObs, ViewEvent<V, T> ok);
}
