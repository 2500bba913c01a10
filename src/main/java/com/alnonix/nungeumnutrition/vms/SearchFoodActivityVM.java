/*
 * Backs the food search screen with one list that mixes two row kinds. A FoodQuery item gets the
 * direct-add layout bound to a DirectAddFoodItemVM; any other item gets the search-result layout
 * bound to a SearchResultItemVM. setData replaces the rows and clearData empties them, and both
 * skip the call when there is no adapter. cancel closes the host activity.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Food;
import com.alnonix.nungeumnutrition.model.FoodQuery;
import com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM;
import com.alnonix.nungeumnutrition.vms.item.SearchResultItemVM;

import java.util.List;

public class SearchFoodActivityVM extends ActivityVM {


    private BindingRecyclerViewAdapter<BaseModel> adapter;

    public SearchFoodActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected int selectViewLayoutType(BaseModel item) {
                // Layout choice and binding use the same instanceof test, so each item's layout
                // always matches the view model bound to it.
                if (item instanceof FoodQuery) {
                    return R.layout.item_direct_add_food;
                } else {
                    return R.layout.item_search_result;
                }
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {

                if (item instanceof FoodQuery) {
                    binding.setVariable(BR.vm, new DirectAddFoodItemVM(SearchFoodActivityVM.this.getActivity(), savedInstanceState, (FoodQuery) item));
                } else {
                    // Every item that is not a FoodQuery must be a Food, or this cast fails.
                    binding.setVariable(BR.vm, new SearchResultItemVM(SearchFoodActivityVM.this.getActivity(), savedInstanceState, (Food) item));
                }

            }
        };
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }


    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setData(List<BaseModel> items) {
        if (adapter != null)
            adapter.setData(items);
    }

    public void cancel(View view) {
        getActivity().finish();
    }


    public void clearData() {
        if (adapter != null)
            adapter.clear();
    }
}
