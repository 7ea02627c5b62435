/*
 * Dagger factory for RepositoryStore: every get call builds a new store around the Retrofit from
 * the provider, so each store starts with an empty service map.
 */
package com.galvoza.quickcore.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryStore_Factory implements Factory<RepositoryStore> {
  public final Provider<Retrofit> retrofitProvider;

  public RepositoryStore_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryStore get() {
    return new RepositoryStore(retrofitProvider.get());
  }

  public static Factory<RepositoryStore> create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryStore_Factory(retrofitProvider);
  }
}
