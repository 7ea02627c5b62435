/*
 * Dagger factory for ModelHelper: each get call takes a RepositoryStore from the provider and
 * builds a new ModelHelper, so nothing is cached here, and whether helpers share a store depends
 * on the provider.
 */
package com.galvoza.quickcore.mvp.model;

import com.galvoza.quickcore.repository.impl.RepositoryStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelHelper_Factory implements Factory<ModelHelper> {
  public final Provider<RepositoryStore> repositoryStoreProvider;

  public ModelHelper_Factory(Provider<RepositoryStore> repositoryStoreProvider) {
    this.repositoryStoreProvider = repositoryStoreProvider;
  }

  @Override
  public ModelHelper get() {
    return new ModelHelper(repositoryStoreProvider.get());
  }

  public static Factory<ModelHelper> create(Provider<RepositoryStore> repositoryStoreProvider) {
    return new ModelHelper_Factory(repositoryStoreProvider);
  }
}
