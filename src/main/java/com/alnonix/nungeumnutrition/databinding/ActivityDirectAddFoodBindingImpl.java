/*
 * Concrete binding for the direct add food screen: it locates six views, keeps the
 * DirectAddFoodActivityVM, and routes clicks on a RelativeLayout and a Button to the vm's back and
 * complete methods. setVm and whole-vm change notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and points the two
 * cached listener objects at the current vm. Bit 0x1 means the vm changed and 0x2 means everything
 * was invalidated, so the listeners are refreshed when either bit is set.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityDirectAddFoodBindingImpl extends ActivityDirectAddFoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that have ids in slots 3 to 5 of the array mapBindings fills; slots 0 to
        // 2 hold the root LinearLayout, the back RelativeLayout and the complete Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addFoodTitle, 3);
        sViewsWithIds.put(R.id.directAddFoodG, 4);
        sViewsWithIds.put(R.id.directAddFoodKcal, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    private OnClickListenerImpl mVmCompleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDirectAddFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 has to cover the highest slot index in use, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDirectAddFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, under which setVm
        // registers the vm.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving no binding marker on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the listeners are set even if setVm is never called; with a
        // null vm that pass clears them instead.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is rejected with false, and the binding is left
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM Vm) {
        // Moves the observer from the previous vm to this one, so notifications from a replaced vm
        // no longer mark this binding dirty.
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
                // Slot 0 is the only observed slot, so any other id returns false.
                return onChangeVm((com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM vm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the vm dirty; notifications for single
            // properties return false and trigger no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means any bits set while the views are
        // being updated survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener object is created once and then re-pointed. setValue returns null for
            // a null vm, so setOnClickListener(null) removes the listener rather than installing
            // one whose vm is missing.
            this.mboundView1.setOnClickListener(((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
            this.mboundView2.setOnClickListener(((mVmCompleteAndroidViewViewOnClickListener == null) ? (mVmCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCompleteAndroidViewViewOnClickListener).setValue(vm));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that the click is forwarded to; onClick dereferences it directly, so it relies on
         * the listener being installed only through a non-null return from setValue.
         */
        private com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.complete(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}
