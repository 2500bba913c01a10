/*
 * Drives the daily meal record screen. setHistory stores a History, clears the list, sets the
 * progress bar to the eaten kcal and then rebuilds one row per filled meal. Each row is bound to a
 * RecordInfoItemVM. The isEmpty* flags apply the same filled-meal test that makeList uses, so a
 * meal shows a row exactly when its flag is false. The add* handlers open AddRecordActivity only
 * for meals that are still empty, and each first stores the meal label as the selected type in
 * ApplicationInfoManager.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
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
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Meal;
import com.alnonix.nungeumnutrition.model.ViewMealData;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.utils.KcalTable;
import com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM;

import java.util.ArrayList;
import java.util.List;

public class RecordActivityVM extends ActivityVM {


    private BindingRecyclerViewAdapter<BaseModel> adapter;
    private History history;
    private double progress = 0;
    private boolean loading = true;
    /**
     * Same object as this; it is handed to each row view model so rows can reach this screen.
     */
    private RecordActivityVM self = this;

    public RecordActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {
                // Every item must be a ViewMealData, because the cast is unchecked; makeList adds
                // only that type.
                binding.setVariable(BR.vm, new RecordInfoItemVM(RecordActivityVM.this.getActivity(), savedInstanceState, (ViewMealData) item, self));
            }

            @Override
            protected int selectViewLayoutType(BaseModel item) {
                return R.layout.item_record_info;
            }
        };

    }

    public RecyclerView.LayoutManager getLayoutManager() {
        // Builds a new vertical manager on each call rather than caching one.
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setData(List<BaseModel> items) {

        if (adapter != null) {
            adapter.setData(items);
            // isEmpty reads the adapter's item count, so the binding must re-read it after the
            // list is replaced.
            notifyPropertyChanged(BR.empty);
        }
    }

    public void back(View view) {
        getActivity().finish();
    }

    public void addMorning(View view) {


        // A meal that already has menu entries does nothing here; the label is stored before the
        // activity starts so AddRecordActivity can read it.
        if (isEmptyBreakfast()) {
            ApplicationInfoManager.getInstance().setSelectType("아침");
            getActivity().startActivity(AddRecordActivity.buildIntent(getContext(), "아침", getBreakfast()));

        }
    }

    public void addLunch(View view) {

        if (isEmptyLunch()) {
            ApplicationInfoManager.getInstance().setSelectType("점심");
            getActivity().startActivity(AddRecordActivity.buildIntent(getContext(), "점심", getLunch()));
        }
    }

    public void addNight(View view) {
        if (isEmptyDinner()) {
            ApplicationInfoManager.getInstance().setSelectType("저녁");
            getActivity().startActivity(AddRecordActivity.buildIntent(getContext(), "저녁", getDinner()));
        }
    }

    public void addEtc(View view) {
        if (isEmptySnack()) {
            ApplicationInfoManager.getInstance().setSelectType("간식");
            getActivity().startActivity(AddRecordActivity.buildIntent(getContext(), "간식", getSnack()));
        }

    }

    @Bindable
    public boolean isEmpty() {
        // A missing adapter counts as empty, just like an adapter with zero items.
        return (adapter != null) ? (adapter.getItemCount() == 0) ? true : false : true;
    }

    @Bindable
    public String getEatKcal() {
        // With no history the text still shows 0 kcal rather than an empty string.
        return (history != null) ? "" + CommonUtils.getInstance().getEatKcal(history) + "kcal 섭취" : "" + 0 + "kcal 섭취";
    }

    @Bindable
    public String getRecommendKcal() {
        // Recommended intake comes from KcalTable, keyed by the selected kid's birth and sex; with
        // no kid it shows 0.
        return (ApplicationInfoManager.getInstance().getSelectKid() != null) ? "" + KcalTable.getInstance().getRecommendKcal(ApplicationInfoManager.getInstance().getSelectKid().getBirth(), ApplicationInfoManager.getInstance().getSelectKid().getSex()) + "kcal 권장" : "" + 0 + "kcal 권장";
    }

    public void setHistory(History history) {
        // The old rows are cleared first. history is assigned before makeList so the notifications
        // it sends are read against the new record.
        adapter.clear();
        this.history = history;

        setProgress(CommonUtils.getInstance().getEatKcal(history));
        makeList(history);

    }

    /**
     * Rows are added in the fixed order breakfast, lunch, dinner, snack, and only for meals that
     * are present with a non-empty menu.
     */
    private void makeList(History history) {
        List<BaseModel> baseModelList = new ArrayList<>();
        if (history != null && history.getNutrition() != null) {
            History.Nutrition data = history.getNutrition();

            if (data.getBreakfast() != null && data.getBreakfast().getMenu() != null && data.getBreakfast().getMenu().size() != 0) {
                ViewMealData breakfast = new ViewMealData("아침", data.getBreakfast());
                baseModelList.add(breakfast);
            }

            if (data.getLunch() != null && data.getLunch().getMenu() != null && data.getLunch().getMenu().size() != 0) {
                ViewMealData lunch = new ViewMealData("점심", data.getLunch());
                baseModelList.add(lunch);
            }

            if (data.getDinner() != null && data.getDinner().getMenu() != null && data.getDinner().getMenu().size() != 0) {

                ViewMealData din = new ViewMealData("저녁", data.getDinner());
                baseModelList.add(din);
            }

            if (data.getSnack() != null && data.getSnack().getMenu() != null && data.getSnack().getMenu().size() != 0) {

                ViewMealData snack = new ViewMealData("간식", data.getSnack());
                baseModelList.add(snack);
            }

        }
        // recommendKcal and maxLength are not notified here, because they depend on the selected
        // kid, not on the history.
        setData(baseModelList);
        notifyPropertyChanged(BR.eatKcal);
        notifyPropertyChanged(BR.emptyBreakfast);
        notifyPropertyChanged(BR.emptyLunch);
        notifyPropertyChanged(BR.emptyDinner);
        notifyPropertyChanged(BR.emptySnack);
    }

    @Bindable
    public int getProgress() {
        // Stored as a double but only ever set from an int, so rounding returns that same value
        // (for example 850 gives 850).
        return (int) Math.round(progress);
    }

    @Bindable
    public int getMaxLength() {
        // Serves as the progress bar's maximum, the same value getRecommendKcal shows; 0 when no
        // kid is selected.
        return (ApplicationInfoManager.getInstance().getSelectKid() != null) ? KcalTable.getInstance().getRecommendKcal(ApplicationInfoManager.getInstance().getSelectKid().getBirth(), ApplicationInfoManager.getInstance().getSelectKid().getSex()) : 0;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    @Bindable
    public boolean isEmptyBreakfast() {
        // True when any link from history down to the breakfast menu is null or the menu has no
        // items; the other three flags apply the same test to their meal.
        return (history != null && history.getNutrition() != null
                && history.getNutrition().getBreakfast() != null && history.getNutrition().getBreakfast().getMenu() != null && history.getNutrition().getBreakfast().getMenu().size() != 0) ? false : true;
    }

    @Bindable
    public boolean isEmptyLunch() {
        return (history != null && history.getNutrition() != null && history.getNutrition().getLunch() != null
                && history.getNutrition().getLunch().getMenu() != null && history.getNutrition().getLunch().getMenu().size() != 0) ? false : true;
    }

    @Bindable
    public boolean isEmptyDinner() {
        return (history != null && history.getNutrition() != null && history.getNutrition().getDinner() != null
                && history.getNutrition().getDinner().getMenu() != null && history.getNutrition().getDinner().getMenu().size() != 0) ? false : true;
    }

    @Bindable
    public boolean isEmptySnack() {
        return (history != null && history.getNutrition() != null && history.getNutrition().getSnack() != null
                && history.getNutrition().getSnack().getMenu() != null && history.getNutrition().getSnack().getMenu().size() != 0) ? false : true;
    }

    public Meal getBreakfast() {
        // Gives back a fresh, unattached Meal when the meal is absent, so callers such as
        // addMorning never pass null. Changes to that object do not reach the history. The other
        // three meal getters follow the same rule.
        return (history != null && history.getNutrition() != null && history.getNutrition().getBreakfast() != null) ?
                history.getNutrition().getBreakfast() : new Meal();
    }

    public Meal getLunch() {
        return (history != null && history.getNutrition() != null && history.getNutrition().getLunch() != null) ?
                history.getNutrition().getLunch() : new Meal();
    }

    public Meal getDinner() {
        return (history != null && history.getNutrition() != null && history.getNutrition().getDinner() != null) ?
                history.getNutrition().getDinner() : new Meal();
    }

    public Meal getSnack() {
        return (history != null && history.getNutrition() != null && history.getNutrition().getSnack() != null) ?
                history.getNutrition().getSnack() : new Meal();
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }
}
