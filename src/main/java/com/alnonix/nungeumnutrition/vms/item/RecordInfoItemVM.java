/*
 * View model for one recorded meal card. It reads the meal and its type from the passed
 * ViewMealData and exposes the labels, kcal total, image and empty flags for binding. It feeds the
 * meal's menus into a nested list whose rows are RecordInfoMenuItemVM instances that point back to
 * this object. It also turns off the parent screen's loading flag: after a 500 ms delay when there
 * are menus to show, or at once when there are none. editRecord opens AddRecordActivity for the
 * whole meal.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddRecordActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Meal;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.model.ViewMealData;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.ActivityVM;
import com.alnonix.nungeumnutrition.vms.RecordActivityVM;

import java.util.ArrayList;
import java.util.List;

public class RecordInfoItemVM extends ActivityVM {

    /**
     * Parent screen view model; this class uses it only to clear its loading flag.
     */
    private RecordActivityVM vm;

    /**
     * Holds this instance so the anonymous adapter below can hand it to each row view model, where
     * `this` would mean the adapter.
     */
    private RecordInfoItemVM itemVM;

    /**
     * An empty string means no type is known; editRecord refuses to start editing while it stays
     * empty.
     */
    private String type = "";

    private Meal meal;

    private BindingRecyclerViewAdapter<BaseModel> adapter;

    public RecordInfoItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, ViewMealData data, RecordActivityVM vm) {
        super(activity, savedInstanceState);
        this.vm = vm;


        // If data or its meal is null, meal stays null, and every getter below then reports an
        // empty meal.
        if (data != null && data.getMeal() != null) {
            this.meal = data.getMeal();
        }

        if (data != null && data.getType() != null) {
            this.type = data.getType();
        }

        this.itemVM = this;

        // Every row uses the same layout. A fresh row view model is built on each bind, and each
        // item is cast to Menu, so the list must hold only Menu objects.
        this.adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected int selectViewLayoutType(BaseModel data) {
                return R.layout.item_record_info_menu;
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {
                binding.setVariable(BR.vm, new RecordInfoMenuItemVM(getActivity(), savedInstanceState, (Menu) item, itemVM));
            }
        };

        if (this.meal != null && this.meal.getMenu() != null) {
            // The menus are copied into a BaseModel list because the adapter is typed to
            // BaseModel.
            List<BaseModel> list = new ArrayList<>();
            list.addAll(this.meal.getMenu());

            setData(list);

            // The Handler is tied to the looper of the thread running this constructor, so the
            // flag is cleared on that thread 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vm.setLoading(false);
                }
            }, 500);
        } else {
            // There are no menus to render, so loading ends immediately.
            vm.setLoading(false);
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        // Each call builds a new vertical, non-reversed layout manager.
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setData(List<BaseModel> data) {
        if (adapter != null) {
            adapter.setDataNotifyItemRangeChanged(data);
        }
    }

    @Bindable
    public boolean isEmpty() {
        // True for a null meal, a null menu list or a list of size zero.
        return meal == null || meal.getMenu() == null || meal.getMenu().size() == 0;
    }

    @Bindable
    public String getType() {
        // The type gets a fixed Korean suffix; with an empty type the result is the suffix alone,
        // with a leading space.
        return type + " 식사";
    }

    @Bindable
    public String getEatKcal() {

        // CommonUtils computes the total; a result of 350, for example, gives "350kcal".
        if (meal != null && meal.getMenu() != null && meal.getMenu().size() != 0) {
            return CommonUtils.getInstance().getEatKcalForMeal(meal) + "kcal";
        }

        return "0kcal";
    }

    @Bindable
    public boolean isEmptyImage() {
        // An empty image string counts as no image, matching the fallback used by getImage.
        return meal == null || meal.getImage() == null || meal.getImage().equals("");
    }

    @Bindable
    public String getImage() {
        if (meal != null && meal.getImage() != null && !meal.getImage().equals("")) {
            return meal.getImage();
        }

        return "";
    }

    @Bindable
    public List<Menu> getMenu() {

        // Returns null rather than an empty list when the meal has no menus.
        if (meal != null && meal.getMenu() != null && meal.getMenu().size() != 0) {
            return meal.getMenu();
        }

        return null;
    }

    public void editRecord(View view) {
        // Editing starts only when both a type and a meal exist. The type is stored in the shared
        // ApplicationInfoManager before AddRecordActivity is started with that same type and meal.
        if (!type.equals("") && meal != null) {
            ApplicationInfoManager.getInstance().setSelectType(type);
            getActivity().startActivity(AddRecordActivity.buildIntent(getContext(), type, meal));
        }
    }

}
