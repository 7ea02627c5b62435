/*
 * Presenter that owns a ModelHelper for issuing requests and looking up API services; detaching
 * the view also unbinds the helper, so pending requests stop calling back.
 */
package com.galvoza.quickcore.mvp.presenter;

import com.galvoza.quickcore.mvp.model.ModelHelper;

public class QuickPresenter extends Presenter implements IQuickPresenter {
    public ModelHelper modelHelper;

    public QuickPresenter(ModelHelper modelHelper) {
        this.modelHelper = modelHelper;
    }

    @Override
    public void detachView() {
        super.detachView();
        modelHelper.unBind();
    }

    @Override
    public ModelHelper modelHelper() {
        return modelHelper;
    }

    @Override
    public <T> T service(Class<T> serviceClz) {
        return modelHelper.getService(serviceClz);
    }

}
