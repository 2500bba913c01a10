/*
 * Keeps a day card's views in step with a DaysCardItemVM: the vm's day and day-of-week texts, a
 * card width, colours that depend on whether the card is selected, and a click handler that calls
 * the vm's viewHistory. Setting a vm or an observed property change only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose mask matches. Every mask includes 0x1 (new vm) and 0x20 (full
 * invalidation), so either one refreshes everything, while a single property bit refreshes just
 * its own view.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.adapter.ViewAdapter;

/**
 * Concrete binding for the days card layout; the vm is supplied through setVm or through
 * setVariable with BR.vm.
 */
public class ItemDaysCardBindingImpl extends ItemDaysCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Cached click listener, created on the first bind that has a vm and reused on later rebinds
     * by swapping its vm.
     */
    private OnClickListenerImpl mVmViewHistoryAndroidViewViewOnClickListener;

    public ItemDaysCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array with the bound views by
        // index; there are no included layouts or id-only views, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDaysCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the vm, matching
        // updateRegistration(0, ...) in setVm.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are written once even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 alone is part of every mask
                // in executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including one set only by a property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, so the caller knows it was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM Vm) {
        // Registers the new vm as observed field 0 and drops the old registration, so later
        // property changes arrive in onFieldChange with localFieldId 0; passing null only
        // unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is deferred; the views are not touched here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM Vm, int fieldId) {
        // fieldId 0 means every property changed and is handled like a new vm. Unknown ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.width) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dayOfWeek) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.day) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a property change made during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM vm = mVm;
        int androidViewViewLayoutWidthVmGetWidthVmGetWidth1 = 0;
        java.lang.String vmDay = null;
        int vmIsSelectedBoxInt3MboundView2AndroidColorWhiteMboundView2AndroidColorPrimaryDark = 0;
        android.view.View.OnClickListener vmViewHistoryAndroidViewViewOnClickListener1 = null;
        int vmIsSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorPrimaryDar = 0;
        int vmIsSelectedMboundView1AndroidColorTempColorMboundView1AndroidColorMainCa = 0;
        boolean vmIsSelected1 = false;
        java.lang.String vmDayOfWeek = null;

        // 0x3f covers the vm, the four property bits and full invalidation; when none of them is
        // set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                if((dirtyFlags & 0x31L) != 0) {
                        // With a null vm every value keeps its default (null text, width 0, not
                        // selected), and those defaults are still written to the views.
                        if (vm != null) {
                            // read vm.day
                            vmDay = vm.getDay();
                        }
                }
                if((dirtyFlags & 0x23L) != 0) {
                        if (vm != null) {
                            // read vm.width
                            androidViewViewLayoutWidthVmGetWidthVmGetWidth1 = vm.getWidth();
                        }
                }
                // Example: a change to selected sets only 0x4. Since 0x4 & 0x25 is nonzero, the
                // selection and the colours are read and applied; since 0x4 & 0x31 is zero, the
                // day text is left alone.
                if((dirtyFlags & 0x25L) != 0) {
                        if (vm != null) {
                            // read vm.selected
                            vmIsSelected1 = vm.isSelected();
                        }
                if((dirtyFlags & 0x25L) != 0) {
                    // These extra bits only record which branch was taken, in the local copy; they
                    // are not stored back into mDirtyFlags.
                    if(vmIsSelected1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read vm.selected ? @color/white : @color/primaryDark
                        vmIsSelectedBoxInt3MboundView2AndroidColorWhiteMboundView2AndroidColorPrimaryDark = ((vmIsSelected1) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.primaryDark)));
                        // read vm.selected ? @color/tempColor : @color/mainCardGrey
                        vmIsSelectedMboundView1AndroidColorTempColorMboundView1AndroidColorMainCa = ((vmIsSelected1) ? (getColorFromResource(mboundView1, R.color.tempColor)) : (getColorFromResource(mboundView1, R.color.mainCardGrey)));
                        // read vm.selected ? @color/white : @color/primaryDark
                        vmIsSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorPrimaryDar = ((vmIsSelected1) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.primaryDark)));
                }
                if((dirtyFlags & 0x29L) != 0) {
                        if (vm != null) {
                            // read vm.dayOfWeek
                            vmDayOfWeek = vm.getDayOfWeek();
                        }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                // setValue returns null for a null vm, so the root then gets a null click
                // listener.
                if (vm != null) {
                    // read vm::viewHistory
                    vmViewHistoryAndroidViewViewOnClickListener1 = (((mVmViewHistoryAndroidViewViewOnClickListener == null) ? (mVmViewHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmViewHistoryAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmDay);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The listener sits on the card's root layout, so a tap anywhere on the card calls the
            // vm's viewHistory with the tapped view.
            this.mboundView0.setOnClickListener(vmViewHistoryAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The width goes to the app's ViewAdapter helper together with the root layout.
            ViewAdapter.setCardWidth(this.mboundView0, androidViewViewLayoutWidthVmGetWidthVmGetWidth1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The colour resources were resolved through each view's context above. The image
            // background becomes a plain colour drawable, and both texts switch colour in the same
            // pass.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(vmIsSelectedMboundView1AndroidColorTempColorMboundView1AndroidColorMainCa));
            this.mboundView2.setTextColor(vmIsSelectedBoxInt3MboundView2AndroidColorWhiteMboundView2AndroidColorPrimaryDark);
            this.mboundView3.setTextColor(vmIsSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorPrimaryDar);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmDayOfWeek);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM value;
        /**
         * Returns this so it can be stored in the listener slot, or null when no vm is given.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The listener is only installed after setValue got a non-null vm, so value is set
            // whenever a click arrives.
            this.value.viewHistory(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.width
        flag 2 (0x4L): vm.selected
        flag 3 (0x8L): vm.dayOfWeek
        flag 4 (0x10L): vm.day
        flag 5 (0x20L): null
        flags 6, 8, 10 (0x40L, 0x100L, 0x400L): vm.selected is false
        flags 7, 9, 11 (0x80L, 0x200L, 0x800L): vm.selected is true
    flag mapping end*/
}
