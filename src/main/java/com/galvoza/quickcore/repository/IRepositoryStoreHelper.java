/*
 * Implemented by code that registers the service interfaces into the store before screens ask for
 * them.
 */
package com.galvoza.quickcore.repository;

import com.galvoza.quickcore.repository.impl.RepositoryStore;

/**
 * Fills a RepositoryStore with the app's services.
 */
public interface IRepositoryStoreHelper {
    void setRepository(RepositoryStore repositoryStore);
}
