/*
 * Binds one chat item view to a MessageMineItemVM, with rows for text, an image and a file, plus a
 * date. A setVm call or a property change on the observed vm sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and calls only
 * the vm getters whose bits are set. It then pushes text, visibility, the image and click
 * listeners onto the six views captured by the constructor. A null vm leaves every string null and
 * every empty flag false, so all rows stay VISIBLE with no text.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

public class ItemMessageMineBindingImpl extends ItemMessageMineBinding  {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings collects just the
     * six tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * executeBindings writes view 1 as message text, view 2 as the image, view 3 as the file row,
     * view 4 as the file name and view 5 as the date; view 0 is the root and is only untagged.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mVmDownloadFileAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first binding with a non-null vm and then reused; later
     * bindings only swap its target vm through setValue.
     */
    private OnClickListenerImpl1 mVmShowImageFileAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns the 6 tagged views in an array indexed by their binding
     * tag, which the private constructor casts by index.
     */
    public ItemMessageMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable slot, index 0, for the vm; setVm and onFieldChange
        // both rely on that index.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's binding tag is cleared once it is stored, and only the root is then
        // tagged, by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any vm is set, writing the
        // null-vm defaults to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone forces a full pass because every mask in executeBindings
                // contains it, e.g. 0x141 = 0x100 | 0x40 | 0x1; plain assignment is enough since
                // it already covers all other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x100 from invalidateAll, means the views lag behind
            // the vm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported unset with false.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM Vm) {
        // Registering in slot 0 routes the new vm's property changes to onFieldChange and replaces
        // any registration held there for an earlier vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 stands for the vm object itself and is part of every read mask, so swapping
            // the vm refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm changed, then schedules the rebind that
        // applies bit 0x1.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM Vm, int fieldId) {
        // Each property gets its own bit: _all 0x1, emptyText 0x2, text 0x4, emptyImage 0x8, image
        // 0x10, emptyFile 0x20, fileName 0x40, date 0x80; returning true tells the caller to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emptyImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emptyFile) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Properties the layout never reads return false, so unrelated notifications cost no
        // binding pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String vmFileName = null;
        com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM vm = mVm;
        java.lang.String vmDate = null;
        java.lang.String vmText = null;
        java.lang.String vmImage = null;
        boolean emptyText = false;
        int vmTextBooleanViewGONEViewVISIBLE = 0;
        int vmEmptyImageViewGONEViewVISIBLE = 0;
        boolean vmEmptyImage = false;
        int vmEmptyFileViewGONEViewVISIBLE = 0;
        boolean vmEmptyFile = false;
        OnClickListenerImpl vmDownloadFileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmShowImageFileAndroidViewViewOnClickListener = null;

        // 0x1ff covers every bit that setVm, onChangeVm or invalidateAll can set. Each inner mask
        // is 0x101 plus one property bit, so a vm swap or a full invalidate reads everything,
        // while a date change (0x80) alone reads only the date.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.fileName
                        vmFileName = vm.getFileName();
                    }
            }

            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
            }

            // Text row visibility follows emptyText only: true gives GONE, while false or a null
            // vm gives VISIBLE.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.emptyText
                        emptyText = vm.isEmptyText();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(emptyText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.emptyText ? View.GONE : View.VISIBLE
                    vmTextBooleanViewGONEViewVISIBLE = ((emptyText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x111L) != 0) {
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
            }

            // The image view is hidden with GONE only when isEmptyImage is true.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.emptyImage
                        vmEmptyImage = vm.isEmptyImage();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(vmEmptyImage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.emptyImage ? View.GONE : View.VISIBLE
                    vmEmptyImageViewGONEViewVISIBLE = ((vmEmptyImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Listener wiring depends on the vm object alone (0x1 or 0x100), not on any property
            // bit.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (vm != null) {

                        if (mVmDownloadFileAndroidViewViewOnClickListener == null) {
                                mVmDownloadFileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Inside this vm != null branch setValue never returns null; with a null
                        // vm the local stays null and the views lose their click handlers.
                        vmDownloadFileAndroidViewViewOnClickListener = mVmDownloadFileAndroidViewViewOnClickListener.setValue(vm);
                    }

                    if (vm != null) {

                        if (mVmShowImageFileAndroidViewViewOnClickListener == null) {
                                mVmShowImageFileAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmShowImageFileAndroidViewViewOnClickListener = mVmShowImageFileAndroidViewViewOnClickListener.setValue(vm);
                    }
            }

            // The file row is hidden with GONE only when isEmptyFile is true.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.emptyFile
                        vmEmptyFile = vm.isEmptyFile();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(vmEmptyFile) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read vm.emptyFile ? View.GONE : View.VISIBLE
                    vmEmptyFileViewGONEViewVISIBLE = ((vmEmptyFile) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x105L) != 0) {
                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x103L) != 0) {

            // All view writes come after all reads, each guarded by the same mask as its read, so
            // a view is touched only when its value may have changed.
            this.mboundView1.setVisibility(vmTextBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmText);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView2.setVisibility(vmEmptyImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The image string, possibly null, is passed to ViewAdapter.glide with the image view.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.mboundView2, vmImage);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // A click on the image calls showImageFile and a click on the file row calls
            // downloadFile; passing null removes the handler.
            this.mboundView2.setOnClickListener(vmShowImageFileAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmDownloadFileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView3.setVisibility(vmEmptyFileViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFileName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target vm for showImageFile; onClick has no null check, so the listener is attached only
         * while value is non-null.
         */
        private com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM value) {
            this.value = value;
            // Returning null for a null vm lets the caller clear the view's handler with the same
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showImageFile(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM value;
        /**
         * Target vm for downloadFile; like OnClickListenerImpl1, it yields itself only when the vm
         * is non-null.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the vm unchanged.
            this.value.downloadFile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
