package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import b.b.b_2;
import b.b.c_2;

import butterknife.Unbinder;

import com.tallenix.emotionmanager.R;

/**
 * Binds the report fragment's views by id. The quoted strings name the field, and the method where
 * there is one, tied to each id.
 */
public class ReportFragment_ViewBinding implements Unbinder {
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    target.layoutFrame = c_2.b(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    View view;
    // The three radio buttons share one handler. Each listener passes the clicked view to onClick,
    // which dispatches on its id.
    view = c_2.a(source, R.id.rb_calendar, "field 'rbCalendar' and method 'onClick'");
    target.rbCalendar = c_2.a(view, R.id.rb_calendar, "field 'rbCalendar'", RadioButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.a(source, R.id.rb_line, "field 'rbLine' and method 'onClick'");
    target.rbLine = c_2.a(view, R.id.rb_line, "field 'rbLine'", RadioButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.a(source, R.id.rb_radar, "field 'rbRadar' and method 'onClick'");
    target.rbRadar = c_2.a(view, R.id.rb_radar, "field 'rbRadar'", RadioButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSuggest = c_2.b(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvAnalyze = c_2.b(source, R.id.tv_analyze, "field 'tvAnalyze'", TextView.class);
    target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlSuggest = c_2.b(source, R.id.rl_suggest, "field 'rlSuggest'", LinearLayout.class);
    target.rlAnalyze = c_2.b(source, R.id.rl_analyze, "field 'rlAnalyze'", LinearLayout.class);
    target.switch1 = c_2.b(source, R.id.switch1, "field 'switch1'", Switch.class);
  }

  /**
   * Nothing is cleared here, so the fragment keeps its view references and click listeners after
   * unbind.
   */
  @Override
  public void unbind() {
  }
}
