/*
 * Binds one view to a ModelHelper so that request callbacks receive that view along with the
 * result. Each request wraps the ok and bad ViewEvents in a RespEvent and passes it to
 * ModelHelper.request, which subscribes and tracks the subscription. The view is read from the
 * field when a callback fires, not when the request is made, so reassigning view redirects results
 * still pending.
 */
package com.galvoza.quickcore.execute.impl;

import com.galvoza.quickcore.event.RespEvent;
import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.execute.IModelAndView;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.RespBase;

import io.reactivex.Flowable;

public class ModelAndView<V> implements IModelAndView<V> {
    public V view;
    public ModelHelper modelHelper;

    public ModelAndView(V view, ModelHelper modelHelper) {
        this.view = view;
        this.modelHelper = modelHelper;
    }

    public static <V> ModelAndView<V> create(V view, ModelHelper modelHelper) {
        return new ModelAndView<V>(view, modelHelper);
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> upObs, final ViewEvent<V, T> ok,
                            final ViewEvent<V, ApiException> bad) {
        modelHelper.request(upObs, new RespEvent<T>() {

            @Override
            public void isOk(T t) {
                // A null callback means the outcome is dropped silently; the same holds for bad in
                // isError.
                if (ok != null) {
                    ok.call(view, t);
                }
            }

            @Override
            public void isError(ApiException throwable) {
                if (bad != null) {
                    bad.call(view, throwable);
                }
            }
        });
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> upObs, ViewEvent<V, T> ok) {
        // Passing null for bad means failures from this overload reach no one, because of the null
        // check in isError.
        request(upObs, ok, null);
    }

}
