/*
 * Backs the weekly menu screen: a vertical list of ViewMenu rows plus bound header state for the
 * week label, the next-week and empty-menu flags, a message and the assigned manager. Each setter
 * stores its value and notifies the matching property. The manager getters read the currently
 * selected kid from ApplicationInfoManager on every call, so they reflect whatever kid is selected
 * when the binding re-evaluates. Loading starts true, so the screen shows as loading until
 * setLoading(false) is called.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.ViewMenu;
import com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM;

import java.util.List;

public class CaptureActivityVM extends ActivityVM {
    private String thisWeek = "";
    private boolean isEmptyNextWeek = true;
    private String message = "";
    /**
     * Starts false, so no empty-menu state shows before data arrives.
     */
    private boolean isEmptyMenus = false;
    private boolean loading = true;

    private BindingRecyclerViewAdapter<BaseModel> adapter;

    public CaptureActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel data) {
                // Binds with the context rather than the activity, and casts each item to
                // ViewMenu, so only ViewMenu items may be passed to setData.
                binding.setVariable(BR.vm, new WeeklyFoodItemVM(getContext(), savedInstanceState, (ViewMenu) data));
            }

            @Override
            protected int selectViewLayoutType(BaseModel data) {
                return R.layout.item_weekly_food;
            }
        };
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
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
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public String getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(String thisWeek) {
        this.thisWeek = thisWeek;
        notifyPropertyChanged(BR.thisWeek);
    }

    @Bindable
    public boolean isEmptyNextWeek() {
        return isEmptyNextWeek;
    }

    public void setEmptyNextWeek(boolean emptyNextWeek) {
        isEmptyNextWeek = emptyNextWeek;
        notifyPropertyChanged(BR.emptyNextWeek);
    }

    /**
     * Falls back to the fixed name default_manager_profile when the kid has no nutrition, no
     * manager or no avatar.
     */
    @Bindable
    public String getManagerAvatar() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        Kid.Nutrition nutrition = kid.getNutrition();
        if (nutrition != null && nutrition.getManager() != null && nutrition.getManager().getAvatar() != null) {
            return nutrition.getManager().getAvatar();
        }
        return "default_manager_profile";
    }

    /**
     * Returns fixed placeholder text when there is no nutrition, no manager or no manager name.
     */
    @Bindable
    public String getManagerName() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        Kid.Nutrition nutrition = kid.getNutrition();
        if (nutrition != null && nutrition.getManager() != null && nutrition.getManager().getName() != null) {
            return nutrition.getManager().getName();
        }
        return "매니저 할당중";
    }

    /**
     * Has two levels of fallback. A manager with no bio gives an empty string, and no manager at
     * all gives fixed notice text.
     */
    @Bindable
    public String getManagerBio() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        Kid.Nutrition nutrition = kid.getNutrition();
        if (nutrition != null && nutrition.getManager() != null) {
            return nutrition.getManager().getBio() != null ? nutrition.getManager().getBio() : "";
        }
        return "눈금팀에서 아이를 위한 매니저를 배정중에 있습니다.";
    }

    /**
     * Also notifies emptyMessage, because that flag is derived from the message.
     */
    public void setMessage(String message) {
        this.message = message;

        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.emptyMessage);
    }

    /**
     * True only for the exact empty string, so a message made only of spaces counts as non-empty.
     */
    @Bindable
    public boolean isEmptyMessage() {
        return (message.equals("")) ? true : false;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    @Bindable
    public boolean isEmptyMenus() {
        return isEmptyMenus;
    }

    public void setEmptyMenus(boolean emptyMenus) {
        isEmptyMenus = emptyMenus;
        notifyPropertyChanged(BR.emptyMenus);
    }
}
