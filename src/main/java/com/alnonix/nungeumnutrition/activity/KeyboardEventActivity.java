/*
 * Gives subclasses keyboard shown/hidden callbacks. setKeyboardVisibilityListener hooks a
 * global-layout listener on the content root. Each layout pass compares the root height with the
 * visible window frame, and the callback fires only when that state changes. onDestroy unregisters
 * the listener.
 */
package com.alnonix.nungeumnutrition.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alnonix.nungeumnutrition.listener.OnKeyboardVisibilityListener;

@SuppressLint("Registered")
public class KeyboardEventActivity extends BaseActivity {
    private View parentView;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * <pre>
     * 키보드 이벤트 리스너
     * </pre>
     *
     * @param listener 키보드 이벤트 콜백
     */
    public void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener listener) {
        // Takes the first child of the content frame, so a subclass must call this after
        // setContentView.
        this.parentView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        this.listener = new ViewTreeObserver.OnGlobalLayoutListener() {

            // 기본 키보드 높이
            private final int defaultKeyboardHeightDP = 100;

            // Add 48dp on Lollipop and above
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);

            private final Rect rect = new Rect();

            // Starts false, so a first layout pass with the keyboard hidden is ignored; only
            // changes are reported.
            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(this.rect);
                // The threshold is 148dp from Lollipop onward. At a density of 3 that is 444px, so
                // with a 2000px root and a 1400px visible frame, the 600px gap counts as shown.
                boolean isShown = parentView.getRootView().getHeight() - (this.rect.bottom - this.rect.top) >= estimatedKeyboardHeight;

                if (isShown == this.alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");

                    return;
                }

                this.alreadyOpen = isShown;
                listener.onVisibilityChanged(isShown);
            }
        };

        this.parentView.getViewTreeObserver().addOnGlobalLayoutListener(this.listener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both fields stay null if setKeyboardVisibilityListener was never called, so nothing is
        // removed.
        if (this.parentView != null && this.listener != null)
            this.parentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
