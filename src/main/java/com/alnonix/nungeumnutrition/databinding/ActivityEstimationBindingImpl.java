/*
 * Binds the estimation screen's layout to an EstimationActivityVM. The constructor unpacks eleven
 * views, and setVm or property changes on the view model set bits in mDirtyFlags; executeBindings
 * later reads the matching getters and pushes the values to the views. Each bit marks one source
 * of change: 0x1 a new view model, 0x2 emptyMessage, 0x4 message, 0x8 managerAvatar, 0x10
 * managerBio and 0x20 a full invalidation. Each view update is guarded by a mask that combines its
 * own bit with 0x1 and 0x20. The flags are only touched under synchronized(this), and two reusable
 * click listeners forward back and share clicks to the view model.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class ActivityEstimationBindingImpl extends ActivityEstimationBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for that parameter.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions are placed after the expression-bound views, at
        // indices 8 to 10 of the bindings array, and the private constructor hands them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.estimationCaptureLayout, 8);
        sViewsWithIds.put(R.id.estimationTitle, 9);
        sViewsWithIds.put(R.id.managerName, 10);
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.RelativeLayout backButton;
    @NonNull
    private final android.widget.LinearLayout messageLayout;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.TextView bioText;
    @NonNull
    private final android.widget.LinearLayout shareButton;
    // cached click listeners, reused across rebinds
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmShareAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's hierarchy and fills an array of 11 views, which the private
     * constructor then unpacks by index.
     */
    public ActivityEstimationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEstimationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means only the view model is observed, in slot 0, which setVm and
        // onFieldChange both use.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the views untagged
        // after binding.
        this.managerAvatar.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.backButton = (android.widget.RelativeLayout) bindings[1];
        this.backButton.setTag(null);
        this.messageLayout = (android.widget.LinearLayout) bindings[3];
        this.messageLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[4];
        this.messageText.setTag(null);
        this.bioText = (android.widget.TextView) bindings[6];
        this.bioText.setTag(null);
        this.shareButton = (android.widget.LinearLayout) bindings[7];
        this.shareButton.setTag(null);
        this.recordRecyclerView.setTag(null);
        // setRootTag stores this binding on the root view so later bind calls on the same view can
        // find it.
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings pushes every value even if
        // setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough because it appears in every mask in executeBindings
                // (0x21, 0x23, 0x25, 0x29, 0x31). Assigning rather than OR-ing drops other pending
                // bits, which this bit already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false, so the caller can tell
        // nothing was set.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.EstimationActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.EstimationActivityVM Vm) {
        // This registers a property-change listener on the new view model in slot 0 and drops the
        // one on the previous model, so later notifications arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask, so a new view model refreshes every view, including the
            // listeners, adapter and layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning true asks the library to schedule a rebind;
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.EstimationActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.EstimationActivityVM Vm, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as a new view
        // model. Each named property sets only its own bit, and an unknown property id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.managerAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.managerBio) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: texts and adapter become null, and because
        // emptyMessage stays false, messageLayout turns VISIBLE.
        java.lang.String vmMessage = null;
        boolean vmEmptyMessage = false;
        java.lang.String vmManagerBio = null;
        int vmEmptyMessageViewGONEViewVISIBLE = 0;
        com.alnonix.nungeumnutrition.vms.EstimationActivityVM vm = mVm;
        java.lang.String vmManagerAvatar = null;
        android.support.v7.widget.RecyclerView.Adapter vmAdapter = null;
        android.support.v7.widget.RecyclerView.LayoutManager vmLayoutManager = null;
        OnClickListenerImpl vmShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;

        // 0x3f covers all six source bits. For example, a notify for emptyMessage sets 0x2, so
        // only the 0x23 block reads isEmptyMessage, and only messageLayout's visibility changes.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (vm != null) {
                    vmAdapter = vm.getAdapter();
                    vmLayoutManager = vm.getLayoutManager();
                    // The listeners are created once and retargeted with setValue on each rebind
                    // instead of being allocated again.
                    if (mVmShareAndroidViewViewOnClickListener == null) {
                        mVmShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // vm is non-null inside this branch, so setValue returns the cached listener
                    // itself.
                    vmShareAndroidViewViewOnClickListener = mVmShareAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmBackAndroidViewViewOnClickListener == null) {
                        mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmBackAndroidViewViewOnClickListener = mVmBackAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    vmManagerAvatar = vm.getManagerAvatar();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    vmManagerBio = vm.getManagerBio();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    vmEmptyMessage = vm.isEmptyMessage();
                }
                if (vmEmptyMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // When emptyMessage is true, GONE hides the message area and frees its space; when
                // it is false, the area is shown.
                vmEmptyMessageViewGONEViewVISIBLE = ((vmEmptyMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    vmMessage = vm.getMessage();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The avatar string goes to ViewAdapter.glide when managerAvatar changes or the whole
            // view model is refreshed.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.managerAvatar, vmManagerAvatar);
        }
        // When vm is null these locals stay null, so both buttons lose their click listeners and
        // the RecyclerView loses its adapter and layout manager.
        if ((dirtyFlags & 0x21L) != 0) {
            this.backButton.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(vmShareAndroidViewViewOnClickListener);
            this.recordRecyclerView.setAdapter(vmAdapter);
            this.recordRecyclerView.setLayoutManager(vmLayoutManager);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.messageLayout.setVisibility(vmEmptyMessageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, vmMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, vmManagerBio);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.EstimationActivityVM value;
        /**
         * This stores the target and returns this listener, or null for a null target, so the
         * button then gets no listener.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.EstimationActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is forwarded to share on the view model last set; a button only
            // receives this listener after a non-null setValue.
            this.value.share(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.EstimationActivityVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.EstimationActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is forwarded to back on the view model last set, under the same
            // null rule as the share listener.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
