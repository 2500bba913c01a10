/*
 * Copies values from EditUserAcitvityVM into the edit-user layout's views whenever the model, or
 * one of its observable properties, changes. setVm and the model's property callbacks set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * in one step and touches only the views whose masks overlap them. Each view's mask combines its
 * own property bit with bit 0 (model replaced) and bit 10 (invalidate all), so a new model or a
 * full invalidation refreshes everything. Two reusable click-listener objects forward taps on the
 * back image and the date row to the model.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.vms.EditUserAcitvityVM;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 11 to 16 in the bindings
        // array. Slots 0 to 10 are filled from the layout's own tags, which is why mapBindings is
        // asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnonix.nungeumnutrition.R.id.userSexSpinner, 11);
        sViewsWithIds.put(com.alnonix.nungeumnutrition.R.id.firstAddress, 12);
        sViewsWithIds.put(com.alnonix.nungeumnutrition.R.id.secondAddress, 13);
        sViewsWithIds.put(com.alnonix.nungeumnutrition.R.id.thirdAddress, 14);
        sViewsWithIds.put(com.alnonix.nungeumnutrition.R.id.nextButton, 15);
        sViewsWithIds.put(com.alnonix.nungeumnutrition.R.id.editUserLoading, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mVmShowDatepickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;

    public ActivityEditUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 17 views, indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals: only the view model, which setVm registers as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[11]
            );
        // Clears the tags through which these views were found, now that each is held in a field.
        this.editUserEmail.setTag(null);
        this.editUserName.setTag(null);
        this.firstAddressInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.secondAddressInput.setTag(null);
        this.thirdAddressInput.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // The field initializer has already run, so the plain assignment of 0x400 replaces the
        // all-ones start value. The first pass therefore runs with only the invalidate-all bit
        // set, which still matches every view mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 10 alone already selects every view in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id
        // returns false, so the caller knows this layout does not use it.
        if (BR.vm == variableId) {
            setVm((EditUserAcitvityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EditUserAcitvityVM Vm) {
        // Registers the new model as observable local field 0 in place of any previous one, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is part of every view mask, so replacing the model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((EditUserAcitvityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EditUserAcitvityVM Vm, int fieldId) {
        // Each recognised property sets its own bit and returns true, which makes the base class
        // schedule a rebind, and BR._all is treated like a model replacement. For example, an
        // email change sets 0x4, so only the email field is rewritten on the next pass.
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
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectData) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.organization) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.sido) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.gugun) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.dong) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Properties this layout does not show return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means that changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditUserAcitvityVM vm = mVm;
        boolean vmSelectData = false;
        int vmSelectDataColorPrimaryDarkColorPrimaryDarkHintColor = 0;
        java.lang.String vmOrganization = null;
        java.lang.String vmDong = null;
        java.lang.String vmSido = null;
        java.lang.String vmEmail = null;
        java.lang.String vmGugun = null;
        java.lang.String vmDate = null;
        java.lang.String vmName = null;
        OnClickListenerImpl vmShowDatepickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;
        java.lang.String vmPhoneNumber = null;

        // 0x7ff covers bits 0 to 10, so the model is read only when some tracked change is
        // pending.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // selectData picks the colour resource: primaryDark when it is true, and
            // primaryDarkHintColor when it is false or vm is null.
            if ((dirtyFlags & 0x411L) != 0) {
                if (vm != null) {
                    vmSelectData = vm.isSelectData();
                }
                if (vmSelectData) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                vmSelectDataColorPrimaryDarkColorPrimaryDarkHintColor = getColorFromResource(this.mboundView5, vmSelectData ? com.alnonix.nungeumnutrition.R.color.primaryDark : com.alnonix.nungeumnutrition.R.color.primaryDarkHintColor);
            }
            // With vm null the getters are skipped and the locals stay null, so the matching views
            // have their text cleared rather than kept.
            if ((dirtyFlags & 0x601L) != 0 && vm != null) {
                vmDong = vm.getDong();
            }
            if ((dirtyFlags & 0x409L) != 0 && vm != null) {
                vmDate = vm.getDate();
            }
            if ((dirtyFlags & 0x481L) != 0 && vm != null) {
                vmSido = vm.getSido();
            }
            // Listeners depend only on the model reference (0x401), not on its properties. The
            // same two objects are reused and pointed at the new model, and setValue returns null
            // for a null model, so the click handlers are unset.
            if ((dirtyFlags & 0x401L) != 0 && vm != null) {
                vmShowDatepickerAndroidViewViewOnClickListener = (mVmShowDatepickerAndroidViewViewOnClickListener == null ? (mVmShowDatepickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowDatepickerAndroidViewViewOnClickListener).setValue(vm);
                vmBackAndroidViewViewOnClickListener = (mVmBackAndroidViewViewOnClickListener == null ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBackAndroidViewViewOnClickListener).setValue(vm);
            }
            if ((dirtyFlags & 0x441L) != 0 && vm != null) {
                vmOrganization = vm.getOrganization();
            }
            if ((dirtyFlags & 0x501L) != 0 && vm != null) {
                vmGugun = vm.getGugun();
            }
            if ((dirtyFlags & 0x403L) != 0 && vm != null) {
                vmName = vm.getName();
            }
            if ((dirtyFlags & 0x421L) != 0 && vm != null) {
                vmPhoneNumber = vm.getPhoneNumber();
            }
            if ((dirtyFlags & 0x405L) != 0 && vm != null) {
                vmEmail = vm.getEmail();
            }
        }

        // Each write repeats the mask used to read its value, so a view is touched only when its
        // property, the model or everything is dirty. For example, flags 0x4 pass 0x405 but fail
        // 0x403, which leaves the name field alone.
        if ((dirtyFlags & 0x405L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editUserEmail, vmEmail);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editUserName, vmName);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstAddressInput, vmSido);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmShowDatepickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDate);
        }
        // The date view's colour uses the selectData mask, separate from its text, so toggling
        // selectData recolours the view without rewriting the date.
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView5.setTextColor(vmSelectDataColorPrimaryDarkColorPrimaryDarkHintColor);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPhoneNumber);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOrganization);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondAddressInput, vmGugun);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdAddressInput, vmDong);
        }
    }

    /**
     * Forwards clicks on the date row to showDatepicker of the model last set. It is attached only
     * while that model is non-null, because setValue returns null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditUserAcitvityVM value;
        public OnClickListenerImpl setValue(EditUserAcitvityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDatepicker(arg0);
        }
    }
    /**
     * Works like the listener above, but forwards clicks on the back image to back.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditUserAcitvityVM value;
        public OnClickListenerImpl1 setValue(EditUserAcitvityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm.date
        flag 4 (0x10L): vm.selectData
        flag 5 (0x20L): vm.phoneNumber
        flag 6 (0x40L): vm.organization
        flag 7 (0x80L): vm.sido
        flag 8 (0x100L): vm.gugun
        flag 9 (0x200L): vm.dong
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): vm.selectData is false
        flag 12 (0x1000L): vm.selectData is true
      flag mapping end*/
}
