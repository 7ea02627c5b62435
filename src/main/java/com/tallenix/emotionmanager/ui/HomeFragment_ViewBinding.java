/*
 * Assigns the fragment's state text, recycler view and multiple-status view from the source view,
 * each checked against its expected type. It also wires the iv_home view to HomeFragment.onClick
 * through a DebouncingOnClickListener, which ignores clicks that arrive in quick succession. The
 * home icon is not kept as a field. unbind performs no cleanup, so the bound references stay set.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.tallenix.emotionmanager.R;

public class HomeFragment_ViewBinding implements Unbinder {

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.tvHomeState = Utils.findRequiredViewAsType(source, R.id.tv_home_state, "field 'tvHomeState'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
