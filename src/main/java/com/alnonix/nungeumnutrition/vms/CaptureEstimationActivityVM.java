/*
 * Backs the estimation result screen: a vertical list of EstimationFormat cards plus a manager
 * message taken from a History. setHistory stores the history and notifies the message and manager
 * properties together. The message getters read through the history to its nutrition message,
 * while the manager getters ignore the history and read the selected kid from
 * ApplicationInfoManager. Loading starts true until setLoading(false) is called.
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
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.EstimationFormat;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM;

import java.util.List;

public class CaptureEstimationActivityVM extends ActivityVM {
    private BindingRecyclerViewAdapter<BaseModel> adapter;
    /**
     * Null until setHistory runs. The message getters treat a null history, nutrition or message
     * as no message.
     */
    private History history;
    private boolean loading = true;

    public CaptureEstimationActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel data) {
                // Casts each item to EstimationFormat, so only that type may be passed to setData.
                binding.setVariable(BR.vm, new EstimationCardItemVM(getActivity(), savedInstanceState, (EstimationFormat) data));
            }

            @Override
            protected int selectViewLayoutType(BaseModel data) {
                return R.layout.item_estimation_card;
            }
        };
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setData(List<BaseModel> data) {
        if(adapter != null) {
            adapter.setDataNotifyItemRangeChanged(data);
        }
    }

    /**
     * Finishes the activity without clearing anything first, unlike cancel on the add-record
     * screen.
     */
    public void back(View view) {
        getActivity().finish();
    }

    /**
     * Also notifies the manager properties, even though they come from the selected kid rather
     * than the history, so a changed kid selection shows here too.
     */
    public void setHistory(History history) {
        this.history = history;

        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.emptyMessage);
        notifyPropertyChanged(BR.managerName);
        notifyPropertyChanged(BR.managerAvatar);
        notifyPropertyChanged(BR.managerBio);
    }

    @Bindable
    public String getMessage() {
        if (history != null && history.getNutrition() != null && history.getNutrition().getMessage() != null) {
            return  history.getNutrition().getMessage();
        }
        return "";
    }

    @Bindable
    public boolean isEmptyMessage() {
        // A null at any level and the exact empty string both count as empty. This matches the
        // empty string that getMessage returns in those same cases.
        if ((history == null) || (history.getNutrition() == null) || history.getNutrition().getMessage() == null || history.getNutrition().getMessage().equals("")) {
            return true;
        } else  {
            return false;
        }
    }

    @Bindable
    public String getManagerAvatar() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        if (kid != null && kid.getNutrition() != null && kid.getNutrition().getManager() != null && kid.getNutrition().getManager().getAvatar() != null) {
            return kid.getNutrition().getManager().getAvatar();
        }
        return "default_manager_profile";
    }

    /**
     * A missing manager name gives an empty string here, not placeholder text.
     */
    @Bindable
    public String getManagerName() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        if (kid != null && kid.getNutrition() != null && kid.getNutrition().getManager() != null && kid.getNutrition().getManager().getName() != null) {
            return kid.getNutrition().getManager().getName();
        }
        return "";
    }

    /**
     * A manager with no bio gives an empty string, and no manager at all gives fixed notice text.
     */
    @Bindable
    public String getManagerBio() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        if (kid != null && kid.getNutrition() != null && kid.getNutrition() != null && kid.getNutrition().getManager() != null) {
            return kid.getNutrition().getManager().getBio() != null ? kid.getNutrition().getManager().getBio() : "";
        }
        return "눈금팀에서 아이를 위한 매니저를 배정중에 있습니다.";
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
