/*
 * Declares the typed view handle for the item_search_result layout. It keeps a reference to the
 * searchResultInfo TextView and to the SearchResultItemVM bound to the row, while the concrete
 * subclass supplies setVm and the rebinding. Every static factory funnels into DataBindingUtil
 * with R.layout.item_search_result, and uses DataBindingUtil's default component when the caller
 * passes none, so instances come from the layout rather than from a direct constructor call.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchResultInfo;

    @Bindable
    protected SearchResultItemVM mVm;

    protected ItemSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView searchResultInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResultInfo = searchResultInfo;
    }
    /**
     * Implementations must store the vm in mVm, since getVm only returns that field.
     */
    public abstract void setVm(@Nullable SearchResultItemVM vm);

    @Nullable
    public SearchResultItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return DataBindingUtil.<ItemSearchResultBinding>inflate(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent-derived layout parameters.
        return DataBindingUtil.<ItemSearchResultBinding>inflate(inflater, R.layout.item_search_result, null, false, bindingComponent);
    }
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view tree already inflated from this layout; the cast relies on the layout id
        // matching this binding class.
        return (ItemSearchResultBinding)bind(bindingComponent, view, R.layout.item_search_result);
    }
}
