/*
 * Entry screen before login, which also receives the login deep link. When it is opened with a Uri
 * whose "status" is "success", its "code" is exchanged, together with the UUID kept in
 * preferences, for a user token. Then the kids list is fetched, the first kid is selected, and
 * MainActivity opens as a fresh task. prevWorkingLogin starts that flow: it stores a new UUID,
 * gets an app code for it and opens an authorize Uri that comes back here. The stored UUID is
 * cleared after any deep-link outcome, so each round needs a new prevWorkingLogin.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityLandingBinding;
import com.alnonix.nungeumnutrition.model.AppCode;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Login;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;
import com.alnonix.nungeumnutrition.vms.LandingActivityVM;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LandingActivity extends BaseActivity{
    private ActivityLandingBinding binding;
    private LandingActivityVM vm;
    /**
     * Log tag shared by every callback in this class.
     */
    private String TAG = "LandingActivity : ";
    /**
     * Last app code from postAppCodes; its id is put into the authorize Uri.
     */
    private AppCode appCode;
    private String uuid = "";
    private TextView landingTitle;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing);
        vm = new LandingActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();

        // Query parameters from the returning deep link. Any status other than exactly "success",
        // including a missing one, counts as failure.
        if(getIntent() != null && getIntent().getData() != null){
            Uri uri = getIntent().getData();
            String status = uri.getQueryParameter("status");
            String message = uri.getQueryParameter("message");
            String code = uri.getQueryParameter("code");

            if(status != null && status.equals("success")){
                vm.setLoading(true);
                completeLogin(code);
            }else{
                // On failure the pending UUID is dropped and the server-supplied message is shown.
                SharedPreferenceManager.getInstance().clearUUID(getApplicationContext());
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }

        landingTitle = findViewById(R.id.landingTitleTextView);
        // The <br> becomes a line break because the text goes through Html.fromHtml.
        String html = "철저한 영양 관리로부터 비롯되는 아이의 성장.<br>지금 시작하세요";

        landingTitle.setText(Html.fromHtml(html));

    }

    /**
     * login and signup both open PhoneLoginActivity.
     */
    public void login(){
        Intent intent = PhoneLoginActivity.buildIntent(getApplicationContext());
        startActivity(intent);
    }

    private void prevWorkingLogin(){
        // The UUID must be saved before the authorize Uri is opened, because completeLogin reads
        // it back from preferences when the deep link returns.
        uuid = UUID.randomUUID().toString();
        SharedPreferenceManager.getInstance().setUUID(getApplicationContext(),uuid);
        RestfulAdapter.getInstance()
                .getServiceApi().postAppCodes(uuid).enqueue(new Callback<AppCode>() {
            @Override
            public void onResponse(Call<AppCode> call, Response<AppCode> response) {
                appCode = response.body();
                // The authorize Uri is opened only when the response body has an id; otherwise
                // loading is turned off without a message.
                if(appCode != null  && appCode.getId() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("nungeum://app-codes/authorize?code="+ appCode.getId() +"&app=nungeumnt"));
                    startActivity(intent);
                } else {
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<AppCode> call, Throwable t) {
                Toast.makeText(LandingActivity.this, "로그인에 실패하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "prevWoringLogin - postAppCode failure");
                vm.setLoading(false);
            }
        });
    }

    public void signup(){
        Intent intent = PhoneLoginActivity.buildIntent(getApplicationContext());
        startActivity(intent);
    }

    /**
     * The parameter is the "code" from the deep link, sent with the saved UUID. The UUID is
     * cleared on every outcome, whether there is a body, no body or a failure.
     */
    private void completeLogin(String accessToken){
        String uuid = SharedPreferenceManager.getInstance().getUUID(getApplicationContext());
        RestfulAdapter.getInstance()
                .getServiceApi()
                .postLoginForApp(uuid, accessToken).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Log.e(TAG, "completeLogin Code : " + response.code());
                Login login = response.body();
                SharedPreferenceManager.getInstance().clearUUID(getApplicationContext());
                if(login != null) {
                    SharedPreferenceManager.getInstance().setUserToken(getApplicationContext(), login.getAccessToken());
                    nextCallData();
                }else {
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                SharedPreferenceManager.getInstance().clearUUID(getApplicationContext());
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "completeLogin - postLogin failure");
                vm.setLoading(false);
            }
        });
    }
    /**
     * Shared kids state is set only for a non-empty list. An empty list ends loading and stays on
     * this screen, and a null body also shows an error toast.
     */
    private void nextCallData(){
        RestfulAdapter.getInstance()
                .getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
            @Override
            public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
                List<Kid> kids = response.body();
                if(kids != null && kids.size() != 0) {
                    kids.get(0).setSelected(true);
                    ApplicationInfoManager.getInstance().setSelectKid(kids.get(0));
                    ApplicationInfoManager.getInstance().setKids(kids);
                    complete();
                }else if(kids == null){
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "nextCallData - getKids data is null");
                    vm.setLoading(false);
                }else{
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "nextCallData - getKids failure");
                vm.setLoading(false);
            }
        });
    }
    /**
     * CLEAR_TASK with NEW_TASK removes this screen and everything under it, so back from
     * MainActivity does not return to login.
     */
    private void complete(){
        vm.setLoading(false);
        Intent intent = MainActivity.buildIntent(getApplicationContext());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
