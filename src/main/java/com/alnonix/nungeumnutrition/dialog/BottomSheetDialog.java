/*
 * Wraps the support-library bottom sheet dialog with the bottom_sheet_layout content and exposes
 * its two item rows, so callers can attach click handlers to them after construction.
 */
package com.alnonix.nungeumnutrition.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import com.alnonix.nungeumnutrition.R;

public class BottomSheetDialog extends android.support.design.widget.BottomSheetDialog {
    private RelativeLayout firstItem;
    private RelativeLayout secondItem;

    /**
     * Only this constructor inflates the layout and binds the rows; the theme and cancelable
     * constructors leave both getters returning null.
     */
    public BottomSheetDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected BottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * setContentView must run before findViewById, because the two rows are looked up inside the
     * layout it installs.
     */
    private void init() {
        setContentView(R.layout.bottom_sheet_layout);
        firstItem = findViewById(R.id.bottomSheetFirstItem);
        secondItem = findViewById(R.id.bottomSheetSecondItem);
    }

    public RelativeLayout getFirstItem() {
        return firstItem;
    }

    public RelativeLayout getSecondItem() {
        return secondItem;
    }
}
