/*
 * Caches Retrofit-created API implementations keyed by their interface class; a service must be
 * added before it can be looked up.
 */
package com.galvoza.quickcore.repository.impl;

import com.galvoza.quickcore.repository.IRepositoryStore;

import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

public class RepositoryStore implements IRepositoryStore {

    public Retrofit retrofit;

    public HashMap<Class, Object> retrofitServices = new HashMap<>();

    public RepositoryStore(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void addRetrofitService(List<Class> services) {
        for (Class service : services) {
            // Adding a class a second time replaces its cached implementation with a fresh one
            // from retrofit.create.
            retrofitServices.put(service, retrofit.create(service));
        }
    }

    @Override
    public void addRetrofitService(Class<?>... services) {
        for (Class service : services) {
            retrofitServices.put(service, retrofit.create(service));
        }
    }

    @Override
    public <T> T getRetrofitService(Class<T> serviceClz) {
        // Returns null for a class that was never passed to either addRetrofitService overload.
        return (T) retrofitServices.get(serviceClz);
    }

}
