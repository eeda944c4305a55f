/*
 * Installs a package at version 5.9 in Robolectric's package manager, fires Trigger's receiver and
 * expects exactly one posted notification.
 */
package com.quaneno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TriggerTest {

    @Test
    public void notifiesNewerVersion() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        var info = new PackageInfo();
        info.packageName = Constants.PACKAGE_NAME;
        info.versionName = "5.9";
        shadowOf(context.getPackageManager()).installPackage(info);
        // The receiver gets a null intent.
        new Trigger().onReceive(context, null);
        // Waits two seconds so that background work started by onReceive can finish before the
        // notifications are counted.
        Thread.sleep(2000);
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).size());
    }
}
