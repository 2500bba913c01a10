/*
 * Backs the account management screen for the user passed in. It shows name, phone number and
 * marketing consent as bound text, lists kids through an adapter that binds every item as a Kid,
 * and routes button clicks to other activities. setMe replaces the user and refreshes the three
 * derived properties. logout clears the stored token and the shared user and kid state, then
 * restarts at the landing screen in a new task.
 */
package com.alnonix.nungeumnutrition.vms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.EditUserActivity;
import com.alnonix.nungeumnutrition.activity.FeedbackActivity;
import com.alnonix.nungeumnutrition.activity.LandingActivity;
import com.alnonix.nungeumnutrition.activity.ManageActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;
import com.alnonix.nungeumnutrition.vms.item.ManageKidsItemVM;

import java.util.List;

public class ManageActivityVM extends ActivityVM {
    /**
     * May be null; each bound getter then falls back to a fixed placeholder text.
     */
    private User me;
    private boolean loading = false;

    private BindingRecyclerViewAdapter<BaseModel> adapter;

    public ManageActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState, User me) {
        super(activity, savedInstanceState);
        this.me = me;
        // Every row uses the kid layout, and each item must be a Kid for the cast in
        // bindVariables.
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {
                binding.setVariable(BR.vm, new ManageKidsItemVM(getActivity(), savedInstanceState, (Kid) item));
            }

            @Override
            protected int selectViewLayoutType(BaseModel item) {
                return R.layout.item_manage_kids;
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
        if (adapter != null)
            adapter.setData(data);
    }

    public void editUser(View view) {
        getActivity().startActivity(EditUserActivity.buildIntent(getContext()));
    }

    public void logout(View view) {
        // Clears the token and the shared user and kid state before navigating, so the landing
        // screen starts without the old session.
        SharedPreferenceManager.getInstance().clearUserToken(getContext());
        ApplicationInfoManager.getInstance().setMe(null);
        ApplicationInfoManager.getInstance().setKids(null);
        Intent intent = LandingActivity.buildIntent(getContext());
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so Back cannot return
        // to the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    public void addKid(View view) {
        // Sets the shared add-for-manage flag before launching AddKidsActivity.
        ApplicationInfoManager.getInstance().setAddForManage(true);
        getActivity().startActivity(AddKidsActivity.buildIntent(getContext()));
    }

    public void writeReview(View view) {
        String appPackageName = getActivity().getPackageName();
        try {
            // Tries the store app's market URI first; when no app handles it,
            // ActivityNotFoundException switches to the web store page for the same package.
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void feedback(View view) {
        getActivity().startActivity(FeedbackActivity.buildIntent(getContext()));
    }

    public void back(View view) {
        getActivity().finish();
    }

    @Bindable
    public String getName() {
        if (me != null && me.getName() != null) {
            return me.getName();
        } else {
            return "이름 없음";
        }
    }

    @Bindable
    public String getPhoneNumber() {
        if (me != null && me.getPhoneNumber() != null) {
            return me.getPhoneNumber();
        } else {
            return "휴대전화 없음";
        }
    }

    @Bindable
    public String getMarketingChecked() {
        // Returns "ON" when any agreement entry equals "marketing", e.g. ["terms", "marketing"]; a
        // null or empty list gives "OFF".
        if (me != null && me.getAgreements() != null && me.getAgreements().size() != 0) {
            for (int i = 0; i < me.getAgreements().size(); i++) {
                if (me.getAgreements().get(i).equals("marketing"))
                    return "ON";
            }
        }
        return "OFF";
    }

    public void setMe(User me) {
        // Refreshes name, phone number and marketing state together, since all three read from me.
        this.me = me;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.phoneNumber);
        notifyPropertyChanged(BR.marketingChecked);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public void toggleMarketing(View view) {
        ((ManageActivity) getActivity()).toggleMarketing(getMarketingChecked());
    }
}
