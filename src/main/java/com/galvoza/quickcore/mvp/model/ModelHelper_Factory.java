package com.galvoza.quickcore.mvp.model;

import com.galvoza.quickcore.repository.impl.RepositoryStore;

import d.c.b_2;

import g.a.a_2;

/**
 * Each get() builds a new ModelHelper, and with it a separate set of tracked subscriptions.
 */
public final class ModelHelper_Factory implements b_2<ModelHelper> {
  public final a_2<RepositoryStore> repositoryStoreProvider;

  public ModelHelper_Factory(a_2<RepositoryStore> repositoryStoreProvider) {
    this.repositoryStoreProvider = repositoryStoreProvider;
  }

  @Override
  public ModelHelper get() {
    // The store is read from the provider on every call, not at construction.
    return new ModelHelper(repositoryStoreProvider.get());
  }

  public static b_2<ModelHelper> create(a_2<RepositoryStore> repositoryStoreProvider) {
    return new ModelHelper_Factory(repositoryStoreProvider);
  }
}
