/*
 * Exercises AuctionWebActivity by reading what it asks of its WebView and the system: the URL last
 * loaded, the cookies in CookieManager, the intents it starts and its permission and download
 * requests. Logins are made against the AuctionServer through the network module's providers and
 * stored with a chosen age, which decides whether the screen refreshes or drops the tokens.
 * Preferences, cookies and the server's request list are shared between tests, so request checks
 * look only at entries added after a saved count.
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
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyrabex.auction.AppRun;
import com.cyrabex.auction.R;
import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.common.GlobalVariable;
import com.cyrabex.auction.stub.AuctionServer;
import com.cyrabex.auction.ui.activity.LoginActivity;
import com.cyrabex.auction.util.CommonUtils;
import com.cyrabex.auction.util.TimeUtil;
import com.example.data.datasource.AuctionV2ApiDataSourceImpl;
import com.example.data.datasource.SharedPreferenceDataSourceImpl;
import com.example.data.di.LocalModule;
import com.example.data.di.NetworkModule;
import com.example.data.di.RepositoryModule;
import com.example.data.di.TokenInterceptor;
import com.example.domain.model.common.CommonV2ApiResponse;
import com.example.domain.model.login.NewLoginRequest;
import com.example.domain.model.login.NewLoginResponse;
import com.example.domain.repository.SharedPreferenceRepository;
import com.example.domain.usecase.login.NewLoginUseCase;
import com.example.domain.usecase.preference.LocalGetLoginTokenUseCase;
import com.example.domain.usecase.preference.LocalSetLoginTokenUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The web screen as Android starts it. The WebView loads nothing here, so each
 * job is followed to the URL it loads, the cookies it sets and the intents it starts; the page's
 * bridge is called the way the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private static final String FRONT = GlobalDefine.AUCTION_FRONT_DOMAIN;
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000; a login stored this old is refreshed when the
     * screen opens.
     */
    private static final long DAY = 86_400_000L;
    private static AuctionServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    private static SharedPreferenceRepository prefs() {
        // Builds the repository the way the DI modules do; each call makes a new one over the
        // app's shared preferences, so what one call writes a later call reads.
        return RepositoryModule.INSTANCE.provideSharedPreferenceRepository(
                new SharedPreferenceDataSourceImpl(LocalModule.INSTANCE.provideSharedPreferences(AppRun.context())));
    }

    private static NewLoginResponse stored() {
        // Reads the tokens and registration time as the app stores them; cleared tokens read back
        // as empty strings.
        return new LocalGetLoginTokenUseCase(prefs()).execute();
    }

    /** Logs buyer01 in on the server (E1) and stores the tokens as the login screen does, aged. */
    private static NewLoginResponse logIn(long ageMillis) throws Exception {
        NetworkModule net = NetworkModule.INSTANCE;
        // Built from the NetworkModule providers in order: OkHttp client with the token
        // interceptor, Retrofit with the Gson converter, the API service, then data source,
        // repository and use case.
        NewLoginUseCase login = new NewLoginUseCase(RepositoryModule.INSTANCE.provideAuctionV2ApiRepository(
                new AuctionV2ApiDataSourceImpl(net.provideV2ApiService(net.provideV2ApiRetrofit(
                        net.provideV2OkHttpClient(new TokenInterceptor(new LocalGetLoginTokenUseCase(prefs()))),
                        net.provideConverterFactory(net.provideGson()))))));
        // runBlocking calls the suspending execute from plain Java; the error callback does
        // nothing here.
        CommonV2ApiResponse<NewLoginResponse> reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                login.execute((code, type, msg) -> { }, new NewLoginRequest("buyer01", "buyer01-pass"), c));
        NewLoginResponse tokens = reply.getData();
        store(tokens, ageMillis);
        return tokens;
    }

    private static void store(NewLoginResponse tokens, long ageMillis) {
        // The registration time is set back by the age: an ageMillis of DAY stores a time one day
        // before now, which the screen treats as stale.
        new LocalSetLoginTokenUseCase(prefs()).execute(tokens.getAccessToken(), tokens.getRefreshToken(),
                TimeUtil.INSTANCE.getCurrentTimeMillis() - ageMillis, true);
    }

    private static Intent web() {
        return new Intent(AppRun.context(), AuctionWebActivity.class);
    }

    private static AuctionWebActivity show(Intent intent) throws Exception {
        return (AuctionWebActivity) AppRun.show(intent);
    }

    private static ShadowWebView page(AuctionWebActivity a) {
        // Reads the activity's webView field directly to reach Robolectric's shadow for it.
        return shadowOf(a.webView);
    }

    /** The cookies for the auction domain (Robolectric's cookie store matches the bare domain). */
    private static String cookies() {
        return CookieManager.getInstance().getCookie("https://carmarket.example");
    }

    /** The auctionwinibuyer:// link, resolved to its activity as Android does. */
    private static Intent deepLink(String targetUrl) {
        // Uri.encode keeps the target's colon and slashes inside the single targetUrl value;
        // resolveActivity picks the activity whose filter accepts the link, as a tap on it would.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("auctionwinibuyer://open?targetUrl=" + Uri.encode(targetUrl)));
        return link.setComponent(AppRun.context().getPackageManager().resolveActivity(link, 0).activityInfo.getComponentName());
    }

    private static Intent started(Activity a) {
        // Takes the next started intent, or null when nothing was started, which the empty phone
        // number check relies on.
        return shadowOf(a).getNextStartedActivity();
    }

    // ---- loading

    @Test
    public void modesAndExtrasOpenTheirPagesWithCookies() throws Exception {
        NewLoginResponse login = logIn(0);
        String[] pages = {FRONT, GlobalDefine.AUCTION_LOGIN_URL, GlobalDefine.AUCTION_SIGN_UP_URL,
                GlobalDefine.AUCTION_FORGET_PASSWORD, GlobalDefine.AUCTION_CONTACT_US};
        // Modes 0 to 4 map in order to the front, login, sign-up, forgot-password and contact
        // pages, each on a fresh activity.
        for (int mode = 0; mode < pages.length; mode++) {
            assertEquals(pages[mode], page(show(web().putExtra("target_url", mode))).getLastLoadedUrl());
        }
        AuctionWebActivity a = show(web().putExtra("loadUrl", FRONT + "/auction/list"));
        assertEquals(FRONT + "/auction/list", page(a).getLastLoadedUrl());
        // The stored login and the language are set as cookies; the message argument prints all
        // cookies when an assertion fails.
        assertTrue(cookies(), cookies().contains("AUCTIONWINI_LANGUAGE=en"));
        assertTrue(cookies(), cookies().contains("AUCTIONWINI_TOKEN=" + login.getAccessToken()));
        assertTrue(cookies(), cookies().contains("AUCTIONWINI_REFRESH_TOKEN=" + login.getRefreshToken()));
        // The user agent ends with the app tag and version, after whatever WebView supplies.
        assertTrue(a.webView.getSettings().getUserAgentString()
                .endsWith(" (Auctionwini-Android-2019/" + CommonUtils.getInstance().getAppVersion(a) + ")"));

        // A deep link to an auction page loads its target at once.
        assertEquals(FRONT + "/car/7", page(show(deepLink(FRONT + "/car/7"))).getLastLoadedUrl());
    }

    @Test
    public void pendingPagesLoadOnceThePageStartsAndOnlyOnAuctionHosts() throws Exception {
        String[] keys = {"target_move_url", "beforeUrl", "link"};
        for (String key : keys) {
            AuctionWebActivity a = show(web().putExtra(key, FRONT + "/" + key));
            // Each of these extras first loads the front page; the held URL loads only when the
            // client reports that a page started.
            assertEquals(FRONT, page(a).getLastLoadedUrl());
            page(a).getWebViewClient().onPageStarted(a.webView, FRONT, null);
            assertEquals(FRONT + "/" + key, page(a).getLastLoadedUrl());
        }
        // A held link on another host is dropped, and a deep link to one falls back to the front
        // page.
        AuctionWebActivity a = show(web().putExtra("link", "https://elsewhere.example/x"));
        page(a).getWebViewClient().onPageStarted(a.webView, FRONT, null);
        assertEquals(FRONT, page(a).getLastLoadedUrl());
        assertEquals(FRONT, page(show(deepLink("https://elsewhere.example/x"))).getLastLoadedUrl());

        // A link the user follows to an outside site opens in the browser, not under the bridge.
        assertTrue(page(a).getWebViewClient().shouldOverrideUrlLoading(a.webView, link("https://elsewhere.example/x")));
        Intent browser = started(a);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/x", browser.getDataString());
        // Returning false leaves auction links to the WebView itself.
        assertFalse(page(a).getWebViewClient().shouldOverrideUrlLoading(a.webView, link(FRONT + "/car/7")));
    }

    private static WebResourceRequest link(String url) {
        // A minimal request that answers getUrl with the given URL and false for every other
        // method.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, args) -> m.getName().equals("getUrl") ? Uri.parse(url) : false);
    }

    @Test
    public void staleLoginIsRefreshedAndARefusedRefreshLogsOut() throws Exception {
        NewLoginResponse first = logIn(DAY);
        // Counting from here keeps earlier tests' requests out of the check.
        int calls = server.requests().size();
        AuctionWebActivity a = show(web());
        // Gives the refresh time to finish; the one-day-old login makes the screen call POST
        // /auth/refresh-token.
        AppRun.run(3000);
        assertTrue(server.requests().subList(calls, server.requests().size()).contains("POST /auth/refresh-token"));
        assertEquals(FRONT, page(a).getLastLoadedUrl());
        NewLoginResponse now = stored();
        assertFalse(now.getAccessToken().isEmpty());
        assertFalse(now.getAccessToken().equals(first.getAccessToken()));
        // The new tokens are stored with a fresh registration time and put into the token cookie.
        assertTrue(TimeUtil.INSTANCE.getCurrentTimeMillis() - now.getRegistrationTime() < DAY);
        assertTrue(cookies().contains("AUCTIONWINI_TOKEN=" + now.getAccessToken()));

        store(first, DAY + 1);  // its refresh token is used now
        // Mode 1 is the login page; the refused refresh clears both stored tokens and the token
        // cookie, while the language cookie stays.
        a = show(web().putExtra("target_url", 1));
        AppRun.run(3000);
        assertEquals(GlobalDefine.AUCTION_LOGIN_URL, page(a).getLastLoadedUrl());
        assertEquals("", stored().getAccessToken());
        assertEquals("", stored().getRefreshToken());
        assertFalse(cookies().contains("AUCTIONWINI_TOKEN"));
        assertTrue(cookies().contains("AUCTIONWINI_LANGUAGE=en"));
    }

    // ---- the page's bridge

    @Test
    public void bridgeCallsReachTheApp() throws Exception {
        logIn(0);
        AuctionWebActivity a = show(web());
        // Fetched by the name the page's script uses, so the calls below take the same path as
        // script calls.
        AuctionWebActivity.CyraBexJavaInterface js =
                (AuctionWebActivity.CyraBexJavaInterface) page(a).getJavascriptInterface("CyraBexJavaInterface");

        // appLocalization stores the language and applies it to the activity's resources;
        // requestChangeLanguage also sets the default Locale.
        js.appLocalization("ko");
        assertEquals("ko", prefs().getLangCd());
        assertEquals("ko", a.getResources().getConfiguration().locale.getLanguage());
        js.requestChangeLanguage("en");
        assertEquals("en", prefs().getLangCd());
        assertEquals("en", Locale.getDefault().getLanguage());
        // The static current language is cleared so later tests do not start with this one.
        GlobalVariable.gCurrentLanguageCode = "";

        js.showToastPopup("Saved");
        // The toast uses the app's custom layout, with the text in message_text_view.
        assertTrue(ShadowToast.showedCustomToast("Saved", R.id.message_text_view));

        js.urlFileDownload(FRONT + "/files/a.pdf", "a.pdf", "application/pdf");
        // The download is queued after a short run; DownloadManager's shadow counts the request.
        AppRun.run(100);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());

        js.openBrowser("https://elsewhere.example/");
        Intent browser = started(a);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/", browser.getDataString());
        js.requestPhoneDial("0123456");
        assertEquals(Intent.ACTION_DIAL, started(a).getAction());
        // An empty number starts no dial screen.
        js.requestPhoneDial("");
        assertNull(started(a));

        js.requestSupportZoom("Y");
        // Y and N switch the WebView's zoom support on and off.
        assertTrue(a.webView.getSettings().supportZoom());
        js.requestSupportZoom("N");
        assertFalse(a.webView.getSettings().supportZoom());

        FirebaseAnalytics.clearLoggedEvents();
        js.appSignUpEvent();
        assertEquals("sign_up", FirebaseAnalytics.getLoggedEvents().get(0).getName());

        // Lets the push token be stored so the logout below has a device to update.
        AppRun.run(500);
        String fcm = prefs().getFcmToken();
        assertFalse(fcm.isEmpty());
        int calls = server.requests().size();
        // Logout clears the stored tokens and registers the device again with no user code.
        js.logout();
        AppRun.run(2000);
        assertEquals("", stored().getAccessToken());
        assertTrue(server.requests().subList(calls, server.requests().size()).contains("POST /api/push/devices"));
        assertNull(server.device(fcm).userCode);

        // Login hands the contact flag string and the page to return to over to the login screen,
        // then closes the web screen.
        js.login("true", FRONT + "/mypage");
        Intent login = started(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("true", login.getStringExtra("contactFlag"));
        assertEquals(FRONT + "/mypage", login.getStringExtra("beforeUrl"));
        assertTrue(a.isFinishing());
    }

    // ---- navigation and files

    @Test
    public void backGoesBackInHistoryThenCloses() throws Exception {
        AuctionWebActivity a = show(web());
        // Two history entries let the first back press go back one page instead of closing.
        page(a).pushEntryToHistory(FRONT);
        page(a).pushEntryToHistory(FRONT + "/car/7");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        a.dispatchKeyEvent(back);
        assertEquals(1, page(a).getGoBackInvocations());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(back);
        // With no page left to go back to, back closes the activity.
        assertTrue(a.isFinishing());

        // A screen opened by deep link answers back by opening the web screen in mode 0, the front
        // page.
        a = show(deepLink(FRONT + "/car/7"));
        a.dispatchKeyEvent(back);
        Intent main = started(a);
        assertEquals(AuctionWebActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("target_url", -1));

        a = show(web());
        a.getOnBackPressedDispatcher().onBackPressed();
        // At the top page the first back press only shows the exit hint; the second kills the
        // process.
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.str_guide_app_finish), R.id.message_text_view));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void newIntentLinkLoadsAndPickedFileReachesThePage() throws Exception {
        AuctionWebActivity a = show(web());
        // A link that arrives in a new intent loads at once, without waiting for onPageStarted as
        // the first start does.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, web().putExtra("link", FRONT + "/car/9"));
        assertEquals(FRONT + "/car/9", page(a).getLastLoadedUrl());

        // Holder array so the lambda can hand the chosen files out.
        Uri[][] got = new Uri[1][];
        page(a).getWebChromeClient().onShowFileChooser(a.webView, uris -> got[0] = uris, null);
        // The chooser is started for a result and asks for any image type.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("image/*", chooser.getType());

        // The platform's WebView provider parses the picker's result; Robolectric has none.
        Class<?> statics = Class.forName("android.webkit.WebViewFactoryProvider$Statics");
        // Answers parseFileChooserResult with the result intent's data for RESULT_OK and null
        // otherwise; every other method returns null.
        Object parser = Proxy.newProxyInstance(statics.getClassLoader(), new Class<?>[] {statics}, (p, m, args) ->
                m.getName().equals("parseFileChooserResult") && (int) args[0] == Activity.RESULT_OK
                        ? new Uri[] {((Intent) args[1]).getData()} : null);
        Class<?> factory = Class.forName("android.webkit.WebViewFactoryProvider");
        Class<?> webViewFactory = Class.forName("android.webkit.WebViewFactory");
        // Every factory method returns the parser, so WebView code that asks the provider for its
        // statics gets the parser.
        ReflectionHelpers.setStaticField(webViewFactory, "sProviderInstance",
                Proxy.newProxyInstance(factory.getClassLoader(), new Class<?>[] {factory}, (p, m, args) -> parser));
        Uri picked = Uri.parse("content://media/external/images/1");
        try {
            shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        } finally {
            // Cleared in finally so no later WebView code sees this provider.
            ReflectionHelpers.setStaticField(webViewFactory, "sProviderInstance", null);
        }
        assertArrayEquals(new Uri[] {picked}, got[0]);

        // A cancelled picker hands the page null once; a later result finds no chooser waiting.
        int[] calls = {0};
        // The counter checks that the callback runs once across both cancelled results.
        page(a).getWebChromeClient().onShowFileChooser(a.webView, uris -> { calls[0]++; got[0] = uris; }, null);
        chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(got[0]);
        assertEquals(1, calls[0]);
    }

    @Test
    public void downloadBelowApi33AsksForStorageThenDownloads() throws Exception {
        AuctionWebActivity a = show(web());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by the whole run, so it is set to 32 only around the
        // call that reads it and restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            page(a).getDownloadListener().onDownloadStart(FRONT + "/files/b.pdf", "agent",
                    "attachment; filename=\"b.pdf\"", "application/pdf", 10);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Below API 33 the download waits on the storage permission, requested with code 110.
        assertEquals(110, shadowOf(a).getLastRequestedPermission().requestCode);
        // Granting by hand runs the held download.
        a.onRequestPermissionsResult(110, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowDownloadManager downloads = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(FRONT + "/files/b.pdf", shadowOf(downloads.getRequest(0)).getUri().toString());
        // The title is the file name taken from the Content-Disposition header.
        assertEquals("b.pdf", shadowOf(downloads.getRequest(0)).getTitle().toString());
        assertEquals("application/pdf", shadowOf(downloads.getRequest(0)).getMimeType().toString());
    }
}
