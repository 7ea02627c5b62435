/*
 * Adds a ModelHelper to IPresenter, and a direct lookup of a Retrofit service by its class.
 */
package com.galvoza.quickcore.mvp.presenter;

import com.galvoza.quickcore.mvp.IPresenter;
import com.galvoza.quickcore.mvp.model.ModelHelper;

public interface IQuickPresenter extends IPresenter {
    ModelHelper modelHelper();

    <T> T service(Class<T> serviceClz);
}
