/*
 * Binds the views of the Q&A chat screen to a MainQAFragmentVM. setVm registers the view model as
 * observed field 0, and each property change from it sets one bit in mDirtyFlags. executeBindings
 * then copies and clears that mask, reads only the view-model values whose bits are set, and
 * writes them into texts, visibilities, images, the RecyclerView and click listeners. Bit 0x1000
 * means a full rebind, 0x1 means a new view model, and bits 0x2 to 0x800 each stand for one
 * property. mDirtyFlags is read and written only inside blocks synchronized on this binding.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;

public class FragmentMainQaBindingImpl extends FragmentMainQaBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts views that have ids but no binding expressions into slots 16 to 20 of the bindings
        // array, after slots 0 to 15 used by the tagged views; the constructor reads them back by
        // these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qaScrollView, 16);
        sViewsWithIds.put(R.id.mainQATitle, 17);
        sViewsWithIds.put(R.id.headerKidTitle, 18);
        sViewsWithIds.put(R.id.messageInputLayout, 19);
        sViewsWithIds.put(R.id.messageEditText, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 shows the file name; like the other mboundView fields, it is read from the
     * bindings slot matching its number.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Its visibility follows vm.sendMessage.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the click listener that calls vm.showManager.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its visibility follows vm.uploadFile.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Hidden when vm.emptyImage is true, and shows vm.fileImage.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView9;
    // cached click listeners
    private com.alnonix.nungeumnutrition.databinding.FragmentMainQaBindingImpl.OnClickListenerImpl2 mSendMessageListener;
    /**
     * These listeners are created lazily in executeBindings and kept across rebinds; setValue only
     * points them at the current view model.
     */
    private com.alnonix.nungeumnutrition.databinding.FragmentMainQaBindingImpl.OnClickListenerImpl3 mCancelFileListener;
    private com.alnonix.nungeumnutrition.databinding.FragmentMainQaBindingImpl.OnClickListenerImpl1 mGetImageListener;
    private com.alnonix.nungeumnutrition.databinding.FragmentMainQaBindingImpl.OnClickListenerImpl mShowManagerListener;

    /**
     * mapBindings walks root and fills a 21-slot array, indices 0 to 20, which matches the highest
     * slot 20 in sViewsWithIds.
     */
    public FragmentMainQaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observed field count because only vm is observed, and hands the views the
     * base class keeps as fields to its constructor by slot number, in the order that constructor
     * declares.
     */
    private FragmentMainQaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.chatHeader.setTag(null);
        this.chatRecyclerView.setTag(null);
        this.deleteFileLayout.setTag(null);
        this.fileUploadIcon.setTag(null);
        this.loginAuthProgressBarContainer.setTag(null);
        this.managerAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.makeramen.roundedimageview.RoundedImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.sendMessageIcon.setTag(null);
        // Associates this binding with the root view, so later lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x1000. Every mask checked in executeBindings includes
                // 0x1000, so every branch runs; for example, 0x1000 & 0x1401 is nonzero, so the
                // loading visibility is refreshed.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending while any dirty bit is set; it has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. The value is cast to MainQAFragmentVM, so an object of another
        // type throws ClassCastException instead of returning false.
        boolean variableSet = true;
        // Any other id is reported back as not accepted.
        if (BR.vm == variableId) {
            setVm((com.alnonix.nungeumnutrition.vms.MainQAFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alnonix.nungeumnutrition.vms.MainQAFragmentVM Vm) {
        // Registers the new view model as observed field 0 in place of the old one, so its
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model causes every
            // value to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own vm property.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.alnonix.nungeumnutrition.vms.MainQAFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into its dirty bit and returns true so the base class
     * schedules a rebind. BR._all sets 0x1, which reloads everything. An unknown property id
     * returns false and leaves the mask unchanged.
     */
    private boolean onChangeVm(com.alnonix.nungeumnutrition.vms.MainQAFragmentVM Vm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.managerAvatar: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.managerName: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.managerBio: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.showHeader: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.headerManagerName: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.uploadFile: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.emptyImage: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.fileImage: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.fileName: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.loading: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.sendMessage: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives while
        // views are being written sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm is null: null texts, bitmap, adapter and
        // listeners, a loading container that is GONE, and an mboundView9 that is VISIBLE because
        // emptyImage stays false.
        boolean showHeader = false;
        java.lang.String fileName = null;
        android.graphics.Bitmap fileImage = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = null;
        boolean uploadFile = false;
        java.lang.String managerBio = null;
        boolean emptyImage = false;
        boolean loading = false;
        boolean sendMessage = false;
        int sendMessageViewVISIBLEViewGONE = 0;
        int uploadFileViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        int emptyImageViewGONEViewVISIBLE = 0;
        java.lang.String managerAvatar = null;
        java.lang.String managerName = null;
        java.lang.String headerManagerName = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = null;
        OnClickListenerImpl showManagerListener = null;
        OnClickListenerImpl1 getImageListener = null;
        OnClickListenerImpl2 sendMessageListener = null;
        OnClickListenerImpl3 cancelFileListener = null;

        com.alnonix.nungeumnutrition.vms.MainQAFragmentVM vm = mVm;
        // 0x1fff is bits 0x1 through 0x1000, which is every bit onChangeVm or invalidateAll can
        // set.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // The adapter, layout manager and listeners change only for a new view model or a full
            // rebind (0x1001); none of the property bits trigger this branch.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (vm != null) {
                        // read vm::showManager
                        if (mShowManagerListener == null) {
                            mShowManagerListener = new OnClickListenerImpl();
                        }
                        // Inside the null check, setValue always returns the listener itself,
                        // never null.
                        showManagerListener = mShowManagerListener.setValue(vm);
                        // read vm.adapter
                        adapter = vm.getAdapter();
                        // read vm.layoutManager
                        layoutManager = vm.getLayoutManager();
                        // read vm::getImage
                        if (mGetImageListener == null) {
                            mGetImageListener = new OnClickListenerImpl1();
                        }
                        getImageListener = mGetImageListener.setValue(vm);
                        // read vm::sendMessage
                        if (mSendMessageListener == null) {
                            mSendMessageListener = new OnClickListenerImpl2();
                        }
                        sendMessageListener = mSendMessageListener.setValue(vm);
                        // read vm::cancelFile
                        if (mCancelFileListener == null) {
                            mCancelFileListener = new OnClickListenerImpl3();
                        }
                        cancelFileListener = mCancelFileListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (vm != null) {
                        // read vm.fileName
                        fileName = vm.getFileName();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (vm != null) {
                        // read vm.headerManagerName
                        headerManagerName = vm.getHeaderManagerName();
                    }
            }
            // Worked case: a managerName change sets 0x4. Since 0x4 & 0x1005 is nonzero but 0x4 &
            // 0x1009 is zero, only managerName is read and only mboundView2 is written.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (vm != null) {
                        // read vm.managerName
                        managerName = vm.getManagerName();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (vm != null) {
                        // read vm.managerBio
                        managerBio = vm.getManagerBio();
                    }
            }
            // uploadFile true gives VISIBLE and false gives GONE; the result is applied to
            // mboundView8 below.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (vm != null) {
                        // read vm.uploadFile
                        uploadFile = vm.isUploadFile();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(uploadFile) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.uploadFile ? View.VISIBLE : View.GONE
                    uploadFileViewVISIBLEViewGONE = ((uploadFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (vm != null) {
                        // read vm.showHeader
                        showHeader = vm.isShowHeader();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (vm != null) {
                        // read vm.managerAvatar
                        managerAvatar = vm.getManagerAvatar();
                    }
            }
            // This mapping is the inverse of the others: emptyImage true gives GONE for
            // mboundView9, and false gives VISIBLE.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (vm != null) {
                        // read vm.emptyImage
                        emptyImage = vm.isEmptyImage();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(emptyImage) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.emptyImage ? View.GONE : View.VISIBLE
                    emptyImageViewGONEViewVISIBLE = ((emptyImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (vm != null) {
                        // read vm.fileImage
                        fileImage = vm.getFileImage();
                    }
            }
            // sendMessage true makes mboundView15 VISIBLE, and false makes it GONE.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.sendMessage
                        sendMessage = vm.isSendMessage();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(sendMessage) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.sendMessage ? View.VISIBLE : View.GONE
                    sendMessageViewVISIBLEViewGONE = ((sendMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // loading true shows loginAuthProgressBarContainer, and false hides it with GONE.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        loading = vm.isLoading();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.loading ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The write phase uses the same masks as the read phase, so a view is set only when its
        // value was computed in this pass. Otherwise it would be overwritten with the defaults
        // above.
        if ((dirtyFlags & 0x1011L) != 0) {

            // Passes showHeader to chatHeader through ViewAdapter.setHeaderAnimation.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setHeaderAnimation(this.chatHeader, showHeader);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Replacing the view model swaps the adapter and layout manager together; with a null
            // vm both become null and all four views lose their click listeners.
            this.chatRecyclerView.setAdapter(adapter);
            this.chatRecyclerView.setLayoutManager(layoutManager);
            this.deleteFileLayout.setOnClickListener(cancelFileListener);
            this.fileUploadIcon.setOnClickListener(getImageListener);
            // mboundView6 is the clickable header area; it forwards clicks to vm.showManager.
            this.mboundView6.setOnClickListener(showManagerListener);
            this.sendMessageIcon.setOnClickListener(sendMessageListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.loginAuthProgressBarContainer.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // Loads the avatar from the managerAvatar string through ViewAdapter.glide.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.glide(this.managerAvatar, managerAvatar);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // Sets the text only when fileName or the view model changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, fileName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView15.setVisibility(sendMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, managerName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, managerBio);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, headerManagerName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.mboundView8.setVisibility(uploadFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // Visibility and bitmap for mboundView9 have separate bits, 0x80 and 0x100, so either
            // can update without the other.
            this.mboundView9.setVisibility(emptyImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // Hands the Bitmap from vm.getFileImage to ViewAdapter.setBitmapImage for mboundView9.
            com.alnonix.nungeumnutrition.adapter.ViewAdapter.setBitmapImage(this.mboundView9, fileImage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * onClick dereferences value without a check. The listener is only handed out by setValue
         * when value is non-null.
         */
        private com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value;
        public OnClickListenerImpl3 setValue(com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener instead of one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.cancelFile; attached to deleteFileLayout.
            this.value.cancelFile(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value;
        public OnClickListenerImpl2 setValue(com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.sendMessage; attached to sendMessageIcon.
            this.value.sendMessage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value;
        public OnClickListenerImpl1 setValue(com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.getImage; attached to fileUploadIcon.
            this.value.getImage(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value;
        public OnClickListenerImpl setValue(com.alnonix.nungeumnutrition.vms.MainQAFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.showManager; attached to mboundView6.
            this.value.showManager(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
