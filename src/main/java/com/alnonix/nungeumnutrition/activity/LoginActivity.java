/*
 * Logs in with a code typed into a text field instead of a deep link. The code is posted, and a
 * returned token is saved to preferences. Then the kids list is loaded, the first kid is marked
 * selected and stored in ApplicationInfoManager, and MainActivity opens as a new task. Errors only
 * show toasts; there is no loading state, and an empty kids list leaves the user on this screen
 * with no message.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Login;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity{

    private EditText linkEditText;
    /**
     * Log tag used by the network callbacks.
     */
    private String TAG = "LoginActivity ::: ";

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        linkEditText = findViewById(R.id.loginLinkEditText);
    }

    public void cancel(View v){
        finish();
    }

    /**
     * An empty field is rejected before any request. Whitespace is not trimmed, so a lone space is
     * sent as a code.
     */
    public void login(View v){
        String code = linkEditText.getText().toString();
        if(code.equals("")) {
            Toast.makeText(this, "로그인 링크를 입력해주새요.", Toast.LENGTH_SHORT).show();
            return;
        }
        RestfulAdapter.getInstance()
                .getServiceApi().postLoginForLink(code).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Login login = response.body();
                // A body means success and the token is saved before the token-requiring kids
                // call. A 404 is read as a bad link code; other bodyless responses show nothing.
                if(login != null) {
                    SharedPreferenceManager.getInstance().setUserToken(getApplicationContext(), login.getAccessToken());
                    nextCallData();
                } else if(response.code() ==  404){
                    Toast.makeText(getApplicationContext(), "로그인 링크를 확인해주세요.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "login - postLogin failure");
            }
        });
    }

    /**
     * Same kids handling as LandingActivity, minus loading state. The first kid is selected and
     * all are stored only when the list is non-empty; a null body toasts, and an empty list does
     * nothing.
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
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "nextCallData - getKids failure");
            }
        });
    }
    /**
     * CLEAR_TASK needs NEW_TASK to take effect; together they leave MainActivity as the only
     * screen in the task.
     */
    private void complete(){
        Intent i = MainActivity.buildIntent(getApplicationContext());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
}
