/*
 * Hosts a local web survey for the selected kid in a WebView. The page loads from app assets with
 * the kid's name and talks back through a JavaScript object named "s3app", built from this
 * activity. setManageData parses the survey JSON and attaches it to the selected kid's nutrition
 * data. It then saves the kid with putKid, reloads the kid list and reselects the saved kid before
 * closing; cancel just closes. resultKid carries the saved kid from the put response to callData.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.Allergie;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Survey;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.webview.NungeumChromeClient;
import com.alnonix.nungeumnutrition.webview.NungeumWebview;
import com.alnonix.nungeumnutrition.webview.NungeumWebviewClient;
import com.alnonix.nungeumnutrition.webview.S3AppNative;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebviewActivity extends BaseActivity {

    private NungeumWebview webview;

    private String TAG = "WebviewActivity ::: ";

    private Kid resultKid;

    public static Intent buildIntent(Context context) {
        return new Intent(context, WebviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        webview = (NungeumWebview)findViewById(R.id.webview);

        webview.setWebViewClient(new NungeumWebviewClient());
        webview.setWebChromeClient(new NungeumChromeClient());
        webview.getSettings().setDatabaseEnabled(true);
        webview.addJavascriptInterface(new S3AppNative(this), "s3app");
        // Remote debugging of the page is turned on only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        Kid me = ApplicationInfoManager.getInstance().getSelectKid();

        // The kid's name goes into the hash route's query encoded; getSelectKid must not be null
        // here.
        webview.loadUrl("file:///android_asset/index.html#/step1?name=" + Uri.encode(me.getName()));
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page's own history first. With no history left it closes only on
        // the first step. On any other page with no history, back does nothing.
        if(webview != null) {
            if(webview.canGoBack()) {
                webview.goBack();
            }else if(webview.getUrl().contains("file:///android_asset/index.html#/step1")) {
                finish();
            }
        }
    }

    /**
     * Expects a JSON object with booleans hasRhinitis, hasAtopy and hasLowHeight, a string
     * foodHabits, and an allergies array of objects with food and comment. A missing or wrongly
     * typed key throws JSONException, which is only printed, so nothing is sent. With no selected
     * kid the call does nothing at all.
     */
    public void setManageData(String data) {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();

        if(kid != null) {
            try {
                JSONObject object = new JSONObject(data);

                Survey survey = new Survey();
                survey.setHasRhinitis(object.getBoolean("hasRhinitis"));
                survey.setHasAtopy(object.getBoolean("hasAtopy"));
                survey.setFoodHabits(object.getString("foodHabits"));
                survey.setHasLowHeight(object.getBoolean("hasLowHeight"));

                // getJSONArray throws JSONException when the key is absent. An empty array leaves
                // the survey's allergies unset rather than set to an empty list.
                if(object.getJSONArray("allergies") != null && object.getJSONArray("allergies").length() != 0) {
                    List<Allergie> tmp = new ArrayList<>();
                    for(int i=0 ; i<object.getJSONArray("allergies").length() ; i++) {
                        JSONObject tempObject = (JSONObject) object.getJSONArray("allergies").get(i);
                        tmp.add(new Allergie(tempObject.get("food").toString(), tempObject.get("comment").toString()));
                    }
                    survey.setAllergies(tmp);
                }

                // A kid without nutrition data gets an empty holder first so the survey has
                // somewhere to go.
                if(kid.getNutrition() == null) {
                    kid.setNutrition(new Kid.Nutrition());
                }

                kid.getNutrition().setSurvey(survey);

                // The whole kid object, survey included, is sent to the server. The response body
                // is the kid as saved, and it becomes the new selection in callData.
                RestfulAdapter.getInstance().getNeedTokenApiService().putKid(kid.getId(), kid).enqueue(new Callback<Kid>() {
                    @Override
                    public void onResponse(Call<Kid> call, Response<Kid> response) {

                        resultKid = response.body();

                        if(resultKid != null) {
                            callData();
                        } else {
                            Toast.makeText(WebviewActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "setManageData - putKid data is null");
                        }
                    }

                    @Override
                    public void onFailure(Call<Kid> call, Throwable t) {
                        Toast.makeText(WebviewActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "setManageData - putKid failure");
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void callData() {
        RestfulAdapter.getInstance().getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
            @Override
            public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
                List<Kid> list = response.body();

                // The refreshed list replaces the cached kids, and the kid returned by putKid is
                // selected. An empty but non-null list matches neither branch, so the screen stays
                // open with no message.
                if(list != null && list.size() != 0) {
                    ApplicationInfoManager.getInstance().setKids(list);
                    ApplicationInfoManager.getInstance().setSelectKid(resultKid);

                    finish();
                } else if (list == null) {
                    Toast.makeText(WebviewActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "callData - getKids data  is null");
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                Toast.makeText(WebviewActivity.this.getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callData - getKids failure");
            }
        });
    }

    /**
     * Closes the screen without sending anything to the server or changing the cached kids.
     */
    public void cancel() {
        finish();
    }
}
