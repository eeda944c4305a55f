/*
 * Static helpers for an update check: they test for an active network, read the notify preference,
 * read the installed version name of Constants.PACKAGE_NAME, compare dotted version strings, and
 * post either a notification or a no-internet toast.
 */
package com.quaneno;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

class AppUtils {

    /**
     * True whenever any active network exists; this does not test whether a host is actually
     * reachable.
     */
    static boolean checkConnectivity(Context context) {
        return context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
    }

    static boolean getNotificationPreference(Context context) {
        // Defaults to true when the NOTIFY key was never stored.
        return context.getSharedPreferences(Constants.MY_PREFS_NAME, Context.MODE_PRIVATE).getBoolean(Constants.NOTIFY, true);
    }

    static String getInstalledSnapchatVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(Constants.PACKAGE_NAME, 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True only when latest is newer; missing parts count as 0, so "5.9" vs "5.10" compares 9 with
     * 10 and returns true, while "1.0" vs "1" is equal and returns false.
     */
    static boolean compareVersions(Context context, String installed, String latest) {
        String[] a = installed.split("\\."), b = latest.split("\\.");
        for (int i = 0, x, y; i < a.length || i < b.length; i++)
            if ((x = i < a.length ? Integer.parseInt(a[i]) : 0) != (y = i < b.length ? Integer.parseInt(b[i]) : 0))
                return y > x;
        return false;
    }

    static void showNotification(String latestVersion, Context context) {
        // The fixed id 1 makes each call replace the earlier notification instead of adding
        // another.
        context.getSystemService(NotificationManager.class).notify(1, new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Update " + latestVersion).build());
    }

    static void displayInternetToast(Context context) {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
    }
}
