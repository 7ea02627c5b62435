/*
 * Declares the list-screen request contract: an implementation takes a stream whose payload is a
 * list and routes the list, or an ApiException, to callbacks bound to an AbsListView.
 */
package com.galvoza.quickcore.execute;

import com.galvoza.quickcore.event.ListViewEvent;
import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.mvp.view.AbsListView;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.RespBase;

import io.reactivex.Flowable;

import java.util.List;

public interface IModelAndListView<T> {

    void requestList(Flowable<RespBase<List<T>>> upObs,
                     ListViewEvent<T> ok,
                     ViewEvent<AbsListView<T>, ApiException> bad);

}
