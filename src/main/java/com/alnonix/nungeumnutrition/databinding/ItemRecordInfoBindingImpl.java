/*
 * Binds one record row to a RecordInfoItemVM: the type and eatKcal texts, an image loaded through
 * ViewAdapter.glide and hidden when the model reports no image, a nested RecyclerView fed by the
 * model's adapter and layout manager, and a click handler on the row root. setVm registers for the
 * model's changes, and onChangeVm turns each property change into a dirty bit. executeBindings
 * copies and clears those bits, then reads and applies only what they mark. The click handler is
 * one OnClickListenerImpl, reused across passes and repointed at the current model.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ItemRecordInfoBindingImpl extends ItemRecordInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // menuInfoParentView is found by its id and stored at index 5; indexes 0 to 4 come from
        // binding tags, and its own tag is left untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuInfoParentView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mVmEditRecordAndroidViewViewOnClickListener;

    public ItemRecordInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indexes 5 and 4 become the base class's public fields; the rest stay
        // private here.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recordRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM vm = mVm;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
        java.lang.String vmTypeGet = null;
        java.lang.String vmEatKcalGet = null;
        java.lang.String vmImageGet = null;
        android.support.v7.widget.RecyclerView.Adapter vmAdapterGet = null;
        boolean vmEmptyImageGet = false;
        // Stays null when the model is null, which then clears the root's click handler as well as
        // the RecyclerView's adapter and layout manager in the 0x21 block.
        android.view.View.OnClickListener vmEditRecordAndroidViewViewOnClickListener = null;

        int vmEmptyImageViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    vmEatKcalGet = vm.getEatKcal();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    vmTypeGet = vm.getType();
                }
            }
            // 0x21 holds only the model and full-refresh bits, so adapter, layout manager and
            // click handler are read again only when the model is replaced or everything is
            // invalidated, never on a single property change.
            if ((dirtyFlags & 0x21L) != 0) {
                if (vm != null) {
                    vmAdapterGet = vm.getAdapter();
                    vmLayoutManagerGet = vm.getLayoutManager();
                    if (mVmEditRecordAndroidViewViewOnClickListener == null) {
                        mVmEditRecordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // vm is non-null here, so setValue returns the shared listener, now pointing
                    // at this model.
                    vmEditRecordAndroidViewViewOnClickListener = mVmEditRecordAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    vmImageGet = vm.getImage();
                }
            }
            // Example: emptyImage true makes the image view GONE; false, or a null model, makes it
            // VISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    vmEmptyImageGet = vm.isEmptyImage();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmEmptyImageGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read emptyImage ? View.GONE : View.VISIBLE
                vmEmptyImageViewGONEViewVISIBLE = ((vmEmptyImageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(vmEditRecordAndroidViewViewOnClickListener);
            this.recordRecyclerView.setAdapter(vmAdapterGet);
            this.recordRecyclerView.setLayoutManager(vmLayoutManagerGet);
        }
        // Example: if only eatKcal changed, dirtyFlags is 0x4; 0x4 & 0x25 is nonzero but 0x4 &
        // 0x23 is zero, so only the calorie text is rewritten.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTypeGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEatKcalGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(vmEmptyImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs after the visibility step in the same pass, and still loads into the view when
            // it has just been hidden; a null model passes a null image.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.mboundView3, vmImageGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask, so this alone queues a refresh of all views.
                mDirtyFlags = 0x20L;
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
            setVm((com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM Vm) {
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
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the model to its dirty bit; returning true asks for a rebind, and an
     * unknown property returns false.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.eatKcal) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emptyImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Forwards a click to editRecord on the held model, passing the clicked view. setValue returns
     * itself for a non-null model and null otherwise, so in this class a listener without a model
     * is never given to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): type
        flag 2 (0x4L): eatKcal
        flag 3 (0x8L): emptyImage
        flag 4 (0x10L): image
        flag 5 (0x20L): null
    flag mapping end*/
}
