package com.galvoza.quickcore.repository.impl;

import d.c.b_2;

import g.a.a_2;

import k.n;

/**
 * Each get() creates a new RepositoryStore with an empty service map, using the provider's value
 * at that moment.
 */
public final class RepositoryStore_Factory implements b_2<RepositoryStore> {
  public final a_2<n> retrofitProvider;

  public RepositoryStore_Factory(a_2<n> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryStore get() {
    return new RepositoryStore(retrofitProvider.get());
  }

  public static b_2<RepositoryStore> create(a_2<n> retrofitProvider) {
    return new RepositoryStore_Factory(retrofitProvider);
  }
}
