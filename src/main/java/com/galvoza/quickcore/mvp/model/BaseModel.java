/*
 * Abstract base for models; it keeps the RepositoryStore given at construction and returns it
 * through store() as an IRepositoryStore.
 */
package com.galvoza.quickcore.mvp.model;

import com.galvoza.quickcore.mvp.IModel;
import com.galvoza.quickcore.repository.IRepositoryStore;
import com.galvoza.quickcore.repository.impl.RepositoryStore;

public abstract class BaseModel implements IModel {
    public IRepositoryStore repositoryStore;

    public BaseModel(RepositoryStore repositoryStore) {
        this.repositoryStore = repositoryStore;
    }

    @Override
    public IRepositoryStore store() {
        return repositoryStore;
    }
}
