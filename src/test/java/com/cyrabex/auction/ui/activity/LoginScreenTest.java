/*
 * Drives the login activity under Robolectric against a local HTTP server from AppRun and checks
 * input checks, what a good login stores and opens, how refusals are shown, the seller popup built
 * in Compose, and the screen's links. Outcomes are read from the latest dialog or the next started
 * activity: a refusal shows a dialog, a success starts a screen. The server is started once for
 * the class and records requests and registered devices, which tests read to see what the app
 * sent. The Compose rule opens no activity itself; it lets tests find Compose nodes inside
 * activities opened through AppRun.
 */
package com.cyrabex.auction.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.cyrabex.auction.AppRun;
import com.cyrabex.auction.R;
import com.cyrabex.auction.activity.AuctionWebActivity;
import com.cyrabex.auction.preperence.SharedPreference;
import com.cyrabex.auction.stub.AuctionServer;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Login against the server stand-in, and the screen's links. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * Shared by all tests in the class, so request counts are compared against a baseline taken
     * inside a test, not against zero.
     */
    private static AuctionServer server;

    /**
     * An empty rule launches nothing; Compose nodes are searched in whatever activity AppRun.show
     * has put on screen.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    /**
     * A contactFlag of "true" shows the contact button and null hides it, as the links test checks
     * both ways.
     */
    private static Activity open(String contactFlag) throws Exception {
        return AppRun.show(new Intent(AppRun.context(), LoginActivity.class).putExtra("contactFlag", contactFlag));
    }

    /** Signs in and lets the app run until the reply shows a dialog or opens a screen. */
    private static void signIn(Activity login, String id, String pw) {
        // Remembering the dialog shown before the click lets the wait tell a new dialog from one
        // left by an earlier attempt on the same screen.
        Dialog shown = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.login_edit_id)).setText(id);
        ((EditText) login.findViewById(R.id.login_edit_pw)).setText(pw);
        login.findViewById(R.id.login_req_button).performClick();
        // Waits for either outcome because success starts an activity and refusal shows a dialog;
        // peek leaves the intent in place for started to take.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != shown || shadowOf(login).peekNextStartedActivity() != null);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog was already dismissed, so each dialog's text can be read
        // once; dismissing it here keeps it from being mistaken for a newer one.
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.comment_text_view)).getText().toString();
        dialog.dismiss();
        return text;
    }

    private static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through
        // started screens in order; with none started, next is null and the line below throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void emptyIdThenEmptyPasswordShowTheirDialogs() throws Exception {
        // Baseline count, so the check at the end shows that neither empty field sent a request.
        int sent = server.requests().size();
        Activity login = open(null);
        login.findViewById(R.id.login_req_button).performClick();
        // Lets queued work run briefly so the dialog posted by the click is showing before it is
        // read.
        AppRun.run(100);
        assertEquals(login.getString(R.string.login_required_id_comment), dialogText());

        ((EditText) login.findViewById(R.id.login_edit_id)).setText("buyer01");
        login.findViewById(R.id.login_req_button).performClick();
        AppRun.run(100);
        assertEquals(login.getString(R.string.login_required_password_comment), dialogText());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void goodLoginKeepsTokensAndUserInfoRegistersDeviceAndOpensWeb() throws Exception {
        // The token is stored under the key the app reads, so the server's device record can be
        // looked up by the same value at the end.
        String fcmToken = FirebaseMessaging.getInstance().getToken().getResult();
        SharedPreference pref = new SharedPreference();
        pref.setString("preference_fcm_token", fcmToken);

        String page = server.url() + "/mypage";
        // beforeUrl should pass through to the web screen unchanged.
        Activity login = AppRun.show(new Intent(AppRun.context(), LoginActivity.class).putExtra("beforeUrl", page));
        // Ticking auto login makes the stored flag true after success.
        login.findViewById(R.id.login_auto_check).performClick();
        signIn(login, "buyer01", "buyer01-pass");

        Intent web = started(login, AuctionWebActivity.class);
        // A target_url of 0 is the mode sent after login and on back; the links test expects 2, 3
        // and 4 for the other links.
        assertEquals(0, web.getIntExtra("target_url", -1));
        assertEquals(page, web.getStringExtra("beforeUrl"));
        assertTrue(login.isFinishing());
        assertFalse(pref.getString("preference_access_token", "").isEmpty());
        assertFalse(pref.getString("preference_refresh_token", "").isEmpty());
        assertTrue(pref.getBoolean("preference_is_auto_login", false));
        JsonObject info = JsonParser.parseString(pref.getString("preference_user_info", "")).getAsJsonObject();
        assertEquals("U1001", info.get("userCode").getAsString());
        assertEquals("buyer01", info.get("userLoginId").getAsString());
        // The device was registered under the push token with the user code from the login reply.
        assertEquals("U1001", server.device(fcmToken).userCode);
    }

    @Test
    public void loginWithNoStoredPushTokenStillOpensWeb() throws Exception {
        // With an empty token the login must still reach the web screen.
        new SharedPreference().setString("preference_fcm_token", "");
        Activity login = open(null);
        signIn(login, "buyer02", "buyer02-pass");
        started(login, AuctionWebActivity.class);
    }

    @Test
    public void refusedLoginsShowWrongInputOrTheServersMessage() throws Exception {
        Activity login = open(null);
        // A wrong password shows the app's own string, while a suspended account shows the
        // server's message word for word.
        signIn(login, "buyer01", "not-the-password");
        assertEquals(login.getString(R.string.login_id_pw_not_exist_message), dialogText());

        signIn(login, "blocked01", "blocked01-pass");
        assertEquals("This account has been suspended. Please contact customer support.", dialogText());
        // Neither refusal starts a screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void sellerAccountShowsPopupWhoseButtonOpensSellerAppElseItsStorePage() throws Exception {
        Activity login = open(null);
        // A seller login shows a Compose popup instead of opening the web screen.
        signIn(login, "seller01", "seller01-pass");

        FindersKt.onNodeWithText(compose, login.getString(R.string.popup_seller_page_title), false, false, false).assertExists(null);
        SemanticsNodeInteraction button =
                FindersKt.onNodeWithText(compose, login.getString(R.string.popup_seller_page_redirect), false, false, false);
        // With activity checking on, starting an intent no installed activity can handle throws,
        // so this click must start nothing and the screen must survive it.
        shadowOf(login.getApplication()).checkActivities(true); // no store app on the device
        ActionsKt.performClick(button);
        assertNull(shadowOf(login).getNextStartedActivity());
        // With checking off the store intent is recorded, giving the store page as the fallback.
        shadowOf(login.getApplication()).checkActivities(false);
        ActionsKt.performClick(button);
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.cyrabex.seller_and.auctionwini", store.getDataString());

        // Registering a launcher activity for the seller package makes the package lookup succeed,
        // so the next click opens that app instead of its store page.
        ComponentName sellerApp = new ComponentName("com.cyrabex.seller_and.auctionwini", "com.cyrabex.seller_and.auctionwini.Main");
        ShadowPackageManager packages = shadowOf(login.getPackageManager());
        packages.addActivityIfNotPresent(sellerApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(sellerApp, launcher);
        ActionsKt.performClick(button);
        assertEquals(sellerApp, shadowOf(login).getNextStartedActivity().getComponent());
    }

    @Test
    public void linksOpenWebScreenModesAndLicences() throws Exception {
        Activity login = open("true");
        EditText id = login.findViewById(R.id.login_edit_id);
        id.setText("someone");
        login.findViewById(R.id.login_edit_id_clear).performClick();
        assertEquals("", id.getText().toString());

        // Each pair is a view id and the target_url mode the web screen must get when that view is
        // clicked.
        int[][] links = {{R.id.login_pw_page_select, 3}, {R.id.login_sign_up, 2}, {R.id.contact_us_btn, 4}};
        for (int[] link : links) {
            View view = login.findViewById(link[0]);
            assertTrue(view.isShown());
            view.performClick();
            assertEquals(link[1], started(login, AuctionWebActivity.class).getIntExtra("target_url", -1));
        }
        // The links open the web screen on top of login without finishing it.
        assertFalse(login.isFinishing());

        login.findViewById(R.id.txt_opensource_license).performClick();
        Activity licences = AppRun.follow(login);
        assertTrue(licences instanceof OssLicensesMenuActivity);
        assertTrue(AppRun.screenText(licences).contains("Dagger"));
        // The licence menu's content holds a ListView of library names; the click uses the adapter
        // position of the name rather than a fixed index.
        ListView list = (ListView) ((ViewGroup) licences.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, ((ArrayAdapter<String>) list.getAdapter()).getPosition("Glide"), 0);
        Activity glide = AppRun.follow(licences);
        assertTrue(glide instanceof OssLicensesMenuActivity);
        String shown = AppRun.screenText(glide);
        assertTrue(shown.contains("https://github.com/bumptech/glide/blob/master/LICENSE"));
        // The detail screen shows only the chosen library's licence, not the list.
        assertFalse(shown.contains("Dagger"));

        login = open(null);
        assertFalse(login.findViewById(R.id.contact_us_btn).isShown());
        ((androidx.activity.ComponentActivity) login).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, started(login, AuctionWebActivity.class).getIntExtra("target_url", -1));
        assertTrue(login.isFinishing());
    }
}
