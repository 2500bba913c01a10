/*
 * Binds one item view of another user's chat message to a MessageOtherItemvM, showing text, an
 * image, a file row and a date. Setting the vm or a property change on it ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then swaps those bits out under the lock,
 * calls only the getters they mark and writes the results to six views fixed at construction.
 * Visibility comes from the three empty flags, and clicks go to the vm's showImageFile and
 * downloadFile through two reusable listener objects.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;

public class ItemMessageOtherBindingImpl extends ItemMessageOtherBinding  {

    /**
     * Both tables are null, so mapBindings finds only the six views carrying binding tags.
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
     * executeBindings uses view 1 for message text, view 2 for the image, view 3 for the file row,
     * view 4 for the file name and view 5 for the date; view 0 is the untouched root.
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
     * Each listener is lazily built once the vm is non-null, then retargeted through setValue on
     * later passes.
     */
    private OnClickListenerImpl1 mVmShowImageFileAndroidViewViewOnClickListener;

    public ItemMessageOtherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6 tagged views in an array indexed by binding tag, which the
        // private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageOtherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, holds the vm registration used by setVm and
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on captured child views are cleared, and only the root keeps a binding tag, set by
        // setRootTag below.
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
        // Forces a first binding pass so the views get null-vm defaults before any vm arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every read mask below (for example 0x181 = 0x100 | 0x80 |
                // 0x1), so this single bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, even just 0x100, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM Vm) {
        // Slot 0 then follows the new vm, so its property notifications arrive in onFieldChange,
        // and any previous registration in that slot is replaced.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks the vm object as changed; every mask includes it, so a new vm rereads
            // every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM Vm, int fieldId) {
        // Bits per property: _all 0x1, emptyText 0x2, text 0x4, emptyImage 0x8, image 0x10,
        // emptyFile 0x20, fileName 0x40, date 0x80; true makes the caller schedule a rebind.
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
        // Notifications for properties the layout does not read return false and trigger no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing mDirtyFlags together under the lock keeps changes that land
        // mid-pass for the next pass rather than dropping them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String vmFileName = null;
        boolean emptyText = false;
        int vmTextBooleanViewGONEViewVISIBLE = 0;
        int vmEmptyImageViewGONEViewVISIBLE = 0;
        int vmEmptyFileViewGONEViewVISIBLE = 0;
        com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM vm = mVm;
        boolean vmEmptyFile = false;
        OnClickListenerImpl vmDownloadFileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmShowImageFileAndroidViewViewOnClickListener = null;
        java.lang.String vmDate = null;
        java.lang.String vmText = null;
        boolean vmEmptyImage = false;
        java.lang.String vmImage = null;

        // 0x1ff joins every bit that can be set. Each inner mask is 0x101 plus one property bit,
        // so setting only emptyFile (0x20) reaches just the 0x121 block and rewrites only the file
        // row's visibility.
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

            // A true emptyText hides the text view with GONE; false, including the null-vm
            // default, leaves it VISIBLE.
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

            // The image view becomes GONE only if isEmptyImage is true.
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
            // Click handlers depend only on which vm is bound (0x1 or 0x100), never on its
            // properties.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (vm != null) {

                        if (mVmDownloadFileAndroidViewViewOnClickListener == null) {
                                mVmDownloadFileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // This branch runs only with a non-null vm, so setValue returns the
                        // listener itself; a null vm leaves the locals null and the handlers are
                        // removed below.
                        vmDownloadFileAndroidViewViewOnClickListener = mVmDownloadFileAndroidViewViewOnClickListener.setValue(vm);
                    }

                    if (vm != null) {

                        if (mVmShowImageFileAndroidViewViewOnClickListener == null) {
                                mVmShowImageFileAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmShowImageFileAndroidViewViewOnClickListener = mVmShowImageFileAndroidViewViewOnClickListener.setValue(vm);
                    }
            }

            // The file row becomes GONE only if isEmptyFile is true.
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

            // Writes follow all reads and reuse the read masks, so views whose inputs did not
            // change are left alone.
            this.mboundView1.setVisibility(vmTextBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmText);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView2.setVisibility(vmEmptyImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // ViewAdapter.glide receives the image view and the image string, which is null when
            // no vm is set.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.mboundView2, vmImage);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The image click goes to showImageFile and the file row click to downloadFile; a null
            // listener clears the view's handler.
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
         * onClick calls this vm without checking for null, so it relies on setValue handing the
         * listener out only for a non-null vm.
         */
        private com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM value) {
            this.value = value;
            // Yields null for a null vm so the caller can clear the handler with the same result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showImageFile(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM value;
        /**
         * Same pattern as OnClickListenerImpl1, targeting downloadFile; it returns itself only for
         * a non-null vm.
         */
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm as is.
            this.value.downloadFile(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
