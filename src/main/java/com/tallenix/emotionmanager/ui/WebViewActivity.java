/*
 * Shows the page named by the launching intent's "url" extra in a WebView. The toolbar title
 * follows the page title, and a progress bar shows while the page loads. initView sets up the
 * toolbar, the WebView settings and both clients. initData loads the address.
 */
package com.tallenix.emotionmanager.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.base.ActivityComponent;

import butterknife.BindView;

import com.tallenix.emotionmanager.R;
import com.tallenix.emotionmanager.common.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;



    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView(Bundle v) {
        initToolbar();
        // Page titles appear in this toolbar text in the blacktitle color.
        tvTitle.setTextColor(getResources().getColor(R.color.blacktitle));

        // JavaScript stays off and nothing is cached, so each load fetches the page again. Wide
        // viewport with overview mode fits the page to the screen width, and text zoom is fixed at
        // 100 percent.
        WebSettings settings = webView.getSettings();
        //启用地理定位
        settings.setGeolocationEnabled(true);
        //开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //禁用JavaScript
        settings.setJavaScriptEnabled(false);
        //不阻止加载网络图片
        settings.setBlockNetworkImage(false);
        //缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启Webview支持焦点。
        settings.setNeedInitialFocus(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //隐藏缩放控件
        settings.setDisplayZoomControls(false);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //文字缩放比例为100%
        settings.setTextZoom(100);
        //支持viewport
        settings.setUseWideViewPort(true);
        //缩放页面以适应屏幕
        settings.setLoadWithOverviewMode(true);
        //设置WebView中加载页面字符编码
        settings.setDefaultTextEncodingName("UTF-8");
        //设置WebView是否可以访问内容URL
        settings.setAllowContentAccess(true);
        //设置WebView是否可以访问文件
        settings.setAllowFileAccess(true);
        //设置WebView是否可以从文件scheme URL访问文件
        settings.setAllowFileAccessFromFileURLs(false);
        //设置WebView是否可以从一个文件方案URL到另一个从不同的起源访问内容
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Gives the WebView focus so it can take input on touch.
        webView.requestFocusFromTouch();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // On API 21 and up, a secure page may load plain-HTTP sub-resources; older versions
            // keep the platform default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                //显示和隐藏进度条
                if (newProgress == 100) {
                    // At 100 the bar is hidden.
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Any value below 100 brings the bar back, so a later navigation shows
                    // progress again.
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // An empty title keeps whatever the toolbar already shows.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                // Calls the default behaviour, which lets the WebView load the link itself rather
                // than handing it to another app.
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }

            @Override
            public void onPageFinished(WebView webView, String s) {

            }
        });
    }

    /**
     * Nothing is injected into this activity.
     */
    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        // The address comes only from the "url" intent extra.
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    public void showToastMsg(String msg) {

    }
}
