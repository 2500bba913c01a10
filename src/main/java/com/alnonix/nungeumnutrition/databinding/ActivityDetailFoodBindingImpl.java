/*
 * Binds the food-detail layout to a DetailFoodActivityVM. For each of breakfast, lunch and dinner
 * it shows or hides a section according to the view model's empty flag, sets a calorie text and
 * hands the meal's list to five image setters in ViewAdapter; it also wires back and share click
 * listeners. Property notifications set one bit each in mDirtyFlags through onChangeVm, while
 * setVm and invalidateAll set broader bits. executeBindings takes and clears those bits, reads
 * only the properties whose masks match, and updates only the views that depend on them. Every
 * read or write of the stored flags happens inside synchronized(this).
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityDetailFoodBindingImpl extends ActivityDetailFoodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id and stored in slots 24 to 29; slots 0 to 23 are the other
        // bound views cast in the constructor.
        sViewsWithIds.put(R.id.detailFoodNavTitle, 24);
        sViewsWithIds.put(R.id.detailFoodCaptureLayout, 25);
        sViewsWithIds.put(R.id.detailFoodTitle, 26);
        sViewsWithIds.put(R.id.breakFastFoodList, 27);
        sViewsWithIds.put(R.id.lunchFoodList, 28);
        sViewsWithIds.put(R.id.dinnerFoodList, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the back control, slots 2, 9 and 16 are the breakfast, lunch and dinner sections
     * whose visibility follows the empty flags, and slot 23 is the share control.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView18;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView20;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView21;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Each meal section has the same shape: a calorie text (slots 3, 10 and 17) followed by five
     * rounded images (slots 4 to 8, 11 to 15 and 18 to 22) filled from that meal's list.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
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
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView11;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView12;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView13;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView14;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView15;
    // listeners
    private OnClickListenerImpl mVmShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 covers the indices 0 to 29 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDetailFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the view model, and the id-mapped views are passed
        // in the base constructor's parameter order, so slot 27 becomes breakFastFoodList, 29
        // dinnerFoodList and 28 lunchFoodList.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (android.support.v4.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.makeramen.roundedimageview.RoundedImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.makeramen.roundedimageview.RoundedImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.makeramen.roundedimageview.RoundedImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.makeramen.roundedimageview.RoundedImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.makeramen.roundedimageview.RoundedImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.makeramen.roundedimageview.RoundedImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.makeramen.roundedimageview.RoundedImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.makeramen.roundedimageview.RoundedImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.makeramen.roundedimageview.RoundedImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.makeramen.roundedimageview.RoundedImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for a full pass because every mask tested in
                // executeBindings includes it, for example 0x421, 0x481 and 0x409.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one raised by a notification that came after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning the variable is not in
        // this layout.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM Vm) {
        // Registering in observable slot 0 sends the view model's notifications to onFieldChange,
        // and bit 0x1 then marks every derived value stale, because every mask in executeBindings
        // includes 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its vm property now holds a different object.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId returns false.
                return onChangeVm((com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM VmObj, int fieldId) {
        // BR._all reuses the bit that setVm sets, marking the whole view model changed; each named
        // property below gets its own bit so that only the views that depend on it are refreshed.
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
        // An unknown property id leaves the flags untouched and returns false, so that
        // notification marks nothing for update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a notification that arrives
        // while the views are being updated sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vmBreakfast = null;
        java.util.List vmDinner = null;
        // These are the defaults used when vm is null: the empty flags stay false, so every
        // section is shown, and the texts, lists and listeners stay null.
        int vmEmptyDinnerAndroidViewVisibleGone = 0;
        int vmEmptyLunchAndroidViewVisibleGone = 0;
        int vmEmptyBreakfastAndroidViewVisibleGone = 0;
        com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM vm = mVm;
        java.util.List vmLunch = null;
        java.lang.String lunchKcal = null;
        boolean vmIsEmptyBreakfast = false;
        boolean vmIsEmptyDinner = false;
        java.lang.String vmDinnerKcal = null;
        java.lang.String breakfastKcal = null;
        boolean vmIsEmptyLunch = false;
        OnClickListenerImpl vmShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;

        // 0x7ff covers every stored bit from 0x1 to 0x400, so this block runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, a lunchKcal notification sets 0x20, and 0x20 & 0x421 is nonzero, so
            // lunchKcal is read here and later set on mboundView10; masks such as 0x441 and 0x411
            // give zero, so the lunch images and section visibility are left as they are.
            if ((dirtyFlags & 0x421L) != 0) {
                    if (vm != null) {
                        // read VmLunchKcal
                        lunchKcal = vm.getLunchKcal();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (vm != null) {
                        // read VmIsEmptyDinner
                        vmIsEmptyDinner = vm.isEmptyDinner();
                    }
                // The dinner empty flag picks one of two branch bits, 0x4000 for empty and 0x2000
                // otherwise; either one tells the update step below to set the dinner section's
                // visibility in this pass.
                if((dirtyFlags & 0x481L) != 0) {
                    if(vmIsEmptyDinner) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read VmIsEmptyDinner ? View.GONE : View.VISIBLE
                    vmEmptyDinnerAndroidViewVisibleGone = ((vmIsEmptyDinner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (vm != null) {
                        // read VmLunch
                        vmLunch = vm.getLunch();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    if (vm != null) {
                        // read VmIsEmptyBreakfast
                        vmIsEmptyBreakfast = vm.isEmptyBreakfast();
                    }
                // Breakfast uses the same scheme with 0x1000 for empty and 0x800 otherwise, tested
                // later for mboundView2.
                if((dirtyFlags & 0x403L) != 0) {
                    if(vmIsEmptyBreakfast) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read VmIsEmptyBreakfast ? View.GONE : View.VISIBLE
                    vmEmptyBreakfastAndroidViewVisibleGone = ((vmIsEmptyBreakfast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (vm != null) {
                        // read VmIsEmptyLunch
                        vmIsEmptyLunch = vm.isEmptyLunch();
                    }
                // Lunch uses the same scheme with 0x10000 for empty and 0x8000 otherwise, tested
                // later for mboundView9.
                if((dirtyFlags & 0x411L) != 0) {
                    if(vmIsEmptyLunch) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read VmIsEmptyLunch ? View.GONE : View.VISIBLE
                    vmEmptyLunchAndroidViewVisibleGone = ((vmIsEmptyLunch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each kcal text and each meal list has its own mask, the property bit plus 0x1 and
            // 0x400, so for example 0x501 is dinnerKcal and 0x601 is dinner.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read VmDinnerKcal
                        vmDinnerKcal = vm.getDinnerKcal();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vm != null) {
                        // read VmDinner
                        vmDinner = vm.getDinner();
                    }
            }
            // The listeners depend only on which view model is set, so only bit 0x1 or 0x400
            // refreshes them and no property notification does.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (vm != null) {
                        // read vm::share
                        vmShareAndroidViewViewOnClickListener = (((mVmShareAndroidViewViewOnClickListener == null) ? (mVmShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShareAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::back
                        vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (vm != null) {
                        // read VmBreakfastKcal
                        breakfastKcal = vm.getBreakfastKcal();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (vm != null) {
                        // read VmBreakfast
                        vmBreakfast = vm.getBreakfast();
                    }
            }
        }
        // Either branch bit means the lunch empty flag was read in this pass; an empty lunch gets
        // GONE, which hides the section and removes its space from the layout.
        if ((dirtyFlags & 0x8000L) != 0 || (dirtyFlags & 0x10000L) != 0) {
                this.mboundView9.setVisibility(vmEmptyLunchAndroidViewVisibleGone);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, lunchKcal);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                // Each of the five setters receives the whole lunch list together with one image
                // view, and ViewAdapter decides what each view shows; when vm is null the list
                // passed is null.
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFirstFoodImage(this.mboundView11, vmLunch);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setSecondFoodImage(this.mboundView12, vmLunch);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setThirdFoodImage(this.mboundView13, vmLunch);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFourthFoodImage(this.mboundView14, vmLunch);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFifthFoodImage(this.mboundView15, vmLunch);
        }
        if ((dirtyFlags & 0x2000L) != 0 || (dirtyFlags & 0x4000L) != 0) {
                this.mboundView16.setVisibility(vmEmptyDinnerAndroidViewVisibleGone);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmDinnerKcal);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFirstFoodImage(this.mboundView18, vmDinner);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setSecondFoodImage(this.mboundView19, vmDinner);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setThirdFoodImage(this.mboundView20, vmDinner);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFourthFoodImage(this.mboundView21, vmDinner);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFifthFoodImage(this.mboundView22, vmDinner);
        }
        if ((dirtyFlags & 0x1000L) != 0 || (dirtyFlags & 0x800L) != 0) {
                this.mboundView2.setVisibility(vmEmptyBreakfastAndroidViewVisibleGone);
        }
        if ((dirtyFlags & 0x405L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, breakfastKcal);
        }
        if ((dirtyFlags & 0x409L) != 0) {
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFirstFoodImage(this.mboundView4, vmBreakfast);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setSecondFoodImage(this.mboundView5, vmBreakfast);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setThirdFoodImage(this.mboundView6, vmBreakfast);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFourthFoodImage(this.mboundView7, vmBreakfast);
                com.alnonix.nungeumnutrition.adapter.ViewAdapter.setFifthFoodImage(this.mboundView8, vmBreakfast);
        }
        // With a null vm both listeners are null here, so the back and share views lose their
        // click handlers.
        if ((dirtyFlags & 0x401L) != 0) {
                this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
                this.mboundView23.setOnClickListener(vmShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM value;
        /**
         * The same instance is reused across passes; setValue points it at the new view model and
         * returns null for a null one, so no listener that would fail on click is installed.
         */
        public OnClickListenerImpl setValue( com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to share on the view model most recently given to
            // setValue.
            this.value.share(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM value;
        public OnClickListenerImpl1 setValue( com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to back on the view model most recently given to setValue.
            this.value.back(arg0); 
        }
    }
}
