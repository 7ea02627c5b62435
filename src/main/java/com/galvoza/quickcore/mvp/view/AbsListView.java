package com.galvoza.quickcore.mvp.view;

import com.galvoza.quickcore.mvp.BaseView;

/**
 * A screen that shows a list of T.
 */
public interface AbsListView<T> extends BaseView {
}
