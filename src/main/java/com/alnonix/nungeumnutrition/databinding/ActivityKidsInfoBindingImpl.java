/*
 * Shows a KidsInfoActivityVM on the kid detail screen. Eleven vm properties each drive one view (a
 * text, the avatar image, the placeholder's visibility or the loading container), and four vm
 * methods become click listeners. Each property owns one bit of mDirtyFlags, from 0x2 to 0x800,
 * while the vm itself has 0x1 and invalidate-all has 0x1000. setVm and the vm's notifications set
 * these bits, and executeBindings reads and writes only the pieces whose own bit, the vm bit or
 * the invalidate-all bit is set. Listener objects are kept across passes and only re-pointed at
 * the current vm.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

/**
 * Binds a KidsInfoActivityVM to the kid detail layout: back, edit, the avatar (tap to change),
 * the profile and survey texts, delete and the loading container. Bit meanings are in the flag
 * mapping.
 */
public class ActivityKidsInfoBindingImpl extends ActivityKidsInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view the binding keeps is found through its binding tag,
        // including the one handed to the base class.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    // listeners
    private OnClickListenerImpl mVmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmEditKidAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGetImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmDeleteKidAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKidsInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14, one for each kept view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityKidsInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 11 is the only view passed to the base class, which exposes it as
        // imbalancedDescription; the other views stay private here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            );
        this.imbalancedDescription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, from 0x1001 to 0x1801. One pass
                // therefore rewrites every bound view; with no vm the texts become null and the
                // avatar placeholder and loading container are hidden.
                mDirtyFlags = 0x1000L;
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
            setVm((com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM Vm) {
        // Slot 0 is re-registered on the new vm so its notifications arrive in onFieldChange; a
        // null vm drops the registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mVm is @Bindable in the base class, so observers of this binding are told the vm
        // changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, and the cast matches the type setVm registered
                // there.
                return onChangeVm((com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM Vm, int fieldId) {
        // BR._all sets the whole-vm bit 0x1, which appears in every mask in executeBindings, so
        // all eleven properties are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.emptyAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.birth) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.atopy) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.rhinitis) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.allergies) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.imbalanced) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.etc) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unlisted ids return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a notification that lands mid-pass sets bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM vm = mVm;
        OnClickListenerImpl vmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmEditKidAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmGetImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmDeleteKidAndroidViewViewOnClickListener = null;
        java.lang.String vmAvatar = null;
        boolean vmEmptyAvatar = false;
        java.lang.String vmName = null;
        java.lang.String vmBirth = null;
        java.lang.String vmSex = null;
        java.lang.String vmAtopy = null;
        java.lang.String vmRhinitis = null;
        java.lang.String vmAllergies = null;
        java.lang.String vmImbalanced = null;
        java.lang.String vmEtc = null;
        boolean vmLoading = false;
        int vmEmptyAvatarViewVISIBLEViewGONE = 0;
        int vmLoadingViewVISIBLEViewGONE = 0;

        // 0x1fff is the union of bits 0 to 12; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The listeners depend on the vm alone. They are refreshed only for a new vm, BR._all
            // or invalidate-all, not for any single property change.
            if ((dirtyFlags & 0x1001L) != 0) {
                    // With no vm, the four listeners stay null, and the views lose their click
                    // listeners when they are written below.
                    if (vm != null) {
                        // read vm::back
                        vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::editKid
                        vmEditKidAndroidViewViewOnClickListener = (((mVmEditKidAndroidViewViewOnClickListener == null) ? (mVmEditKidAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmEditKidAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::getImage
                        vmGetImageAndroidViewViewOnClickListener = (((mVmGetImageAndroidViewViewOnClickListener == null) ? (mVmGetImageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGetImageAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::deleteKid
                        vmDeleteKidAndroidViewViewOnClickListener = (((mVmDeleteKidAndroidViewViewOnClickListener == null) ? (mVmDeleteKidAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmDeleteKidAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // Each block below follows one rule: its mask is 0x1001 plus the property's own bit.
            // The value is re-read for a new vm, BR._all, invalidate-all or its own notification,
            // and it stays null or false when there is no vm.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar = vm.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {


                    // With no vm, emptyAvatar is false, so the placeholder at index 4 is hidden.
                    if (vm != null) {
                        // read vm.emptyAvatar
                        vmEmptyAvatar = vm.isEmptyAvatar();
                    }
                    if((dirtyFlags & 0x1005L) != 0) {
                        if(vmEmptyAvatar) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read vm.emptyAvatar ? View.VISIBLE : View.GONE
                    vmEmptyAvatarViewVISIBLEViewGONE = ((vmEmptyAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a name notification sets 0x8. 0x8 & 0x1009 = 0x8, and 0x8 shares no bit
            // with any other property's mask, so only name is re-read and only the view at index 5
            // gets new text.
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (vm != null) {
                        // read vm.birth
                        vmBirth = vm.getBirth();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (vm != null) {
                        // read vm.sex
                        vmSex = vm.getSex();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (vm != null) {
                        // read vm.atopy
                        vmAtopy = vm.getAtopy();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (vm != null) {
                        // read vm.rhinitis
                        vmRhinitis = vm.getRhinitis();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (vm != null) {
                        // read vm.allergies
                        vmAllergies = vm.getAllergies();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (vm != null) {
                        // read vm.imbalanced
                        vmImbalanced = vm.getImbalanced();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (vm != null) {
                        // read vm.etc
                        vmEtc = vm.getEtc();
                    }
            }
            // loading uses bit 0x800, so its mask is 0x1801. True shows the container at index 14;
            // false, or no vm, hides it.
            if ((dirtyFlags & 0x1801L) != 0) {


                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(vmLoading) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read vm.loading ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x1001L) != 0) {

            // Null listeners, which come from a null vm, remove any click listener set earlier. A
            // click on index 3, the avatar, calls getImage.
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmEditKidAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmGetImageAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(vmDeleteKidAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // The avatar view carries both the getImage listener and this URL; the URL is null
            // when there is no vm.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.mboundView3, vmAvatar);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // Visible only while emptyAvatar is true, whatever avatar holds.
            this.mboundView4.setVisibility(vmEmptyAvatarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // Texts go through the library's TextViewBindingAdapter.setText. A null value comes
            // from a missing vm or from a getter that returned null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBirth);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmSex);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmAtopy);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmRhinitis);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmAllergies);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // imbalanced is written to the base class's public view, the one taken from index 11.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imbalancedDescription, vmImbalanced);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmEtc);
        }
        // Only a new vm, BR._all, invalidate-all or a loading notification reaches this write.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView14.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class keeps the vm from its last setValue call and forwards clicks to one
         * method: back, editKid, getImage and deleteKid, in class order.
         */
        private com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value) {
            this.value = value;
            // Returns null for a null vm, so executeBindings hands null to setOnClickListener
            // instead of a listener bound to no vm.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editKid(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getImage(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteKid(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.avatar
        flag 2 (0x4L): vm.emptyAvatar
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm.birth
        flag 5 (0x20L): vm.sex
        flag 6 (0x40L): vm.atopy
        flag 7 (0x80L): vm.rhinitis
        flag 8 (0x100L): vm.allergies
        flag 9 (0x200L): vm.imbalanced
        flag 10 (0x400L): vm.etc
        flag 11 (0x800L): vm.loading
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): vm.emptyAvatar is false
        flag 14 (0x4000L): vm.emptyAvatar is true
        flag 15 (0x8000L): vm.loading is false
        flag 16 (0x10000L): vm.loading is true
    flag mapping end*/
}
