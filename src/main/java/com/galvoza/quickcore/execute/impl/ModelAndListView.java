/*
 * Specializes ModelAndView so the view handed to callbacks is an AbsListView; all requests still
 * run through the inherited ModelAndView.request and the ModelHelper passed in.
 */
package com.galvoza.quickcore.execute.impl;

import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.mvp.view.AbsListView;

public class ModelAndListView<T> extends ModelAndView<AbsListView<T>> {
    public ModelAndListView(AbsListView<T> absListView, ModelHelper modelHelper) {
        super(absListView, modelHelper);
    }

    public static <T> ModelAndListView<T> create(AbsListView<T> absListView, ModelHelper modelHelper) {
        return new ModelAndListView<>(absListView, modelHelper);
    }


}
