/*
 * Binds the record screen's views to a RecordActivityVM. A model set through setVm or setVariable
 * is observed, and each property change it reports marks one bit in a dirty mask; executeBindings
 * later reads only the marked properties and pushes them to the views. Bit 0x1 means the whole
 * model changed. Bits 0x2 to 0x200 stand for progress, maxLength, eatKcal, recommendKcal, empty
 * and the four per-meal empty flags, and 0x400 is a full refresh from invalidateAll. The mask is
 * shared between change callbacks and the binding pass, so every read and write of it happens
 * under the instance lock. Five lazily created click listener holders forward clicks from the meal
 * views and the back view to the model.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    /**
     * There are no included layouts, so mapBindings finds views only through binding tags and the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id; the title takes slot 11, after the tagged
        // slots 0 to 10, which is why the bindings array has 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recordTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Each listener holder is created at most once and then reused by resetting its model, so
     * rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl mVmAddMorningAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmAddNightAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmAddEtcAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmAddLunchAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmBackAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the views in a 12-slot array,
        // indexed the way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model; bindings[6] and
        // bindings[11] go to the superclass as the list and title fields.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recordRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view gets a value even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone satisfies every mask in executeBindings, because each mask includes
                // it, so all properties are read and all views are written.
                mDirtyFlags = 0x400L;
        }
        // requestRebind only schedules the work; nothing reaches the views until executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the model's, which tells callers that this
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value that is not a RecordActivityVM fails this cast with a ClassCastException.
            setVm((com.alnonix.nungeumnutrition.vms.RecordActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.RecordActivityVM Vm) {
        // Moves the change listener in slot 0 from the previous model to the new one; a null model
        // just removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the model refreshes
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot returns false, so nothing is
        // marked and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.RecordActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.RecordActivityVM Vm, int fieldId) {
        // Each known property id ORs in its own bit and returns true, which lets the base class
        // schedule a rebind; unknown ids return false and are ignored. A general change
        // notification sets 0x1, the same bit as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.eatKcal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.recommendKcal) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.emptyBreakfast) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emptyLunch) {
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
        else if (fieldId == BR.emptySnack) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one instance even if setVm
        // runs meanwhile.
        com.alnonix.nungeumnutrition.vms.RecordActivityVM vm = mVm;
        java.lang.String eatKcal = null;
        java.lang.String vmRecommendKcal = null;
        OnClickListenerImpl vmAddMorningListener = null;
        OnClickListenerImpl1 vmAddNightListener = null;
        OnClickListenerImpl2 vmAddEtcListener = null;
        OnClickListenerImpl3 vmAddLunchListener = null;
        OnClickListenerImpl4 vmBackListener = null;
        RecyclerView.Adapter vmAdapter = null;
        RecyclerView.LayoutManager vmLayoutManager = null;
        int vmMaxLength = 0;
        int progress = 0;
        int emptyViewVisibility = 0;
        int recyclerViewVisibility = 0;
        Drawable breakfastBackground = null;
        Drawable lunchBackground = null;
        Drawable dinnerBackground = null;
        Drawable snackBackground = null;

        // 0x7ff covers all eleven bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x400. For example, if only eatKcal
            // changed, dirtyFlags is 0x8: 0x8 & 0x409 is nonzero, so eatKcal is read, while 0x8 &
            // 0x403 is zero, so progress is neither read nor written.
            if (((dirtyFlags & 0x409L) != 0) && (vm != null)) {
                // read vm.eatKcal
                eatKcal = vm.getEatKcal();
            }
            // With a null model the flag stays false, so the dinner view gets
            // item_disabled_button.
            if (((dirtyFlags & 0x501L) != 0)) {
                boolean vmIsEmptyDinner = false;
                if (vm != null) {
                    // read vm.isEmptyDinner()
                    vmIsEmptyDinner = vm.isEmptyDinner();
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(vmIsEmptyDinner) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The dinner view gets item_fill_rounded_button when isEmptyDinner is true and
                // item_disabled_button otherwise.
                dinnerBackground = vmIsEmptyDinner ?
                    getDrawableFromResource(this.mboundView9, R.drawable.item_fill_rounded_button) :
                    getDrawableFromResource(this.mboundView9, R.drawable.item_disabled_button);
            }
            // The listeners, adapter and layout manager change only with the model itself, so only
            // 0x1 or a full refresh reaches this block; with a null model they all stay null, and
            // the views below lose them.
            if (((dirtyFlags & 0x401L) != 0) && (vm != null)) {
                // read vm::addMorning
                vmAddMorningListener = (((mVmAddMorningAndroidViewViewOnClickListener == null) ? (mVmAddMorningAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmAddMorningAndroidViewViewOnClickListener).setValue(vm));
                // read vm.getAdapter()
                vmAdapter = vm.getAdapter();
                // read vm::addNight
                vmAddNightListener = (((mVmAddNightAndroidViewViewOnClickListener == null) ? (mVmAddNightAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmAddNightAndroidViewViewOnClickListener).setValue(vm));
                // read vm.getLayoutManager()
                vmLayoutManager = vm.getLayoutManager();
                // read vm::addEtc
                vmAddEtcListener = (((mVmAddEtcAndroidViewViewOnClickListener == null) ? (mVmAddEtcAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmAddEtcAndroidViewViewOnClickListener).setValue(vm));
                // read vm::addLunch
                vmAddLunchListener = (((mVmAddLunchAndroidViewViewOnClickListener == null) ? (mVmAddLunchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmAddLunchAndroidViewViewOnClickListener).setValue(vm));
                // read vm::back
                vmBackListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                boolean vmIsEmptyBreakfast = false;
                if (vm != null) {
                    // read vm.isEmptyBreakfast()
                    vmIsEmptyBreakfast = vm.isEmptyBreakfast();
                }
                if((dirtyFlags & 0x441L) != 0) {
                    if(vmIsEmptyBreakfast) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Breakfast follows the same rule on its own view: true picks
                // item_fill_rounded_button, while false or a null model picks
                // item_disabled_button.
                breakfastBackground = vmIsEmptyBreakfast ? getDrawableFromResource(this.mboundView7, R.drawable.item_fill_rounded_button) :
                    getDrawableFromResource(this.mboundView7, R.drawable.item_disabled_button);
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                boolean vmIsEmptyLunch = false;
                if (vm != null) {
                    // read vm.isEmptyLunch()
                    vmIsEmptyLunch = vm.isEmptyLunch();
                }
                if((dirtyFlags & 0x481L) != 0) {
                    if(vmIsEmptyLunch) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Lunch follows the same rule on its own view.
                lunchBackground = vmIsEmptyLunch ? getDrawableFromResource(this.mboundView8, R.drawable.item_fill_rounded_button) :
                    getDrawableFromResource(this.mboundView8, R.drawable.item_disabled_button);
            }
            // With a null model the maximum stays 0.
            if (((dirtyFlags & 0x405L) != 0) && (vm != null)) {
                // read vm.maxLength
                vmMaxLength = vm.getMaxLength();
            }
            if (((dirtyFlags & 0x601L) != 0)) {
                boolean vmIsEmptySnack = false;
                if (vm != null) {
                    // read vm.isEmptySnack()
                    vmIsEmptySnack = vm.isEmptySnack();
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(vmIsEmptySnack) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Snack follows the same rule on its own view, which is also the view wired to
                // addEtc.
                snackBackground = vmIsEmptySnack ? getDrawableFromResource(this.mboundView10, R.drawable.item_fill_rounded_button) : getDrawableFromResource(this.mboundView10, R.drawable.item_disabled_button);
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                // A null model counts as not empty, so the list is shown and the placeholder is
                // hidden.
                boolean vmIsEmpty = false;
                if (vm != null) {
                    // read vm.isEmpty()
                    vmIsEmpty = vm.isEmpty();
                }
                if((dirtyFlags & 0x421L) != 0) {
                    if(vmIsEmpty) {
                            dirtyFlags |= 0x4000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x20000L;
                    }
                }
                // the placeholder shows only while the list is empty
                recyclerViewVisibility = vmIsEmpty ? View.GONE : View.VISIBLE;
                emptyViewVisibility = vmIsEmpty ? View.VISIBLE : View.GONE;
            }
            // Progress likewise defaults to 0 when there is no model.
            if (((dirtyFlags & 0x403L) != 0) && (vm != null)) {
                // read vm.progress
                progress = vm.getProgress();
            }
            if (((dirtyFlags & 0x411L) != 0) && (vm != null)) {
                // read vm.recommendKcal
                vmRecommendKcal = vm.getRecommendKcal();
            }
        }
        // Views are written only for groups whose mask matched, so an unchanged view keeps its
        // current state; a null listener removes click handling.
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView1.setOnClickListener(vmBackListener);
            this.mboundView10.setOnClickListener(vmAddEtcListener);
            this.mboundView7.setOnClickListener(vmAddMorningListener);
            this.mboundView8.setOnClickListener(vmAddLunchListener);
            this.mboundView9.setOnClickListener(vmAddNightListener);
            // The adapter and layout manager both come from the model and are replaced together
            // whenever the model changes.
            this.recordRecyclerView.setAdapter(vmAdapter);
            this.recordRecyclerView.setLayoutManager(vmLayoutManager);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, snackBackground);
        }
        // The maximum is set before the progress, which the bar clamps to its current maximum.
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView2.setMax(vmMaxLength);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // If only progress changed, dirtyFlags is 0x2, which matches 0x403 but not 0x405, so
            // the maximum stays as it was last set.
            this.mboundView2.setProgress(progress);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // With no model, eatKcal is null when it is passed to the text adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eatKcal);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRecommendKcal);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // Both visibilities come from the same isEmpty read, so the placeholder and the list
            // always end a pass in opposite states.
            this.mboundView5.setVisibility(emptyViewVisibility);
            this.recordRecyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView7, breakfastBackground);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView8, lunchBackground);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView9, dinnerBackground);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that this listener forwards to; it is set before the listener is handed to a
         * view.
         */
        private com.alnonix.nungeumnutrition.vms.RecordActivityVM value;
        /**
         * Returning null for a null model means the view gets no listener at all, so within
         * executeBindings onClick is only attached when a model is present.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.RecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's addMorning; executeBindings attaches this
            // listener to the breakfast view.
            this.value.addMorning(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to addNight; it is attached to the dinner view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.RecordActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.RecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNight(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to addEtc; it is attached to the snack view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.RecordActivityVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.RecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addEtc(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to addLunch; it is attached to the lunch view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.RecordActivityVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.RecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addLunch(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to back; it is attached to mboundView1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.RecordActivityVM value;
        public OnClickListenerImpl4 setValue(com.alnonix.nungeumnutrition.vms.RecordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
}
