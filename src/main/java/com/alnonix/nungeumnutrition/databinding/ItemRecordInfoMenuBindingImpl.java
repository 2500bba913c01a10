/*
 * Binds one menu line of a record to a RecordInfoMenuItemVM: the name, weight and kcal texts plus
 * a click handler on the RelativeLayout root. setVm registers for the model's property changes,
 * and onChangeVm turns each one into a bit of mDirtyFlags. executeBindings copies and clears those
 * bits, then refreshes only the marked views. The full-refresh bit here is 0x10, since the model
 * has four tracked flags below it.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

public class ItemRecordInfoMenuBindingImpl extends ItemRecordInfoMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views come from binding tags; none are found by id or through an included
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmEditRecordForChildAndroidViewViewOnClickListener;

    public ItemRecordInfoMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, returned at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecordInfoMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3, 1 and 2 follow the base constructor's kcal, name, weight order, so the array
        // order differs from the field order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuInfoKcal.setTag(null);
        this.menuInfoName.setTag(null);
        this.menuInfoWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit in this class and is included in every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only the vm variable is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM Vm) {
        // Moves the change listener to the new model at local field slot 0.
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
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps name, weight and kcal to bits 0x2, 0x4 and 0x8; returning true asks for a rebind, and
     * an unknown property returns false.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.weight) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.kcal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change arriving during this pass queue another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // field declarations
        android.view.View.OnClickListener vmEditRecordForChildAndroidViewViewOnClickListener = null;
        java.lang.String vmWeightGet = null;
        com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM vm = mVm;
        java.lang.String vmKcalGet = null;
        java.lang.String vmNameGet = null;

        // 0x1f covers all five flag bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    vmWeightGet = vm.getWeight();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    vmNameGet = vm.getName();
                }
            }
            // 0x11 has no property bit, so the click handler is rebuilt only when the model is
            // replaced or all views are invalidated; with a null model it stays null and the root
            // loses its handler.
            if ((dirtyFlags & 0x11L) != 0) {
                if (vm != null) {
                    if (mVmEditRecordForChildAndroidViewViewOnClickListener == null) {
                        mVmEditRecordForChildAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmEditRecordForChildAndroidViewViewOnClickListener = mVmEditRecordForChildAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    vmKcalGet = vm.getKcal();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnClickListener(vmEditRecordForChildAndroidViewViewOnClickListener);
        }
        // Example: a kcal change alone sets 0x8; 0x8 & 0x19 is nonzero while 0x8 & 0x13 and 0x8 &
        // 0x15 are zero, so only menuInfoKcal is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuInfoKcal, vmKcalGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuInfoName, vmNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuInfoWeight, vmWeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model whose editRecordForChild a click calls with the clicked view; setValue returns
         * null for a null model, so no handler is installed without one.
         */
        private com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editRecordForChild(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): name
        flag 2 (0x4L): weight
        flag 3 (0x8L): kcal
        flag 4 (0x10L): null
    flag mapping end*/
}
