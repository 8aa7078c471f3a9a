/*
 * Drives NewFirebaseMessagingService under Robolectric with intents shaped like push deliveries
 * and checks the one notification it posts. Each test builds an intent from RemoteMessage extra
 * keys and hands it to deliver(). deliver() starts the service, polls the shadow
 * NotificationManager and returns the notification. Picture URLs point at the shared server's
 * /images paths, so a file it serves and one it lacks can both be tried.
 */
package com.cyrabex.auction.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyrabex.auction.AppRun;
import com.cyrabex.auction.R;
import com.cyrabex.auction.activity.AuctionWebActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message, started on the service as the push service hands it, becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * Gets the shared server before any test runs, since the picture URLs below are built from its
     * url().
     */
    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    /**
     * Waits up to 10,000 ms in 50 ms sleeps for a notification to appear, because it can be posted
     * after startCommand returns. It then requires exactly one, so a timeout fails here with a
     * count of 0.
     */
    private static Notification deliver(Intent message) throws InterruptedException {
        // The messaging service reads an intent as an incoming message only when it carries this
        // action.
        message.setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        Robolectric.buildService(NewFirebaseMessagingService.class, message).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) AppRun.context().getSystemService(Context.NOTIFICATION_SERVICE));
        long end = System.currentTimeMillis() + 10_000;
        while (notifications.size() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(1, notifications.size());
        return notifications.getAllNotifications().get(0);
    }

    @Test
    public void messageWithLinkAndPicturePostsNotificationOpeningWebOnLink() throws Exception {
        // The link is sent URL-encoded, and the tap intent is expected to carry it decoded. So the
        // service must decode the "link" extra before putting it on the intent for
        // AuctionWebActivity.
        String link = "https://auction.example/car/detail?carCd=C1&lang=en";
        Notification notification = deliver(new Intent()
                .putExtra(RemoteMessage.KEY_TITLE, "New car")
                .putExtra(RemoteMessage.KEY_BODY, "A car you follow is listed.")
                .putExtra(RemoteMessage.KEY_IMAGE_URL, AppRun.server().url() + "/images/push.png")
                .putExtra("link", java.net.URLEncoder.encode(link, "UTF-8")));

        assertEquals("Auctionwini", notification.getChannelId());
        assertEquals("New car", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A car you follow is listed.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Both the large icon and the big picture come from the image URL fetched from the server,
        // so both being set shows the fetch succeeded.
        assertNotNull(notification.getLargeIcon());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // The shadow returns the intent wrapped in the content PendingIntent, which is what a tap
        // would launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AuctionWebActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(link, tap.getStringExtra("link"));
    }

    @Test
    public void keyOfAnAppStringShowsItAnUnknownKeyThePlainTextAndAMissingPictureIsLeftOut() throws Exception {
        // One message covers three fallbacks. The title key names an app string, so that string
        // wins over KEY_TITLE. The body key is not an app string, so KEY_BODY is shown. The image
        // path is not served.
        Notification notification = deliver(new Intent()
                .putExtra(RemoteMessage.KEY_IMAGE_URL, AppRun.server().url() + "/images/missing.png")
                .putExtra(RemoteMessage.KEY_TITLE, "fallback title")
                .putExtra(RemoteMessage.KEY_TITLE_LOC_KEY, "push_outbidNotification_title")
                .putExtra(RemoteMessage.KEY_BODY_LOC_KEY, "push_key_of_a_newer_version")
                .putExtra(RemoteMessage.KEY_BODY, "Bid again now."));

        assertEquals(AppRun.context().getString(R.string.push_outbidNotification_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bid again now.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The missing picture leaves no large icon, yet deliver() still found one notification, so
        // the failed fetch does not stop the post.
        assertNull(notification.getLargeIcon());
    }
}
