/*
 * Wraps ViewPager so that swiping between pages can be switched on and off at runtime. While
 * paging is disabled, both touch callbacks return false, so the pager neither takes drags from its
 * children nor reacts to them. Only touch input is gated; page changes made from code still go
 * through.
 */
package com.alnonix.nungeumnutrition.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    private boolean enabled;

    /**
     * This constructor leaves enabled at its default of false, so a pager built in code does not
     * swipe until setPagingEnabled is called.
     */
    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // An exception from the superclass is logged, and the event is then reported as unhandled.
        try {
            if (this.enabled) {
                return super.onTouchEvent(event);
            }
        }catch (Exception e){
            Log.e("CutomVIewPage error:: ", e.toString());
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.enabled) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    public void setPagingEnabled() {
        this.enabled = true;
    }

    public void setPagingDisabled() {
        this.enabled = false;
    }

}
