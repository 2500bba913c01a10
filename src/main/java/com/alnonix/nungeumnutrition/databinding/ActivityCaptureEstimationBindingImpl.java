/*
 * Keeps the views of the capture-estimation layout in step with a CaptureEstimationActivityVM.
 * setVm registers the view model in observer slot 0 and sets a dirty bit. Later property
 * notifications reach onFieldChange, which sets one bit per property in mDirtyFlags.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. Every read and write of mDirtyFlags happens under the instance lock, and each path that
 * sets a bit also leads to a rebind request, so several notifications can be applied in one pass.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityCaptureEstimationBindingImpl extends ActivityCaptureEstimationBinding {

    /**
     *
     * included layouts
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that have no bound value to slots 7, 8 and 9 of the bindings
     * array, which the private constructor reads back by those indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.estimationCaptureRoot, 7);
        sViewsWithIds.put(R.id.estimationCaptureTitle, 8);
        sViewsWithIds.put(R.id.captureManagerName, 9);
    }

    /**
     *
     * views
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Hidden when vm.isEmptyMessage() is true and shown otherwise, including when no vm is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the text from vm.getMessage().
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the text from vm.getManagerBio().
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible only while vm.isLoading() is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    /**
     * Starts with every bit set so a binding is pending from construction; the constructor then
     * narrows it to the invalidate-all bit 0x40, which on its own refreshes every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCaptureEstimationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 10 sizes the bindings array that mapBindings fills from the root view; the
        // private constructor then reads each view back by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureEstimationBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves a single observer slot, the one setVm fills with the view model and
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[9]
                , (android.support.v4.widget.NestedScrollView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        // Clears the tag of each located view once it is held in a field.
        this.managerAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recordRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until setVm supplies a model, that pass writes the
        // vm-less defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask in executeBindings contains 0x40, so other
                // pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false and changes nothing. A vm of
        // another type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.CaptureEstimationActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.CaptureEstimationActivityVM Vm) {
        // Moves observer slot 0 to the new model, so property changes on the old model stop
        // reaching onFieldChange; with null, executeBindings falls back to its defaults.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.CaptureEstimationActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property notification into its own dirty bit and returns true so a rebind follows;
     * an unlisted field id returns false and leaves the views as they are. BR._all sets the same
     * bit as setVm, refreshing everything.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.CaptureEstimationActivityVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.managerAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.managerBio) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a notification arriving during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmManagerBio = null;
        java.lang.String vmManagerAvatar = null;
        java.lang.String vmMessage = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        int vmEmptyMessageViewGONEViewVISIBLE = 0;
        // mVm is read once, so all values in one pass come from the same model reference.
        com.alnonix.nungeumnutrition.vms.CaptureEstimationActivityVM vm = mVm;
        android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
        boolean vmLoading = false;
        boolean vmEmptyMessage = false;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;

        // 0x7f covers bits 0 to 6, the only ones setVm, onChangeVm and invalidateAll set. When vm
        // is null every getter is skipped and the locals keep their defaults: null text, no
        // adapter or layout manager, emptyMessage false and loading false.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins a property's own bit with 0x1 (new model) and 0x40 (invalidate all).
            // A BR.message notification sets only 0x4, which matches 0x45 but none of 0x41, 0x49,
            // 0x51, 0x43 or 0x61, so only mboundView3's text is rewritten.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                        // read vm.layoutManager
                        vmLayoutManager = vm.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (vm != null) {
                        // read vm.managerAvatar
                        vmManagerAvatar = vm.getManagerAvatar();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.managerBio
                        vmManagerBio = vm.getManagerBio();
                    }
            }
            // emptyMessage true yields GONE for mboundView2 and false yields VISIBLE, so with no
            // vm the panel stays visible.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (vm != null) {
                        // read vm.emptyMessage
                        vmEmptyMessage = vm.isEmptyMessage();
                    }


                    if((dirtyFlags & 0x43L) != 0) {
                        if(vmEmptyMessage) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.emptyMessage ? View.GONE : View.VISIBLE
                    vmEmptyMessageViewGONEViewVISIBLE = ((vmEmptyMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
            }
            // The opposite sense to emptyMessage: loading true makes mboundView6 VISIBLE, while
            // false or no vm makes it GONE.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }


                    if((dirtyFlags & 0x61L) != 0) {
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

        // The avatar string, null when there is no vm, is passed with the managerAvatar view to
        // ViewAdapter.glide.
        if ((dirtyFlags & 0x49L) != 0) {

            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.managerAvatar, vmManagerAvatar);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView2.setVisibility(vmEmptyMessageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMessage);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmManagerBio);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The adapter and layout manager are always set together from the same vm read; with
            // no vm both are set to null.
            this.recordRecyclerView.setAdapter(vmAdapter);
            this.recordRecyclerView.setLayoutManager(vmLayoutManager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.emptyMessage
        flag 2 (0x4L): vm.message
        flag 3 (0x8L): vm.managerAvatar
        flag 4 (0x10L): vm.managerBio
        flag 5 (0x20L): vm.loading
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): vm.emptyMessage is false
        flag 8 (0x100L): vm.emptyMessage is true
        flag 9 (0x200L): vm.loading is false
        flag 10 (0x400L): vm.loading is true
    flag mapping end*/
}
