/*
 * Connects an AddFoodActivityVM to the add-food screen's views, so that changes on the object show
 * up on screen and clicks reach the object. setVm, onChangeVm and invalidateAll record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears that
 * mask, calls only the getters the set bits need, and pushes text, text colors, backgrounds, one
 * visibility and six click listeners onto the views. Six small listener classes each forward a
 * click to one AddFoodActivityVM method; each is created once and then re-pointed at whichever
 * object is bound.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityAddFoodBindingImpl extends ActivityAddFoodBinding  {

    /**
     * sIncludes is null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps the addFoodGram id to slot 14, so mapBindings puts that EditText in
        // bindings[14], which the constructor hands to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addFoodGram, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 to 13 are the views located by their binding tags; they are final and assigned once
     * in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    // listeners
    private OnClickListenerImpl mVmCompleteAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first rebind that has a non-null AddFoodActivityVM;
     * after that the same instance is reused and only its target is swapped through setValue.
     */
    private OnClickListenerImpl1 mVmSetHalfAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmSetTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSetOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmSetDirectAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 15 slots: 0 to 13 from tagged views
     * and 14 from sViewsWithIds.
     */
    public ActivityAddFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; only slot 0 is used, by updateRegistration(0,
        // ...) in setVm and by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that located each view during mapping frees the tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view to this binding instance.
        setRootTag(root);
        // A full invalidation in the constructor makes the first executeBindings fill every view,
        // even before any AddFoodActivityVM is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the refresh-everything bit, and every mask test in executeBindings
                // includes it (0x81, 0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1, 0xff). Assigning instead
                // of OR-ing therefore loses nothing.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id belongs to this layout; any other id returns false and leaves
        // the binding untouched.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.AddFoodActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.AddFoodActivityVM Vm) {
        // Moves the change observer in slot 0 to the new object, so its notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the whole object was replaced. Every group mask contains 0x1, so all
            // getters are read again and all listeners are re-pointed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its mVm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a notification from any other slot returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.AddFoodActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit: _all 0x1, name 0x2, info 0x4, half 0x8, one 0x10, two
     * 0x20, direct 0x40. Returning true asks for a rebind, and unknown ids return false. For
     * example, a change to one sets 0x10, and in executeBindings only the 0x91 test then passes
     * besides the 0xff guard, so only the "one" button is redrawn.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.AddFoodActivityVM Vm, int fieldId) {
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
        else if (fieldId == BR.info) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.half) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.one) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.two) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.direct) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass, instead of being wiped out
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so one pass never mixes values from two different objects if setVm
        // runs meanwhile.
        com.alnonix.nungeumnutrition.vms.AddFoodActivityVM vm = mVm;
        // These defaults apply when mVm is null: no listeners, null texts, false flags (inactive
        // drawables and tempColor text), and GONE for the direct panel.
        OnClickListenerImpl vmCompleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmSetHalfAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmSetTwoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmSetOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmSetDirectAndroidViewViewOnClickListener = null;
        java.lang.String vmInfoJavaLangString = null;
        java.lang.String vmNameJavaLangString = null;
        boolean vmTwo = false;
        android.graphics.drawable.Drawable vmTwoBackground = null;
        int vmTwoTextColor = 0;
        boolean vmOne = false;
        android.graphics.drawable.Drawable vmOneBackground = null;
        int vmOneTextColor = 0;
        boolean vmHalf = false;
        android.graphics.drawable.Drawable vmHalfBackground = null;
        int vmHalfTextColor = 0;
        boolean vmDirect = false;
        android.graphics.drawable.Drawable vmDirectBackground = null;
        int vmDirectTextColor = 0;
        int vmDirectVisibility = 0;

        // 0xff covers every bit from 0x1 to 0x80; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend only on which object is bound (0x1) or on a full refresh (0x80),
            // never on a single property bit.
            if ((dirtyFlags & 0x81L) != 0) {

                    // Each listener is created lazily and pointed at vm. When vm is null these
                    // locals stay null, and the views later receive null listeners.
                    if (vm != null) {
                        // read vm::complete
                        vmCompleteAndroidViewViewOnClickListener = (((mVmCompleteAndroidViewViewOnClickListener == null) ? (mVmCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCompleteAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::setHalf
                        vmSetHalfAndroidViewViewOnClickListener = (((mVmSetHalfAndroidViewViewOnClickListener == null) ? (mVmSetHalfAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSetHalfAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::setTwo
                        vmSetTwoAndroidViewViewOnClickListener = (((mVmSetTwoAndroidViewViewOnClickListener == null) ? (mVmSetTwoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmSetTwoAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::setOne
                        vmSetOneAndroidViewViewOnClickListener = (((mVmSetOneAndroidViewViewOnClickListener == null) ? (mVmSetOneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSetOneAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::back
                        vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::setDirect
                        vmSetDirectAndroidViewViewOnClickListener = (((mVmSetDirectAndroidViewViewOnClickListener == null) ? (mVmSetDirectAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmSetDirectAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // 0x85 means info changed, the object changed, or a full refresh is due.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm::info
                        vmInfoJavaLangString = vm.getInfo();
                    }
            }
            // 0xa1 covers two, the object, or a full refresh. The flag picks the active or
            // inactive drawable for mboundView8 and white or tempColor text for mboundView9.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (vm != null) {
                        // read vm::two
                        vmTwo = vm.isTwo();
                    }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(vmTwo) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm::two ? @drawable/item_divide_button_active : @drawable/item_divide_button_inactive
                    vmTwoBackground = ((vmTwo) ? (getDrawableFromResource(mboundView8, R.drawable.item_divide_button_active)) : (getDrawableFromResource(mboundView8, R.drawable.item_divide_button_inactive)));
                    // read vm::two ? @color/white : @color/tempColor
                    vmTwoTextColor = ((vmTwo) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.tempColor)));
            }
            // 0x91 covers one. It drives mboundView6's background and mboundView7's text color,
            // using the same active/inactive pair as two.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (vm != null) {
                        // read vm::one
                        vmOne = vm.isOne();
                    }
                if ((dirtyFlags & 0x91L) != 0) {
                    if(vmOne) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read vm::one ? @drawable/item_divide_button_active : @drawable/item_divide_button_inactive
                    vmOneBackground = ((vmOne) ? (getDrawableFromResource(mboundView6, R.drawable.item_divide_button_active)) : (getDrawableFromResource(mboundView6, R.drawable.item_divide_button_inactive)));
                    // read vm::one ? @color/white : @color/tempColor
                    vmOneTextColor = ((vmOne) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.tempColor)));
            }
            // 0x89 covers half. It uses the left-edge drawables on mboundView4 and white or
            // tempColor text on mboundView5.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (vm != null) {
                        // read vm::half
                        vmHalf = vm.isHalf();
                    }
                if ((dirtyFlags & 0x89L) != 0) {
                    if(vmHalf) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read vm::half ? @color/white : @color/tempColor
                    vmHalfTextColor = getColorFromResource(mboundView5, ((vmHalf) ? (R.color.white) : (R.color.tempColor)));
                    // read vm::half ? @drawable/item_divide_button_left_active : @drawable/item_divide_button_left_inactive
                    vmHalfBackground = ((vmHalf) ? (getDrawableFromResource(mboundView4, R.drawable.item_divide_button_left_active)) : (getDrawableFromResource(mboundView4, R.drawable.item_divide_button_left_inactive)));
            }
            // 0x83 covers name; the value is read only when vm is non-null, otherwise null text is
            // applied.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm::name
                        vmNameJavaLangString = vm.getName();
                    }
            }
            // 0xc1 covers direct. Besides the right-edge drawable on mboundView10 and the text
            // color of mboundView11, it decides whether mboundView12 is VISIBLE (true) or GONE
            // (false).
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (vm != null) {
                        // read vm::direct
                        vmDirect = vm.isDirect();
                    }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(vmDirect) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read vm::direct ? View.VISIBLE : View.GONE
                    vmDirectVisibility = ((vmDirect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm::direct ? @color/white : @color/tempColor
                    vmDirectTextColor = getColorFromResource(mboundView11, ((vmDirect) ? (R.color.white) : (R.color.tempColor)));
                    // read vm::direct ? @drawable/item_divide_button_right_active : @drawable/item_divide_button_right_inactive
                    vmDirectBackground = getDrawableFromResource(mboundView10, ((vmDirect) ? (R.drawable.item_divide_button_right_active) : (R.drawable.item_divide_button_right_inactive)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // Views are written only after every value has been computed, each group under the
            // same mask that guarded its reads. With no object bound, these calls clear the click
            // handlers.
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(vmSetDirectAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(vmCompleteAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmSetHalfAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmSetOneAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmSetTwoAndroidViewViewOnClickListener);
        }
        // When direct is false, mboundView12 becomes GONE as well as mboundView10 showing its
        // inactive look.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, vmDirectBackground);
            this.mboundView11.setTextColor(vmDirectTextColor);
            this.mboundView12.setVisibility(vmDirectVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Name goes to mboundView2 and info to mboundView3 (below), each only when its own
            // bit, 0x1 or 0x80 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameJavaLangString);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmInfoJavaLangString);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, vmHalfBackground);
            this.mboundView5.setTextColor(vmHalfTextColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, vmOneBackground);
            this.mboundView7.setTextColor(vmOneTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, vmTwoBackground);
            this.mboundView9.setTextColor(vmTwoTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null target, so the caller stores a null listener instead of
         * one whose onClick would dereference null.
         */
        private com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the Button mboundView13; passes the clicked view to complete.
            this.value.complete(arg0); 
        }
    }
    /**
     * Attached to mboundView4; a click calls setHalf with the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setHalf(arg0); 
        }
    }
    /**
     * Attached to mboundView8; a click calls setTwo with the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setTwo(arg0); 
        }
    }
    /**
     * Attached to mboundView6; a click calls setOne with the clicked view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOne(arg0); 
        }
    }
    /**
     * Attached to mboundView1; a click calls back with the clicked view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value;
        public OnClickListenerImpl4 setValue(com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Attached to mboundView10; a click calls setDirect with the clicked view.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value;
        public OnClickListenerImpl5 setValue(com.alnonix.nungeumnutrition.vms.AddFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setDirect(arg0); 
        }
    }
}
