package com.alnonix.nungeumnutrition.webview;

import android.webkit.WebChromeClient;

/**
 * 1. WebChromeClient class
 * 눈금 앱 웹뷰의 WebChromeClient를 정의합니다.
 */
public class NungeumChromeClient extends WebChromeClient {
}
