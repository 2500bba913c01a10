/*
 * Implements the landing binding by mapping the layout's five views into fields, registering the
 * view model as observed field 0, and recording pending work as bits in mDirtyFlags. setVm,
 * onChangeVm and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, wires the two buttons' click listeners to the
 * view model, and shows or hides the loading container from vm.isLoading(). The bit meanings are
 * listed in the flag mapping at the end of the class.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

/**
 * Binds a LandingActivityVM to the landing layout: the login and signup buttons and the loading
 * container. The title is set by LandingActivity.
 */
public class ActivityLandingBindingImpl extends ActivityLandingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is listed by id; slot 4 matches the bindings[4] index that the
        // constructor hands to the base class, while slots 0 to 3 hold the root and the three
        // views with expressions.
        sViewsWithIds.put(R.id.landingTitleTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mVmGoToLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmSignupAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLandingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot per bound view index, before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLandingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with flag 2;
                // executeBindings tests 0x5 and 0x7, and both include 0x4, so every view is
                // refreshed.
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
        // Returns false for any id other than BR.vm, telling the caller the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.LandingActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.LandingActivityVM Vm) {
        // Registers Vm as observed local field 0, so its property change callbacks arrive at
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reset both listeners and the container's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.LandingActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.LandingActivityVM Vm, int fieldId) {
        // A change to all properties is treated like a new view model; returning true signals that
        // a rebind is needed.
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
        // Copying and clearing under the lock means changes that arrive during the rebind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.alnonix.nungeumnutrition.vms.LandingActivityVM vm = mVm;
        OnClickListenerImpl vmGoToLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmSignupAndroidViewViewOnClickListener = null;
        boolean vmLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null view model both listeners stay null, so the buttons lose their
                    // click handlers.
                    if (vm != null) {
                        // read vm::goToLogin
                        vmGoToLoginAndroidViewViewOnClickListener = (((mVmGoToLoginAndroidViewViewOnClickListener == null) ? (mVmGoToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoToLoginAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::signup
                        vmSignupAndroidViewViewOnClickListener = (((mVmSignupAndroidViewViewOnClickListener == null) ? (mVmSignupAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSignupAndroidViewViewOnClickListener).setValue(vm));
                    }
            }

                // A null view model leaves vmLoading false, which hides the container with GONE.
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
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(vmGoToLoginAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmSignupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.LandingActivityVM value;
        /**
         * Returns null for a null value so setOnClickListener clears the listener instead of
         * installing one that would call through null.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.LandingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings installs only what setValue returned,
            // and that is null whenever value is null.
            this.value.goToLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.LandingActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.LandingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signup(arg0); 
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
