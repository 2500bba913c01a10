/*
 * Keeps the views of a signup layout in step with a SignupDefaultActivityVM. setVm registers the
 * view model for change callbacks, onChangeVm turns each property change into a bit in
 * mDirtyFlags, and executeBindings uses those bits to read only the affected properties and push
 * them into the views. The four nested listener classes forward clicks to view-model methods.
 * Every method that touches mDirtyFlags does so inside synchronized(this), because setters and the
 * binding pass share it.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

/**
 * Holds nine views, bindings[0] to bindings[8], in the same index order as the mboundView fields,
 * plus the cached click listeners that are rebound to whichever view model is current.
 */
public class ActivitySignupDefaultBindingImpl extends ActivitySignupDefaultBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-to-index map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    // variables
    private com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl mVmCompleteAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first binding pass that sees a non-null vm and is
     * then reused. Later passes only swap its target through setValue.
     */
    private com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl1 mVmSetFemaleAndroidViewViewOnClickListener;
    private com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl3 mVmSetMaleAndroidViewViewOnClickListener;
    private com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl2 mVmShowDatepickerAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a nine-slot array. The private constructor then
     * casts each slot to its view type, so the layout must hold exactly these view types at
     * indices 0 to 8.
     */
    public ActivitySignupDefaultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignupDefaultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which setVm uses for the view
        // model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        // invalidateAll comes last so that the first pass binds every view once all fields are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit for a full refresh. Every mask tested in executeBindings (0x3f,
                // 0x31, 0x21, 0x23, 0x29, 0x25) includes it, so the next pass updates every bound
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change is still waiting for executeBindings to apply it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set by
        // returning false.
        if (BR.vm == variableId) {
            // The variable is cast without a type check, so a value of another type throws
            // ClassCastException.
            setVm((com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM Vm) {
        // Slot 0 now observes the new view model in place of any earlier one, so property changes
        // from a replaced view model no longer reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the view model itself changed. Every section mask in executeBindings
            // includes it, so a new or null vm rereads all properties and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM Vm, int fieldId) {
        // A change to the whole object is handled like a new view model, with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property has its own bit: description 0x2, male 0x4, date 0x8, selectData 0x10.
        // Only the views that depend on that bit are refreshed.
        if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.male) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.selectData) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDescription = null;
        com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM vm = mVm;
        android.graphics.drawable.Drawable vmIsMaleMboundView2DrawableItemDivideButtonLeftActiveMboundView2DrawableItemDivideButtonLeftInactive = null;
        boolean vmIsSelectData = false;
        int androidColorWhiteMboundView3AndroidColorTempColor = 0;
        int vmIsSelectDataAndroidColorPrimaryDarkMboundView7AndroidColorPrimaryDarkHintColor = 0;
        java.lang.String vmDate = null;
        int vmIsMaleAndroidColorTempColorAndroidColorWhite = 0;
        android.graphics.drawable.Drawable vmIsMaleMboundView4DrawableItemDivideButtonRightInactiveMboundView4DrawableItemDivideButtonRightActive = null;
        com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl3 vmSetMaleAndroidViewViewOnClickListener = null;
        com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl1 vmSetFemaleAndroidViewViewOnClickListener = null;
        com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl vmCompleteAndroidViewViewOnClickListener = null;
        boolean vmIsMale = false;
        com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl2 vmShowDatepickerAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits (vm, description, male, date, selectData, full refresh). If
        // none is set, no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is vm, selectData and full refresh. A null vm leaves vmIsSelectData false, so
            // the date text gets the hint colour.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.isSelectData
                    vmIsSelectData = false;
                if(vm != null) {
                    // read vm.isSelectData
                    vmIsSelectData = vm.isSelectData();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmIsSelectData) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.isSelectData ? @android:color/primaryDark : @android:color/primaryDarkHintColor
                    vmIsSelectDataAndroidColorPrimaryDarkMboundView7AndroidColorPrimaryDarkHintColor = ((vmIsSelectData) ? (getColorFromResource(mboundView7, R.color.primaryDark)) : (getColorFromResource(mboundView7, R.color.primaryDarkHintColor)));
            }

            // The listeners depend only on the vm reference. When vm is null the local listeners
            // stay null, and the later setOnClickListener calls remove the click handlers.
            if (((dirtyFlags & 0x21L) != 0)) {

                if (vm != null) {
                    // read vm::complete
                    vmCompleteAndroidViewViewOnClickListener = (((mVmCompleteAndroidViewViewOnClickListener == null) ? (mVmCompleteAndroidViewViewOnClickListener = new com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl()) : mVmCompleteAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::setFemale
                    vmSetFemaleAndroidViewViewOnClickListener = (((mVmSetFemaleAndroidViewViewOnClickListener == null) ? (mVmSetFemaleAndroidViewViewOnClickListener = new com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl1()) : mVmSetFemaleAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::showDatepicker
                    vmShowDatepickerAndroidViewViewOnClickListener = (((mVmShowDatepickerAndroidViewViewOnClickListener == null) ? (mVmShowDatepickerAndroidViewViewOnClickListener = new com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl2()) : mVmShowDatepickerAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::setMale
                    vmSetMaleAndroidViewViewOnClickListener = (((mVmSetMaleAndroidViewViewOnClickListener == null) ? (mVmSetMaleAndroidViewViewOnClickListener = new com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBindingImpl.OnClickListenerImpl3()) : mVmSetMaleAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // 0x23 is vm, description and full refresh. For example, a description change alone
            // sets 0x2: it passes this test and fails 0x31, 0x21, 0x29 and 0x25, so only
            // mboundView1 is updated.
            if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
            }
            // 0x29 is vm, date and full refresh. A null vm leaves vmDate null.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.date
                    vmDate = vm.getDate();
                }
            }
            // 0x25 is vm, male and full refresh. With isMale true, the left box gets the active
            // drawable and white text, and the right box gets the inactive drawable and tempColor
            // text. With false, the two sides swap.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read vm.isMale
                    vmIsMale = false;
                if(vm != null) {
                    // read vm.isMale
                    vmIsMale = vm.isMale();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmIsMale) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isMale ? @drawable/item_divide_button_left_active : @drawable/item_divide_button_left_inactive
                    vmIsMaleMboundView2DrawableItemDivideButtonLeftActiveMboundView2DrawableItemDivideButtonLeftInactive = ((vmIsMale) ? (getDrawableFromResource(mboundView2, R.drawable.item_divide_button_left_active)) : (getDrawableFromResource(mboundView2, R.drawable.item_divide_button_left_inactive)));
                    // read vm.isMale ? @android:color/white : @android:color/tempColor
                    androidColorWhiteMboundView3AndroidColorTempColor = ((vmIsMale) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.tempColor)));
                    // read vm.isMale ? @android:color/tempColor : @android:color/white
                    vmIsMaleAndroidColorTempColorAndroidColorWhite = ((vmIsMale) ? (getColorFromResource(mboundView5, R.color.tempColor)) : (getColorFromResource(mboundView5, R.color.white)));
                    // read vm.isMale ? @drawable/item_divide_button_right_inactive : @drawable/item_divide_button_right_active
                    vmIsMaleMboundView4DrawableItemDivideButtonRightInactiveMboundView4DrawableItemDivideButtonRightActive = ((vmIsMale) ? (getDrawableFromResource(mboundView4, R.drawable.item_divide_button_right_inactive)) : (getDrawableFromResource(mboundView4, R.drawable.item_divide_button_right_active)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // With a null vm this sets null text on mboundView1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDescription);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, vmIsMaleMboundView2DrawableItemDivideButtonLeftActiveMboundView2DrawableItemDivideButtonLeftInactive);
                this.mboundView3.setTextColor(androidColorWhiteMboundView3AndroidColorTempColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, vmIsMaleMboundView4DrawableItemDivideButtonRightInactiveMboundView4DrawableItemDivideButtonRightActive);
                this.mboundView5.setTextColor(vmIsMaleAndroidColorTempColorAndroidColorWhite);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The left box selects male, the right box selects female, mboundView6 opens the date
            // picker and the button completes the form.
            this.mboundView2.setOnClickListener(vmSetMaleAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmSetFemaleAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmShowDatepickerAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmCompleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The date text colour follows selectData, not the date value, so it updates on bit
            // 0x10 even when the date is unchanged.
            this.mboundView7.setTextColor(vmIsSelectDataAndroidColorPrimaryDarkMboundView7AndroidColorPrimaryDarkHintColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to. setValue replaces it on each binding
         * pass that has a non-null vm.
         */
        private com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller use the result directly as the
            // listener to install.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings installs this listener only after
            // setValue has been called with a non-null vm.
            this.value.complete(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to setFemale.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setFemale(arg0); 
        }
    }
    /**
     * Same pattern, but forwards clicks to showDatepicker.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDatepicker(arg0); 
        }
    }
    /**
     * Same pattern, but forwards clicks to setMale and is attached to the left box.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setMale(arg0); 
        }
    }
}
