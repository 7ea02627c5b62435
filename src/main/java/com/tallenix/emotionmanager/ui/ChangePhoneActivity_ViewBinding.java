/*
 * Binds ChangePhoneActivity's views: both input fields, the SMS button, the title, the nickname
 * field and the two mode layouts are assigned to the activity's fields. The SMS button, the submit
 * button and the back icon each get a DebouncingOnClickListener that forwards to the activity's
 * onClick. The activity tells these three sources apart by switching on the view id. unbind clears
 * nothing, so the fields keep their views.
 */
package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallenix.emotionmanager.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    View view;
    // tv_sms is both a stored field and a click source, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onClick'");
    target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding a
    // click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.changeName = Utils.findRequiredViewAsType(source, R.id.change_name, "field 'changeName'", LinearLayout.class);
    target.changPhone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'changPhone'", LinearLayout.class);
    // The submit button and the back icon are looked up only for their click handlers and are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
