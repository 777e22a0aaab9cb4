/*
 * Reports the active connection to callers as a text label.
 */
package com.lanleno.startoyota.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection state as text; "404" means no connection.
 */
public class NetworkUtil {

    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, and a network that is not yet connected, both give "404"; any
        // connected type other than Wi-Fi reads as mobile data.
        if (activeNetwork == null || !activeNetwork.isConnected())
            return "404";
        return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? "Wifi enabled" : "Mobile data enabled";
    }
}
