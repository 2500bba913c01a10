/*
 * Shows the signed-in user's settings screen from the shared ApplicationInfoManager state and lets
 * the marketing agreement be switched. onCreate and onResume both copy the stored user and kid
 * list into ManageActivityVM, so changes made on other screens appear on return. toggleMarketing
 * edits the agreement list of the stored User object in place and sends it with putMe. On success
 * the stored user and the view model's user are replaced with the server reply; on failure the
 * local edit is reversed.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityManageBinding;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.vms.ManageActivityVM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageActivity extends BaseActivity {
    private ActivityManageBinding binding;
    private ManageActivityVM vm;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, ManageActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the view model is built, since ManageActivityVM takes the user in its
        // constructor; unlike in onResume, a null user is not checked here.
        User me = ApplicationInfoManager.getInstance().getMe();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage);
        vm = new ManageActivityVM(this, savedInstanceState, me);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
        // The kids are copied into a new raw List so the view model gets a separate list object;
        // originKid is used without a null check here, whereas onResume checks it.
        List kids = new ArrayList<>();
        List<Kid> originKid = ApplicationInfoManager.getInstance().getKids();
        for(int i = 0; i < originKid.size(); i++){
            kids.add(originKid.get(i));
        }
        vm.setData(kids);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each source is refreshed only when present, so a missing user or kid list keeps whatever
        // the view model already shows.
        if(vm != null){
            if(ApplicationInfoManager.getInstance().getMe() != null){
                vm.setMe(ApplicationInfoManager.getInstance().getMe());
            }
            if(ApplicationInfoManager.getInstance().getKids() != null){
                List kids = new ArrayList<>();
                List<Kid> originKid = ApplicationInfoManager.getInstance().getKids();
                for(int i = 0; i < originKid.size(); i++){
                    kids.add(originKid.get(i));
                }
                vm.setData(kids);
            }
        }
    }

    /**
     * A showType of "ON" removes "marketing" from the agreements; any other value adds it once,
     * using hasMarketing to avoid a duplicate. A null user or a null or empty agreement list
     * returns before any network call, so an empty list never gains the entry here.
     */
    public void toggleMarketing(String showType){
        User user = ApplicationInfoManager.getInstance().getMe();
        if(user == null || user.getAgreements() == null || user.getAgreements().size() == 0)
            return;
        if(showType.equals("ON")){
            for(int i = 0; i < user.getAgreements().size(); i++){
                String agreement = user.getAgreements().get(i);
                if(agreement.equals("marketing")){
                    user.getAgreements().remove(i);
                }
            }
        } else {
            if(!hasMarketing(user.getAgreements())){
                user.getAgreements().add("marketing");
            }
        }
        // The same User instance held by ApplicationInfoManager is edited and sent, so the local
        // change is visible app-wide before the server answers.
        RestfulAdapter.getInstance().getNeedTokenApiService().putMe(user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // A null body keeps the locally edited user as it is, without reverting it.
                if(user != null){
                    ApplicationInfoManager.getInstance().setMe(user);
                    vm.setMe(user);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.e("call Login :: ", "false");
                // The shared user goes back to what the server holds.
                if(showType.equals("ON")) user.getAgreements().add("marketing");
                else user.getAgreements().remove("marketing");
            }
        });


    }
    /**
     * Linear scan by exact, case-sensitive match; an empty list gives false.
     */
    public boolean hasMarketing(List<String> agreements){
        for(String agreement : agreements){
            if(agreement.equals("marketing")){
                return true;
            }
        }
        return false;
    }

}
