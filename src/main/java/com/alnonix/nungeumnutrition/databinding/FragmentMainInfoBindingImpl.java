/*
 * Binds a MainInfoFragmentVM to the views of one layout, tracking each pending change as a bit in
 * mDirtyFlags. The constructor collects 13 views and queues a full bind. setVm, and onChangeVm
 * (reached through onFieldChange for the observed view model), set bits; invalidateAll sets the
 * full-refresh bit 0x40. executeBindings takes and clears the bits, reads only the view-model
 * properties whose bits are set, and pushes them to their views. Three small listener classes hold
 * the current view model and forward clicks to its methods.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class FragmentMainInfoBindingImpl extends FragmentMainInfoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of four views to slots 9 to 12 of the 13-slot bindings array; the constructor
     * passes these slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainTitle, 9);
        sViewsWithIds.put(R.id.mainDescription, 10);
        sViewsWithIds.put(R.id.emptyFooter, 11);
        sViewsWithIds.put(R.id.emptyTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These fields, with mboundView0 above, hold views reached only through bindings slots 0, 2,
     * 3, 4, 5, 7 and 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView5;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private OnClickListenerImpl mVmStartManageAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first bind and then reused; later binds only swap the view
     * model it forwards to.
     */
    private OnClickListenerImpl1 mVmViewRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmViewEstimationAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMainInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, using
        // sViewsWithIds for slots 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0, the view model registered in
        // setVm. Slots 11, 6, 12, 1, 10 and 9 fill the superclass's view fields, in that order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings read, so the views carry no binding tag after mapping.
        this.emptyMain.setTag(null);
        this.mainDayRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.makeramen.roundedimageview.RoundedImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on root, so later binding lookups on that view find it.
        setRootTag(root);
        // Queues the first full bind, because no view has been set from the view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this rebinds all views.
                // It also replaces the initial -1 value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change is recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id is ignored and returns false.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM Vm) {
        // Moves the property-change observation from the old view model to the new one under local
        // field 0, the id onFieldChange dispatches on.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM Vm, int fieldId) {
        // BR._all means every property changed, so bit 0x1 reaches all views. Each other branch
        // sets the one bit that the matching mask tests. For example, BR.state sets 0x8, and mask
        // 0x49 then reruns only setStateColor. Returning true tells the base class a rebind is
        // needed; unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.caloriesRecord) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.emptyEstimation) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.manage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and get their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, these defaults are applied: null strings, null adapter,
        // layout manager and listeners, and false flags, which give VISIBLE.
        java.lang.String state = null;
        boolean emptyEstimation = false;
        android.support.v7.widget.RecyclerView.Adapter adapterJavaLangObjectNullMainVm = null;
        int visibilityEmptyEstimation = 0;
        java.lang.String caloriesRecord = null;
        boolean manage = false;
        int visibilityManage = 0;
        java.lang.String avatar = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManagerMainVm = null;
        com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM mainVm = mVm;
        android.view.View.OnClickListener mainVmStartManageAndroidViewView = null;
        android.view.View.OnClickListener mainVmViewRecordAndroidViewView = null;
        android.view.View.OnClickListener mainVmViewEstimationAndroidViewView = null;

        // 0x7f covers bits 0x1 to 0x40; when none is set, no view-model property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x49L) != 0)) {

                    if (mainVm != null) {
                        // read vm.state
                        state = mainVm.getState();
                    }
            }
            // Adapter, layout manager and the three listeners have no change bit of their own, so
            // they refresh only on a new view model or a full refresh (0x41).
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (mainVm != null) {
                        // read vm.adapter
                        adapterJavaLangObjectNullMainVm = mainVm.getAdapter();
                        // read vm.startManage(android.view.View)
                        if (mVmStartManageAndroidViewViewOnClickListener == null) {
                            mVmStartManageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // mainVm is non-null here, so setValue returns the listener itself. When
                        // mainVm is null this block is skipped, and the views get null listeners.
                        mainVmStartManageAndroidViewView = mVmStartManageAndroidViewViewOnClickListener.setValue(mainVm);
                        // read vm.layoutManager
                        layoutManagerMainVm = mainVm.getLayoutManager();
                        // read vm.viewRecord(android.view.View)
                        if (mVmViewRecordAndroidViewViewOnClickListener == null) {
                            mVmViewRecordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        mainVmViewRecordAndroidViewView = mVmViewRecordAndroidViewViewOnClickListener.setValue(mainVm);
                        // read vm.viewEstimation(android.view.View)
                        if (mVmViewEstimationAndroidViewViewOnClickListener == null) {
                            mVmViewEstimationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        mainVmViewEstimationAndroidViewView = mVmViewEstimationAndroidViewViewOnClickListener.setValue(mainVm);
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (mainVm != null) {
                        // read vm.emptyEstimation
                        emptyEstimation = mainVm.isEmptyEstimation();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    // For example, emptyEstimation true gives GONE for mboundView5 and false gives
                    // VISIBLE; this is applied under mask 0x45.
                    if(emptyEstimation) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.emptyEstimation ? View.GONE : View.VISIBLE
                    visibilityEmptyEstimation = ((emptyEstimation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (mainVm != null) {
                        // read vm.avatar
                        avatar = mainVm.getAvatar();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (mainVm != null) {
                        // read vm.caloriesRecord
                        caloriesRecord = mainVm.getCaloriesRecord();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (mainVm != null) {
                        // read vm.manage
                        manage = mainVm.isManage();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    // manage true gives GONE for emptyMain and false gives VISIBLE; this is
                    // applied under mask 0x51.
                    if(manage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.manage ? View.GONE : View.VISIBLE
                    visibilityManage = ((manage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each view update below runs only when its mask matches, so a change to one property
        // touches only its own views.
        if ((dirtyFlags & 0x51L) != 0) {

            this.emptyMain.setVisibility(visibilityManage);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Adapter and layout manager are set together from the same read of the view model.
            this.mainDayRecyclerView.setAdapter(adapterJavaLangObjectNullMainVm);
            this.mainDayRecyclerView.setLayoutManager(layoutManagerMainVm);
            this.mboundView2.setOnClickListener(mainVmViewRecordAndroidViewView);
            this.mboundView4.setOnClickListener(mainVmViewEstimationAndroidViewView);
            this.mboundView8.setOnClickListener(mainVmStartManageAndroidViewView);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Passes caloriesRecord, which is null when no view model is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, caloriesRecord);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView5.setVisibility(visibilityEmptyEstimation);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Hands the state string to ViewAdapter.setStateColor for the same image whose
            // visibility follows emptyEstimation.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setStateColor(this.mboundView5, state);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands avatar to ViewAdapter.glide for mboundView7; this runs only on an avatar
            // change (0x20), a new view model or a full refresh.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.mboundView7, avatar);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each bind that reads a new one.
         */
        private com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // view model.
            this.value.startManage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView2 to viewRecord.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewRecord(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView4 to viewEstimation.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewEstimation(arg0); 
        }
    }
}
