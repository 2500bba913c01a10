/*
 * Connects an AddRecordActivityVM to the add-record screen. The vm's adapter and layout manager go
 * to the list, four of its methods become click listeners, emptyImage switches between a text view
 * and the rounded image, imageUrl is passed to ViewAdapter.glide, and loading shows or hides a
 * container. setVm and the vm's notifications set one bit per changed value in mDirtyFlags.
 * executeBindings then rewrites only the views whose bits are set. Listener objects persist across
 * passes, and only their vm is swapped.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

/**
 * Binds an AddRecordActivityVM to the add-record layout: cancel, the photo area (placeholder or
 * picture by vm.emptyImage), the food list, add-food, complete and the loading container.
 */
public class ActivityAddRecordBindingImpl extends ActivityAddRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title has an id and no expression, so mapBindings puts it at index 9 by id; the
        // views at indexes 0 to 8 are found by their binding tags.
        sViewsWithIds.put(R.id.addRecordTitle, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView4;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private OnClickListenerImpl mVmCancelAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first executeBindings pass that has a
     * non-null vm. After that it is reused, with setValue pointing it at the current vm.
     */
    private OnClickListenerImpl1 mVmGetImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmAddFoodAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmCompleteAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one entry for each of indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, slot 0, which holds the vm. The title
        // at index 9 goes to the base class's public field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (invalidate all) lies in every mask of executeBindings (0x11, 0x13, 0x15
                // and 0x19), so one pass re-reads every value and rewrites every bound view.
                mDirtyFlags = 0x10L;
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
            setVm((com.alnonix.nungeumnutrition.vms.AddRecordActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.AddRecordActivityVM Vm) {
        // Re-points registration slot 0 at the new vm so its property notifications arrive in
        // onFieldChange; a null vm removes the registration.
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
                return onChangeVm((com.alnonix.nungeumnutrition.vms.AddRecordActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.AddRecordActivityVM Vm, int fieldId) {
        // Each bindable property has its own bit (emptyImage 0x2, imageUrl 0x4, loading 0x8), so a
        // notification rewrites only the views that depend on it; BR._all sets the whole-vm bit
        // 0x1 instead. Ids not listed return false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a notification arriving during the pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnonix.nungeumnutrition.vms.AddRecordActivityVM vm = mVm;
        android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
        OnClickListenerImpl vmCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmGetImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmAddFoodAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmCompleteAndroidViewViewOnClickListener = null;
        boolean vmEmptyImage = false;
        int vmEmptyImageViewVISIBLEViewGONE = 0;
        int vmEmptyImageViewGONEViewVISIBLE = 0;
        java.lang.String vmImageUrl = null;
        boolean vmLoading = false;
        int vmLoadingViewVISIBLEViewGONE = 0;

        // 0x1f is the union of the vm, property and invalidate-all bits; if none of them is set,
        // nothing below is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners, adapter and layout manager depend only on the vm itself. They are
            // refreshed only for a new vm, BR._all or invalidate-all (0x11), not for a single
            // property change.
            if ((dirtyFlags & 0x11L) != 0) {
                    // With no vm, all of these stay null, so the list loses its adapter and layout
                    // manager and the four views lose their click listeners.
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                        // read vm.layoutManager
                        vmLayoutManager = vm.getLayoutManager();
                        // read vm::cancel
                        vmCancelAndroidViewViewOnClickListener = (((mVmCancelAndroidViewViewOnClickListener == null) ? (mVmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCancelAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::getImage
                        vmGetImageAndroidViewViewOnClickListener = (((mVmGetImageAndroidViewViewOnClickListener == null) ? (mVmGetImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmGetImageAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::addFood
                        vmAddFoodAndroidViewViewOnClickListener = (((mVmAddFoodAndroidViewViewOnClickListener == null) ? (mVmAddFoodAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmAddFoodAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::complete
                        vmCompleteAndroidViewViewOnClickListener = (((mVmCompleteAndroidViewViewOnClickListener == null) ? (mVmCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmCompleteAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // With no vm, emptyImage reads as false, so the image view is shown and the text view
            // hidden.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (vm != null) {
                        // read vm.emptyImage
                        vmEmptyImage = vm.isEmptyImage();
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(vmEmptyImage) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.emptyImage ? View.VISIBLE : View.GONE
                    vmEmptyImageViewVISIBLEViewGONE = ((vmEmptyImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.emptyImage ? View.GONE : View.VISIBLE
                    vmEmptyImageViewGONEViewVISIBLE = ((vmEmptyImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: a lone imageUrl notification leaves only 0x4 set. 0x4 & 0x11 and 0x4 & 0x13
            // are both 0, while 0x4 & 0x15 is 0x4, so only the URL is re-read and passed on.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
            }
            // With no vm, loading reads as false and the container at index 8 is hidden.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmLoading) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read vm.loading ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener, which comes from a null vm, clears any click listener set earlier
            // on these views.
            this.mboundView1.setOnClickListener(vmCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmGetImageAndroidViewViewOnClickListener);
            this.mboundView5.setAdapter(vmAdapter);
            this.mboundView5.setLayoutManager(vmLayoutManager);
            this.mboundView6.setOnClickListener(vmAddFoodAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmCompleteAndroidViewViewOnClickListener);
        }
        // Both views are written from the same emptyImage value, which keeps exactly one of them
        // visible. True shows the text view at index 3 and hides the image at index 4; false does
        // the opposite.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView3.setVisibility(vmEmptyImageViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmEmptyImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Reached whenever the vm, invalidate-all or imageUrl bit is set; the URL is null when
            // there is no vm.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.mboundView4, vmImageUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView8.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds the vm from its last setValue call and forwards clicks to one
         * vm method: cancel, getImage, addFood and complete, in class order.
         */
        private com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings hand null to setOnClickListener,
            // which removes the listener rather than leaving one bound to no vm.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the vm method unchanged.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getImage(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addFood(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.AddRecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.complete(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.emptyImage
        flag 2 (0x4L): vm.imageUrl
        flag 3 (0x8L): vm.loading
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): vm.emptyImage ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): vm.emptyImage ? View.VISIBLE : View.GONE (true)
        flag 7 (0x80L): vm.emptyImage ? View.GONE : View.VISIBLE (false)
        flag 8 (0x100L): vm.emptyImage ? View.GONE : View.VISIBLE (true)
        flag 9 (0x200L): vm.loading is false
        flag 10 (0x400L): vm.loading is true
    flag mapping end*/
}
