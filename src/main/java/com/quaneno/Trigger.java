/*
 * Broadcast receiver that checks connectivity and the notification preference through AppUtils,
 * then fetches the latest version on a background thread. It shows a notification when
 * compareVersions accepts that version against the installed one, and shows a toast when there is
 * no connectivity.
 */
package com.quaneno;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.ExecutionException;

public class Trigger extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtils.checkConnectivity(context)) {
            if (AppUtils.getNotificationPreference(context)) {

                String version = AppUtils.getInstalledSnapchatVersionName(context);
                // The blocking get() below runs on a new thread, so onReceive returns without
                // waiting for the fetch.
                new Thread(() -> {
                    String latestVersion = "";
                    try {
                        latestVersion = new MainActivity.GetLatestVersion().execute().get();
                        // Drops a parenthesised suffix and the character before it: "1.2.3 (456)"
                        // has "(" at index 6, giving substring(0, 5) = "1.2.3".
                        if (latestVersion != null && latestVersion.contains("("))
                            latestVersion = latestVersion.substring(0, latestVersion.indexOf("(") - 1);
                        Log.d("Trigger", "Latest version = " + latestVersion);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } finally {
                        // This runs even after a failed fetch, in which case the comparison sees
                        // the empty starting value.
                        try {
                            if (AppUtils.compareVersions(context, version, latestVersion.trim()))
                                AppUtils.showNotification(latestVersion, context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

        } else {
            AppUtils.displayInternetToast(context);
        }
    }
}
