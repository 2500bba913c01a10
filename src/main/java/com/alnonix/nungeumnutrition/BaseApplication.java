/*
 * Runs once when the process starts. It sets up the REST adapter and the shared state holder with
 * the application context, loads the calorie table, and starts OneSignal push handling.
 */
package com.alnonix.nungeumnutrition;

import android.app.Application;

import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.KcalTable;
import com.alnonix.nungeumnutrition.utils.OnesignalNotificationOpenedHandler;
import com.onesignal.OneSignal;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        RestfulAdapter.build();
        RestfulAdapter.getInstance().setContext(getApplicationContext());

        // Uses the application context, not an activity's, so the stored context outlives any
        // single screen.
        ApplicationInfoManager.getInstance().setContext(getApplicationContext());

        KcalTable.getInstance().initTable();

        // With foreground display set to None, no notification is shown while the app is open.
        // Taps go to the opened handler.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .setNotificationOpenedHandler(new OnesignalNotificationOpenedHandler(getApplicationContext()))
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
