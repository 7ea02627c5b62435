/*
 * Looks up the refresh layout, the recycler view and the multiple-status view by id in the source
 * view. Each is assigned to DynamicActivity's matching field after a type check. No click
 * listeners are set, and unbind clears nothing.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.tallenix.emotionmanager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicActivity_ViewBinding implements Unbinder {

  public DynamicActivity_ViewBinding(DynamicActivity target, View source) {
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
  }
}
