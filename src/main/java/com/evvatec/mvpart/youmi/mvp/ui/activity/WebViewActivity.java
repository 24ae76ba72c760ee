/*
 * Opens a full-screen WebView on the URL passed in the intent's "url" extra.
 */
package com.evvatec.mvpart.youmi.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the web page at the "url" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    public static void start(Context context, String url) {
        // Launch through start, since onCreate reads this same "url" key.
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code and forms the whole content; no layout is inflated.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
