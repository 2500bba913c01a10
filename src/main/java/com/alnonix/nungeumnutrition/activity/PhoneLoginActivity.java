/*
 * Runs phone-number sign-in as two steps in one fragment container: a phone number screen, then an
 * auth code screen. next() moves forward and asks the server for a pin code, complete() sends the
 * typed code and routes by the reply, and prev() (also bound to the back button) steps back. The
 * fields phoneNumber and pinCode carry state between the steps, and pageType records the current
 * step. After a login with a named user, callData loads the kids and opens either the main screen
 * or the add-kid screen; a user without a name goes to the terms screen.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.fragment.AuthCodeFragment;
import com.alnonix.nungeumnutrition.fragment.InputPhoneNumberFragment;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Login;
import com.alnonix.nungeumnutrition.model.PinCode;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneLoginActivity extends AppCompatActivity {
    private String TAG = "PhoneLoginActivity ::: ";
    /**
     * Holds one of "phoneNumber", "auth" or "finish"; prev() only tests for "auth", so any other
     * value closes the activity.
     */
    private String pageType = "phoneNumber";

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private InputPhoneNumberFragment phoneNumberFragment;
    private AuthCodeFragment authCodeFragment;

    private String phoneNumber;
    /**
     * Set asynchronously by callPinCode; complete() refuses to go on while it is null.
     */
    private PinCode pinCode;

    private RelativeLayout loading;
    private ImageView backButton;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);

        backButton = (ImageView) findViewById(R.id.backButton);
        loading = (RelativeLayout) findViewById(R.id.loginProgress);
        phoneNumberFragment = new InputPhoneNumberFragment();
        authCodeFragment = new AuthCodeFragment();
        fragmentManager = getSupportFragmentManager();
        // The first fragment is added rather than replaced; later steps call replace on the same
        // container.
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.loginFragmentContainer, phoneNumberFragment);
        transaction.commit();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prev();
            }
        });
    }
    /**
     * From the auth step it returns to the phone number fragment with the slide animations
     * reversed; from any other step it marks "finish" and closes.
     */
    private void prev(){
        if(pageType.equals("auth")){
            pageType = "phoneNumber";
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.pull_in_left_activity, R.anim.push_out_right_activity, R.anim.pull_in_right_activity, R.anim.push_out_left_activity)
                    .replace(R.id.loginFragmentContainer, phoneNumberFragment)
                    .commit();
        } else {
            pageType = "finish";
            finish();
        }
    }

    /**
     * The pin code request starts before the fragment switch; pinCode fills in later, when the
     * reply for this number arrives.
     */
    public void next(String value){
        pageType = "auth";
        phoneNumber = value;
        // Cleared so that complete() waits for a new reply instead of reusing the value held
        // before this call.
        pinCode = null;
        callPinCode(phoneNumber);
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", value);
        authCodeFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.pull_in_right_activity, R.anim.push_out_left_activity, R.anim.pull_in_left_activity, R.anim.push_out_right_activity)
                .replace(R.id.loginFragmentContainer, authCodeFragment)
                .commit();
    }

    /**
     * Only the reply body is stored; a failed call or a null body leaves pinCode null, so
     * complete() shows the busy message.
     */
    private void callPinCode(String phoneNber){
        RestfulAdapter.getInstance().getServiceApi().postPinCode(phoneNber).enqueue(new Callback<PinCode>() {
            @Override
            public void onResponse(Call<PinCode> call, Response<PinCode> response) {
                pinCode = response.body();
            }

            @Override
            public void onFailure(Call<PinCode> call, Throwable t) {
                Log.e(TAG, "callPinCode failure");
            }
        });
    }

    /**
     * Needs a non-empty phone number and a pin code reply from next() first; otherwise it says the
     * system is busy before any login call.
     */
    public void complete(String authCode){
        // The progress overlay shows first, and each exit path below hides it again, except the
        // paths that leave the screen.
        loading.setVisibility(View.VISIBLE);
        if(phoneNumber == null || phoneNumber.equals("") || pinCode == null){
            Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            loading.setVisibility(View.GONE);
            return;
        }
        // The pin code itself is not sent; only the typed authCode and the stored number go to the
        // server.
        RestfulAdapter.getInstance().getServiceApi().postLoginForPhoneNumber(authCode, phoneNumber).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Login login = response.body();
                if(login != null){
                    // A user with a name is treated as fully registered: it is stored, the token
                    // is saved, and the kid list is fetched. Otherwise the token and user are
                    // kept, the typed phone number is added, and the terms screen opens.
                    if(login.getUser() != null && login.getUser().getName() != null) {
                        ApplicationInfoManager.getInstance().setMe(login.getUser());
                        SharedPreferenceManager.getInstance().setUserToken(getApplicationContext(), login.getAccessToken());
                        callData();
                    } else {
                        // With a null user nothing is stored, yet the terms screen still opens.
                        if(login.getUser() != null) {
                            SharedPreferenceManager.getInstance().setUserToken(getApplicationContext(), login.getAccessToken());
                            ApplicationInfoManager.getInstance().setMe(login.getUser());
                            // getMe() returns the user stored on the line above, so the phone
                            // number is written onto that shared object.
                            ApplicationInfoManager.getInstance().getMe().setPhoneNumber(phoneNumber);
                        }
                        startActivity(TermsActivity.buildIntent(getApplicationContext()));
                        finish();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "로그인에 실패하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    loading.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "로그인에 실패하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "complete failure");
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called only after complete() has saved the access token.
     */
    private void callData(){
        RestfulAdapter.getInstance().getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
            @Override
            public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
                List<Kid> result = response.body();
                if(result != null) {
                    // A non-empty list selects the first kid and opens MainActivity with
                    // CLEAR_TASK and NEW_TASK, which removes the login screens from the back
                    // stack; an empty list sends the user to add a kid.
                    if(result.size() != 0) {
                        ApplicationInfoManager.getInstance().setKids(result);
                        ApplicationInfoManager.getInstance().setSelectKid(result.get(0));
                        Intent intent = MainActivity.buildIntent(PhoneLoginActivity.this);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(AddKidsMainActivity.buildIntent(PhoneLoginActivity.this));
                        finish();
                    }
                } else {
                    if(result == null){
                        Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "callData - getKids data is null");
                        loading.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callData - getKids failure");
                loading.setVisibility(View.GONE);
            }
        });
    }
}
