/*
 * Reports whether the system's active network is both available and connected, returning false
 * when the ConnectivityManager or the active network is null.
 */
package com.alnonix.nungeumnutrition.network;

import android.content.Context;
import android.net.ConnectivityManager;

public class DetectConnection {

    public boolean checkInternetConnection(Context context){

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        return cm != null && cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }
}
