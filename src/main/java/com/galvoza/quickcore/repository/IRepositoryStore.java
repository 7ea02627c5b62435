/*
 * Services are registered by list or by varargs; getRetrofitService then returns the instance for
 * one service class.
 */
package com.galvoza.quickcore.repository;

import java.util.List;

/**
 * Holds one Retrofit service instance per service class.
 */
public interface IRepositoryStore {
    void addRetrofitService(List<Class> services);

    void addRetrofitService(Class<?>... services);

    <T> T getRetrofitService(Class<T> serviceClz);
}
