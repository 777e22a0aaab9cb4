/*
 * A WebView with JavaScript turned on, which loads one address when it is built.
 */
package com.lanleno.startoyota.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that opens the given address and keeps the links it follows inside itself.
 */
public class LiveWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public LiveWebView(Context context, String url) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links in this view instead of handing them to
        // another app.
        setWebViewClient(new WebViewClient());
        loadUrl(url);
    }
}
