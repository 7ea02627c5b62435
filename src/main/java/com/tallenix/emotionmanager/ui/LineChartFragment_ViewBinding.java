/*
 * Fills LineChartFragment's lineChartView from the view with id lineChartView in the given source,
 * and throws if the view is missing or is not a LineChartView.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.widget.chart.LineChartView;

public class LineChartFragment_ViewBinding implements Unbinder {
  public LineChartFragment_ViewBinding(LineChartFragment target, View source) {
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChartView.class);
  }

  @Override
  public void unbind() {
  }
}
