/*
 * Binds a ManageKidsItemVM to a kid row. The image string goes to the RoundedImageView through
 * ViewAdapter.glide, the name goes to the TextView, and a tap on the root LinearLayout calls
 * showDetailKid. Changes are recorded as bits in mDirtyFlags under the object lock: 0x1 vm, 0x2
 * image, 0x4 name, 0x8 invalidate all. executeBindings clears the bits first, then updates only
 * the views whose mask matches: 0xb for the image, 0xd for the name and 0x9 for the click
 * listener.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.adapter.ViewAdapter;
import com.alnonix.nungeumnutrition.vms.item.ManageKidsItemVM;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemManageKidsBindingImpl extends ItemManageKidsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final RoundedImageView boundView1;
    @NonNull
    private final TextView boundView2;
    /**
     * Created lazily and kept for the life of the binding, so binding a new vm only swaps its
     * target.
     */
    private OnClickListenerImpl showDetailKidListener;

    public ItemManageKidsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the layout into the array read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManageKidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (RoundedImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, discards the all-ones initial value and leaves only the
                // invalidate-all bit.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is handled; any other id returns false and nothing is changed.
        if (BR.vm == variableId) {
            setVm((ManageKidsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ManageKidsItemVM Vm) {
        // Slot 0 starts observing the new model and stops observing the previous one, so later
        // notifications from the old model no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the vm property itself to observers of this binding, separate from the view
        // refresh requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ManageKidsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ManageKidsItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ManageKidsItemVM vm = mVm;
        // vm.image
        java.lang.String vmImage = null;
        // vm.name
        java.lang.String vmName = null;
        // vm::showDetailKid
        OnClickListenerImpl vmShowDetailKid = null;

        if ((dirtyFlags & 0xbL) != 0) {



                // With a null vm, vmImage and vmName stay null and the click listener is removed.
                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
        }
        // Mask 0xd is vm, name and invalidate all. An image-only change (0x2) gives 0x2 & 0xd = 0,
        // so the text is not rewritten.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (vm != null) {
                    // read (vm)::showDetailKid
                    vmShowDetailKid = (((showDetailKidListener == null) ? (showDetailKidListener = new OnClickListenerImpl()) : showDetailKidListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null vmShowDetailKid clears the handler, so a row without a model does nothing
            // when tapped.
            this.boundView0.setOnClickListener(vmShowDetailKid);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewAdapter.glide(this.boundView1, vmImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.boundView2, vmName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ManageKidsItemVM value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(ManageKidsItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showDetailKid(view); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
