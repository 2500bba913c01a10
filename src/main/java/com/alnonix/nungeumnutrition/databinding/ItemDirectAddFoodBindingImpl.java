/*
 * Binds a direct-add food row to its DirectAddFoodItemVM: the vm's query text fills the TextView,
 * and a tap on the root layout calls the vm's addFood. setVm and property changes only set bits in
 * mDirtyFlags. executeBindings then takes and clears those bits and updates the views whose mask
 * matches. A change to query alone (0x2) refreshes only the text, while a new vm (0x1) or full
 * invalidation (0x4) also rewires the click listener.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

public class ItemDirectAddFoodBindingImpl extends ItemDirectAddFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Reused across rebinds; each pass points it at the current vm.
     */
    private OnClickListenerImpl mVmAddFoodAndroidViewViewOnClickListener;

    public ItemDirectAddFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root layout and index 1 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDirectAddFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the vm in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x7 and 0x5, so this forces a full rewrite on the
                // next pass.
                mDirtyFlags = 0x4L;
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
            setVm((com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM Vm) {
        // Moves property observation from the old vm to the new one; later changes reach
        // onFieldChange with localFieldId 0.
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
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM Vm, int fieldId) {
        // fieldId 0 means every property changed and acts like a new vm. Other ids
        // return false with no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.query) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQuery = null;
        com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM vm = mVm;
        android.view.View.OnClickListener vmAddFoodAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null vm leaves vmQuery null, and that null is then written to the text view.
                if (vm != null) {
                    // read vm.query
                    vmQuery = vm.getQuery();
                }
        }
        // 0x5 leaves out the query bit, so a query change (0x2 & 0x5 == 0) does not rebuild the
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm::addFood
                    vmAddFoodAndroidViewViewOnClickListener1 = (((mVmAddFoodAndroidViewViewOnClickListener == null) ? (mVmAddFoodAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmAddFoodAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null vm gives a null listener here, so the row no longer calls addFood on a tap.
            this.mboundView0.setOnClickListener(vmAddFoodAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmQuery);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM value) {
            this.value = value;
            // Returns null for a null vm, so no listener that calls into it gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.addFood(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.query
        flag 2 (0x4L): null
    flag mapping end*/
}
