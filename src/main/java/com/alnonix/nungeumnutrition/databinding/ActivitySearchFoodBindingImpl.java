/*
 * Binds the search layout to a SearchFoodActivityVM. setVm registers the model for change
 * callbacks and marks bit 0x1, invalidateAll marks 0x2, and executeBindings treats both the same
 * way. Each pass attaches the model's cancel action to one view, and the model's adapter and
 * layout manager to the result list. Only a general change notification from the model marks the
 * binding dirty again; notifications naming a single property are ignored. The dirty mask is read
 * and written only under the instance lock.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivitySearchFoodBindingImpl extends ActivitySearchFoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id; the icon and text box take slots 3 and 4,
        // after the tagged slots 0 to 2, for five slots in all.
        sViewsWithIds.put(R.id.searchIcon, 3);
        sViewsWithIds.put(R.id.searchFoodEditText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    private OnClickListenerImpl mVmCancelAndroidViewViewOnClickListener;

    public ActivitySearchFoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array from mapBindings feeds the private constructor, which reads views by
        // those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The mask field is declared at the bottom of the class, but invalidateAll can still use
        // it here, because field initializers run before any constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full refresh
                // rewrites every bound view.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM Vm) {
        // Swaps the change listener from the old model to the new one; a null model just drops it.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM Vm, int fieldId) {
        // Only the whole-object notification is handled; a change to a single property returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask under the lock lets changes that arrive during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter vmAdapter = null;
        com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM vm = mVm;
        RecyclerView.LayoutManager vmLayoutManager = null;
        OnClickListenerImpl vmCancelAndroidViewViewOnClickListener = null;

        // Example: after setVm, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener,
        // adapter and layout manager are read; with a null model they stay null, and the writes
        // below clear them.
        if (((dirtyFlags & 0x3L) != 0) && (vm != null)) {
            // read vm::cancel
            vmCancelAndroidViewViewOnClickListener = ((mVmCancelAndroidViewViewOnClickListener == null) ? (mVmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCancelAndroidViewViewOnClickListener).setValue(vm);
            // read vm.getAdapter()
            vmAdapter = vm.getAdapter();
            // read vm.getLayoutManager()
            vmLayoutManager = vm.getLayoutManager();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmCancelAndroidViewViewOnClickListener);
            // The adapter and layout manager come from the same model and are replaced together.
            this.mboundView2.setAdapter(vmAdapter);
            this.mboundView2.setLayoutManager(vmLayoutManager);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM value;
        /**
         * Returning null for a null model means the view gets no listener, so within this class
         * onClick runs only while a model is set.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's cancel.
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
