/*
 * Finds R.id.calendar_view in the source view and assigns it, typed as a CalendarView, to the
 * fragment's mCalendarView. unbind performs no cleanup.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallenix.emotionmanager.R;
import com.haibin.calendarview.CalendarView;

public class CalendarFragment_ViewBinding implements Unbinder {

  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
  }

  @Override
  public void unbind() {
  }
}
