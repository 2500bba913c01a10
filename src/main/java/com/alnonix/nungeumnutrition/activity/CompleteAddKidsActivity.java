/*
 * Completes adding a kid whose details and first height and weight were stored earlier in
 * ApplicationInfoManager. The screen shows the pending kid's name and avatar, and 완료 starts a
 * three-step chain: callAddKids posts the kid, nextStep writes the height and weight into today's
 * history, and callData reloads the kid list. The kid field keeps the posted kid across taps, so a
 * retry after a later failure resumes without posting again. The loading overlay stays visible
 * while the chain runs and is hidden by showFailure. On success the screen either returns to the
 * caller or opens the main screen.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteAddKidsActivity extends AppCompatActivity {

    /**
     * The server's copy of the posted kid; nextStep uses its id for both history calls.
     */
    private Kid kid;
    private RoundedImageView profileImage;
    private ImageView defaultImage;
    private TextView description;
    private RelativeLayout next;
    private RelativeLayout loading;
    /**
     * Holds the height and weight entered earlier; it is re-read on each tap before nextStep
     * copies it into today's history.
     */
    private History tempHistory;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, CompleteAddKidsActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_add_kids);

        profileImage = findViewById(R.id.completeProfileImage);
        defaultImage = findViewById(R.id.completeProfileDefaultImage);
        description = findViewById(R.id.completeDescription);
        next = findViewById(R.id.nextButton);
        loading = findViewById(R.id.completeAddKidsLoading);

        // The pending kid must already be stored here, because its name is read without a null
        // check.
        String name = ApplicationInfoManager.getInstance().getAddTempKid().getName();
        String strDescription = "이제 " + name + "의 모든 준비가 끝났습니다!";

        description.setText(strDescription);

        // The avatar loads only for a non-empty URL; otherwise the default image stays visible.
        if (ApplicationInfoManager.getInstance().getAddTempKid().getAvatar() != null && !ApplicationInfoManager.getInstance().getAddTempKid().getAvatar().equals("")) {
            defaultImage.setVisibility(View.GONE);
            Glide.with(profileImage.getContext())
                    .load(ApplicationInfoManager.getInstance().getAddTempKid().getAvatar())
                    .apply(new CommonUtils().getGlideOptions())
                    .into(profileImage);
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAddKids();
            }
        });
    }

    /**
     * Three requests run in a chain, each started only from the previous one's response. A null
     * body or a failure stops the chain with a message, and 완료 can be tapped again.
     */
    private void callAddKids() {
        loading.setVisibility(View.VISIBLE);
        // This local pending kid is what gets posted; the field of the same name holds the
        // server's reply.
        Kid kid = ApplicationInfoManager.getInstance().getAddTempKid();
        tempHistory = ApplicationInfoManager.getInstance().getAddTempHistory();
        // A kid posted on an earlier tap is not posted again; the chain goes on after the post.
        if (this.kid != null) {
            nextStep();
            return;
        }

        RestfulAdapter.getInstance().getNeedTokenApiService().postKidsForBody(kid).enqueue(new Callback<Kid>() {
            @Override
            public void onResponse(Call<Kid> call, Response<Kid> response) {
                //1.postKids (need token)
                CompleteAddKidsActivity.this.kid = response.body();
                if (CompleteAddKidsActivity.this.kid != null) {
                    nextStep();
                } else {
                    showFailure();
                }
            }

            @Override
            public void onFailure(Call<Kid> call, Throwable t) {
                Log.e("complete postKid :", "failure");
                showFailure();
            }
        });
    }

    /**
     * get today's tz date
     * 1.get today's history
     * 2.put height, weight
     */
    private void nextStep() {
        String tz = CommonUtils.getInstance().getCurrentTime();
        // Today's date, derived from the current time, is used for both reading and writing the
        // history, so both calls address the same day.
        String date = CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(tz);
        RestfulAdapter.getInstance().getNeedTokenApiService().getTodayHistory(kid.getId(), date).enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                History history = response.body();
                if (history != null) {
                    // Only height and weight are replaced; the rest of the fetched record is sent
                    // back as the server returned it.
                    history.setHeight(tempHistory.getHeight());
                    history.setWeight(tempHistory.getWeight());
                    //if success -> putHistoryForDate(id, today, history)
                    //2.putHistory (need kid id, date, height, weight)
                    RestfulAdapter.getInstance().getNeedTokenApiService().putHistoryForDate(kid.getId(), date, history).enqueue(new Callback<History>() {
                        @Override
                        public void onResponse(Call<History> call, Response<History> response) {
                            // Retrofit calls onResponse for HTTP error codes too, so the status is
                            // checked before the kid list is reloaded.
                            if (response.isSuccessful()) {
                                callData();
                            } else {
                                showFailure();
                            }
                        }

                        @Override
                        public void onFailure(Call<History> call, Throwable t) {
                            Log.e("complete putHistory :", "failure");
                            showFailure();
                        }
                    });
                } else {
                    showFailure();
                }
            }

            @Override
            public void onFailure(Call<History> call, Throwable t) {
                Log.e("complete nextStep :", "failure");
                showFailure();
            }
        });
    }

    /**
     * get Kids and select first kid from list
     * and store to ApplicationInfoManager
     */
    private void callData() {
        //3.getKids (need token) and select first one to store ApplicationInfoManager.getInstance().setSelectKid
        RestfulAdapter.getInstance().getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
            @Override
            public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
                // Despite its name, this holds the whole kid list returned by the server.
                List<Kid> kid = response.body();
                if (kid != null) {
                    // An empty list neither navigates nor calls showFailure, so the loading
                    // overlay stays shown.
                    if (kid.size() != 0) {
                        // When the add was started from kid management, the stored list is
                        // replaced, the flag is cleared and the screen closes back to the caller.
                        // Otherwise the first kid becomes the selected one and the main screen
                        // opens.
                        if (ApplicationInfoManager.getInstance().isAddForManage()) {
                            ApplicationInfoManager.getInstance().setKids(kid);
                            ApplicationInfoManager.getInstance().setAddForManage(false);
                            finish();
                        } else {
                            ApplicationInfoManager.getInstance().setKids(kid);
                            ApplicationInfoManager.getInstance().setSelectKid(kid.get(0));
                            startActivity(MainActivity.buildIntent(CompleteAddKidsActivity.this));
                            finish();
                        }
                    }
                } else {
                    showFailure();
                    Log.e("completeAddKids", "callData - getKids data is null");
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                showFailure();
                Log.e("completeAddKids", "callData - getKids failure");
            }
        });
    }

    /**
     * A failed step hides the loading overlay and shows the busy message, so 완료 can be tapped again.
     */
    private void showFailure() {
        loading.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
    }
}
