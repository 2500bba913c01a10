package com.alnonix.nungeumnutrition.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.activity.LandingActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OnesignalNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    private Context context;

    /**
     * This context is used to start activities from outside any activity.
     */
    public OnesignalNotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Get custom data from notification payload
        JSONObject data = result.notification.payload.additionalData;

        // The defaults stay empty when a key is missing. Each key is read separately, so one
        // missing key does not stop the others from being read.
        String type = "";
        String date = "";
        String kid = "";

        try {
            type = data.getString("type");
        } catch (JSONException e) {
            Log.e("", "" + e);
        }

        try {
            date = data.getString("date");
        } catch (JSONException e) {
            Log.e("", "" + e);
        }

        try {
            kid = data.getString("kid");
        } catch (JSONException e) {
            Log.e("", "" + e);
        }

        // All three values are stored even when empty, which replaces any values kept from an
        // earlier push.
        ApplicationInfoManager.getInstance().setPushDate(date);
        ApplicationInfoManager.getInstance().setPushKid(kid);
        ApplicationInfoManager.getInstance().setPushType(type);

        Log.e("notificationOpened", "notificationOpened");

        //추가동작
        //type에 따라 각 화면으로 이동
        if (!type.equals("")) {

            // A non-empty type other than talk, menu or history opens no screen.
            if (type.equals("talk") || type.equals("menu") || type.equals("history")) {
                //영양톡 -> main(talk); 식단표, 섭취량 추정 -> main, which opens weekly food or estimation for the push kid
                Intent intent = MainActivity.buildIntent(context);
                // NEW_TASK is set because the context may not be an Activity. CLEAR_TOP closes an
                // open MainActivity and the screens above it, so a new one reads the push.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

        }else {
            // An empty type, including a payload without a type, goes to the landing screen.
            Intent intent = LandingActivity.buildIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
}
