/*
 * Fills RadarFragment's radarView from the view with id radarView in the given source, and throws
 * if the view is missing or is not a RadarView.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.widget.RadarView;

public class RadarFragment_ViewBinding implements Unbinder {
  public RadarFragment_ViewBinding(RadarFragment target, View source) {
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
  }

  @Override
  public void unbind() {
  }
}
