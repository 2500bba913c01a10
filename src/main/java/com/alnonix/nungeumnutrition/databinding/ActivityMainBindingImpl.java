/*
 * Binds a MainActivityVM to the main layout. The tab strip's visibility follows vm.showTab and a
 * relative layout's visibility follows vm.loading. The RecyclerView takes the vm's adapter and
 * layout manager, and another layout forwards clicks to vm.editUser. setVm and the vm's property
 * notifications only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits and writes just the views whose bits are set. The constructor maps the six
 * views, then calls invalidateAll so the first pass writes every view.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the view pager is located by id, into slot 5 of the six-slot bindings array;
        // mapBindings finds the other views from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Bits: 0x1 means the vm was replaced or all its properties changed, 0x2 showTab, 0x4 loading,
     * 0x8 full invalidation. Starting at -1 marks everything pending until invalidateAll narrows
     * it to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept across passes so a new vm is pushed into the same listener object instead of allocating
     * another one.
     */
    private OnClickListenerImpl mVmEditUserAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 come from tagged views in the layout, and index 5 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, is declared; setVm registers the vm in it.
        super(bindingComponent, root, 1
                , (android.support.design.widget.TabLayout) bindings[3]
                , (com.alnonix.nungeumnutrition.utils.CustomViewPager) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views.
        this.mainTab.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks every binding pending so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside each mask tested in executeBindings (0x9, 0xb and 0xd), so all
            // three groups of views are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.vm; under that id a non-MainActivityVM value fails the cast
        // with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.MainActivityVM Vm) {
        // Moves observation from the previous vm to this one at local field id 0, so this vm's
        // property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the vm refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local field 0 is ever registered, by setVm, so any other id returns false.
            return onChangeVm((com.alnonix.nungeumnutrition.vms.MainActivityVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit and returns true so a rebind is scheduled; any other
     * property id returns false and sets nothing. For example, a showTab notification sets 0x2,
     * which only the 0xb mask matches, so only the tab strip's visibility is rewritten.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.MainActivityVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showTab) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowTabViewVisibleGone = 0;
        int vmLoadingViewVisibleGone = 0;
        android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
        com.alnonix.nungeumnutrition.vms.MainActivityVM vm = mVm;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
        boolean vmShowTab = false;
        OnClickListenerImpl vmEditUserAndroidViewViewOnClickListener = null;
        boolean vmLoading = false;

        // 0xf is the union of all four bits; if none is set, no vm getter is called.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0x9L) != 0) {
                        // With a null vm the adapter, layout manager and listener stay null, so
                        // the views below are cleared rather than left with old values.
                        if (vm != null) {
                            // read vm.adapter
                            vmAdapter = vm.getAdapter();
                            // read vm.layoutManager
                            vmLayoutManager = vm.getLayoutManager();
                        }


                        if (vm != null) {
                            // read vm::editUser
                            if ((mVmEditUserAndroidViewViewOnClickListener == null)) {
                                mVmEditUserAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns null for a null vm, so the view never holds a
                            // listener without a target.
                            vmEditUserAndroidViewViewOnClickListener = mVmEditUserAndroidViewViewOnClickListener.setValue(vm);
                        }
                }
                // Runs on full invalidation (0x8), a new vm (0x1) or a showTab change (0x2). A
                // null vm leaves vmShowTab false, which yields GONE and hides the tab strip.
                if ((dirtyFlags & 0xbL) != 0) {


                        if (vm != null) {
                            // read vm.showTab
                            vmShowTab = vm.getShowTab();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmShowTab) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.showTab ? View.VISIBLE : View.GONE
                        vmShowTabViewVisibleGone = ((vmShowTab) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs on 0x8, 0x1 or a loading change (0x4). loading true shows the layout with
                // VISIBLE, and false or a null vm gives GONE.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.isLoading();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmLoading) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read vm.loading ? View.VISIBLE : View.GONE
                        vmLoadingViewVisibleGone = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // All vm reads finish above before any view is written, and each write uses the same mask
        // as its read, so a view is only touched when the value feeding it was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mainTab.setVisibility(vmShowTabViewVisibleGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setAdapter(vmAdapter);
            this.mboundView1.setLayoutManager(vmLayoutManager);
            // Shares the 0x9 mask with the adapter, so a showTab or loading change never resets
            // the click handler.
            this.mboundView2.setOnClickListener(vmEditUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(vmLoadingViewVisibleGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm that clicks go to; setValue overwrites it on each pass that the 0x9 mask
         * selects.
         */
        private com.alnonix.nungeumnutrition.vms.MainActivityVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.MainActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed on a view, because setValue
            // hands back null instead of this for a null vm.
            this.value.editUser(arg0); 
        }
    }
}
