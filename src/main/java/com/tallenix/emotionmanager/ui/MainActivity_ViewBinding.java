/*
 * Binds MainActivity's three tab buttons and its radio group by id. Clicks on each button go to
 * onClick, which picks the tab from the view's id. Each lookup throws if the id is missing or the
 * type does not match, so a layout without one of these views fails at binding rather than later.
 * The radio group gets no listener here; tab changes come only through the button clicks.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallenix.emotionmanager.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    View view;
    // Each button is both stored as a field and used as a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.homeBar, "field 'homeBar' and method 'onClick'");
    target.homeBar = Utils.castView(view, R.id.homeBar, "field 'homeBar'", RadioButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportBar, "field 'reportBar' and method 'onClick'");
    target.reportBar = Utils.castView(view, R.id.reportBar, "field 'reportBar'", RadioButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBar, "field 'myBar' and method 'onClick'");
    target.myBar = Utils.castView(view, R.id.myBar, "field 'myBar'", RadioButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
  }
}
