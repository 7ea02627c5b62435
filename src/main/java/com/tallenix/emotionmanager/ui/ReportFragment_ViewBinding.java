/*
 * Looks up each ReportFragment view by id in the inflated source and stores it in the matching
 * public field. A required view that is missing or of the wrong type throws, and the quoted field
 * description names it. The three radio buttons also get ButterKnife's DebouncingOnClickListener,
 * which forwards taps to ReportFragment.onClick and drops rapid repeat clicks.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallenix.emotionmanager.R;

public class ReportFragment_ViewBinding implements Unbinder {
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    // The radio buttons are found untyped first, so the same view can receive the click listener
    // after it is cast into the field.
    View view;
    view = Utils.findRequiredView(source, R.id.rb_calendar, "field 'rbCalendar' and method 'onClick'");
    target.rbCalendar = Utils.castView(view, R.id.rb_calendar, "field 'rbCalendar'", RadioButton.class);
    // The debouncer passes the tapped view, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_line, "field 'rbLine' and method 'onClick'");
    target.rbLine = Utils.castView(view, R.id.rb_line, "field 'rbLine'", RadioButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_radar, "field 'rbRadar' and method 'onClick'");
    target.rbRadar = Utils.castView(view, R.id.rb_radar, "field 'rbRadar'", RadioButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvAnalyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'tvAnalyze'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlSuggest = Utils.findRequiredViewAsType(source, R.id.rl_suggest, "field 'rlSuggest'", LinearLayout.class);
    target.rlAnalyze = Utils.findRequiredViewAsType(source, R.id.rl_analyze, "field 'rlAnalyze'", LinearLayout.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
  }

  /**
   * This binder keeps no references of its own, so there is nothing to clear here.
   */
  @Override
  public void unbind() {
  }
}
