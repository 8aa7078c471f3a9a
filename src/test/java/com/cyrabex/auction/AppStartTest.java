/*
 * Checks what a fresh install shows first: a notification channel that exists before any activity
 * runs, a splash whose first content child is the logo image, and a hand-off to the permission
 * notice that waits for time to pass. The AuctionServer from AppRun is started once for the class,
 * before the test runs.
 */
package com.cyrabex.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrabex.auction.activity.PermissionNoticeActivity;
import com.cyrabex.auction.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts on the splash, which opens the permission notice. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void freshInstallShowsSplashThenPermissionNotice() throws Exception {
        NotificationManager notifications =
                (NotificationManager) AppRun.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up before anything is launched, so app start-up has to create it,
        // not a screen.
        assertNotNull(notifications.getNotificationChannel("Auctionwini"));

        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView logo = (ImageView) root.getChildAt(0);
        assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());

        AppRun.run(400);
        // Nothing is started after 400 but the notice is started after 600 in total, so the
        // splash's delay lies between the two.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppRun.run(200);
        assertEquals(PermissionNoticeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
