/*
 * Finds R.id.tv_version in the source view and assigns it, typed as a TextView, to the activity's
 * version field. unbind performs no cleanup.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallenix.emotionmanager.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView.
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
