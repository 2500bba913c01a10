/*
 * Binds an estimation card to its EstimationCardItemVM. It shows the title and total kcal texts,
 * passes a colour string to the app's ViewAdapter helpers for the card and the title, hands the
 * menu list to ViewAdapter.addView for the inner layout, and hides the whole card when the vm
 * reports empty. setVm and property changes only OR bits into mDirtyFlags. executeBindings takes
 * and clears them and reapplies only the values whose mask matches. Every mask includes 0x1 (new
 * vm) and 0x40 (full invalidation).
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

public class ItemEstimationCardBindingImpl extends ItemEstimationCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Inner container that receives the menu list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemEstimationCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views by index: the root layout, the title text, the kcal text and the menu
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEstimationCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the vm in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask, so the next pass rewrites all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM Vm) {
        // Moves observation to the new vm; its property changes then arrive in onFieldChange as
        // field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM Vm, int fieldId) {
        // fieldId 0 acts like a new vm. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalKcal) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.menus) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change made while binding is left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vmMenus = null;
        boolean vmEmpty = false;
        java.lang.String vmTotalKcal = null;
        java.lang.String vmTitle = null;
        com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM vm = mVm;
        int vmEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmColor = null;

        // 0x7f is the union of the vm bit, the five property bits and full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.menus
                    vmMenus = vm.getMenus();
                }
            }
            // Example: a change to empty sets 0x2. Since 0x2 & 0x43 is nonzero, visibility is
            // recomputed; since 0x2 & 0x45 is zero, the colour is left untouched.
            if ((dirtyFlags & 0x43L) != 0) {
                // With a null vm, empty stays false and the card is shown.
                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.isEmpty();
                }
                // These bits only mark the chosen branch, in the local copy.
                if(vmEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read vm.empty ? View.GONE : View.VISIBLE
                vmEmptyViewGONEViewVISIBLE = ((vmEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (vm != null) {
                    // read vm.color
                    vmColor = vm.getColor();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.totalKcal
                    vmTotalKcal = vm.getTotalKcal();
                }
            }
        }
        // With a null vm, the menu list passed on is null.
        if ((dirtyFlags & 0x61L) != 0) {

            com.alnonix.nungeumnutrition.adapter.ViewAdapter.addView(this.mboundView3, vmMenus);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // GONE removes the card from layout as well as hiding it.
            this.mboundView0.setVisibility(vmEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The same colour string goes to both the card and the title helpers, so they change
            // together; it is passed as read, null included.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setEstimationColor(this.mboundView0, vmColor);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setStateTextColor(this.mboundView1, vmColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The title text and the title colour use separate bits, so a title change alone
            // leaves the colour as it was.
            TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null vm, a null kcal string is written to the text view.
            TextViewBindingAdapter.setText(this.mboundView2, vmTotalKcal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): vm.color
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.totalKcal
        flag 5 (0x20L): vm.menus
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
