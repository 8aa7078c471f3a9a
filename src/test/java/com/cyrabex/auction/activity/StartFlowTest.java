/*
 * Drives the start flow through the splash, permission notice, version check, tutorial, rooting
 * check and push registration, against the AuctionServer that AppRun starts once for the class.
 * Each test sets preferences so the splash skips screens already seen, starts through AppRun and
 * waits with AppRun.until for the next started intent or dialog. The static GlobalDefine flags and
 * the server's app version outlive a test, so they are put back after each one. The server's
 * request list keeps growing, so request counts are taken before an action and compared after it.
 */
package com.cyrabex.auction.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.cyrabex.auction.AppRun;
import com.cyrabex.auction.R;
import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.preperence.SharedPreference;
import com.cyrabex.auction.stub.AuctionServer;
import com.cyrabex.auction.ui.activity.LoginActivity;
import com.cyrabex.auction.util.CircleAnimIndicator;
import com.example.data.datasource.SharedPreferenceDataSourceImpl;
import com.example.data.repository.SharedPreferenceRepositoryImpl;
import com.example.domain.model.login.UserInfo;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/** The start flow from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Shared by every test; its request list is never cleared, which is why tests compare counts
     * rather than totals.
     */
    private static AuctionServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @After
    public void reset() {
        // gIsDebug skips the rooting check and gIsRootingCheck is set by that check, so leaving
        // either set would change the next test's start path.
        GlobalDefine.gIsDebug = false;
        GlobalDefine.gIsRootingCheck = false;
        // Back to version "1.0.0" for app "A", since olderAppVersion changes it on the shared
        // server.
        server.setAppVersion("A", "1.0.0");
    }

    private static Intent next(Activity from) {
        // Waits until the activity has started something, then takes that intent off Robolectric's
        // list, so a second call on the same activity returns a different started intent, as
        // tutorialButtons relies on.
        AppRun.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String nextClass(Activity from) {
        return next(from).getComponent().getClassName();
    }

    /** A start after the notice (and the tutorial, when tutorialSeen) was shown once. */
    private static Activity laterStart(boolean tutorialSeen, Intent intent) throws Exception {
        // False marks the notice as already shown; the tutorial flag is the other way round, with
        // true meaning the tutorial is still to come.
        new SharedPreference().setBoolean("preference_permission_notice", false);
        new SharedPreference().setBoolean("preference_tutorial_active", !tutorialSeen);
        return intent == null ? AppRun.launch() : AppRun.show(intent);
    }

    private static Intent launcher() {
        // The package's real launcher entry, so extras put on it reach the activity the launcher
        // opens, as in a launcher start.
        return AppRun.context().getPackageManager().getLaunchIntentForPackage(AppRun.context().getPackageName());
    }

    private static long versionCalls() {
        // Only this exact method and path for app "A" count, so a test sees whether its start made
        // the version call by comparing counts before and after.
        return server.requests().stream().filter("GET /api/A/getAppVersion"::equals).count();
    }

    private static Dialog dialog() {
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    // The notice, its result back at the splash, the version check, then the tutorial.
    @Test
    public void firstRun() throws Exception {
        Activity splash = AppRun.launch();
        // Runs past the splash delay; the notice intent is peeked rather than taken, and kept so
        // the result can be returned to the splash later.
        AppRun.run(600);
        Intent noticeIntent = shadowOf(splash).peekNextStartedActivityForResult().intent;
        Activity notice = AppRun.follow(splash);
        assertTrue(notice instanceof PermissionNoticeActivity);

        // Confirm asks for the notification permission; Robolectric only records the request as an
        // intent, so the grant and the callback with request code 1 are given by hand.
        notice.findViewById(R.id.confirm_text_view).performClick();
        String[] asked = {Manifest.permission.POST_NOTIFICATIONS};
        Intent ask = shadowOf(notice).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        assertArrayEquals(asked, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        shadowOf((Application) AppRun.context()).grantPermissions(asked);
        notice.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(notice.isFinishing());
        assertFalse(new SharedPreference().getBoolean("preference_permission_notice", true));

        long calls = versionCalls();
        // The splash goes on even with a cancelled result: it checks the version once and, with
        // the tutorial still unseen, opens the tutorial and finishes.
        shadowOf(splash).receiveResult(noticeIntent, Activity.RESULT_CANCELED, null);
        assertEquals(TutorialActivity.class.getName(), nextClass(splash));
        assertTrue(splash.isFinishing());
        assertEquals(calls + 1, versionCalls());
    }

    // A denied request (as one denied for good is at once) still closes the notice.
    @Test
    public void deniedNotificationPermissionClosesTheNotice() throws Exception {
        Activity notice = AppRun.show(new Intent(AppRun.context(), PermissionNoticeActivity.class));
        notice.findViewById(R.id.confirm_text_view).performClick();
        notice.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Notification permission is required", ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isFinishing());
    }

    // A newer version on the server asks for the update; Update opens the store page and
    // closes the app. An empty server version goes on.
    @Test
    public void olderAppVersion() throws Exception {
        // Debug mode skips the rooting check so the start reaches the version check.
        GlobalDefine.gIsDebug = true;
        // An empty server version raises no update prompt, so the start goes straight on to the
        // web screen.
        server.setAppVersion("A", "");
        assertEquals(AuctionWebActivity.class.getName(), nextClass(laterStart(true, null)));

        // A server version above the app's shows the update dialog over the splash.
        server.setAppVersion("A", "2.0");
        Activity splash = laterStart(true, null);
        Dialog update = dialog();
        assertTrue(update.isShowing());
        assertEquals(splash.getString(R.string.common_update_comment), text(update, R.id.title_text_view));
        update.findViewById(R.id.top_button_text_view).performClick();
        Intent store = next(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Update opens the store page for the app's package, finishes the splash and kills the
        // process, which Robolectric records instead of doing.
        assertEquals("market://details?id=com.cyrabex.auction", store.getDataString());
        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // With the server down the splash goes on, here to the URL it was started with.
    @Test
    public void serverDown() throws Exception {
        GlobalDefine.gIsDebug = true;
        int closed;
        // Binding to port 0 picks a free port; closing the socket at once leaves a port where
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ProxySelector original = ProxySelector.getDefault();
        // Every request is sent through a proxy on that closed port, so the version call fails
        // before it reaches the AuctionServer.
        ProxySelector.setDefault(new ProxySelector() {
            @Override public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed)));
            }

            @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        long calls = versionCalls();
        Intent web;
        try {
            // The webView extra on the launcher intent reaches the web screen as target_move_url.
            String url = GlobalDefine.AUCTION_FRONT_DOMAIN + "/auction/list";
            web = next(laterStart(true, launcher().putExtra("webView", url)));
            assertEquals(url, web.getStringExtra("target_move_url"));
        } finally {
            ProxySelector.setDefault(original);
        }
        assertEquals(AuctionWebActivity.class.getName(), web.getComponent().getClassName());
        // An unchanged count shows the version request never arrived, yet the start still went on.
        assertEquals(calls, versionCalls());
    }

    // Four pages with their dots; Get started opens the web screen, Sign in the login screen
    // over web mode 2.
    @Test
    public void tutorialButtons() throws Exception {
        Activity tutorial = AppRun.show(new Intent(AppRun.context(), TutorialActivity.class));
        assertFalse(new SharedPreference().getBoolean("preference_tutorial_active", true));
        ViewPager pager = tutorial.findViewById(R.id.tutorial_view_pager);
        CircleAnimIndicator dots = tutorial.findViewById(R.id.pager_circle_indicator);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.rootLayout.getChildCount());
        assertTrue(AppRun.screenText(tutorial).contains(tutorial.getString(R.string.common_get_started)));
        // Moving to the last page turns its dot on and the first dot off; the short run lets the
        // page change settle.
        pager.setCurrentItem(3);
        AppRun.run(100);
        assertEquals(R.drawable.bg_pager_indicator_on, shadowOf(dots.dots[3].getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bg_pager_indicator_off, shadowOf(dots.dots[0].getDrawable()).getCreatedFromResId());
        assertTrue(AppRun.screenText(tutorial).contains(tutorial.getString(R.string.common_full_coverage_comment)));

        tutorial.findViewById(R.id.tutorial_get_start_relative_layout).performClick();
        Intent web = next(tutorial);
        assertEquals(AuctionWebActivity.class.getName(), web.getComponent().getClassName());
        // target_url 0 is the front page, as the mode table in WebScreenTest shows; the tutorial
        // finishes once it hands over.
        assertEquals(0, web.getIntExtra("target_url", -1));
        assertTrue(tutorial.isFinishing());

        tutorial = AppRun.show(new Intent(AppRun.context(), TutorialActivity.class));
        tutorial.findViewById(R.id.tutorial_sign_in_text_view).performClick();
        // Sign in starts two intents, the login screen and a web screen in mode 2, the sign-up
        // page; each helper call takes one of them.
        assertEquals(LoginActivity.class.getName(), nextClass(tutorial));
        assertEquals(2, next(tutorial).getIntExtra("target_url", -1));
        assertTrue(tutorial.isFinishing());
    }

    // The push token is stored and registered with the user code of the stored login; with
    // auto-login off the login is deleted and the device loses its user code.
    @Test
    public void registeredDeviceHasUserCode() throws Exception {
        GlobalDefine.gIsDebug = true;
        // Writes a stored login the way the data layer does: user code U1001, an access token and
        // auto-login on.
        SharedPreferenceRepositoryImpl prefs = new SharedPreferenceRepositoryImpl(
                new SharedPreferenceDataSourceImpl(PreferenceManager.getDefaultSharedPreferences(AppRun.context())));
        UserInfo user = new UserInfo();
        user.setUserCode("U1001");
        prefs.setUserInfo(user);
        prefs.setAccessToken("access");
        prefs.setIsAutoLogin(true);
        String token = FirebaseMessaging.getInstance().getToken().getResult();

        Activity splash = laterStart(true, null);
        // With the login kept, the splash opens the web screen in mode 0.
        assertEquals(0, next(splash).getIntExtra("target_url", -1));
        // Registration runs in the background, so the test waits until the server knows this
        // token.
        AppRun.until(() -> server.device(token) != null);
        assertEquals("U1001", server.device(token).userCode);
        assertEquals("SAMPLEAPP_BUYER", server.device(token).platformType);
        assertEquals(token, prefs.getFcmToken());

        // With auto-login off the splash drops the stored login: the device is registered again
        // without a user code, and the stored user code and access token become empty strings, not
        // null.
        prefs.setIsAutoLogin(false);
        // A sign-up URL in the webView extra sends the start to web mode 2 instead of mode 0.
        splash = laterStart(true, launcher().putExtra("webView", GlobalDefine.AUCTION_SIGN_UP_URL));
        assertEquals(2, next(splash).getIntExtra("target_url", -1));
        AppRun.until(() -> server.device(token).userCode == null);
        assertNull(server.device(token).userCode);
        assertEquals("", prefs.getUserInfo().getUserCode());
        assertEquals("", prefs.getAccessToken());
    }

    // A start that is not a debug one finds the rooted device, shows the dialog and closes the
    // app; a debug start skips the check.
    @Test
    public void rootedDevice() throws Exception {
        // Test keys mark the device as rooted (a host with its own su is found so before).
        ShadowBuild.setTags("release-keys,test-keys");
        long calls = versionCalls();
        Activity splash = laterStart(true, null);
        Dialog rooted = dialog();
        assertTrue(GlobalDefine.gIsRootingCheck);
        // The su that the check may start on this host is not left running.
        AppRun.until(() -> ProcessHandle.current().children().noneMatch(ProcessHandle::isAlive));
        assertEquals(0, ProcessHandle.current().children().filter(ProcessHandle::isAlive).count());
        // The dialog text begins with Rooted Device; its button finishes the splash and kills the
        // process, and no version call is made.
        assertTrue(text(rooted, R.id.comment_text_view).startsWith("Rooted Device"));
        rooted.findViewById(R.id.top_button_text_view).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(calls, versionCalls());

        GlobalDefine.gIsDebug = true;
        // In debug mode the same device skips the check, goes to the web screen and makes exactly
        // one version call.
        assertEquals(AuctionWebActivity.class.getName(), nextClass(laterStart(true, null)));
        assertEquals(calls + 1, versionCalls());
    }
}
