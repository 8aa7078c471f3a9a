/*
 * Hosts the auction web front end in a single WebView and connects it to native features. onCreate
 * builds the WebView, starts a background save of the FCM token and device id, and works out the
 * start page from the launching intent. A second page taken from extras or a deep link is parked
 * in pendingWebUrl and loaded the first time a page starts. Start, pending, deep-link and
 * refreshed pages all go through loadUrlWithCookies, which rewrites the cookie jar with the
 * language and login tokens; an expired token is refreshed through the view model first, and the
 * observed result is then loaded. Navigation to hosts outside the auction's opens in another app,
 * while the JavaScript bridge, file chooser, downloads and permission results share this
 * activity's pending fields.
 */
package com.cyrabex.auction.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.auction.R;
import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.common.GlobalVariable;
import com.cyrabex.auction.preperence.SharedPreference;
import com.cyrabex.auction.util.BackPressFinishHandler;
import com.cyrabex.auction.util.CommandUtil;
import com.cyrabex.auction.util.CommonUtils;
import com.cyrabex.auction.util.LogUtil;
import com.cyrabex.auction.util.MoveActivityUtil;
import com.cyrabex.auction.util.StringUtil;
import com.cyrabex.auction.util.ToastPopup;
import com.cyrabex.auction.view.CustomWebView;
import com.cyrabex.auction.view.LoadingProgressView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Hilt generates the Hilt_AuctionWebActivity base that this class extends, and that base performs
 * injection during super.onCreate.
 */
@AndroidEntryPoint
public class AuctionWebActivity extends Hilt_AuctionWebActivity {

    /**
     * Values of the int extra "target_url" read in initWebView. Each non-zero value replaces the
     * start page with a fixed login, sign-up, password or contact page; 0 and unknown values keep
     * the page chosen from the intent.
     */
    public static final int TUTORIAL_RETURN_TYPE_MAIN = 0; // 메인화면
    public static final int TUTORIAL_RETURN_TYPE_SIGN_IN = 1; // 로그인화면
    public static final int TUTORIAL_RETURN_TYPE_SIGN_UP = 2; // 회원가입화면
    public static final int LOGIN_RETURN_TYPE_FORGET_PASSWORD = 3; // 비밀번호 찾기화면
    public static final int LOGIN_RETURN_TYPE_CONTACT_US = 4; // 영업양식 입력화면
    /**
     * Provides the token expiry check, token refresh, logout, language code and stored login
     * tokens. It is created in onCreate before initWebView, which already uses it.
     */
    public AuctionWebViewModel viewModel;
    /**
     * Receives the back presses routed through backPressCallback.
     */
    public BackPressFinishHandler backPressHandler;
    /**
     * Holds a download while WRITE_EXTERNAL_STORAGE is requested with code 110.
     * onRequestPermissionsResult starts the download on a grant and resets all three fields to
     * empty whatever the answer.
     */
    public String pendingDownloadUrl = "";
    public String pendingDownloadFileName = "";
    public String pendingDownloadMimeType = "";
    public static final String INTENT_PROTOCOL_START = "intent:";
    public static final String INTENT_PROTOCOL_INTENT = "#Intent;";
    public static final String INTENT_PROTOCOL_END = ";end;";
    public static final String GOOGLE_PLAY_STORE_PREFIX = "market://details?id=";
    /**
     * Assigned in initWebView and set to null in onDestroy, which is why onKeyDown checks it for
     * null.
     */
    public CustomWebView webView;
    public Context mContext;

    /**
     * Page to open once the first page has started loading; an empty string means none. It is
     * filled by initWebView, extractTargetUrl and handleNewIntentLink, then consumed and cleared
     * in onPageStarted.
     */
    public String pendingWebUrl = "";
    /**
     * Start page chosen in initWebView, then passed to the token refresh or to loadUrlWithCookies.
     */
    public String currentUrl = "";
    /**
     * True only when a VIEW intent carried a targetUrl that passed isAuctionWebUrl. In that case
     * onKeyDown sends back from a task root to the main web screen instead of finishing.
     */
    public Boolean hasTargetUrl = false;
    public LoadingProgressView loadingProgressView = null;
    /**
     * Callback kept by onShowFileChooser and answered and cleared in onActivityResult; it is null
     * when no chooser is open.
     */
    public ValueCallback fileChooserCallback;
    public Activity hostActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters. The view model must exist before initWebView checks token
        // expiry. extractTargetUrl and handleNewIntentLink run after initWebView and can each
        // overwrite pendingWebUrl, so with several valid sources the link extra wins over
        // beforeUrl or the deep link, which win over target_move_url.
        super.onCreate(savedInstanceState);

        mContext = this;
        hostActivity = this;

        // ViewModel 선언
        viewModel  = new ViewModelProvider(this).get(AuctionWebViewModel.class);
        // Registered before initWebView because the user agent built there reads the app version
        // through CommandUtil's current activity.
        CommandUtil.getInstance().setCurrentActivity(this);

        // Must come before initWebView; otherwise findViewById for main_web_view finds no view.
        setContentView(R.layout.activity_web_main);
        // Back 버튼 종료 처리
        backPressHandler = new BackPressFinishHandler(this);

        // 웹뷰 생성
        initWebView();

        // FCM 토큰 및 디바이스 ID 초기화
        initFcmTokenAndDeviceId();

        // targetURL 추출
        extractTargetUrl();

        // 딥 링크 처리
        handleNewIntentLink(false);

        // LiveData gives a newly attached observer its latest value once the activity is started.
        // A refresh that finished before this line therefore still reaches loadUrlWithCookies.
        observeRefreshToken();

        // Tied to this activity's lifecycle; back presses sent through the dispatcher go to
        // backPressHandler, while the back key is also handled in onKeyDown.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(webView != null) {
            // The WebView is detached from its parent before it is destroyed, and the field is set
            // to null afterwards so that later null checks skip it.
            ViewGroup parentViewGroup = (ViewGroup) webView.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(webView);
            }
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Chooses a page to open after the start page: the beforeUrl extra when present, otherwise the
     * webView query parameter of a VIEW intent with the custom scheme checked below. Either value
     * is kept only if isAuctionWebUrl accepts it. A non-empty beforeUrl that fails the check
     * leaves pendingWebUrl unchanged, and the deep link is then not read.
     */
    public final void extractTargetUrl() {
        String beforeUrl = getIntent().getStringExtra("beforeUrl");
        if (beforeUrl != null && !beforeUrl.equals("")) {
            if (isAuctionWebUrl(beforeUrl)) {
                pendingWebUrl = beforeUrl;
            }
        } else {
            Intent sourceIntent = hostActivity.getIntent();
            String action = sourceIntent.getAction();
            if (Intent.ACTION_VIEW.equals(action) && (sourceIntent.getData().getScheme().equals("auctionwinibuyer"))) {
                String tokenUrl = sourceIntent.getData().getQueryParameter("webView");
                if (tokenUrl != null && !tokenUrl.equals("") && tokenUrl.length() > 0 && isAuctionWebUrl(tokenUrl)) {
                    pendingWebUrl = tokenUrl;
                }
            }
        }
    }

    /**
     * Accepts only http or https URLs whose host equals the front domain's host or is the fixed
     * domain below or one of its subdomains. The host is lowercased first, so mixed-case input
     * still matches. Example: a javascript: or file: URL fails on the scheme, and a string with no
     * scheme parses with a null scheme; both return false.
     */
    private boolean isAuctionWebUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null
                || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        String frontHost = Uri.parse(GlobalDefine.AUCTION_FRONT_DOMAIN).getHost();
        // The leading dot in endsWith means a host that only ends in the same letters, with no dot
        // boundary, is rejected; the bare domain is matched separately by equals.
        return (frontHost != null && frontHost.equalsIgnoreCase(host))
                || host.equals("carmarket.example")
                || host.endsWith(".carmarket.example");
    }

    /**
     * Opens a site other than the auction's in the browser, so its page never reaches the bridge.
     * False, and nothing opened, for the auction's own pages.
     */
    private boolean openOutsideInBrowser(String url) {
        if (isAuctionWebUrl(url)) {
            return false;
        }
        // Any non-http(s) scheme also ends up here, because isAuctionWebUrl rejects it. The system
        // chooses the handling app, and startActivity throws if no app can handle the URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    /**
     * Runs on a new thread. It requests the FCM token, whose listener later stores the token under
     * preference_fcm_token, and then saves a device id under preference_device_number without
     * waiting for that listener. Task listeners added without an executor run on the main thread.
     */
    public final void initFcmTokenAndDeviceId() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            SharedPreference pref = new SharedPreference();
                            String fcmToken;
                            if (task.isSuccessful()) {
                                // Get new FCM registration token
                                fcmToken = task.getResult();
                                // If the stored value fails isValidString it is replaced.
                                // Otherwise it is replaced only when it differs from the new
                                // token, so an unchanged token causes no write. On task failure
                                // nothing is written and any earlier token stays.
                                LogUtil.LogD("FCM Token " + fcmToken);

                                // FCM 토큰 생성
                                if (!StringUtil.getInstance()
                                        .isValidString(pref.getString("preference_fcm_token", ""))) {
                                    // Sharedpreference에 토큰 저장(최초 생성)
                                    pref.setString("preference_fcm_token", fcmToken);
                                } else {
                                    // 저장된 토큰이 다르면 새로운 토큰을 Sharedpreference에 덮어씌어준다.
                                    if (!pref.getString("preference_fcm_token", "")
                                            .equals(fcmToken)) {
                                        LogUtil.LogD("FCM Before Token : " + pref.getString("preference_fcm_token", ""));
                                        pref.setString("preference_fcm_token", fcmToken);
                                    }
                                }

                                LogUtil.LogD("저장된 FCM Token : " + pref.getString("preference_fcm_token", ""));
                            }
                        }
                    });
                }
                catch(IllegalStateException e){
                    // Reached when FirebaseMessaging.getInstance throws IllegalStateException
                    // because no default FirebaseApp exists. The app is initialised and the same
                    // token request is repeated, with the listener returning early on failure.
                    synchronized(new Object()){
                        FirebaseApp.initializeApp(mContext);
                    }
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override  public void onComplete( @NonNull Task<String> task) {
                            SharedPreference pref = new SharedPreference();
                            String fcmToken;
                            if (!task.isSuccessful()) {
                                return;
                            }
                            // Get new FCM registration token
                            fcmToken = task.getResult();
                            LogUtil.LogD("FCM Token " + fcmToken);

                            // FCM 토큰 생성
                            if (!StringUtil.getInstance()
                                    .isValidString(pref.getString("preference_fcm_token", ""))) {
                                // Sharedpreference에 토큰 저장(최초 생성)
                                pref.setString("preference_fcm_token", fcmToken);
                            } else {
                                // 저장된 토큰이 다르면 새로운 토큰을 Sharedpreference에 덮어씌어준다.
                                if (!pref.getString("preference_fcm_token", "")
                                        .equals(fcmToken)) {
                                    LogUtil.LogD("FCM Before Token : " + pref.getString("preference_fcm_token", ""));
                                    pref.setString("preference_fcm_token", fcmToken);
                                }
                            }

                            LogUtil.LogD("저장된 FCM Token : " + pref.getString("preference_fcm_token", ""));
                        }
                    });
                }

                // The device id is written only while the stored value is empty, so once saved it
                // stays the same across launches.
                SharedPreference pref = new SharedPreference();

                // device number 생성
                if (TextUtils.isEmpty(pref.getString("preference_device_number", ""))) {
                    pref.setString("preference_device_number", CommonUtils.getDeviceId(mContext));
                }
                LogUtil.LogD("Device Id : " + pref.getString("preference_device_number", ""));
            }
        });
        thread.start();
    }

    public final void observeRefreshToken() {
        viewModel.getRefreshTokenResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.d("EJ_LOG", "onChanged url : " + s);
                // An empty string from the refresh result means there is no page to load.
                if (!s.isEmpty()) {
                    loadUrlWithCookies(s);
                }
            }
        });
    }

    /**
     * Keeps new-window requests in this WebView and answers file inputs with an image picker.
     */
    public class WebChromeClientClass extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // requestFocusNodeHref puts the focused link's url into the message data; that url is
            // loaded here instead of in a new window, and true is returned.
            Message href = view.getHandler().obtainMessage();
            view.requestFocusNodeHref(href);
            String url = href.getData().getString("url");
            view.loadUrl(url);
            return (true);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Only one chooser can be pending at a time. The callback waits for request code 0 in
            // onActivityResult, and the picker is limited to openable images; the accept types in
            // fileChooserParams are not read.
            fileChooserCallback = filePathCallback; //콜백 저장

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, 0);
            return true;
        }
    }

    /**
     * Builds the WebView and chooses the start page in three steps. First comes a VIEW intent's
     * targetUrl, the loadUrl extra or the front domain; then the target_url extra may swap in a
     * fixed page; finally the page loads directly or after a token refresh. Example: target_url=1
     * together with a valid VIEW targetUrl starts at the login URL, but hasTargetUrl stays true.
     */
    public final void initWebView() {
        webView = (CustomWebView) findViewById(R.id.main_web_view);
        webView.setWebChromeClient(new WebChromeClientClass());
        webView.setWebViewClient(new WebViewClientClass());

        // Pages reach this object as window.CyraBexJavaInterface. Its annotated methods run on a
        // WebView background thread, which is why the UI work inside it is posted to the main
        // thread.
        webView.addJavascriptInterface(new CyraBexJavaInterface(AuctionWebActivity.this),"CyraBexJavaInterface");

        //유저 에이전트 가져와서 덧붙임
        WebView web_view = new WebView(getBaseContext());
        WebSettings settings = web_view.getSettings();
        String defaultUserAgent = settings.getUserAgentString();
        web_view.destroy();

        // 에이전트 적용 전 설정
        Intent sourceIntent = hostActivity.getIntent();
        String action = sourceIntent.getAction();
        if (Intent.ACTION_VIEW.equals(action)){
            Uri uri = sourceIntent.getData();
            // A VIEW intent with no data leaves currentUrl empty, unless target_url chooses a page
            // further down.
            if (uri != null) {
                String targetUrl = uri.getQueryParameter("targetUrl");
                Log.d("WEB_DEBUG", "Intent.ACTION_VIEW : targetUrl " + targetUrl);
                if (!TextUtils.isEmpty(targetUrl) && isAuctionWebUrl(targetUrl)) {
                    hasTargetUrl = true;
                    currentUrl = targetUrl;
                } else {
                    currentUrl = GlobalDefine.AUCTION_FRONT_DOMAIN;
                }
            }
        } else {
            if (sourceIntent.hasExtra("loadUrl")) {
                currentUrl = sourceIntent.getStringExtra("loadUrl");
            } else {
                currentUrl = GlobalDefine.AUCTION_FRONT_DOMAIN;
            }
        }

        Log.d("WEB_DEBUG", "Intent.ACTION_VIEW : mUrl " + currentUrl);

        // 유저에이전트 적용
        webView.getSettings().setUserAgentString(defaultUserAgent + " (Auctionwini-Android-2019/" + CommonUtils.getInstance().getAppVersion(CommandUtil.getInstance().getCurrentActivity()) +")");

        // Handles downloads triggered by the page. Below API 33 without write permission, it parks
        // the file and requests the permission with code 110; otherwise it enqueues the file with
        // DownloadManager.
        webView.setDownloadListener(new DownloadListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onDownloadStart(final String url, final String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && (ContextCompat.checkSelfPermission(AuctionWebActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    // 권한이 허용되어 있지 않으면 권한체크
                    pendingDownloadUrl = url;
                    // guessFileName builds a name from the URL, Content-Disposition and MIME type;
                    // it is used when the permission result restarts this download.
                    pendingDownloadFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                    pendingDownloadMimeType = mimeType;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AuctionWebActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(AuctionWebActivity.this, new String[]{ android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 110);
                    } else {
                        ActivityCompat.requestPermissions(AuctionWebActivity.this, new String[]{ android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 110);
                    }
                } else {
                    Log.d("DOWNLOAD_DEBUG", "onDownloadStart");
                    try {
                        Log.d("DOWNLOAD_DEBUG", "onDownloadStart-try");
                        //  FOR DOWNLOAD FILE
                        Uri uri;
                        Log.d("DOWNLOAD_DEBUG", url);
                        if (url.startsWith("blob")) {
                            uri = Uri.parse(url.replace("blob:", ""));
                        } else {
                            uri = Uri.parse(url);
                        }
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        DownloadManager dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        //  FOR SET FILENAME
                        String fileName = contentDisposition == null ? "" : URLDecoder.decode(contentDisposition, "UTF-8").replace("attachment; filename=", "").replaceAll("\"", "").replaceAll(";", "");
                        Log.d("DOWNLOAD_DEBUG", fileName);
                        // fileName above comes from the decoded Content-Disposition. Example:
                        // attachment; filename="a%20b.pdf" decodes to attachment; filename="a
                        // b.pdf", then loses the prefix, quotes and semicolons, giving a b.pdf. A
                        // null header or an empty result falls back to the text after the URL's
                        // last slash.
                        if (fileName.isEmpty()) {
                            fileName = url.substring(url.lastIndexOf("/") + 1);
                        }
                        request.setMimeType(mimeType);
                        request.addRequestHeader("User-Agent", userAgent);
                        request.setDescription("Downloading File");
                        request.setAllowedOverMetered(true);
                        request.setAllowedOverRoaming(true);
                        request.setTitle(fileName);
                        request.setRequiresCharging(false);
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // Saves into a cyrabex subfolder of the public Downloads directory,
                        // whereas startFileDownload writes straight into Downloads.
                        request.setDestinationInExternalPublicDir(new File(Environment.DIRECTORY_DOWNLOADS).toString(), "cyrabex/" + fileName);
                        dManager.enqueue(request);
                        Toast.makeText(getApplicationContext(), "Downloading File..", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        // DownloadManager.Request throws for URIs that are not http or https, and
                        // such errors land here. They are logged, and permission is requested
                        // again if it is still missing below API 33.
                        Log.d("DOWNLOAD_DEBUG", "onDownloadStart-catch : " + e.toString());
                        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && (ContextCompat.checkSelfPermission(AuctionWebActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                            // 권한이 허용되어 있지 않으면 권한체크
                            if (ActivityCompat.shouldShowRequestPermissionRationale(AuctionWebActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ActivityCompat.requestPermissions(AuctionWebActivity.this, new String[]{ android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 110);
                            } else {
                                ActivityCompat.requestPermissions(AuctionWebActivity.this, new String[]{ android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 110);
                            }
                        }
                    }
                }
            }
        });

        // The default TUTORIAL_RETURN_TYPE_MAIN matches no case, so currentUrl stays as chosen
        // above.
        int boardType = sourceIntent.getIntExtra("target_url", TUTORIAL_RETURN_TYPE_MAIN);
        String targetMoveUrl = sourceIntent.getStringExtra("target_move_url");

        // extractTargetUrl and handleNewIntentLink run later in onCreate and may replace this
        // value.
        if (targetMoveUrl != null && !targetMoveUrl.isEmpty() && isAuctionWebUrl(targetMoveUrl)) {
            pendingWebUrl = targetMoveUrl;
        }

        switch (boardType) {
            case TUTORIAL_RETURN_TYPE_SIGN_IN:
                currentUrl = GlobalDefine.AUCTION_LOGIN_URL;
                break;
            case TUTORIAL_RETURN_TYPE_SIGN_UP:
                currentUrl = GlobalDefine.AUCTION_SIGN_UP_URL;
                break;
            case LOGIN_RETURN_TYPE_FORGET_PASSWORD:
                currentUrl = GlobalDefine.AUCTION_FORGET_PASSWORD;
                break;
            case LOGIN_RETURN_TYPE_CONTACT_US:
                currentUrl = GlobalDefine.AUCTION_CONTACT_US;
                break;
            default:
                break;
        }

        // refreshToken receives the start page, and observeRefreshToken loads whatever URL the
        // refresh result carries.
        if (viewModel.checkTokenExpire()) {
            viewModel.refreshToken(currentUrl);
        } else {
            loadUrlWithCookies(currentUrl);
        }
    }

    /**
     * Clears all WebView cookies, sets a language cookie and, when an access token exists, access
     * and refresh token cookies for the fixed domain and its subdomains, then flushes and loads
     * url. With an empty access token, no token cookies are set after the clear.
     */
    public final void loadUrlWithCookies(String url) {
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.removeAllCookies(aBoolean -> logCookieRemoval(aBoolean));
        setCookieValue(cookieManager, ".carmarket.example", "AUCTIONWINI_LANGUAGE", viewModel.getLangCd(), "/");

        // getLoginToken is read twice, so the access and refresh tokens both come from the view
        // model's current login token.
        String token = viewModel.getLoginToken().getAccessToken();
        String refreshToken = viewModel.getLoginToken().getRefreshToken();

        if (!token.isEmpty()) {
            setCookieValue(cookieManager, ".carmarket.example", "AUCTIONWINI_TOKEN", token, "/");
            setCookieValue(cookieManager, ".carmarket.example", "AUCTIONWINI_REFRESH_TOKEN", refreshToken, "/");
        }
        // flush writes the cookie changes to storage before the load starts.
        cookieManager.flush();

        // Load the URL into the WebView
        webView.loadUrl(url);
    }

    public static void logCookieRemoval(Boolean success) {
        if (success) {
            Log.d("EJ_LOG", "All cookies removed successfully");
        } else {
            Log.d("EJ_LOG", "Failed to remove cookies");
        }
    }

    /**
     * Example: key A, value b, domain .d and path / give "A=b; domain=.d; path=/", set against the
     * URL .d.
     */
    public final void setCookieValue(CookieManager cookieManager, String domain, String key, String value, String path) {
        String cookieString = key + "=" + value + "; domain=" + domain + "; path=" + path;
        cookieManager.setCookie(domain, cookieString);
    }

    /**
     * Reads the link extra and acts only when isAuctionWebUrl accepts it. From onNewIntent
     * (isOnReady true) it opens the link at once, refreshing an expired token first. From onCreate
     * (false) it parks the link in pendingWebUrl, to be loaded in onPageStarted.
     */
    public final void handleNewIntentLink(Boolean isOnReady) {
        String url = getIntent().getStringExtra("link");
        Log.d("EJ_LOG", "newIninitFcmLink url 1 "+ url);
        if (url != null && !url.isEmpty() && isAuctionWebUrl(url)) {
            if (isOnReady) {
                if (viewModel.checkTokenExpire()) {
                    viewModel.refreshToken(url);
                } else {
                    loadUrlWithCookies(url);
                }
            } else {
                pendingWebUrl = url;
            }
        }
    }

    /**
     * Sends outside hosts to another app, reloads some auction navigations itself and loads any
     * pending page once a page has started.
     */
    public class WebViewClientClass extends WebViewClient {
        //페이지 로딩 시작에 호출
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("WEB_DEBUG", "onPageStarted : " + url);
            super.onPageStarted(view, url, favicon);


            // The pending page replaces the start page as soon as the start page begins loading.
            // Clearing the field after the call means the pending page's own onPageStarted finds
            // nothing to load again.
            if(pendingWebUrl != null && !pendingWebUrl.equals("")) {
                loadUrlWithCookies(pendingWebUrl);
                pendingWebUrl = "";
            }
        }

        /**
         * Overload used before API 24. Auction URLs are loaded here with loadUrl when the WebView
         * has history; with no history it returns false and lets the WebView load them itself.
         */
        @Override
        // target site click시 loading 하는 부분
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.LogD("shouldOverrideUrlLoading1 url : " + url);
            if (openOutsideInBrowser(url)) {
                return true;
            }
            if (view.canGoBack()) {
                view.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        /**
         * From API 24, redirects to auction URLs are reloaded with loadUrl and return true; other
         * auction navigations return false and load normally.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (openOutsideInBrowser(url)) {
                return true;
            }
            // Handle redirection
            if (request.isRedirect()) {
                view.loadUrl(url);
                return true;
            } else {
                LogUtil.LogD("shouldOverrideUrlLoading2 url : " + url);
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if ((GlobalDefine.AUCTION_FRONT_DOMAIN + "/").equals(url)) {
                if (webView.canGoBack()) {
                    webView.clearHistory();
                }
            }
        }
    }

    /**
     * Methods the page can call; context is the activity passed in initWebView.
     */
    public class CyraBexJavaInterface {
        public Context context;
        public CyraBexJavaInterface(Context context) {
            this.context = context;
        }
        // 웹뷰 현지화
        @JavascriptInterface
        public void appLocalization(String langCd) {
            // Stores langCd and applies it to the resources of context through a new Configuration
            // that holds only this locale.
            Log.d("WEB_DEBUG", "appLocalization langCd : " + langCd);

            SharedPreference pref = new SharedPreference();
            pref.setString("preference_lang_cd", langCd);

            Locale locale = new Locale(langCd);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, null);
        }

        @JavascriptInterface
        public void requestChangeLanguage(String langCode) {
            // The global code is set first because both the preference write and setChangeLanguage
            // read it.
            GlobalVariable.gCurrentLanguageCode = langCode;

            SharedPreference pref = new SharedPreference();
            pref.setString("preference_lang_cd", GlobalVariable.gCurrentLanguageCode);
            CommandUtil.getInstance().setChangeLanguage(context, GlobalVariable.gCurrentLanguageCode, null);
        }

        // 팝업창 처리
        @JavascriptInterface
        public void showToastPopup(String toastMsg) {
            // Any toast still showing is cancelled first, so repeated calls show only the latest
            // message.
            ToastPopup.getInstance().cancelToast();
            ToastPopup.getInstance().showMiddleToast(hostActivity, toastMsg, Toast.LENGTH_SHORT);
        }
        // 파일 다운로드
        @JavascriptInterface
        public void urlFileDownload(final String url, final String fileName, final String mimeType) {
            // Called on the bridge thread, so the work is posted to the WebView's UI thread. From
            // API 33 the download starts at once. Below that, missing write permission parks the
            // file in the pending fields and requests code 110. The file goes straight into
            // Downloads under the name the page gave.
            Log.d("DOWNLOAD_DEBUG", "urlFileDownload22222");
            Handler mHandler = new Handler(Looper.getMainLooper());
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Log.d("DOWNLOAD_DEBUG", "urlFileDownload11111");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        startFileDownload(url, mimeType, fileName);
                    } else {
                        int permissionCheck = ContextCompat.checkSelfPermission(AuctionWebActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // 만약 권한이 없다면....
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    pendingDownloadUrl = url;
                                    pendingDownloadFileName = fileName;
                                    pendingDownloadMimeType = mimeType;

                                    Log.d("EJ_LOG", "PERMISSION_GRANTED RUN");

                                    // ActivityCompat를 이용해 권한허용하기를 요청한다.
                                    ActivityCompat.requestPermissions(AuctionWebActivity.this,
                                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, // 요청할 권한 목록을 설정하고
                                            110); // 사용자가 요청에 응답을 결과를 받을 onRequestPermissionResult()메소드의 식별자로 호출한쪽에서 사용하는 값입니다.
                                }
                            });
                        } else {
                            Log.d("EJ_LOG", "PERMISSION_GRANTED ELSE");
                            startFileDownload(url, mimeType, fileName);
                        }
                    }
                }
            });
        }
        // 외부 브라우저 열기
        @JavascriptInterface
        public void openBrowser(String url) {
            LogUtil.LogD("[JavascriptInterface] openBrowser ");

            // startActivity is posted with runOnUiThread because bridge methods run off the main
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            });
        }
        // 전화 실행
        @JavascriptInterface
        public void requestPhoneDial(String phoneNum) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dialing is skipped when the number fails isValidString.
                    if(StringUtil.getInstance().isValidString(phoneNum)) {
                        MoveActivityUtil.getInstance().movePhoneDial(hostActivity, phoneNum);
                    }
                }
            });
        }
        // 줌 지원 설정
        @JavascriptInterface
        public void requestSupportZoom(String supportZoom) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the exact string "Y" turns zoom controls on; any other value, including
                    // "y", turns them off.
                    if (supportZoom.equals("Y")) {
                        webView.setSupportZoomControl(true);
                    } else {
                        webView.setSupportZoomControl(false);
                    }
                }
            });
        }
        @JavascriptInterface
        public void tempSaveCarInfo(String timePath, String pageType, String accstateCd) {
        }

        // 로그아웃 콜백
        @JavascriptInterface
        public void logout() {
            viewModel.doLogout();
        }

        @JavascriptInterface
        public void login(String isPopup, String refer) {
            Log.d("WEB_DEBUG", "login_withJoinBtn : " + isPopup);
            Log.d("WEB_DEBUG", "login_fromUrl : " + refer);

            // isPopup and refer are passed to the login screen unchanged.
            MoveActivityUtil.getInstance().moveLoginActivityWithUrlFlag(hostActivity, isPopup, refer);
        }

        @JavascriptInterface
        public void appSignUpEvent() {
            // FIREBASE EVENT PUSH (SIGN_UP Event)
            String signUpType = "";
            // Each call logs one Firebase SIGN_UP event with an empty method value and two
            // Facebook app events.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, signUpType);
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);

            // FACEBOOK EVEMT PUSH (registration_method Event/mobile_complete_registration Event)
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent("fb_registration_method");
            logger.logEvent("fb_mobile_complete_registration");
            Log.d("WEB_DEBUG", "appSignUpEvent call");
        }
    }

    /**
     * Only request code 110 is handled. On a grant the parked download starts. On a denial, or an
     * empty result from a cancelled request, a toast is shown. The pending fields are cleared in
     * both cases, so a later result cannot replay an old download.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("EJ_LOG", "onRequestPermissionsResult : " + requestCode);

        switch (requestCode) {
            case 110: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startFileDownload(pendingDownloadUrl, pendingDownloadMimeType, pendingDownloadFileName);
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }

                pendingDownloadUrl = "";
                pendingDownloadMimeType = "";
                pendingDownloadFileName = "";
                return;
            }
        }
    }

    /**
     * Enqueues url with DownloadManager into the public Downloads directory under fileName,
     * sending the WebView's user agent. Errors, such as DownloadManager.Request rejecting a
     * non-http(s) URI, are only logged.
     */
    public final void startFileDownload(String url, String mimeType, String fileName) {
        try {
            Log.d("DOWNLOAD_DEBUG", "onDownloadStart-try");
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            DownloadManager dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

            request.setMimeType(mimeType);
            request.addRequestHeader("User-Agent", webView.getSettings().getUserAgentString());
            request.setDescription("Downloading File");
            request.setAllowedOverMetered(true);
            request.setAllowedOverRoaming(true);
            request.setTitle(fileName);
            request.setRequiresCharging(false);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(new File(Environment.DIRECTORY_DOWNLOADS).toString(), fileName);
            dManager.enqueue(request);
            Toast.makeText(getApplicationContext(), "Downloading File..", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.d("DOWNLOAD_DEBUG", "onDownloadStart-catch : " + e.toString());
        }
    }

    /**
     * The back key is always consumed here. When this activity is the task root and was launched
     * with a valid targetUrl, it opens the main web screen. Otherwise it goes back in WebView
     * history, and it finishes the activity when there is none.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("WEB_DEBUG","onKeyDown");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("WEB_DEBUG","KeyEvent.KEYCODE_BAC");
            Log.d("WEB_DEBUG","app isTaskRoot : " + isTaskRoot());
            if(isTaskRoot() && hasTargetUrl) {
                MoveActivityUtil.getInstance().moveWebViewActivity(this, TUTORIAL_RETURN_TYPE_MAIN);
                return true;
            } else {
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                Log.d("WEB_DEBUG","finish activity");
                finish();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Answers the pending chooser. Request code 0 with RESULT_OK passes the URIs from parseResult;
     * any other result passes null, which tells the WebView the choice was cancelled. The callback
     * is cleared in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("WEB_DEBUG","Intent.ACTION_VIEW : onActivityResult ");
        if (fileChooserCallback == null) { // No file chooser is waiting for this result.
            return;
        }
        if (requestCode == 0 && resultCode == RESULT_OK) {  //0으로 보낸 인증
            fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent)); //파일을 업로드 처리함
            fileChooserCallback = null; // 콜백 데이터 삭제
        } else { // 취소하면 취소처리함
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
    }

    /**
     * Enabled from the start. As a field initialiser it already exists when onCreate registers it,
     * and it reads backPressHandler only when a back press arrives.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override public void handleOnBackPressed() {
            backPressHandler.onBackPressed();
        }
    };

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which handleNewIntentLink reads. With
        // isOnReady true the link loads immediately instead of waiting for onPageStarted.
        setIntent(intent);
        handleNewIntentLink(true);
    }
}
