/*
 * Binds the weekly main screen's views to a MainWeekFragmentVM. setVm registers the view model as
 * local field 0, property notifications arrive through onFieldChange and set bits in mDirtyFlags,
 * and executeBindings later takes and clears those bits and updates only the views whose mask
 * matches. Bit 0x1 (whole view model) and bit 0x400 (invalidate all) are part of every mask, so a
 * new view model or invalidateAll refreshes everything. Text, visibility and the avatar follow
 * individual properties, while the RecyclerView adapter, layout manager and the two click
 * listeners are refreshed only on those two global bits.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class FragmentMainWeekBindingImpl extends FragmentMainWeekBinding  {
        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;

            // Views that carry an id but no binding expression get fixed slots 12 to 14 in the
            // bindings array, after slots 0 to 11 of the bound views.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.mainWeekCaptureLayout, 12);
            sViewsWithIds.put(R.id.requestFocusLayout, 13);
            sViewsWithIds.put(R.id.mainWeekTitle, 14);
        }
        // views
        @NonNull
        private final android.widget.RelativeLayout mboundView0;
        @NonNull
        private final android.widget.TextView mboundView1;
        /**
         * mboundView10 is shown only while the menu list is not empty, and its clicks go to the
         * view model's share method.
         */
        @NonNull
        private final android.widget.LinearLayout mboundView10;
        @NonNull
        private final android.widget.RelativeLayout mboundView11;
        @NonNull
        private final android.widget.RelativeLayout mboundView2;
        @NonNull
        private final android.widget.TextView mboundView3;
        @NonNull
        private final android.widget.TextView mboundView4;
        @NonNull
        private final android.widget.LinearLayout mboundView5;
        /**
         * mboundView8 and mboundView9 receive the manager name and bio text.
         */
        @NonNull
        private final android.widget.TextView mboundView8;
        @NonNull
        private final android.widget.TextView mboundView9;
        // listeners
        private OnClickListenerImpl mVmShareAndroidViewViewOnClickListener;
        /**
         * Listener instances are created once, on the first pass that needs them, and then reused;
         * each later pass only swaps the view model they forward to.
         */
        private OnClickListenerImpl1 mVmShowNextWeekAndroidViewViewOnClickListener;

        public FragmentMainWeekBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the root hierarchy and fills a 15-slot array, one slot per bound
            // or id-only view, which the private constructor then casts into fields.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        }
        private FragmentMainWeekBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the count of observed local fields, here only the view model; slots 12, 14,
            // 7, 13 and 6 become the base class's public view fields.
            super(bindingComponent, root, 1
                , (android.support.v4.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                );
            // Clearing the tags after mapBindings has located each view leaves each view's tag
            // free for other code.
            this.managerAvatar.setTag(null);
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView10 = (android.widget.LinearLayout) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
            this.mboundView11.setTag(null);
            this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.LinearLayout) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView8 = (android.widget.TextView) bindings[8];
            this.mboundView8.setTag(null);
            this.mboundView9 = (android.widget.TextView) bindings[9];
            this.mboundView9.setTag(null);
            this.weeklyRecyclerView.setTag(null);
            // Tagging the root lets the root view be resolved back to this binding; invalidateAll
            // then schedules the first full pass.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assignment, not OR: it drops the all-ones start value and leaves only flag
                    // 10, which every mask in executeBindings contains, so the next pass rewrites
                    // all views.
                    mDirtyFlags = 0x400L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means a change has been recorded but executeBindings has not yet
                // consumed it.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Any other id returns false, so the caller knows nothing was set.
            if (BR.vm == variableId) {
                setVm((com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM Vm) {
            // Registers the view model as observed local field 0, which is why onFieldChange only
            // handles id 0; notifications from it then reach onChangeVm.
            updateRegistration(0, Vm);
            this.mVm = Vm;
            synchronized(this) {
                // Bit 0x1 belongs to every mask, so a new or null view model refreshes every view,
                // the adapter and both listeners.
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged tells observers of this binding that vm changed; requestRebind
            // schedules executeBindings instead of running it now.
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeVm((com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM) object, fieldId);
            }
            // Nothing besides local field 0 is observed, so any other id is ignored.
            return false;
        }
        private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM Vm, int fieldId) {
            // Each known property ORs its own bit from the flag mapping, and returning true
            // reports that the change affects the views so a rebind is requested; BR._all maps to
            // 0x1, which redraws everything.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == BR.thisWeek) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == BR.emptyNextWeek) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == BR.emptyMessage) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == BR.message) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == BR.emptyMenus) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == BR.managerAvatar) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == BR.managerName) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == BR.managerBio) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            else if (fieldId == BR.loading) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Properties this layout does not use return false, so their notifications cause no
            // rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            // The flags are copied and cleared under the lock, so a notification arriving while
            // views are updated sets fresh bits for a later pass instead of being wiped.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int vmIsEmptyMenusViewVISIBLEViewGONE = 0;
            int vmIsEmptyNextWeekViewGONEViewVISIBLE = 0;
            android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
            java.lang.String vmThisWeek = null;
            java.lang.String vmManagerAvatar = null;
            boolean vmIsEmptyMenus = false;
            int vmIsLoadingViewVISIBLEViewGONE = 0;
            java.lang.String vmManagerName = null;
            java.lang.String vmManagerBio = null;
            // The view model is read once into a local; every getter below is guarded for null and
            // falls back to null or false.
            com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM vm = mVm;
            android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
            boolean vmIsEmptyMessage = false;
            java.lang.String vmMessage = null;
            boolean vmIsEmptyNextWeek = false;
            boolean vmIsLoading = false;
            OnClickListenerImpl vmShareAndroidViewViewOnClickListener = null;
            int vmIsEmptyMessageViewGONEViewVISIBLE = 0;
            OnClickListenerImpl1 vmShowNextWeekAndroidViewViewOnClickListener = null;
            int vmIsEmptyMenusViewGONEViewVISIBLE = 0;

            // Mask 0x401 is only the whole-model bit and invalidate all, so the adapter, layout
            // manager and click listeners are never refreshed by a single property notification.
            if ((dirtyFlags & 0x401L) != 0) {



                    // read Vm.adapter
                    vmAdapter = ((vm != null) ? vm.getAdapter() : null);
                    // read Vm.layoutManager
                    vmLayoutManager = ((vm != null) ? vm.getLayoutManager() : null);

                if ((dirtyFlags & 0x401L) != 0) {
                        if (mVmShareAndroidViewViewOnClickListener == null) {
                            mVmShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null view model, so the views then get no
                        // click listener instead of one that would forward to null.
                        vmShareAndroidViewViewOnClickListener = mVmShareAndroidViewViewOnClickListener.setValue(vm);
                }
                if ((dirtyFlags & 0x401L) != 0) {
                        if (mVmShowNextWeekAndroidViewViewOnClickListener == null) {
                            mVmShowNextWeekAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmShowNextWeekAndroidViewViewOnClickListener = mVmShowNextWeekAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            // Mask 0x421 adds the emptyMenus bit. The two visibilities are complementary: with
            // emptyMenus true, mboundView10 becomes GONE and mboundView5 VISIBLE; a null view
            // model reads as false and gives the reverse.
            if ((dirtyFlags & 0x421L) != 0) {


                    // read Vm.isEmptyMenus
                    vmIsEmptyMenus = ((vm != null) ? vm.isEmptyMenus() : false);
                if((dirtyFlags & 0x421L) != 0) {
                    if(vmIsEmptyMenus) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read Vm.isEmptyMenus ? View.GONE : View.VISIBLE
                    vmIsEmptyMenusViewGONEViewVISIBLE = vmIsEmptyMenus ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read Vm.isEmptyMenus ? View.VISIBLE : View.GONE
                    vmIsEmptyMenusViewVISIBLEViewGONE = vmIsEmptyMenus? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x481 rereads the manager name on bit 0x80 or a global bit; a null view model
            // sets the text to null.
            if ((dirtyFlags & 0x481L) != 0) {


                    // read Vm.managerName
                    vmManagerName = ((vm != null) ? vm.getManagerName() : null);
            }
            if ((dirtyFlags & 0x441L) != 0) {


                    // read Vm.managerAvatar
                    vmManagerAvatar = ((vm != null) ? vm.getManagerAvatar() : null);
            }
            if ((dirtyFlags & 0x501L) != 0) {


                    // read Vm.managerBio
                    vmManagerBio = ((vm != null) ? vm.getManagerBio() : null);
            }
            // Example: a thisWeek notification sets only 0x2, and 0x2 & 0x403 is nonzero while
            // every other mask misses it, so the pass sets just mboundView1's text.
            if ((dirtyFlags & 0x403L) != 0) {


                    // read Vm.thisWeek
                    vmThisWeek = ((vm != null) ? vm.getThisWeek() : null);
            }
            // One emptyMessage value drives the visibility of both mboundView3 and mboundView4.
            if ((dirtyFlags & 0x409L) != 0) {


                    // read Vm.isEmptyMessage
                    vmIsEmptyMessage = ((vm != null) ? vm.isEmptyMessage() : false);
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmIsEmptyMessage) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Vm.isEmptyMessage ? View.GONE : View.VISIBLE
                    vmIsEmptyMessageViewGONEViewVISIBLE = vmIsEmptyMessage ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x411L) != 0) {


                    // read Vm.message
                    vmMessage = ((vm != null) ? vm.getMessage() : null);
            }
            // Mask 0x405 adds the emptyNextWeek bit 0x4; true hides mboundView2, while false or a
            // null view model shows it.
            if ((dirtyFlags & 0x405L) != 0) {


                    // read Vm.isEmptyNextWeek
                    vmIsEmptyNextWeek = ((vm != null) ? vm.isEmptyNextWeek() : false);
                if((dirtyFlags & 0x405L) != 0) {
                    if(vmIsEmptyNextWeek) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read Vm.isEmptyNextWeek ? View.GONE : View.VISIBLE
                    vmIsEmptyNextWeekViewGONEViewVISIBLE = vmIsEmptyNextWeek ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // mboundView11 follows the loading bit 0x200; a null view model reads as not loading
            // and hides it.
            if ((dirtyFlags & 0x601L) != 0) {


                    // read Vm.isLoading
                    vmIsLoading = ((vm != null) ? vm.isLoading() : false);
                if((dirtyFlags & 0x601L) != 0) {
                    if(vmIsLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read Vm.isLoading ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = vmIsLoading? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The avatar string and the image view go to ViewAdapter.glide only when the avatar
            // bit 0x40 or a global bit is set.
            if ((dirtyFlags & 0x441L) != 0) {

                    com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.managerAvatar, vmManagerAvatar);
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmThisWeek);
            }
            // The adapter and layout manager are set again on each global refresh, even if the
            // view model returns the same objects; mboundView10 forwards clicks to share and
            // mboundView2 to showNextWeek.
            if ((dirtyFlags & 0x401L) != 0) {

                    this.mboundView10.setOnClickListener(vmShareAndroidViewViewOnClickListener);
                    this.mboundView2.setOnClickListener(vmShowNextWeekAndroidViewViewOnClickListener);
                    this.weeklyRecyclerView.setAdapter(vmAdapter);
                    this.weeklyRecyclerView.setLayoutManager(vmLayoutManager);
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    this.mboundView10.setVisibility(vmIsEmptyMenusViewGONEViewVISIBLE);
                    this.mboundView5.setVisibility(vmIsEmptyMenusViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    // mboundView11 is visible only while loading.
                    this.mboundView11.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    // When next week is empty, mboundView2 becomes GONE, which also takes away the
                    // view carrying the showNextWeek listener.
                    this.mboundView2.setVisibility(vmIsEmptyNextWeekViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    this.mboundView3.setVisibility(vmIsEmptyMessageViewGONEViewVISIBLE);
                    this.mboundView4.setVisibility(vmIsEmptyMessageViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    // The message text follows its own bit 0x10, separately from the emptyMessage
                    // visibility, so it can change while hidden.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMessage);
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmManagerName);
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmManagerBio);
            }
        }
        // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * Holds the view model that clicks forward to; the binding attaches this instance only
             * when setValue returned it, that is, with a non-null value.
             */
            private com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM value;
            public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.share(arg0);
            }
        }
        /**
         * Same pattern as OnClickListenerImpl, but clicks go to showNextWeek; it is set on
         * mboundView2.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM value;
            public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.showNextWeek(arg0);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm._all
        flag 1 (0x2L): Vm.thisWeek
        flag 2 (0x4L): Vm.emptyNextWeek
        flag 3 (0x8L): Vm.emptyMessage
        flag 4 (0x10L): Vm.message
        flag 5 (0x20L): Vm.emptyMenus
        flag 6 (0x40L): Vm.managerAvatar
        flag 7 (0x80L): Vm.managerName
        flag 8 (0x100L): Vm.managerBio
        flag 9 (0x200L): Vm.loading
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): !Vm.emptyMessage
        flag 12 (0x1000L): Vm.emptyMessage
        flag 13 (0x2000L): !Vm.emptyMenus
        flag 14 (0x4000L): Vm.emptyMenus
        flag 15 (0x8000L): !Vm.emptyMenus
        flag 16 (0x10000L): Vm.emptyMenus
        flag 17 (0x20000L): !Vm.loading
        flag 18 (0x40000L): Vm.loading
        flag 19 (0x80000L): !Vm.emptyNextWeek
        flag 20 (0x100000L): Vm.emptyNextWeek
    flag mapping end
    */
}
