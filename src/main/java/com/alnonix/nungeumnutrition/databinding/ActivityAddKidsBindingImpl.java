/*
 * Keeps one loading container's visibility in step with the loading value of the bound
 * AddKidsActivityVM. A new vm (setVm) or a property notification from the current one
 * (onFieldChange, then onChangeVm) sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, and it writes the view only when a
 * relevant bit is set. The flag mapping at the end names each bit.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

/**
 * Binds an AddKidsActivityVM to the wizard frame. Only the loading container is bound; the back
 * button and the fragment container are driven by AddKidsActivity.
 */
public class ActivityAddKidsBindingImpl extends ActivityAddKidsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so mapBindings places them by id at indexes
        // 2 and 3 of the bindings array; the root and the bound container fill indexes 0 and 1.
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.addKidsFragmentContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddKidsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddKidsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.loginAuthProgressBarContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside the 0x7 mask of executeBindings.
                // The first pass after construction therefore writes the visibility even with no
                // vm, and in that case writes GONE.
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
            setVm((com.alnonix.nungeumnutrition.vms.AddKidsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.AddKidsActivityVM Vm) {
        // Moves the listener in registration slot 0 from the previous vm to this one, or drops it
        // for null, so the vm's later change notifications reach onFieldChange as local field 0.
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
                return onChangeVm((com.alnonix.nungeumnutrition.vms.AddKidsActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.AddKidsActivityVM Vm, int fieldId) {
        // BR._all means any vm property may have changed, so the whole-vm bit 0x1 is set; that
        // re-reads loading exactly as a new vm would.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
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
        // Taking and zeroing the flags in one locked step means a change reported while the view
        // is being written sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.alnonix.nungeumnutrition.vms.AddKidsActivityVM vm = mVm;
        boolean vmLoading = false;

        // 0x7 spans vm, vm.loading and invalidate-all. For example, a loading notification gives
        // 0x2, and 0x2 & 0x7 = 0x2, so loading is re-read and the container is set to VISIBLE or
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.isLoading();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.loading ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loginAuthProgressBarContainer.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): vm.loading is false
        flag 4 (0x10L): vm.loading is true
    flag mapping end*/
}
