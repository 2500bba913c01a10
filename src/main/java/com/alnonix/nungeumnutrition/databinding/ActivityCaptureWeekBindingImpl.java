/*
 * Keeps the views of the capture-week layout in step with a CaptureActivityVM. setVm registers the
 * model in observer slot 0 and sets bit 0x1. Each later property notification goes through
 * onFieldChange to onChangeVm, which sets one bit per property. executeBindings takes and clears
 * the bits under the lock, reads only the getters whose masks match, and writes only the views
 * those masks cover. invalidateAll sets bit 0x200, which every mask contains, forcing a full
 * refresh; bit 0x1 does the same for a new model.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityCaptureWeekBindingImpl extends ActivityCaptureWeekBinding {

    /**
     *
     * included layouts
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the root and title views, which have no bound value, to slots 10 and 11 of
     * the bindings array read by the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.captureWeekRoot, 10);
        sViewsWithIds.put(R.id.captureWeekTitle, 11);
    }

    /**
     *
     * views
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows vm.getThisWeek().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown unless vm.isEmptyMessage() is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Takes both its visibility from emptyMessage and its text from getMessage, so two separate
     * masks write to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only while vm.isEmptyMenus() is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Receives the vm's adapter and layout manager together.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView5;
    /**
     * Shows vm.getManagerName().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows vm.getManagerBio().
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts fully set so a binding is pending from construction; invalidateAll in the constructor
     * narrows it to 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCaptureWeekBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 12 sizes the bindings array that mapBindings fills from the root view; the
        // private constructor reads every slot back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureWeekBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observer slot is reserved, the one setVm fills and onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
                , (android.support.v4.widget.NestedScrollView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        );
        // Clears the tag of each located view once it is held in a field.
        this.loginAuthProgressBarContainer.setTag(null);
        this.managerAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; with no model yet, that pass writes the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x200 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; other ids return false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.CaptureActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.CaptureActivityVM Vm) {
        // Moves observer slot 0 to the new model so the old model's notifications no longer mark
        // this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask, so a new model rereads every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.CaptureActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property notification to its own bit and returns true so a rebind follows; an
     * unlisted field id returns false. BR._all sets 0x1, the same full refresh as setVm.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.CaptureActivityVM Vm, int fieldId) {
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
        else if (fieldId == BR.emptyMenus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.managerAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.managerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.managerBio) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notification arriving mid-pass sets fresh
            // bits and is applied by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingViewVISIBLEViewGONE = 0;
        java.lang.String vmManagerName = null;
        java.lang.String vmThisWeek = null;
        int vmEmptyMenusViewVISIBLEViewGONE = 0;
        int vmEmptyMessageViewGONEViewVISIBLE = 0;
        java.lang.String vmManagerBio = null;
        android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
        java.lang.String vmMessage = null;
        java.lang.String vmManagerAvatar = null;
        // Read once so every value in this pass comes from the same model reference.
        com.alnonix.nungeumnutrition.vms.CaptureActivityVM vm = mVm;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
        boolean vmEmptyMenus = false;
        boolean vmEmptyMessage = false;
        boolean vmLoading = false;

        // 0x3ff covers bits 0 to 9, every bit the setters set. With a null vm all getters are
        // skipped, leaving null text, no adapter or layout manager, and all three booleans false.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is a property's bit plus 0x1 and 0x200. A BR.managerName notification sets
            // 0x40, which matches only 0x241 among these masks, so only getManagerName is read and
            // only mboundView7 is written; 0x281, for example, shares no bit with 0x40.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                        // read vm.layoutManager
                        vmLayoutManager = vm.getLayoutManager();
                    }
            }
            // emptyMenus true makes mboundView4 VISIBLE, while false or no vm makes it GONE.
            if ((dirtyFlags & 0x211L) != 0) {


                    if (vm != null) {
                        // read vm.emptyMenus
                        vmEmptyMenus = vm.isEmptyMenus();
                    }


                    if((dirtyFlags & 0x211L) != 0) {
                        if(vmEmptyMenus) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read vm.emptyMenus ? View.VISIBLE : View.GONE
                    vmEmptyMenusViewVISIBLEViewGONE = ((vmEmptyMenus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.managerName
                        vmManagerName = vm.getManagerName();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (vm != null) {
                        // read vm.managerAvatar
                        vmManagerAvatar = vm.getManagerAvatar();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (vm != null) {
                        // read vm.managerBio
                        vmManagerBio = vm.getManagerBio();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (vm != null) {
                        // read vm.thisWeek
                        vmThisWeek = vm.getThisWeek();
                    }
            }
            // The opposite sense to emptyMenus: emptyMessage true yields GONE and false yields
            // VISIBLE, so with no vm the message views stay shown.
            if ((dirtyFlags & 0x205L) != 0) {


                    if (vm != null) {
                        // read vm.emptyMessage
                        vmEmptyMessage = vm.isEmptyMessage();
                    }


                    if((dirtyFlags & 0x205L) != 0) {
                        if(vmEmptyMessage) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read vm.emptyMessage ? View.GONE : View.VISIBLE
                    vmEmptyMessageViewGONEViewVISIBLE = ((vmEmptyMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
            }
            // loading true makes the progress container VISIBLE, while false or no vm makes it
            // GONE.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }


                    if((dirtyFlags & 0x301L) != 0) {
                        if(vmLoading) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read vm.loading ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The progress container lives in the base class as loginAuthProgressBarContainer.
        if ((dirtyFlags & 0x301L) != 0) {

            this.loginAuthProgressBarContainer.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.managerAvatar, vmManagerAvatar);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmThisWeek);
        }
        // mboundView2 and mboundView3 always share one visibility.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setVisibility(vmEmptyMessageViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmEmptyMessageViewGONEViewVISIBLE);
        }
        // Writes mboundView3's text independently of its visibility, so a message can change while
        // the view is hidden.
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMessage);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView4.setVisibility(vmEmptyMenusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The adapter and layout manager come from the same vm read and are set together; with
            // no vm both become null.
            this.mboundView5.setAdapter(vmAdapter);
            this.mboundView5.setLayoutManager(vmLayoutManager);
        }
        // Only a new model, invalidateAll or a BR.managerName notification reaches this write.
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmManagerName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmManagerBio);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.thisWeek
        flag 2 (0x4L): vm.emptyMessage
        flag 3 (0x8L): vm.message
        flag 4 (0x10L): vm.emptyMenus
        flag 5 (0x20L): vm.managerAvatar
        flag 6 (0x40L): vm.managerName
        flag 7 (0x80L): vm.managerBio
        flag 8 (0x100L): vm.loading
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): vm.emptyMessage is false
        flag 11 (0x800L): vm.emptyMessage is true
        flag 12 (0x1000L): vm.emptyMenus is false
        flag 13 (0x2000L): vm.emptyMenus is true
        flag 14 (0x4000L): vm.loading is false
        flag 15 (0x8000L): vm.loading is true
    flag mapping end*/
}
