/*
 * A model needs only the store from which it takes Retrofit services.
 */
package com.galvoza.quickcore.mvp;

import com.galvoza.quickcore.repository.IRepositoryStore;

public interface IModel {
    IRepositoryStore store();
}
