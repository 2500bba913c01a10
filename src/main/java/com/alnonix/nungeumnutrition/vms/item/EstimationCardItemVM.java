/*
 * Backs one estimation card that groups menus under a color: it exposes the color, a title chosen
 * from it, the summed kcal and an empty flag. It also owns a vertical RecyclerView adapter whose
 * rows each wrap a Menu in a RecordInfoMenuItemVM. The adapter is built once in the constructor
 * and filled later through setData.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.EstimationFormat;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.ActivityVM;

import java.util.List;

public class EstimationCardItemVM extends ActivityVM {

    private EstimationFormat estimtaionFormat;
    private BindingRecyclerViewAdapter<BaseModel> adapter;

    public EstimationCardItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, EstimationFormat estimtaionFormat) {
        super(activity, savedInstanceState);
        this.estimtaionFormat = estimtaionFormat;

        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected int selectViewLayoutType(BaseModel item) {
                return R.layout.item_record_info_menu;
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {
                // Each bind creates a fresh row VM, and the cast means every item passed to
                // setData must be a Menu.
                binding.setVariable(BR.vm, new RecordInfoMenuItemVM(EstimationCardItemVM.this.getActivity(), savedInstanceState, (Menu) item));
            }
        };
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        // A new LinearLayoutManager is built on each call, because one LayoutManager can be
        // attached to only one RecyclerView.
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
    public String getColor() {
        if (estimtaionFormat != null && estimtaionFormat.getColor() != null && !estimtaionFormat.getColor().equals("")) {
            return estimtaionFormat.getColor();
        }
        return "";
    }

    @Bindable
    public String getTitle() {
        if (estimtaionFormat != null && estimtaionFormat.getColor() != null && !estimtaionFormat.getColor().equals("")) {
            // Only "green" and "red" have their own titles; any other non-empty color, such as
            // "orange" or "blue", gets the default title.
            switch (estimtaionFormat.getColor()) {
                case "green":
                    return "초록색 음식";
                case "red":
                    return "빨간색 음식";
                default:
                    return "주황색 음식";
            }
        }
        return "";
    }

    @Bindable
    public String getTotalKcal() {
        if (estimtaionFormat != null && estimtaionFormat.getMenus() != null) {
            // Summing is delegated to CommonUtils; a null menu list skips it and yields "0kcal".
            return CommonUtils.getInstance().getEatKcalForMenus(estimtaionFormat.getMenus()) + "kcal";
        }
        return "0kcal";
    }

    @Bindable
    public boolean isEmpty() {
        return estimtaionFormat == null || estimtaionFormat.getMenus() == null || estimtaionFormat.getMenus().size() == 0;
    }

    @Bindable
    public List<Menu> getMenus() {
        if (estimtaionFormat != null && estimtaionFormat.getMenus() != null && estimtaionFormat.getMenus().size() != 0) {
            return estimtaionFormat.getMenus();
        }
        // Returns null rather than an empty list whenever isEmpty is true.
        return null;
    }
}
