/*
 * Connects a capture-detail screen's view model to its views, showing breakfast, lunch and dinner
 * sections with a calorie text, five food images and empty-state visibility for each, plus a
 * loading overlay. Each observed view-model property has one bit in mDirtyFlags. setVm or a
 * property change sets bits and requests a rebind, and executeBindings later reads only the
 * flagged properties and writes only the views that depend on them. The flags are shared between
 * the notifying thread and the binding pass, so every read and write of them happens under a lock
 * on this object.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityCaptureDetailBindingImpl extends ActivityCaptureDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five layout view ids to binding-array slots 23–27. These are the views passed up to the
     * superclass constructor, while slots 0–22 hold the views this class writes to itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings is given null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.captureDetailRoot, 23);
        sViewsWithIds.put(R.id.captureDetailTitle, 24);
        sViewsWithIds.put(R.id.breakFastFoodList, 25);
        sViewsWithIds.put(R.id.lunchFoodList, 26);
        sViewsWithIds.put(R.id.dinnerFoodList, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView10;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView11;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView12;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView13;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView17;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView18;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView20;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView3;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView5;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView6;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array, one slot for each
     * indexed view from 0 to 27, which the private constructor then unpacks by index.
     */
    public ActivityCaptureDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means one observable, the view model, tracked at local field id 0. It has
        // to agree with updateRegistration(0, ...) in setVm and with case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.support.v4.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Each bound view is cast from its slot and its tag cleared once captured. If a cast type
        // disagrees with the inflated layout, construction fails with ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.makeramen.roundedimageview.RoundedImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.makeramen.roundedimageview.RoundedImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.makeramen.roundedimageview.RoundedImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.makeramen.roundedimageview.RoundedImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.makeramen.roundedimageview.RoundedImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.makeramen.roundedimageview.RoundedImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.makeramen.roundedimageview.RoundedImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.makeramen.roundedimageview.RoundedImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.makeramen.roundedimageview.RoundedImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.makeramen.roundedimageview.RoundedImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.makeramen.roundedimageview.RoundedImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first binding pass can
        // write each view even though no view model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x800, a bit that every mask in executeBindings contains, so this single bit
     * forces all reads and all view writes. Assigning instead of OR-ing loses nothing, because
     * 0x800 already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. That includes the all-ones value the field starts with
     * and the 0x800 left by the constructor until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false, so a caller can tell that the layout has
     * no such variable. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.alnonix.nungeumnutrition.vms.CaptureDetailActivityVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The view model is registered at local id 0 so that its property notifications reach
     * onFieldChange. Bit 0x1 is part of every mask, so a new or null model re-reads all
     * properties. notifyPropertyChanged reports the binding's own vm property, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.CaptureDetailActivityVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only local id 0 exists. Any other id returns false, meaning that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVm((com.alnonix.nungeumnutrition.vms.CaptureDetailActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to one bit: _all 0x1, emptyBreakfast 0x2, breakfastKcal 0x4,
     * breakfast 0x8, emptyLunch 0x10, lunchKcal 0x20, lunch 0x40, emptyDinner 0x80, dinnerKcal
     * 0x100, dinner 0x200, loading 0x400. Returning true tells the base class to schedule a
     * rebind, while an unknown property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.CaptureDetailActivityVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyBreakfast) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.breakfastKcal) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.breakfast) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emptyLunch) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lunchKcal) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lunch) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emptyDinner) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.dinnerKcal) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.dinner) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass then sets fresh bits for another pass instead of being erased at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when vm is null: the empty flags false, so all meal sections are
        // visible; loading false, so the overlay is gone; null texts; and null lists passed to the
        // image adapters.
        boolean vmEmptyDinner = false;
        java.util.List<com.alnonix.nungeumnutrition.model.MenuSchema.childMenu> vmDinner = null;
        java.util.List<com.alnonix.nungeumnutrition.model.MenuSchema.childMenu> vmLunch = null;
        java.lang.String vmLunchKcal = null;
        boolean vmEmptyBreakfast = false;
        java.util.List<com.alnonix.nungeumnutrition.model.MenuSchema.childMenu> vmBreakfast = null;
        int vmEmptyDinnerViewGONEViewVISIBLE = 0;
        int vmLoadingViewVISIBLEViewGONE = 0;
        int vmEmptyBreakfastViewGONEViewVISIBLE = 0;
        int vmEmptyLunchViewGONEViewVISIBLE = 0;
        com.alnonix.nungeumnutrition.vms.CaptureDetailActivityVM vm = mVm;
        java.lang.String vmDinnerKcal = null;
        java.lang.String vmBreakfastKcal = null;
        boolean vmLoading = false;
        boolean vmEmptyLunch = false;

        // 0xfff covers bits 0x1 through 0x800. If none of them is set, no view-model getter is
        // called.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Every read mask is 0x800 | 0x1 | one property bit. For example, when only lunchKcal
            // changes, dirtyFlags is 0x20: 0x20 & 0x821 is non-zero, so getLunchKcal is read,
            // while 0x20 & 0x841 is zero, so the lunch images are skipped.
            if ((dirtyFlags & 0x821L) != 0) {

                    if (vm != null) {
                        // read vm.lunchKcal
                        vmLunchKcal = vm.getLunchKcal();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (vm != null) {
                        // read vm.emptyDinner
                        vmEmptyDinner = vm.isEmptyDinner();
                    }
                // The 0x10000 and 0x20000 bits mark which branch was taken. They go only into the
                // local copy and are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x881L) != 0) {
                    if(vmEmptyDinner) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.emptyDinner ? View.GONE : View.VISIBLE
                    vmEmptyDinnerViewGONEViewVISIBLE = ((vmEmptyDinner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (vm != null) {
                        // read vm.lunch
                        vmLunch = vm.getLunch();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (vm != null) {
                        // read vm.emptyBreakfast
                        vmEmptyBreakfast = vm.isEmptyBreakfast();
                    }
                if((dirtyFlags & 0x803L) != 0) {
                    if(vmEmptyBreakfast) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.emptyBreakfast ? View.GONE : View.VISIBLE
                    vmEmptyBreakfastViewGONEViewVISIBLE = ((vmEmptyBreakfast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (vm != null) {
                        // read vm.emptyLunch
                        vmEmptyLunch = vm.isEmptyLunch();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(vmEmptyLunch) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.emptyLunch ? View.GONE : View.VISIBLE
                    vmEmptyLunchViewGONEViewVISIBLE = ((vmEmptyLunch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (vm != null) {
                        // read vm.dinnerKcal
                        vmDinnerKcal = vm.getDinnerKcal();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.dinner
                        vmDinner = vm.getDinner();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (vm != null) {
                        // read vm.breakfastKcal
                        vmBreakfastKcal = vm.getBreakfastKcal();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (vm != null) {
                        // read vm.breakfast
                        vmBreakfast = vm.getBreakfast();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.isLoading();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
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
        // Each view write is guarded by the same mask as its read, so a view changes only when its
        // value was refreshed in this pass. The empty flags hide mboundView1, mboundView8 and
        // mboundView15 for breakfast, lunch and dinner respectively.
        if ((dirtyFlags & 0x803L) != 0) {

            this.mboundView1.setVisibility(vmEmptyBreakfastViewGONEViewVISIBLE);
        }
        // The same lunch list goes to five image views (10–14), using one adapter method per
        // position. Breakfast uses the same pattern on views 3–7 and dinner on views 17–21.
        if ((dirtyFlags & 0x841L) != 0) {

            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFirstFoodImage(this.mboundView10, vmLunch);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setSecondFoodImage(this.mboundView11, vmLunch);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setThirdFoodImage(this.mboundView12, vmLunch);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFourthFoodImage(this.mboundView13, vmLunch);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFifthFoodImage(this.mboundView14, vmLunch);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView15.setVisibility(vmEmptyDinnerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Calorie texts go to mboundView2 for breakfast, mboundView9 for lunch and
            // mboundView16 for dinner. A null string comes through when vm is null.
            TextViewBindingAdapter.setText(this.mboundView16, vmDinnerKcal);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFirstFoodImage(this.mboundView17, vmDinner);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setSecondFoodImage(this.mboundView18, vmDinner);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setThirdFoodImage(this.mboundView19, vmDinner);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFourthFoodImage(this.mboundView20, vmDinner);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFifthFoodImage(this.mboundView21, vmDinner);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmBreakfastKcal);
        }
        // The overlay's visibility is the reverse of the meal sections: it is VISIBLE only while
        // loading is true, whereas a meal section becomes GONE when its empty flag is true.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView22.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFirstFoodImage(this.mboundView3, vmBreakfast);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setSecondFoodImage(this.mboundView4, vmBreakfast);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setThirdFoodImage(this.mboundView5, vmBreakfast);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFourthFoodImage(this.mboundView6, vmBreakfast);
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFifthFoodImage(this.mboundView7, vmBreakfast);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.mboundView8.setVisibility(vmEmptyLunchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, vmLunchKcal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
