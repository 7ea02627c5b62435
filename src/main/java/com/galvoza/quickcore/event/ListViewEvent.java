package com.galvoza.quickcore.event;

import com.galvoza.quickcore.mvp.view.AbsListView;

import java.util.List;

/**
 * A list request's data, delivered with its list view.
 */
public interface ListViewEvent<T> extends ViewEvent<AbsListView<T>, List<T>> {
}
