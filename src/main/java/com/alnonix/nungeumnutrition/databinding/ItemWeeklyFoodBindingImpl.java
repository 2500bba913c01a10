/*
 * Binds one weekly menu row to a WeeklyFoodItemVM: a day-of-week label, a date label, a breakfast,
 * lunch and dinner group of five food images each, a visibility toggle per meal group, a click
 * listener on the root and a touch listener on the horizontal scroll view. Setting a vm, or a
 * change to one of its observed properties, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the vm properties whose bits are
 * set, and pushes the values to the views. The two nested listener classes forward events to
 * whichever vm they were last given.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.adapter.ViewAdapter;

/**
 * Holds the captured views and cached listeners; fields such as mVm, leftFood, centerFood,
 * rightFood and weelkyFoodScrollView come from ItemWeeklyFoodBinding, and every read or write of
 * mDirtyFlags here happens under this object's lock.
 */
public class ItemWeeklyFoodBindingImpl extends ItemWeeklyFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Maps view ids that have no bound expression to fixed slots in the bindings array that
        // mapBindings fills; the constructor reads slots 22, 23 and 24 back and hands them to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftFood, 22);
        sViewsWithIds.put(R.id.centerFood, 23);
        sViewsWithIds.put(R.id.rightFood, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives vm.dayOfWeek and mboundView2 receives vm.date in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The rounded images come in three groups of five: 4 to 8 show breakfast, 10 to 14 lunch and
     * 16 to 20 dinner, each group fed one list through the first to fifth image adapters.
     */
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
    /**
     * Lunch container, whose visibility follows vm.isEmptyLunch().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView16;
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
    /**
     * Dinner container, whose visibility follows vm.isEmptyDinner().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView5;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView6;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView7;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView8;
    /**
     * Breakfast container, whose visibility follows vm.isEmptyBreakfast().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    private OnTouchListenerImpl mVmTouchScrollViewAndroidViewViewOnTouchListener;
    /**
     * Both listener instances are created lazily on the first bind with a non-null vm and then
     * reused, with setValue only retargeting them.
     */
    private OnClickListenerImpl mVmShowDetailAndroidViewViewOnClickListener;

    public ItemWeeklyFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, covering slots 0 to 24, the highest slot used by
        // either the layout views or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemWeeklyFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the vm, is ever registered,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once it has been captured, so the tag is left free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.makeramen.roundedimageview.RoundedImageView) bindings[16];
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
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.makeramen.roundedimageview.RoundedImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.makeramen.roundedimageview.RoundedImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.weelkyFoodScrollView.setTag(null);
        setRootTag(root);
        // Must come after every view is assigned, since it schedules a bind that touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is flag 9, and every mask in executeBindings
                // includes it, so the next pass rebinds every view even when no vm property
                // changed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, from a new vm, a property change or invalidateAll,
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so the caller knows it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM Vm) {
        // Moves the property-change listener from the old vm to the new one in slot 0, which is
        // why onFieldChange routes slot 0 to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is part of every mask in executeBindings, so a new vm, null included,
            // re-reads every property and resets both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that its vm variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has a case only for slot 0; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM Vm, int fieldId) {
        // BR._all reports that the whole object changed, so it maps to flag 0 and re-reads
        // everything, the same as assigning a new vm.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dayOfWeek) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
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
        else if (fieldId == BR.emptyBreakfast) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lunch) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.emptyLunch) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.dinner) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.emptyDinner) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Returning false for an unwatched property tells the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDate = null;
        // Reads mVm once so every block below sees the same vm even if setVm runs meanwhile.
        com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM vm = mVm;
        java.lang.String vmDayOfWeek = null;
        boolean emptyBreakfast = false;
        java.util.List<com.alnonix.nungeumnutrition.model.MenuSchema.childMenu> vmBreakfast = null;
        int vmEmptyBreakfastBooleanFalseVmEmptyBreakfastViewVISIBLEViewGONE = 0;
        int vmEmptyLunchBooleanFalseVmEmptyLunchViewVISIBLEViewGONE = 0;
        boolean emptyLunch = false;
        java.util.List<com.alnonix.nungeumnutrition.model.MenuSchema.childMenu> vmDinner = null;
        android.view.View.OnClickListener vmShowDetailAndroidViewViewOnClickListener = null;
        java.util.List<com.alnonix.nungeumnutrition.model.MenuSchema.childMenu> vmLunch = null;
        int vmEmptyDinnerBooleanFalseVmEmptyDinnerViewVISIBLEViewGONE = 0;
        android.view.View.OnTouchListener vmTouchScrollViewAndroidViewViewOnTouchListener = null;
        boolean emptyDinner = false;

        // 0x3ff covers flags 0 to 9; when none of them is set, every value stays at its default
        // and no view block below matches.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is flags 0, 8 and 9: a new vm, an emptyDinner change or invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.emptyDinner
                        emptyDinner = vm.isEmptyDinner();
                    }
                // Always true inside this block; it records the branch as flag 12 or 13 in the
                // local copy only, and mDirtyFlags is not touched.
                if((dirtyFlags & 0x301L) != 0) {
                    if(emptyDinner) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !vm.emptyDinner
                emptyDinner = !emptyDinner;
                // read !vm.emptyDinner ? View.GONE : View.VISIBLE
                vmEmptyDinnerBooleanFalseVmEmptyDinnerViewVISIBLEViewGONE = ((emptyDinner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x221 is flags 0, 5 and 9, so a lunch change alone, 0x20, re-reads only the lunch
            // list and the lunch images.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.lunch
                        vmLunch = vm.getLunch();
                    }
            }
            // With a null vm emptyLunch stays false and is then negated to true, so the lunch
            // container becomes GONE; with isEmptyLunch() true it is negated to false and the
            // container becomes VISIBLE.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (vm != null) {
                        // read vm.emptyLunch
                        emptyLunch = vm.isEmptyLunch();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(emptyLunch) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !vm.emptyLunch
                emptyLunch = !emptyLunch;
                // read !vm.emptyLunch ? View.GONE : View.VISIBLE
                vmEmptyLunchBooleanFalseVmEmptyLunchViewVISIBLEViewGONE = ((emptyLunch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.dinner
                        vmDinner = vm.getDinner();
                    }
            }
            // 0x203 is flags 0, 1 and 9; the day-of-week label needs no other bits.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (vm != null) {
                        // read vm.dayOfWeek
                        vmDayOfWeek = vm.getDayOfWeek();
                    }
            }
            // 0x201 is only flags 0 and 9, because the listeners depend on which vm is bound, not
            // on any of its properties; with a null vm both locals stay null.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (vm != null) {
                        // read Vm::touchScrollView
                        vmTouchScrollViewAndroidViewViewOnTouchListener = (((mVmTouchScrollViewAndroidViewViewOnTouchListener == null) ? (mVmTouchScrollViewAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mVmTouchScrollViewAndroidViewViewOnTouchListener).setValue(vm));
                        // read Vm::showDetail
                        vmShowDetailAndroidViewViewOnClickListener = (((mVmShowDetailAndroidViewViewOnClickListener == null) ? (mVmShowDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowDetailAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // 0x209 is flags 0, 3 and 9; the breakfast list is read here and fed to the five
            // breakfast images below.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (vm != null) {
                        // read vm.breakfast
                        vmBreakfast = vm.getBreakfast();
                    }
            }
            // 0x205 is flags 0, 2 and 9 for the date label.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
            }
            // 0x211 is flags 0, 4 and 9; for example isEmptyBreakfast() returning true gives false
            // after negation, so the breakfast container gets View.VISIBLE.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vm != null) {
                        // read vm.emptyBreakfast
                        emptyBreakfast = vm.isEmptyBreakfast();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(emptyBreakfast) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !vm.emptyBreakfast
                emptyBreakfast = !emptyBreakfast;
                // read !vm.emptyBreakfast ? View.GONE : View.VISIBLE
                vmEmptyBreakfastBooleanFalseVmEmptyBreakfastViewVISIBLEViewGONE = ((emptyBreakfast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {

            // Each adapter receives the whole dinner list, null when no vm is bound, and the
            // adapter method called picks which entry to show.
            ViewAdapter.setFirstFoodImage(this.mboundView16, vmDinner);
            ViewAdapter.setSecondFoodImage(this.mboundView17, vmDinner);
            ViewAdapter.setThirdFoodImage(this.mboundView18, vmDinner);
            ViewAdapter.setFourthFoodImage(this.mboundView19, vmDinner);
            ViewAdapter.setFifthFoodImage(this.mboundView20, vmDinner);
        }
        // Applies the dinner visibility worked out above; the same 0x301 mask guarantees the value
        // was computed in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView21.setVisibility(vmEmptyDinnerBooleanFalseVmEmptyDinnerViewVISIBLEViewGONE);
        }
            // Uses the same 0x241 mask that computed the lunch visibility, so a stale default is
            // never written.
            if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView15.setVisibility(vmEmptyLunchBooleanFalseVmEmptyLunchViewVISIBLEViewGONE);
        }
        // Rebinds the five lunch images from vmLunch, whose value came from the matching 0x221
        // block.
        if ((dirtyFlags & 0x221L) != 0) {

            ViewAdapter.setFirstFoodImage(this.mboundView10, vmLunch);
            ViewAdapter.setSecondFoodImage(this.mboundView11, vmLunch);
            ViewAdapter.setThirdFoodImage(this.mboundView12, vmLunch);
            ViewAdapter.setFourthFoodImage(this.mboundView13, vmLunch);
            ViewAdapter.setFifthFoodImage(this.mboundView14, vmLunch);
        }
        // Breakfast container visibility, using the value from the 0x211 block.
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView9.setVisibility(vmEmptyBreakfastBooleanFalseVmEmptyBreakfastViewVISIBLEViewGONE);
        }
        // Rebinds the five breakfast images from vmBreakfast when the breakfast list, the vm or
        // everything was invalidated.
        if ((dirtyFlags & 0x209L) != 0) {

            ViewAdapter.setFirstFoodImage(this.mboundView4, vmBreakfast);
            ViewAdapter.setSecondFoodImage(this.mboundView5, vmBreakfast);
            ViewAdapter.setThirdFoodImage(this.mboundView6, vmBreakfast);
            ViewAdapter.setFourthFoodImage(this.mboundView7, vmBreakfast);
            ViewAdapter.setFifthFoodImage(this.mboundView8, vmBreakfast);
        }
        // Writes the date text; a null vm leaves vmDate null.
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDate);
        }
        // Writes the day-of-week text; a null vm leaves vmDayOfWeek null.
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDayOfWeek);
        }
        // With a null vm both listeners are null here, so the root's click listener and the scroll
        // view's touch listener are removed.
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView0.setOnClickListener(vmShowDetailAndroidViewViewOnClickListener);
            this.weelkyFoodScrollView.setOnTouchListener(vmTouchScrollViewAndroidViewViewOnTouchListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The vm that receives clicks, replaced on each bind through setValue.
         */
        private com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM value;

        /**
         * Returns null for a null vm so the result can go straight to setOnClickListener and clear
         * the listener.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to the vm's showDetail.
            this.value.showDetail(view);
        }
    }
    /**
     * Touch counterpart of OnClickListenerImpl, retargeted the same way on each bind.
     */
    public static class OnTouchListenerImpl implements View.OnTouchListener {
        private com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM value;

        public OnTouchListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue: a null vm yields no listener.
            return value == null ? null : this;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The vm's return value decides whether the scroll view's touch event is consumed.
            return this.value.touchScrollView(view, event);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.dayOfWeek
        flag 2 (0x4L): vm.date
        flag 3 (0x8L): vm.breakfast
        flag 4 (0x10L): vm.emptyBreakfast
        flag 5 (0x20L): vm.lunch
        flag 6 (0x40L): vm.emptyLunch
        flag 7 (0x80L): vm.dinner
        flag 8 (0x100L): vm.emptyDinner
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.emptyLunch false
        flag 11 (0x800L): vm.emptyLunch true
        flag 12 (0x1000L): vm.emptyDinner false
        flag 13 (0x2000L): vm.emptyDinner true
        flag 14 (0x4000L): vm.emptyBreakfast false
        flag 15 (0x8000L): vm.emptyBreakfast true
    flag mapping end*/
}
