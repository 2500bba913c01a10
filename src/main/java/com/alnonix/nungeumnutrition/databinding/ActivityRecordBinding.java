/*
 * Holds typed references to the record list and title, plus a slot for a RecordActivityVM. Static
 * helpers either inflate the activity_record layout or bind a view that is already inflated.
 * Overloads without a component forward to the ones that take one, using DataBindingUtil's default
 * component. The concrete subclass supplies setVm and moves model values into the views.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.RecordActivityVM;

public abstract class ActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recordRecyclerView;
    @NonNull
    public final TextView recordTitle;
    /**
     * Read by getVm and written only by the subclass's setVm.
     */
    @Bindable
    protected RecordActivityVM mVm;

    /**
     * The subclass passes the views after locating them in the inflated layout, along with the
     * count of observable objects it tracks.
     */
    protected ActivityRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recordRecyclerView
        , TextView recordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordRecyclerView = recordRecyclerView;
        this.recordTitle = recordTitle;
    }
    public abstract void setVm(@Nullable RecordActivityVM vm);
    @Nullable
    public RecordActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only to supply
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the returned root view is unattached and gets no layout parameters
        // from a parent.
        return (ActivityRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_record, null, false, bindingComponent);
    }
    public static ActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view; the cast relies on activity_record being the layout this binding
        // type serves.
        return (ActivityRecordBinding)bind(bindingComponent, view, R.layout.activity_record);
    }
}
