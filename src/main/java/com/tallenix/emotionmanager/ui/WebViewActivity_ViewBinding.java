package com.tallenix.emotionmanager.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.c_2;

import butterknife.Unbinder;

import com.tallenix.emotionmanager.R;

/**
 * Binds the WebView, the title and the progress bar by id; unbind clears none of them.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.webView = c_2.b(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = c_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
