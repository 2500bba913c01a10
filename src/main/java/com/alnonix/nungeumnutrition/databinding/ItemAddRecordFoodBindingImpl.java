/*
 * Fills a food-record list item from an AddRecordFoodItemVM: the name and info strings go into two
 * text views, and a click on mboundView3 calls the view model's removeItem. setVm observes the
 * view model as local field 0, onChangeVm turns name and info notifications into bits 0x2 and 0x4,
 * and executeBindings consumes the bits and updates only the matching views. Bit 0x1 (new view
 * model) and 0x8 (invalidate all) are in every mask.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

public class ItemAddRecordFoodBindingImpl extends ItemAddRecordFoodBinding  {
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;

            // No id-only views exist, so mapBindings needs only the four tagged slots.
            sViewsWithIds = null;
        }
        // views
        @NonNull
        private final android.widget.RelativeLayout mboundView0;
        @NonNull
        private final android.widget.TextView mboundView1;
        @NonNull
        private final android.widget.TextView mboundView2;
        @NonNull
        private final android.widget.RelativeLayout mboundView3;
        // listeners
        private OnClickListenerImpl mVmRemoveItemAndroidViewViewOnClickListener;

        public ItemAddRecordFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings fills slots 0 to 3, which the private constructor casts to the four
            // views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ItemAddRecordFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the single observed local field, the view model.
            super(bindingComponent, root, 1
            );
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
            this.mboundView3.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Setting, not OR-ing, 0x8 replaces the all-ones start value; every mask in
                    // executeBindings contains 0x8, so the next pass updates all three bindings.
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
            // Other ids return false.
            if (BR.vm == variableId) {
                setVm((com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM Vm) {
            // Local field 0 is the only observed slot; replacing the view model moves observation
            // to the new one.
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
                    return onChangeVm((com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM) object, fieldId);
            }
            return false;
        }
        private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM Vm, int fieldId) {
            // name maps to 0x2 and info to 0x4; BR._all sets 0x1, which every mask includes. Other
            // ids return false and request no rebind.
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
            // Flags are copied and zeroed together under the lock, so a concurrent notification
            // sets bits for a later pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The variable called menu holds the view model's name.
            java.lang.String menu = null;
            java.lang.String vmInfo = null;
            com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM vm = mVm;
            OnClickListenerImpl vmRemoveItemAndroidViewViewOnClickListener = null;

            if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xb is 0x8|0x2|0x1. Example: an info notification sets only 0x4; 0x4 & 0xb
                // is 0 and 0x4 & 0xd is 0x4, so only mboundView2 changes.
                if ((dirtyFlags & 0xbL) != 0) {

                    // read Vm.name
                    menu = ((vm != null) ? vm.getName() : null);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    // read Vm.info
                    vmInfo = ((vm != null) ? vm.getInfo() : null);
                }
                // Mask 0x9 leaves out both property bits, so the click listener is refreshed only
                // for a new view model or a full invalidation.
                if ((dirtyFlags & 0x9L) != 0) {

                    // read Vm.removeItem(_callbackArg)
                    if (mVmRemoveItemAndroidViewViewOnClickListener == null) {
                        mVmRemoveItemAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue gives null for a null view model, which removes the click listener
                    // from mboundView3.
                    vmRemoveItemAndroidViewViewOnClickListener = mVmRemoveItemAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menu);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmInfo);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    this.mboundView3.setOnClickListener(vmRemoveItemAndroidViewViewOnClickListener);
            }
        }
        // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * The binding attaches this instance only while value is non-null.
             */
            private com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM value;
            public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // The clicked view is passed on to removeItem.
                this.value.removeItem(arg0);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm._all
        flag 1 (0x2L): Vm.name
        flag 2 (0x4L): Vm.info
        flag 3 (0x8L): invalidate all
    flag mapping end
    */
}
