/*
 * Callback receiving a single flag, true when the keyboard becomes visible.
 */
package com.alnonix.nungeumnutrition.listener;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
