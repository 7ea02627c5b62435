/*
 * Runs API calls for presenters and models. Each request passes the raw stream through pack, which
 * moves work to the io scheduler, delivers on the Android main thread and unwraps RespBase into
 * its payload or an ApiException. The request then subscribes a disposable subscriber that wraps
 * the callbacks and records it in compositeDisposable, so that unBind can cancel every pending
 * request at once.
 */
package com.galvoza.quickcore.mvp.model;

import com.galvoza.quickcore.event.RespEvent;
import com.galvoza.quickcore.repository.impl.RepositoryStore;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.EventCall;
import com.galvoza.quickcore.util.RXUtil;
import com.galvoza.quickcore.util.RespBase;
import com.galvoza.quickcore.util.TargetSubscribe;
import com.galvoza.quickcore.util.TargetSubscribeEvent;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

public class ModelHelper implements IModelHelper {
    public RepositoryStore repositoryStore;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ModelHelper(RepositoryStore repositoryStore) {
        this.repositoryStore = repositoryStore;
    }

    @Override
    public <T> T getService(Class<T> serviceClz) {
        return repositoryStore.getRetrofitService(serviceClz);
    }

    @Override
    public <T> Flowable<T> pack(Flowable<RespBase<T>> observable) {
        return observable.compose(RXUtil.rxSchedulerHelper()).compose(RXUtil.handleRespBaseResult());
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> upObs, RespEvent<T> event) {
        TargetSubscribe<T> subscribe = new TargetSubscribe<T>(event);
        pack(upObs).subscribe(subscribe);
        compositeDisposable.add(subscribe);
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> upObs, EventCall<? super T> ok) {
        // With no error callback, TargetSubscribeEvent ignores failures for this overload.
        request(upObs, ok, null);
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> upObs, EventCall<? super T> ok,
                            EventCall<? super ApiException> bad) {
        TargetSubscribeEvent<T> subscribe = new TargetSubscribeEvent<T>(ok, bad);
        pack(upObs).subscribe(subscribe);
        compositeDisposable.add(subscribe);
    }

    @Override
    public void unBind() {
        // clear, unlike dispose, disposes the current subscriptions but leaves the composite
        // usable, so requests made after unBind are still tracked.
        compositeDisposable.clear();
    }
}
