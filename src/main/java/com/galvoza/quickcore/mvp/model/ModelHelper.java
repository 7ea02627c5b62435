package com.galvoza.quickcore.mvp.model;

import com.galvoza.quickcore.event.RespEvent;
import com.galvoza.quickcore.repository.impl.RepositoryStore;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.EventCall;
import com.galvoza.quickcore.util.RXUtil;
import com.galvoza.quickcore.util.RespBase;
import com.galvoza.quickcore.util.TargetSubscribe;
import com.galvoza.quickcore.util.TargetSubscribeEvent;

import f.a.e_2;
import f.a.s.a_2;
import f.a.s.b_2;

public class ModelHelper implements IModelHelper {
    public RepositoryStore repositoryStore;
    public a_2 compositeDisposable = new a_2();

    public ModelHelper(RepositoryStore repositoryStore) {
        this.repositoryStore = repositoryStore;
    }

    @Override
    public <T> T getService(Class<T> serviceClz) {
        return repositoryStore.getRetrofitService(serviceClz);
    }

    @Override
    public <T> e_2<T> pack(e_2<RespBase<T>> observable) {
        // Scheduling is composed first. handleRespBaseResult then turns a zero code into its data
        // and any other code into an ApiException error.
        return observable.a(RXUtil.rxSchedulerHelper()).a(RXUtil.handleRespBaseResult());
    }

    @Override
    public <T> void request(e_2<RespBase<T>> upObs, RespEvent<T> event) {
        TargetSubscribe<T> subscribe = new TargetSubscribe<T>(event);
        pack(upObs).c(subscribe);
        // Entries are never removed here after a request finishes; only unBind acts on them.
        compositeDisposable.c((b_2) subscribe);
    }

    @Override
    public <T> void request(e_2<RespBase<T>> upObs, EventCall<? super T> ok) {
        // Without a bad callback, TargetSubscribeEvent ignores failures.
        request(upObs, ok, null);
    }

    @Override
    public <T> void request(e_2<RespBase<T>> upObs, EventCall<? super T> ok,
                            EventCall<? super ApiException> bad) {
        TargetSubscribeEvent<T> subscribe = new TargetSubscribeEvent<T>(ok, bad);
        pack(upObs).c(subscribe);
        compositeDisposable.c((b_2) subscribe);
    }

    @Override
    public void unBind() {
        // Called from QuickPresenter.detachView; covers requests made through both request forms.
        compositeDisposable.a();
    }
}
