/*
 * Gives typed access to the two item rows of the bottom_sheet_layout resource by holding them as
 * final fields, so callers need no findViewById. Every static factory passes
 * R.layout.bottom_sheet_layout to DataBindingUtil or to ViewDataBinding.bind. Each factory casts
 * the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alnonix.nungeumnutrition.R;

/**
 * The two items of bottom_sheet_layout. The layout has no variable; dialog.BottomSheetDialog
 * inflates it without binding.
 */
public abstract class BottomSheetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomSheetFirstItem;
    @NonNull
    public final RelativeLayout bottomSheetSecondItem;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and
     * BottomSheetLayoutBindingImpl passes 0. The rows arrive already found, so the constructor
     * only stores them.
     */
    protected BottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout bottomSheetFirstItem
        , RelativeLayout bottomSheetSecondItem) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheetFirstItem = bottomSheetFirstItem;
        this.bottomSheetSecondItem = bottomSheetSecondItem;
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component. This overload only fills in that
        // argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it. With true, it is added at once.
        return (BottomSheetLayoutBinding)DataBindingUtil.<BottomSheetLayoutBinding>inflate(inflater, R.layout.bottom_sheet_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and no attach mean the inflated tree stands alone until the caller adds
        // getRoot() to a parent.
        return (BottomSheetLayoutBinding)DataBindingUtil.<BottomSheetLayoutBinding>inflate(inflater, R.layout.bottom_sheet_layout, null, false, bindingComponent);
    }
    public static BottomSheetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells data binding which binding to build for the given view, so view
        // should be the root of an inflated bottom_sheet_layout.
        return (BottomSheetLayoutBinding)bind(bindingComponent, view, R.layout.bottom_sheet_layout);
    }
}
