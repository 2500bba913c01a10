/*
 * Keeps the weekly food screen's views in step with a WeeklyFoodActivityVM. setVm and the view
 * model's property notices set bits in mDirtyFlags, and executeBindings takes and clears them
 * under the lock, reads only the flagged values and pushes them to the views. Bit 0x80 forces a
 * full pass. The adapter, layout manager and back and share listeners follow only vm replacement
 * or a full pass, while each of the six properties has its own bit and its own view.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

/**
 * Binds a WeeklyFoodActivityVM to the weekly food layout: back and share, the week range, the
 * manager's message and profile, and the menu list. Bit meanings are in the flag mapping.
 */
public class ActivityWeeklyFoodBindingImpl extends ActivityWeeklyFoodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 and 11 carry the capture layout and the title to the base class; slot 6, the
        // avatar image, also goes there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weeklyFoodCaptureLayout, 10);
        sViewsWithIds.put(R.id.weeklyFoodTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView9;
    // listeners
    private OnClickListenerImpl mVmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmShareAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 12 views, slots 0 to 11, from the inflated tree for the private constructor.
     */
    public ActivityWeeklyFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWeeklyFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observed local field (the view model); slots 6, 10 and 11 go to the base as the avatar
        // image, scroll container and title.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.support.v4.widget.NestedScrollView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // managerAvatar is filled by the super call, so its tag can only be cleared after it.
        this.managerAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests (0xff, 0x81, 0x83, 0x85, 0x89, 0x91,
                // 0xa1, 0xc1), so it alone rebinds all views.
                mDirtyFlags = 0x80L;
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
        // Only BR.vm is accepted; other ids return false, and a non-null value of another type
        // fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM Vm) {
        // Observation slot 0 follows the new view model, so its notices arrive in onFieldChange
        // with localFieldId 0; bit 0x1 refreshes every dependent view.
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
                return onChangeVm((com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps one property to one bit. For example, BR.managerName sets 0x20, which matches only mask
     * 0xa1, so just mboundView7's text is reset. There is no bit for adapter or layoutManager, and
     * unknown properties return false and cause no rebind.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thisWeek) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.emptyMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.managerAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.managerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.managerBio) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes flagged during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmManagerName = null;
        java.lang.String vmThisWeek = null;
        int vmEmptyMessageViewGONEViewVISIBLE = 0;
        java.lang.String vmManagerBio = null;
        android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
        java.lang.String vmMessage = null;
        java.lang.String vmManagerAvatar = null;
        // With vm null, all reads are skipped: texts, adapter, layout manager and listeners stay
        // null, and emptyMessage stays false.
        com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM vm = mVm;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
        OnClickListenerImpl vmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmShareAndroidViewViewOnClickListener = null;
        boolean vmEmptyMessage = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // Adapter, layout manager and both listeners are read only when vm is replaced or
            // everything is invalidated, never on a property notice.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                        // read vm.layoutManager
                        vmLayoutManager = vm.getLayoutManager();
                        // read vm::back
                        vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::share
                        vmShareAndroidViewViewOnClickListener = (((mVmShareAndroidViewViewOnClickListener == null) ? (mVmShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmShareAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (vm != null) {
                        // read vm.thisWeek
                        vmThisWeek = vm.getThisWeek();
                    }
            }
            // emptyMessage true hides mboundView4 (GONE); false, or a null vm, shows it (VISIBLE).
            if ((dirtyFlags & 0x85L) != 0) {


                    if (vm != null) {
                        // read vm.emptyMessage
                        vmEmptyMessage = vm.isEmptyMessage();
                    }


                    if((dirtyFlags & 0x85L) != 0) {
                        if(vmEmptyMessage) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read vm.emptyMessage ? View.GONE : View.VISIBLE
                    vmEmptyMessageViewGONEViewVISIBLE = ((vmEmptyMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.managerAvatar
                        vmManagerAvatar = vm.getManagerAvatar();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.managerName
                        vmManagerName = vm.getManagerName();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.managerBio
                        vmManagerBio = vm.getManagerBio();
                    }
            }
        }

        // Passes the avatar string, possibly null, to ViewAdapter.glide together with the image
        // view.
        if ((dirtyFlags & 0x91L) != 0) {

            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.managerAvatar, vmManagerAvatar);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmShareAndroidViewViewOnClickListener);
            // Adapter and layout manager are set together from the same vm; a null vm clears both.
            this.mboundView9.setAdapter(vmAdapter);
            this.mboundView9.setLayoutManager(vmLayoutManager);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Each text below is reset only when its own bit, vm or rebind-all is dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmThisWeek);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView4.setVisibility(vmEmptyMessageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMessage);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmManagerName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmManagerBio);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM value;
        /**
         * Returns null for a null vm, so the view is left without a listener rather than one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to back, wired to mboundView1.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to share, wired to mboundView2.
            this.value.share(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.thisWeek
        flag 2 (0x4L): vm.emptyMessage
        flag 3 (0x8L): vm.message
        flag 4 (0x10L): vm.managerAvatar
        flag 5 (0x20L): vm.managerName
        flag 6 (0x40L): vm.managerBio
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): vm.emptyMessage is false
        flag 9 (0x200L): vm.emptyMessage is true
    flag mapping end*/
}
