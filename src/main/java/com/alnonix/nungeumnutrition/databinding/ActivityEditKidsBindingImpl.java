/*
 * Concrete binding for the edit kids screen. It maps twenty-four views, shows the vm's name in
 * editUserName and its date in a TextView, colours that TextView according to isSelectData, and
 * routes clicks on an ImageView and a RelativeLayout to the vm's back and showDatepicker. Each
 * source of change owns a bit in mDirtyFlags: 0x1 is a new vm or whole-vm change, 0x2 the name,
 * 0x4 the date, 0x8 selectData and 0x10 invalidateAll. executeBindings reads and clears the bits
 * under the lock, then refreshes only the views whose mask includes a set bit.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityEditKidsBindingImpl extends ActivityEditKidsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 23; slots 0 to 4 hold the root, the back image,
        // editUserName, the date row and the date text.
        sViewsWithIds.put(R.id.kidsSexSpinner, 5);
        sViewsWithIds.put(R.id.checkRhinitis, 6);
        sViewsWithIds.put(R.id.checkAtopy, 7);
        sViewsWithIds.put(R.id.checkEgg, 8);
        sViewsWithIds.put(R.id.checkMilk, 9);
        sViewsWithIds.put(R.id.checkBean, 10);
        sViewsWithIds.put(R.id.checkWheat, 11);
        sViewsWithIds.put(R.id.checkBuckwheat, 12);
        sViewsWithIds.put(R.id.checkNut, 13);
        sViewsWithIds.put(R.id.nutAllergies, 14);
        sViewsWithIds.put(R.id.checkSeaFood, 15);
        sViewsWithIds.put(R.id.seaFoodAllergies, 16);
        sViewsWithIds.put(R.id.checkFruit, 17);
        sViewsWithIds.put(R.id.fruitAllergies, 18);
        sViewsWithIds.put(R.id.checkMeat, 19);
        sViewsWithIds.put(R.id.meatAllergies, 20);
        sViewsWithIds.put(R.id.editKidImbalanced, 21);
        sViewsWithIds.put(R.id.editKidEtc, 22);
        sViewsWithIds.put(R.id.nextButton, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private OnClickListenerImpl mVmShowDatepickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEditKidsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditKidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the sViewsWithIds table, for example checkAtopy
        // from slot 7. The exception is editUserName, which comes from bound slot 2.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatCheckBox) bindings[7]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[10]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[12]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[8]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[17]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[19]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[9]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[13]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[15]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            );
        // editUserName is both a public field and a bound view, so its tag is cleared here just as
        // the private views' tags are.
        this.editUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit of its own, and every mask in executeBindings includes it, so a
                // full invalidation refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.EditKidsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.EditKidsActivityVM Vm) {
        // Switches the observer to the new vm, so property changes from the old vm no longer reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new vm refreshes the two texts, the colour and
            // both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.EditKidsActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.EditKidsActivityVM vm, int fieldId) {
        switch (fieldId) {
            // Each property notification maps to its own bit, so only the view that depends on it
            // updates; a property id not listed here returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.date: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.selectData: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsSelectDataTextColor = 0;
        java.lang.String vmName = null;
        java.lang.String vmDate = null;
        com.alnonix.nungeumnutrition.vms.EditKidsActivityVM vm = mVm;
        boolean vmIsSelectData = false;

        // 0x1f is the union of all five bits; the inner checks then read from the vm only the
        // values whose views are about to be refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers invalidateAll, selectData and the vm bit. A null vm leaves
            // vmIsSelectData false, which selects the hint colour.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isSelectData()
                        vmIsSelectData = vm.isSelectData();
                    }


                    // read vm.isSelectData() ? @color/primaryDark : @color/primaryDarkHintColor
                    vmIsSelectDataTextColor = getColorFromResource(this.mboundView4, ((vmIsSelectData) ? (R.color.primaryDark) : (R.color.primaryDarkHintColor)));
            }
            // 0x15 adds the date bit 0x4. For example, a BR.date notification sets 0x4; 0x4 & 0x15
            // = 0x4 enters this branch, while 0x4 & 0x13 = 0 skips the name.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.getDate()
                        vmDate = vm.getDate();
                    }
            }
            // 0x13 adds the name bit 0x2. With a null vm, vmName stays null, and setText receives
            // that null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
            }
        }
        // The listeners depend only on which vm is set, so the property bits alone (0x2, 0x4 and
        // 0x8) leave them as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            // Each listener object is created once and re-pointed by setValue; a null vm makes
            // setValue return null, which removes the listener from the view.
            this.mboundView1.setOnClickListener(((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
            this.mboundView3.setOnClickListener(((mVmShowDatepickerAndroidViewViewOnClickListener == null) ? (mVmShowDatepickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmShowDatepickerAndroidViewViewOnClickListener).setValue(vm));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editUserName, vmName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // vmIsSelectDataTextColor was resolved above under the same 0x19 mask, so here it
            // always holds a resolved colour rather than its initial 0.
            this.mboundView4.setTextColor(vmIsSelectDataTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.EditKidsActivityVM value;
        /**
         * Returns itself only when a vm is given, so the result can go straight to
         * setOnClickListener; onClick relies on value being non-null.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.EditKidsActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDatepicker(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.EditKidsActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.EditKidsActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}
