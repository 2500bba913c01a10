/*
 * Keeps the manager info views in step with a ManagerInfoActivityVM by recording what changed in a
 * bit set and applying only the affected updates. setVm and property-change callbacks from the
 * model set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads the needed model values and writes them to the views. Bit 0x1 marks a new model, 0x2
 * to 0x10 mark the avatar, name, bio and loading properties, and 0x20, set by invalidateAll,
 * forces every view to refresh. Every read and write of the flags happens inside a block
 * synchronized on the binding.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.ManagerInfoActivityVM;

public class ActivityManagerInfoBindingImpl extends ActivityManagerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.managerInfoTitle, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    // variables
    private OnClickListenerImpl mVmBackAndroidViewViewOnClickListener;

    public ActivityManagerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view index from 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityManagerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the model, which setVm registers as field 0.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.managerAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before a model is set; with no
        // model they get null text and a GONE panel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 on its own is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a single property change, counts as pending work.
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
            setVm((com.alnonix.nungeumnutrition.vms.ManagerInfoActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ManagerInfoActivityVM Vm) {
        // Moves the property-change listener from the old model to the new one under local field
        // 0, so later changes arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model refreshes all five view
            // updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.ManagerInfoActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit; returning true tells the base class a rebind is
     * needed, and unknown field ids return false. Example: a managerName change sets 0x4, which
     * only the 0x25 mask tests, so only the name text is rewritten.
     */
    private boolean onChangeVm(ManagerInfoActivityVM VmObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.managerAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.managerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.managerBio) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String managerAvatarGetManagerAvatarJavaLangObjectNullManagerAvatar = null;
        java.lang.String managerNameGetManagerName = null;
        android.view.View.OnClickListener vmBackAndroidViewViewOnClickListener = null;
        com.alnonix.nungeumnutrition.vms.ManagerInfoActivityVM vm = mVm;
        int vmLoadingViewVISIBLEViewGONE = 0;
        boolean vmLoading = false;
        java.lang.String managerBioGetManagerBio = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Each read is skipped when vm is null, so the view update below gets the local
                // default of null or false.
                if ((dirtyFlags & 0x25L) != 0 && vm != null) {
                    // read vm.getManagerName()
                    managerNameGetManagerName = vm.getManagerName();
                }
                if ((dirtyFlags & 0x23L) != 0 && vm != null) {
                    // read vm.getManagerAvatar()
                    managerAvatarGetManagerAvatarJavaLangObjectNullManagerAvatar = vm.getManagerAvatar();
                }
                if ((dirtyFlags & 0x29L) != 0 && vm != null) {
                    // read vm.getManagerBio()
                    managerBioGetManagerBio = vm.getManagerBio();
                }
                if ((dirtyFlags & 0x21L) != 0 && vm != null) {
                    // read vm::back
                    vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
                }


                if ((dirtyFlags & 0x31L) != 0) {
                    if(vm != null) {
                        // read vm.isLoading()
                        vmLoading = vm.isLoading();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(vmLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read vm.isLoading()?(View.VISIBLE):(View.GONE)
                    vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Passes the avatar string, which may be null, to the app's glide adapter for the
            // rounded image.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.managerAvatar, managerAvatarGetManagerAvatarJavaLangObjectNullManagerAvatar);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A click on the first container calls back into the model.
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, managerNameGetManagerName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, managerBioGetManagerBio);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ManagerInfoActivityVM value;
        public OnClickListenerImpl setValue(ManagerInfoActivityVM value) {
            this.value = value;
            // Returns null for a null model so a caller gets no listener rather than one whose
            // click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
