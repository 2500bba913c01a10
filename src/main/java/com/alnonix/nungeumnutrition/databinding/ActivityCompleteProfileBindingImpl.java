/*
 * Connects a profile-completion layout to a CompleteProfileActivityVM by attaching two click
 * listeners that forward to the view model's back and goToManage methods. The constructor maps the
 * layout's views into slots and calls invalidateAll to schedule a first pass. After that, setVm
 * and the view model's change notifications set bits in mDirtyFlags, and executeBindings takes
 * those bits under a lock and reattaches the listeners. Listener objects are created once and
 * reused; only the view model they call into changes.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityCompleteProfileBindingImpl extends ActivityCompleteProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is found by id, and it is stored in slot 3 of the four-slot array;
        // slots 0 to 2 hold the root, the container and the button that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.completeProfileTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mVmGoToManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompleteProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the indices 0 to 3 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, is reserved for the view model that setVm registers, and
        // bindings[3] is handed to the base constructor as its only view argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll replaces it with just 0x2, so the
        // first executeBindings runs as a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebuild everything and bit 0x1 means the view model changed;
                // executeBindings tests both at once through mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller can tell that the
        // variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM Vm) {
        // Registering in slot 0 routes the view model's notifications to onFieldChange with
        // localFieldId 0; with a null view model the next pass removes both click listeners.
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
                // Slot 0 is the only registered slot, so any other localFieldId is ignored.
                return onChangeVm((com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM VmObj, int fieldId) {
        // Only BR._all marks the binding dirty, because no bound expression reads a view-model
        // property, only its back and goToManage methods; any single-property notification returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM Vm = mVm;
        OnClickListenerImpl vmGoToManageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When the view model is null both locals stay null, and the setOnClickListener
                // calls below remove any earlier handlers.
                if (Vm != null) {
                    // read vm::goToManage
                    vmGoToManageAndroidViewViewOnClickListener = (((mVmGoToManageAndroidViewViewOnClickListener == null) ? (mVmGoToManageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoToManageAndroidViewViewOnClickListener).setValue(Vm));
                    // read vm::back
                    vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBackAndroidViewViewOnClickListener).setValue(Vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The RelativeLayout in slot 1 acts as the back control, and the Button in slot 2
                // leads to goToManage.
                this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(vmGoToManageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM value;
        public OnClickListenerImpl setValue( com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener rather
            // than one whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the view model unchanged.
            this.value.goToManage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM value;
        public OnClickListenerImpl1 setValue( com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
}
