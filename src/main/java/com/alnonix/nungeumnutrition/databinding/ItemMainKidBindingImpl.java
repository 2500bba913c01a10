/*
 * Binds a MainKidItemVM to three views. Tapping the root RelativeLayout runs clickKid. The inner
 * RelativeLayout shows item_circle_border when the kid is selected and item_circle_white
 * otherwise. The RoundedImageView loads the avatar string through ViewAdapter.glide. Observed
 * changes set bits in mDirtyFlags: 0x1 vm, 0x2 selected, 0x4 avatar, 0x8 invalidate all.
 * executeBindings refreshes each view only when its mask matches: 0x9 for the click listener, 0xb
 * for the background and 0xd for the avatar.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.adapter.ViewAdapter;
import com.alnonix.nungeumnutrition.vms.item.MainKidItemVM;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemMainKidBindingImpl extends ItemMainKidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout boundView0;
    @NonNull
    private final RelativeLayout boundView1;
    @NonNull
    private final RoundedImageView boundView2;
    /**
     * Created on first use and reused across rebinds; setValue points it at the current model.
     */
    private OnClickListenerImpl kidClickListener;

    public ItemMainKidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainKidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is enough although three views are bound, because every value comes
        // from the single vm.
        super(bindingComponent, root, 1
        );
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (RoundedImageView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MainKidItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainKidItemVM Vm) {
        // Re-registers slot 0 on the new model so its selected and avatar notifications reach
        // onFieldChange.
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
                return onChangeVm((MainKidItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MainKidItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties return false, so they neither set a bit nor trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.selected
        boolean vmSelected = false;
        // vm
        MainKidItemVM vm = mVm;
        // vm.selected ? @drawable/item_circle_border : @drawable/item_circle_white
        Drawable vmSelectedBoundViewBoundViewDrawableItemCircleBorderBoundViewDrawableItemCircleWhite1 = null;
        // vm.avatar
        java.lang.String vmAvatar = null;
        // vm::clickKid
        OnClickListenerImpl vmClickKid = null;

        // Mask 0xb is vm, selected and invalidate all. An avatar-only change (0x4) gives 0x4 & 0xb
        // = 0, so selected and the background are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null vm leaves vmSelected false, which picks the white circle.
                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.isSelected();
                }

            if((dirtyFlags & 0xbL) != 0) {
                if(vmSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {

                    // read vm.selected ? @drawable/item_circle_border : @drawable/item_circle_white
                    vmSelectedBoundViewBoundViewDrawableItemCircleBorderBoundViewDrawableItemCircleWhite1 = ((vmSelected) ? (getDrawableFromResource(boundView1, R.drawable.item_circle_border)) : (getDrawableFromResource(boundView1, R.drawable.item_circle_white)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.avatar
                    vmAvatar = vm.getAvatar();
                }
        }
        // The click listener depends only on which vm is bound, so mask 0x9 ignores selected and
        // avatar changes.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vm != null) {
                    // read (vm)::clickKid
                    vmClickKid = (((kidClickListener == null) ? (kidClickListener = new OnClickListenerImpl()) : kidClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.boundView0.setOnClickListener(vmClickKid);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.boundView1, vmSelectedBoundViewBoundViewDrawableItemCircleBorderBoundViewDrawableItemCircleWhite1);
        }
        // Mask 0xd is vm, avatar and invalidate all. A selected-only change (0x2) gives 0x2 & 0xd
        // = 0, so the image is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.glide(this.boundView2, vmAvatar);
        }
    }
    /**
     * Forwards a click to the model it currently holds. setValue returns null for a null model, so
     * the caller clears the listener instead of installing one with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainKidItemVM value;
        public OnClickListenerImpl setValue(MainKidItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Within this binding, value is non-null whenever the listener is attached, because it
            // is installed only after a non-null setValue.
            this.value.clickKid(view); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm.avatar
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): vm.selected is false
        flag 5 (0x20L): vm.selected is true
    flag mapping end*/
}
