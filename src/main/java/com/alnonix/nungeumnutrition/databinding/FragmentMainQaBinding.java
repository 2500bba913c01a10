/*
 * Declares the typed handle to the fragment_main_qa layout: final fields for its views, the
 * bindable view model mVm, and static factories. The inflate variants load that layout through
 * DataBindingUtil, and the bind variants attach to a view that already exists. Variants without a
 * component argument pass DataBindingUtil's default component. A subclass supplies setVm and fills
 * the view fields through the protected constructor.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.vms.MainQAFragmentVM;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMainQaBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout chatHeader;
    @NonNull
    public final RecyclerView chatRecyclerView;
    @NonNull
    public final RelativeLayout deleteFileLayout;
    @NonNull
    public final RelativeLayout fileUploadIcon;
    @NonNull
    public final TextView headerKidTitle;
    @NonNull
    public final RelativeLayout loginAuthProgressBarContainer;
    @NonNull
    public final TextView mainQATitle;
    @NonNull
    public final RoundedImageView managerAvatar;
    @NonNull
    public final EditText messageEditText;
    @NonNull
    public final LinearLayout messageInputLayout;
    @NonNull
    public final NestedScrollView qaScrollView;
    @NonNull
    public final RelativeLayout sendMessageIcon;
    @Bindable
    protected MainQAFragmentVM mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
     * must come from the same mapped layout, in this order.
     */
    protected FragmentMainQaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout chatHeader
        , RecyclerView chatRecyclerView
        , RelativeLayout deleteFileLayout
        , RelativeLayout fileUploadIcon
        , TextView headerKidTitle
        , RelativeLayout loginAuthProgressBarContainer
        , TextView mainQATitle
        , RoundedImageView managerAvatar
        , EditText messageEditText
        , LinearLayout messageInputLayout
        , NestedScrollView qaScrollView
        , RelativeLayout sendMessageIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHeader = chatHeader;
        this.chatRecyclerView = chatRecyclerView;
        this.deleteFileLayout = deleteFileLayout;
        this.fileUploadIcon = fileUploadIcon;
        this.headerKidTitle = headerKidTitle;
        this.loginAuthProgressBarContainer = loginAuthProgressBarContainer;
        this.mainQATitle = mainQATitle;
        this.managerAvatar = managerAvatar;
        this.messageEditText = messageEditText;
        this.messageInputLayout = messageInputLayout;
        this.qaScrollView = qaScrollView;
        this.sendMessageIcon = sendMessageIcon;
    }
    /**
     * Implemented by the concrete binding; getVm returns whatever it last stored in mVm.
     */
    public abstract void setVm(@Nullable MainQAFragmentVM vm);
    @Nullable
    public MainQAFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMainQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is whatever DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; the cast relies on
        // fragment_main_qa mapping to this binding type.
        return (FragmentMainQaBinding)DataBindingUtil.<FragmentMainQaBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.fragment_main_qa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated view is not attached anywhere.
        return (FragmentMainQaBinding)DataBindingUtil.<FragmentMainQaBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.fragment_main_qa, null, false, bindingComponent);
    }
    public static FragmentMainQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainQaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_main_qa for the cast to this type to hold.
        return (FragmentMainQaBinding)bind(bindingComponent, view, com.alnonix.nungeumnutrition.R.layout.fragment_main_qa);
    }


}
