/*
 * Keeps the search result row in step with its SearchResultItemVM. setVm registers the vm as
 * observed field 0, and the vm's property changes arrive through onFieldChange and onChangeVm,
 * which only set bits in mDirtyFlags. executeBindings later snapshots and clears those bits and
 * pushes only the affected values into the views: the name into the first TextView, the info into
 * searchResultInfo, and a click listener on the root LinearLayout that forwards to the vm's
 * addFood. Every flag read and write happens under the instance lock.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mVmOnClickListener;

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array: index 0 is the root
        // LinearLayout, 1 the name TextView and 2 searchResultInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only the vm, at local id 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchResultInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills all views even before a vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which every mask in executeBindings includes, so one pass
                // refreshes the listener and both texts.
                mDirtyFlags = 0x8L;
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
        // Any other id is ignored and reported as false.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchResultItemVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is in all three masks, so a new vm rebinds the name, the info and the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM Vm, int fieldId) {
        // BR._all means any property may have changed, so it is flagged the same way as a new vm.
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
        else if (fieldId == BR.info) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing the bits in one locked step means a change that lands while
            // views are being set marks fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmInfo = null;
        com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM vm = mVm;
        OnClickListenerImpl vmOnClickListener = null;
        java.lang.String vmName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a name change sets 0x2. Because 0x2 & 0xb is nonzero, the name text is
            // reread, while 0x2 & 0xd and 0x2 & 0x9 are zero, so the info text and the listener
            // stay untouched.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (vm != null) {
                        // read vm.info
                        vmInfo = vm.getInfo();
                    }
            }
            if (((dirtyFlags & 0x9L) != 0)) {

                    // One listener object is created lazily and reused across passes, with only
                    // its target vm swapped. With a null vm the local stays null, so the root gets
                    // a null click listener and both texts get null.
                    if (vm != null) {
                        // read vm::addFood
                        vmOnClickListener = (((mVmOnClickListener == null) ? (mVmOnClickListener = new OnClickListenerImpl()) : mVmOnClickListener).setValue(vm));
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultInfo, vmInfo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM value) {
            this.value = value;
            // Returning null for a null vm lets the caller clear the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addFood(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.info
        flag 3 (0x8L): null
    flag mapping end*/
}
