package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.tallenix.emotionmanager.R;

public class HomeFragment_ViewBinding implements Unbinder {

  /**
   * initData dereferences tvHomeState, recyclerView and multipleStatusView, so these must be
   * assigned first. Clicks on iv_home go to onClick, which opens DynamicActivity.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.tvHomeState = b.b.c_2.b(source, R.id.tv_home_state, "field 'tvHomeState'", TextView.class);
    target.recyclerView = b.b.c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = b.b.c_2.b(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    View view;
    view = b.b.c_2.a(source, R.id.iv_home, "method 'onClick'");
    view.setOnClickListener(new b.b.b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }
}
