/*
 * Keeps the signup screen's views in step with a SignupActivityVM. setVm and the view model's
 * property notices set bits in mDirtyFlags, and executeBindings later takes and clears those bits
 * under the lock. It then reads only the view-model values whose bits are set and writes them to
 * the cached views. Each click listener is a small reusable wrapper that forwards the click to one
 * view-model method. Bit 0x10 means rebind everything, and the flag mapping at the end of the
 * class names every bit.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

/**
 * Binds a SignupActivityVM to the signup layout: cancel, the gender toggle pair, the date row,
 * the complete button and the loading container. The four EditTexts are read by SignupActivity.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four EditText ids into slots 10 to 13 of the bindings array, where the private
        // constructor reads them for the base class; slots 0 to 9 hold the views cached in the
        // mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signupName, 10);
        sViewsWithIds.put(R.id.signupKidName, 11);
        sViewsWithIds.put(R.id.signupHeight, 12);
        sViewsWithIds.put(R.id.signupWeight, 13);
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
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    private OnClickListenerImpl mVmCompleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmSetFemaleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmShowDatepickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSetMaleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmCancelAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 14 views, slots 0 to 13, from the inflated tree into an array and hands it to the
     * private constructor.
     */
    public ActivitySignupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as field 0
        // in setVm. The EditTexts in slots 10 to 13 go to the base binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets a value even before a view model is
        // set (see the null-vm defaults in executeBindings).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask executeBindings
                // tests (0x1f, 0x11, 0x13, 0x15, 0x19), so any other pending bit adds nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is known; any other id returns false and changes nothing. A non-null value
        // that is not a SignupActivityVM fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.SignupActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.SignupActivityVM Vm) {
        // Moves observation slot 0 to the new view model, so its property notices reach
        // onFieldChange with localFieldId 0; bit 0x1 then rebinds every view that depends on vm.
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
        // Slot 0 is the only registered field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.SignupActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into one dirty bit. For example, BR.date sets 0x4, so only
     * the date text is reset, while BR._all sets 0x1 like a new view model. Returning true tells
     * the base class a rebind is needed; unknown properties return false and cause none.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.SignupActivityVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.male) {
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
        // Snapshot and clear under the lock, so bits flagged while this pass runs stay set for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null; every read below is guarded, so the locals keep their defaults: null
        // listeners and date, and false for isMale and loading.
        com.alnonix.nungeumnutrition.vms.SignupActivityVM vm = mVm;
        android.graphics.drawable.Drawable vmIsMaleMboundView2DrawableItemDivideButtonLeftActiveMboundView2DrawableItemDivideButtonLeftInactive = null;
        int vmIsMaleAndroidColorWhiteAndroidColorTempColor = 0;
        java.lang.String vmDate = null;
        int vmIsMaleAndroidColorTempColorAndroidColorWhite = 0;
        android.graphics.drawable.Drawable vmIsMaleMboundView4DrawableItemDivideButtonRightInactiveMboundView4DrawableItemDivideButtonRightActive = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmCompleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmSetFemaleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmShowDatepickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmSetMaleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmCancelAndroidViewViewOnClickListener = null;
        boolean vmIsMale = false;
        boolean vmLoading = false;

        // 0x1f covers vm, its three properties and rebind-all; each inner test pairs one property
        // bit with 0x11 (vm or rebind-all).
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on which view model is bound, so they are rebuilt on 0x11
            // alone and never on property notices. Each wrapper is created once and re-pointed at
            // the current vm.
            if ((dirtyFlags & 0x11L) != 0) {

                if (vm != null) {
                    // read vm::complete
                    vmCompleteAndroidViewViewOnClickListener = (((mVmCompleteAndroidViewViewOnClickListener == null) ? (mVmCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCompleteAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::setFemale
                    vmSetFemaleAndroidViewViewOnClickListener = (((mVmSetFemaleAndroidViewViewOnClickListener == null) ? (mVmSetFemaleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSetFemaleAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::showDatepicker
                    vmShowDatepickerAndroidViewViewOnClickListener = (((mVmShowDatepickerAndroidViewViewOnClickListener == null) ? (mVmShowDatepickerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmShowDatepickerAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::setMale
                    vmSetMaleAndroidViewViewOnClickListener = (((mVmSetMaleAndroidViewViewOnClickListener == null) ? (mVmSetMaleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSetMaleAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::cancel
                    vmCancelAndroidViewViewOnClickListener = (((mVmCancelAndroidViewViewOnClickListener == null) ? (mVmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmCancelAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.date
                    vmDate = vm.getDate();
                }
            }
            // isMale drives four values at once, so one BR.male notice (0x2) restyles both halves
            // of the gender toggle. With vm null, isMale stays false, giving the left half the
            // inactive drawable and tempColor text and the right half the active drawable and
            // white text.
            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.isMale
                    vmIsMale = vm.isMale();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmIsMale) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isMale ? @drawable/item_divide_button_left_active : @drawable/item_divide_button_left_inactive
                    vmIsMaleMboundView2DrawableItemDivideButtonLeftActiveMboundView2DrawableItemDivideButtonLeftInactive = ((vmIsMale) ? (getDrawableFromResource(mboundView2, R.drawable.item_divide_button_left_active)) : (getDrawableFromResource(mboundView2, R.drawable.item_divide_button_left_inactive)));
                    // read vm.isMale ? @color/white : @color/tempColor
                    vmIsMaleAndroidColorWhiteAndroidColorTempColor = ((vmIsMale) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.tempColor)));
                    // read vm.isMale ? @drawable/item_divide_button_right_inactive : @drawable/item_divide_button_right_active
                    vmIsMaleMboundView4DrawableItemDivideButtonRightInactiveMboundView4DrawableItemDivideButtonRightActive = ((vmIsMale) ? (getDrawableFromResource(mboundView4, R.drawable.item_divide_button_right_inactive)) : (getDrawableFromResource(mboundView4, R.drawable.item_divide_button_right_active)));
                    // read vm.isMale ? @color/tempColor : @color/white
                    vmIsMaleAndroidColorTempColorAndroidColorWhite = ((vmIsMale) ? (getColorFromResource(mboundView5, R.color.tempColor)) : (getColorFromResource(mboundView5, R.color.white)));
            }
            // loading true makes mboundView9 VISIBLE; false, or a null vm, sets it GONE so it
            // takes no layout space.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.isLoading();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.loading ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // mboundView1 cancels, mboundView2 and mboundView4 pick male and female, mboundView6
            // opens the date picker, and mboundView8 completes; with vm null all five get null
            // listeners.
            this.mboundView1.setOnClickListener(vmCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmSetMaleAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmSetFemaleAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmShowDatepickerAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmCompleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Backgrounds and text colours are written together on 0x13, matching the block that
            // computed them from isMale.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, vmIsMaleMboundView2DrawableItemDivideButtonLeftActiveMboundView2DrawableItemDivideButtonLeftInactive);
                this.mboundView3.setTextColor(vmIsMaleAndroidColorWhiteAndroidColorTempColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, vmIsMaleMboundView4DrawableItemDivideButtonRightInactiveMboundView4DrawableItemDivideButtonRightActive);
                this.mboundView5.setTextColor(vmIsMaleAndroidColorTempColorAndroidColorWhite);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView9.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupActivityVM value;
        /**
         * Stores the view model and returns itself, or null when given null, so a missing vm
         * leaves the view with no listener rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.SignupActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue returns this wrapper only after storing a
            // non-null vm.
            this.value.complete(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.SignupActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to setFemale, which executeBindings wires to mboundView4.
            this.value.setFemale(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupActivityVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.SignupActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showDatepicker, wired to the date row mboundView6.
            this.value.showDatepicker(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupActivityVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.SignupActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to setMale, wired to mboundView2.
            this.value.setMale(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupActivityVM value;
        public OnClickListenerImpl4 setValue(com.alnonix.nungeumnutrition.vms.SignupActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to cancel, wired to mboundView1.
            this.value.cancel(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isMale
        flag 2 (0x4L): vm.date
        flag 3 (0x8L): vm.loading
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): vm.isMale ? left_active : left_inactive (false)
        flag 6 (0x40L): vm.isMale ? left_active : left_inactive (true)
        flag 7 (0x80L): vm.isMale ? white : tempColor (false)
        flag 8 (0x100L): vm.isMale ? white : tempColor (true)
        flag 9 (0x200L): vm.isMale ? right_inactive : right_active (false)
        flag 10 (0x400L): vm.isMale ? right_inactive : right_active (true)
        flag 11 (0x800L): vm.isMale ? tempColor : white (false)
        flag 12 (0x1000L): vm.isMale ? tempColor : white (true)
        flag 13 (0x2000L): vm.loading is false
        flag 14 (0x4000L): vm.loading is true
    flag mapping end*/
}
