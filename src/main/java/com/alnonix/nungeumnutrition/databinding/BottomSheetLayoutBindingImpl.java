/*
 * Concrete binding for the bottom sheet. Its constructor finds the root LinearLayout and the two
 * id-bearing rows in one mapBindings pass, hands the rows to the base class and keeps the root
 * privately. It follows the data-binding cycle of invalidateAll, then requestRebind, then
 * executeBindings. With a single flag and no expressions, a pass only clears mDirtyFlags. Every
 * read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.R;

/**
 * Binding for bottom_sheet_layout, which declares no variable: nothing is observed and
 * executeBindings has nothing to apply.
 */
public class BottomSheetLayoutBindingImpl extends BottomSheetLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the two row ids map to slots 1 and 2. That is why the bindings
        // array has 3 entries and why the rows are read from bindings[1] and bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetFirstItem, 1);
        sViewsWithIds.put(R.id.bottomSheetSecondItem, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists (see the mapping at the end), so 0x1 means everything is
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
