/*
 * Feeds a horizontal list of kid entries and spacer items, and tracks loading, manage and keyboard
 * flags for data binding. For each element the adapter picks a layout and an item view model, and
 * each kid item gets a reference back to this view model. Whether the tab shows is derived from
 * the manage and keyboard flags, so both of their setters notify that one derived id.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.ManageActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Space;
import com.alnonix.nungeumnutrition.vms.item.HorizontalSpaceItemVM;
import com.alnonix.nungeumnutrition.vms.item.MainKidItemVM;

import java.util.List;

public class MainActivityVM extends ActivityVM {

    private BindingRecyclerViewAdapter<BaseModel> adapter;
    private boolean isToday = true;
    private boolean isYesterday = false;
    private boolean isManage = false, isLoading = true, isShowKeyboard = false;

    /**
     * Lets the anonymous adapter below pass this view model to its items, since this inside that
     * class refers to the adapter.
     */
    private MainActivityVM vm = this;

    public MainActivityVM(BaseActivity baseActivity, @Nullable Bundle savedInstanceState) {
        super(baseActivity, savedInstanceState);
        this.adapter = new BindingRecyclerViewAdapter<BaseModel>(){
            @Override
            protected int selectViewLayoutType(BaseModel data) {
                // Anything that is not a Space gets the kid layout, and bindVariables then casts
                // it to Kid. The list must therefore hold only Space and Kid elements, or binding
                // throws ClassCastException.
                if(data instanceof Space)
                    return R.layout.item_horizontal_space;
                else
                    return R.layout.item_main_kid;
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel data) {
                if(data instanceof Space) {
                    // Both item layouts must declare the vm variable, since it is set on every
                    // binding.
                    binding.setVariable(BR.vm, new HorizontalSpaceItemVM(getActivity(), savedInstanceState, (Space) data));
                }else{
                    binding.setVariable(BR.vm, new MainKidItemVM(getActivity(), savedInstanceState, (Kid) data, vm));
                }
            }
        };

    }

    public RecyclerView.LayoutManager getLayoutManager(){
        // Each call returns a new manager instance, and a layout manager can be attached to only
        // one RecyclerView at a time.
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) ;
    }
    public RecyclerView.Adapter getAdapter(){
        return adapter;
    }
    /**
     * setData and setDataAllRefresh call different adapter update methods. The null check cannot
     * fail after construction, because the constructor assigns adapter.
     */
    public void setData(List<BaseModel> list){
        if(adapter != null){
            adapter.setDataNotifyItemRangeChanged(list);
        }
    }
    public void setDataAllRefresh(List<BaseModel> list){
        if(adapter != null){
            adapter.setData(list);
        }
    }
    public void refresh(){
        if(adapter != null){
            adapter.refresh();
        }
    }

    public void editUser(View view){
        getActivity().startActivity(ManageActivity.buildIntent(getContext()));
    }

    @Bindable
    public boolean isManage() {
        return isManage;
    }

    public void setManage(boolean manage) {
        isManage = manage;
        notifyPropertyChanged(BR.showTab);
    }
    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
        notifyPropertyChanged(BR.showTab);

    }

    /**
     * Example: with manage true and the keyboard hidden, the tab shows. Opening the keyboard turns
     * it to false without changing manage.
     */
    @Bindable
    public boolean getShowTab() {
        return isManage && !isShowKeyboard;
    }
}
