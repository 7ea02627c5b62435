/*
 * Registers ApiService with a RepositoryStore, which creates its Retrofit implementation so that
 * getRetrofitService can return it later.
 */
package com.galvoza.quickcore.repository;

import app.api.ApiService;

import com.galvoza.quickcore.repository.impl.RepositoryStore;

import java.util.ArrayList;
import java.util.List;

public class AutoInjectRepository implements IRepositoryStoreHelper {
    @Override
    public void setRepository(RepositoryStore repositoryStore) {
        List<Class> classList = new ArrayList<>();
        classList.add(ApiService.class);
        repositoryStore.addRetrofitService(classList);
    }


}
