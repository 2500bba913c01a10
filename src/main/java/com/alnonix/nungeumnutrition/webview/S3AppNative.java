/*
 * Lets page JavaScript reach the hosting activity: each annotated method forwards directly to the
 * activity given at construction, passing profile data through unchanged or requesting
 * cancellation.
 */
package com.alnonix.nungeumnutrition.webview;

import android.webkit.JavascriptInterface;

import com.alnonix.nungeumnutrition.activity.WebviewActivity;

/**
 * 1. JavascriptInterface class
 * 웹뷰에서 javascript 메소드로 호출할 수 있는 메소드들을 정의합니다.
 */
public class S3AppNative {


	private WebviewActivity activity;

	public S3AppNative(WebviewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only methods carrying this annotation are callable from page script.
	 */
	@JavascriptInterface
	public void pushProfileData(String profile) {
		activity.setManageData(profile);
	}

	@JavascriptInterface
	public void cancelSurvey() {
		activity.cancel();
	}

}
