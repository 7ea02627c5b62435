package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallenix.emotionmanager.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {

  /**
   * Clicks on tv_sms, tv_submit and iv_back all end in target.onClick, which tells them apart by
   * view id.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    target.etPhone = b.b.c_2.b(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSms = b.b.c_2.b(source, R.id.et_sms, "field 'etSms'", EditText.class);
    View view;
    // The same tv_sms view both backs the tvSms field and carries the click listener.
    view = b.b.c_2.a(source, R.id.tv_sms, "field 'tvSms' and method 'onClick'");
    target.tvSms = b.b.c_2.a(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
    view.setOnClickListener(new b.b.b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = b.b.c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = b.b.c_2.b(source, R.id.et_name, "field 'etName'", EditText.class);
    target.changeName = b.b.c_2.b(source, R.id.change_name, "field 'changeName'", LinearLayout.class);
    target.changPhone = b.b.c_2.b(source, R.id.change_phone, "field 'changPhone'", LinearLayout.class);
    // tv_submit and iv_back only get listeners; no fields hold them.
    view = b.b.c_2.a(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new b.b.b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = b.b.c_2.a(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new b.b.b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }
}
