/*
 * Keeps the width of the root RelativeLayout equal to HorizontalSpaceItemVM.getWidth(). setVm and
 * onChangeVm record changes by ORing bits into mDirtyFlags under the object lock and then request
 * a rebind. executeBindings later takes and clears those bits in one locked step, reads the width
 * and hands it to ViewAdapter.setWidth. Bit 0x1 is the vm itself, 0x2 its width property and 0x4 a
 * full invalidation.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.adapter.ViewAdapter;
import com.alnonix.nungeumnutrition.vms.item.HorizontalSpaceItemVM;

public class ItemHorizontalSpaceBindingImpl extends ItemHorizontalSpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout boundView0;

    public ItemHorizontalSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.boundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view among the layout's bound views.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the width even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HorizontalSpaceItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HorizontalSpaceItemVM Vm) {
        // Moves the property listener to the new model in slot 0, so its later changes arrive in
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
                return onChangeVm((HorizontalSpaceItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HorizontalSpaceItemVM Vm, int fieldId) {
        // BR._all means every property may have changed, so the whole-vm bit is set rather than
        // only the width bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.width) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties return false, so they set no bit and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.width
        int vmWidth = 0;
        // vm
        HorizontalSpaceItemVM vm = mVm;

        // Mask 0x7 covers all three bits, so any recorded change rereads the width. For example, a
        // width notification leaves 0x2, and 0x2 & 0x7 is 2.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vm, vmWidth keeps 0 and the view is given a width of 0.
                if (vm != null) {
                    // read vm.width
                    vmWidth = vm.getWidth();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setWidth(this.boundView0, vmWidth);
        }
    }
    /**
     * The all-ones value is overwritten with 0x4 by invalidateAll in the constructor;
     * executeBindings resets it to 0 on each pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.width
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
