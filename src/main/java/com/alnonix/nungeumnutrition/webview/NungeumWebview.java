/*
 * Each of the three WebView constructors, whichever one layout inflation or code calls, runs init
 * after super, so every instance has its settings applied before a page is loaded.
 */
package com.alnonix.nungeumnutrition.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 1. WebView class
 * 눈금 앱 웹뷰를 정의합니다. 설문 페이지의 s3app 브리지를 위해 JavaScript와 DOM storage를 켭니다.
 */
public class NungeumWebview extends WebView {

    public NungeumWebview(Context context) {
        super(context);
        init();
    }

    public NungeumWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NungeumWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * SuppressLint silences the lint warning that setJavaScriptEnabled(true) raises.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
