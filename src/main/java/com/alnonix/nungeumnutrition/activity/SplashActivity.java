/*
 * Startup gate shown for one second. With a saved token it loads the user's kids and profile from
 * the server in parallel; without one it goes straight to the permission check in nextStep.
 * nextStep either shows a permission notice or routes on. With a token, routing goes through
 * goToNextActivity, which only leaves once both requests have succeeded (isInitData and
 * isInitUserData). Each successful response calls nextStep on its own, so the check can run twice,
 * and only the call made after both flags are set moves on. Without a token, it goes to
 * LandingActivity.
 */
package com.alnonix.nungeumnutrition.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    private RelativeLayout permissionNotice;
    private Button nextButton;

    private String TAG = "SplashActivity ::: ";

    /**
     * Each flag is set by its own successful response: the kids list and the user profile.
     * goToNextActivity needs both before it leaves the splash.
     */
    private boolean isInitData = false;
    private boolean isInitUserData = false;

    /**
     * True when the kids list came back empty; it sends the user to AddKidsMainActivity instead of
     * MainActivity.
     */
    private boolean isZeroKids = false;

    /**
     * Read once in onCreate. Null or empty means there is no logged-in session, so no server data
     * is loaded and the user is sent to the landing screen.
     */
    private String token = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        token = SharedPreferenceManager.getInstance().getUserToken(getApplicationContext());

        permissionNotice = (RelativeLayout)findViewById(R.id.permissionNotice);
        permissionNotice.setAlpha(0f);

        nextButton = (Button)findViewById(R.id.splashNextButton);

        // The one-second delay keeps the splash visible before anything else happens. The token
        // then decides whether server data is loaded before the permission check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(token != null && !token.equals("")) {
                    callData();
                } else {
                    nextStep();
                }
            }
        }, 1000);
    }

    private void callData() {
        // This request and the getMe request below are started together with no ordering between
        // them. Each one's success calls nextStep independently, which is why goToNextActivity
        // checks both flags.
        RestfulAdapter.getInstance().getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
            @Override
            public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
                List<Kid> list = response.body();

                if(list != null) {
                    // The first kid in the server's list becomes the selected kid. An empty list
                    // is still a completed load: it sets isZeroKids and isInitData.
                    if(list.size() != 0) {
                        ApplicationInfoManager.getInstance().setKids(list);
                        ApplicationInfoManager.getInstance().setSelectKid(list.get(0));
                    } else {
                        isZeroKids = true;
                    }

                    isInitData = true;
                    nextStep();
                } else if (list == null) {
                    Toast.makeText(SplashActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "callData - getKids data is null");
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                // A network failure leaves the flags unset in the same way, so the app stays on
                // the splash.
                Toast.makeText(SplashActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callData - getKids failure");
            }
        });

        RestfulAdapter.getInstance().getNeedTokenApiService().getMe().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if(user != null) {
                    // The profile is cached globally before the flag is set, so screens reached
                    // later can read it through getMe.
                    ApplicationInfoManager.getInstance().setMe(user);
                    isInitUserData = true;
                    nextStep();
                } else {
                    Toast.makeText(SplashActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "callData - getMe data is null");
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(SplashActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callData - getMe failure");
            }
        });
    }

    private void nextStep() {

        // Any one missing permission shows the notice and waits for the button.
        if((ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) ||
            (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) ||
            (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
        ) {
            // The notice's alpha was set to 0 in onCreate and is raised to 1 before the fade-in
            // starts. The post with zero delay runs this after the current callback returns.
            Animation animationFade = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.fade_in);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    permissionNotice.setAlpha(1f);
                    permissionNotice.startAnimation(animationFade);
                }
            }, 0);

            // The button gets a listener only here, so taps on it before any permission is found
            // missing do nothing.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkPermission();
                }
            });

        } else {
            // With all three permissions already granted, routing happens immediately. Token users
            // go through goToNextActivity, which may return without leaving until the other
            // response arrives; others go to the landing screen.
            if(token != null && !token.equals("")) {
                goToNextActivity();
            }else{
                startActivity(LandingActivity.buildIntent(SplashActivity.this));
                finish();
            }
        }
    }

    /**
     * Requests storage read/write and camera permissions through TedPermission. Both the granted
     * and the denied outcome continue after half a second with the same routing as nextStep, so
     * refusing does not block entry. Refusing only brings up the denied message configured below.
     */
    private void checkPermission() {

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(token != null && !token.equals("")) {
                            goToNextActivity();
                        }else{
                            startActivity(LandingActivity.buildIntent(SplashActivity.this));
                            finish();
                        }
                    }
                }, 500);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(token != null && !token.equals("")) {
                            goToNextActivity();
                        }else{
                            startActivity(LandingActivity.buildIntent(SplashActivity.this));
                            finish();
                        }
                    }
                }, 500);
            }

        };

        TedPermission.with(SplashActivity.this)
            .setPermissionListener(permissionlistener)
            .setDeniedMessage("해당 기능을 정상적으로 이용하려면 권한 허용이 필요합니다. [설정] > [권한]에서도 설정이 가능합니다.")
            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .check();
    }

    /**
     * Does nothing unless both loads have completed. It relies on a later nextStep call, triggered
     * by the other response, to come back here. The kids result then picks between the add-kids
     * flow and the main screen.
     */
    private void goToNextActivity() {
        if(isInitData && isInitUserData) {
            if(isZeroKids) {
                startActivity(AddKidsMainActivity.buildIntent(SplashActivity.this));
                finish();
            } else {
                startActivity(MainActivity.buildIntent(SplashActivity.this));
                finish();
            }
        }
    }
}
