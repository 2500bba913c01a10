/*
 * Binds a ManageActivityVM to the manage layout. Two text views show vm.name and vm.phoneNumber, a
 * third shows vm.marketingChecked and also toggles it on click, and a RelativeLayout's visibility
 * follows vm.loading. Seven other click targets each forward to one vm method. setVm and property
 * notifications only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits, reads just the vm properties those bits cover and writes only the affected
 * views. The constructor maps twelve tagged views and calls invalidateAll so the first pass fills
 * every view.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.BR;

public class ActivityManageBindingImpl extends ActivityManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id; all twelve come from tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bits: 0x1 vm replaced or all properties changed, 0x2 name, 0x4 phoneNumber, 0x8
     * marketingChecked, 0x10 loading, 0x20 full invalidation. -1 keeps everything pending until
     * invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener field is created on first need and then reused; setValue re-points it at the
     * current vm on every pass that the 0x21 mask selects.
     */
    private OnClickListenerImpl mVmAddKidAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmEditUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmToggleMarketingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmWriteReviewAndroidViewViewOnClickListener;

    public ActivityManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, matching the mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, for the vm registered in setVm.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks all bindings pending so the first pass writes every view, even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask used in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31),
            // so everything is rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under BR.vm.
            setVm((com.alnonix.nungeumnutrition.vms.ManageActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.ManageActivityVM Vm) {
        // Moves observation from any previous vm to this one at local field id 0, so its
        // notifications come back through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask, so a new vm (or null) rewrites all texts, listeners and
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
            // Only local field 0 is registered, so any other id returns false.
            return onChangeVm((com.alnonix.nungeumnutrition.vms.ManageActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a vm property id into its dirty bit and returns true so a rebind is scheduled; any
     * other property id returns false. For example, a phoneNumber notification sets 0x4, and of
     * all the masks only 0x25 contains it, so the next pass rewrites only mboundView3's text.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.ManageActivityVM Vm, int fieldId) {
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
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.marketingChecked) {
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
        // Copy and clear under the lock, so a notification landing during this pass sets new bits
        // for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        int vmLoadingViewVisibleGone = 0;
        com.alnonix.nungeumnutrition.vms.ManageActivityVM vm = mVm;
        java.lang.String vmMarketingChecked = null;
        android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
        OnClickListenerImpl vmAddKidAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmEditUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 vmBackAndroidViewViewOnClickListener = null;
        boolean vmLoading = false;
        OnClickListenerImpl3 vmToggleMarketingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmLogoutAndroidViewViewOnClickListener = null;
        java.lang.String vmPhoneNumber = null;
        OnClickListenerImpl1 vmWriteReviewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmFeedbackAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits; with none set, the vm is not read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 is 0x20, 0x8 and 0x1: full invalidation, a marketingChecked change, or a
                // new vm.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (vm != null) {
                            // read vm.marketingChecked
                            vmMarketingChecked = vm.getMarketingChecked();
                        }
                }
                // 0x21 covers only full invalidation and a new vm, because the listeners, adapter
                // and layout manager depend on the vm object itself, not on any notified property.
                // With a null vm all of them stay null, which clears them on the views.
                if ((dirtyFlags & 0x21L) != 0) {


                        if (vm != null) {
                            // read vm::addKid
                            if ((mVmAddKidAndroidViewViewOnClickListener == null)) {
                                mVmAddKidAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns null when vm is null, so a view never keeps a
                            // listener pointing at no vm.
                            vmAddKidAndroidViewViewOnClickListener = mVmAddKidAndroidViewViewOnClickListener.setValue(vm);
                        }

                        if (vm != null) {
                            // read vm.adapter
                            vmAdapter = vm.getAdapter();
                        }

                        if (vm != null) {
                            // read vm::writeReview
                            if ((mVmWriteReviewAndroidViewViewOnClickListener == null)) {
                                mVmWriteReviewAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            vmWriteReviewAndroidViewViewOnClickListener = mVmWriteReviewAndroidViewViewOnClickListener.setValue(vm);
                        }

                        if (vm != null) {
                            // read vm::feedback
                            if ((mVmFeedbackAndroidViewViewOnClickListener == null)) {
                                mVmFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            vmFeedbackAndroidViewViewOnClickListener = mVmFeedbackAndroidViewViewOnClickListener.setValue(vm);
                        }

                        if (vm != null) {
                            // read vm.layoutManager
                            vmLayoutManager = vm.getLayoutManager();
                        }

                        if (vm != null) {
                            // read vm::toggleMarketing
                            if ((mVmToggleMarketingAndroidViewViewOnClickListener == null)) {
                                mVmToggleMarketingAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            }
                            vmToggleMarketingAndroidViewViewOnClickListener = mVmToggleMarketingAndroidViewViewOnClickListener.setValue(vm);
                        }

                        if (vm != null) {
                            // read vm::logout
                            if ((mVmLogoutAndroidViewViewOnClickListener == null)) {
                                mVmLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            }
                            vmLogoutAndroidViewViewOnClickListener = mVmLogoutAndroidViewViewOnClickListener.setValue(vm);
                        }

                        if (vm != null) {
                            // read vm::editUser
                            if ((mVmEditUserAndroidViewViewOnClickListener == null)) {
                                mVmEditUserAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                            }
                            vmEditUserAndroidViewViewOnClickListener = mVmEditUserAndroidViewViewOnClickListener.setValue(vm);
                        }

                        if (vm != null) {
                            // read vm::back
                            if ((mVmBackAndroidViewViewOnClickListener == null)) {
                                mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                            }
                            vmBackAndroidViewViewOnClickListener = mVmBackAndroidViewViewOnClickListener.setValue(vm);
                        }
                }
                // 0x23: full invalidation, a new vm, or a name change. A null vm leaves vmName
                // null.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                }
                // 0x25: full invalidation, a new vm, or a phoneNumber change.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.phoneNumber
                            vmPhoneNumber = vm.getPhoneNumber();
                        }
                }
                // 0x31: full invalidation, a new vm, or a loading change. loading true gives
                // VISIBLE; false or a null vm gives GONE, which removes the view from layout.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.loading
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


                        // read vm.loading ? View.VISIBLE : View.GONE
                        vmLoadingViewVisibleGone = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // All reads are done before any view is written, and each write block repeats its read
        // mask, so a view is touched only when its input was recomputed.
        if ((dirtyFlags & 0x21L) != 0) {

            // Click targets: 1 back, 10 feedback, 4 editUser, 5 logout, 7 addKid, 8
            // toggleMarketing, 9 writeReview; mboundView6 is the list.
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(vmFeedbackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmEditUserAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmLogoutAndroidViewViewOnClickListener);
            this.mboundView6.setAdapter(vmAdapter);
            this.mboundView6.setLayoutManager(vmLayoutManager);
            this.mboundView7.setOnClickListener(vmAddKidAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmToggleMarketingAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmWriteReviewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView11 is the only view driven by loading.
            this.mboundView11.setVisibility(vmLoadingViewVisibleGone);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // mboundView8 shows the marketingChecked text and is also the toggleMarketing click
            // target, so a toggle that notifies marketingChecked refreshes its own label on the
            // next pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmMarketingChecked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each pass that the 0x21 mask selects; the same instance follows the
         * current vm.
         */
        private com.alnonix.nungeumnutrition.vms.ManageActivityVM value;
        public OnClickListenerImpl6 setValue(com.alnonix.nungeumnutrition.vms.ManageActivityVM value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings clear the view's listener, so
            // onClick never runs with value null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.ManageActivityVM value;
        public OnClickListenerImpl5 setValue(com.alnonix.nungeumnutrition.vms.ManageActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to editUser.
            this.value.editUser(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.ManageActivityVM value;
        public OnClickListenerImpl4 setValue(com.alnonix.nungeumnutrition.vms.ManageActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to logout.
            this.value.logout(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.ManageActivityVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.ManageActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toggleMarketing; the label it changes is rebound through the 0x8 bit.
            this.value.toggleMarketing(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.ManageActivityVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.ManageActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to feedback.
            this.value.feedback(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.ManageActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.ManageActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to writeReview.
            this.value.writeReview(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.ManageActivityVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.ManageActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to addKid.
            this.value.addKid(arg0); 
        }
    }
}
