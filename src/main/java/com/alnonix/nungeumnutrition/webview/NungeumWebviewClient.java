package com.alnonix.nungeumnutrition.webview;

import android.webkit.WebViewClient;

/**
 * 1. WebViewClient class
 * 눈금 앱 웹뷰의 WebViewClient를 정의합니다.
 */
public class NungeumWebviewClient extends WebViewClient {
}
