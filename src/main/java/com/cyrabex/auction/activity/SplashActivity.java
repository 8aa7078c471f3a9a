/*
 * Runs the launch screen. It reads an optional web view URL from the launch intent, then either
 * opens the permission notice screen or queues a server version check; when GlobalDefine.gIsDebug
 * is false, a rooting check runs before the version check. The version result, or a press of the
 * update dialog's bottom or close button, leads to navigateNext. That method starts push token
 * registration and the auto-login check, then opens the tutorial or the web view. The ViewModel,
 * the URL field and the shared preference are all set in onCreate before any of these paths run.
 */
package com.cyrabex.auction.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cyrabex.auction.R;
import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.dialog.CommonPopupDialog;
import com.cyrabex.auction.interfaces.ActionResultListener;
import com.cyrabex.auction.interfaces.DialogClickListener;
import com.cyrabex.auction.interfaces.ResultCallBackListener;
import com.cyrabex.auction.network.action.ActionRequestVersionCheck;
import com.cyrabex.auction.network.action.ActionRuler;
import com.cyrabex.auction.network.response.ResponseVersionCheckAuction;
import com.cyrabex.auction.preperence.SharedPreference;
import com.cyrabex.auction.util.BackPressFinishHandler;
import com.cyrabex.auction.util.CommandUtil;
import com.cyrabex.auction.util.CommonUtils;
import com.cyrabex.auction.util.LogUtil;
import com.cyrabex.auction.util.MoveActivityUtil;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    private SharedPreference mSharedPreference;
    private final int mRequestCodeSplash = 5005;
    /**
     * Stays empty unless the launch intent has a "webView" extra; navigateNext then opens this URL
     * instead of the main page.
     */
    private String backgroundWebviewUrl = "";
    private SplashViewModel splashViewModel;
    private BackPressFinishHandler mBackPressFinishHandler;
    private String registerFcmToken = "";

    /**
     * Enabled from construction and left with an empty body, so once it is registered in onCreate
     * it consumes back presses on this screen.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // 스플래시에서 백버튼 비활성화
        }
    };

    /**
     * An error, a null result, an empty server version or an up-to-date app each lead straight to
     * navigateNext; only an older app version shows the update dialog.
     */
    private final ActionResultListener<ResponseVersionCheckAuction> mVersionCheckListener = new ActionResultListener<ResponseVersionCheckAuction>() { //버전체크
        @Override
        public void onResponseError(String errorMessage) {
            LogUtil.LogD("버전체크_onResponseError");
            Log.d("홍길동", "4번");
            navigateNext();
        }

        @Override
        public void onResponseResult(ResponseVersionCheckAuction result) {
            if(result == null){
                Log.d("홍길동", "1번");
                navigateNext();
                return;
            }
            String webVersion = result.getVersion();
            // Takes the version from whichever activity CommandUtil holds as current; onResume
            // registers this one.
            String appVersion = CommonUtils.getInstance().getAppVersion(CommandUtil.getInstance().getCurrentActivity());
            if(!TextUtils.isEmpty(webVersion)) {
                // Versions are compared part by part as whole numbers, so "1.10.0" is newer than
                // "1.9.0" and older than "2.0". Each part must be digits only, or
                // Integer.parseInt throws.
                if (isOlderVersion(appVersion, webVersion)) {
                    // The dialog's clicks arrive at dialogClickListener, which continues only on
                    // the bottom or close button.
                    CommandUtil.getInstance().showCommonUpdateDialog(CommandUtil.getInstance().getCurrentActivity()
                            , getResources().getString(R.string.common_update_comment)
                            , ""
                            , getResources().getString(R.string.common_update)
                            , getResources().getString(R.string.common_later)
                            , 3
                            , 2
                            , dialogClickListener);
                } else {
                    Log.d("홍길동", "2번");
                    navigateNext();
                }
            } else{
                Log.d("홍길동", "3번");
                navigateNext();
            }
        }
    };

    /**
     * Returns true only when the first differing part is smaller in appVersion. A missing part
     * counts as 0, so "1.2" against "1.2.1" compares 0 with 1 at the third part and returns true.
     * Both strings must be non-null, since split is called on them.
     */
    private static boolean isOlderVersion(String appVersion, String webVersion) {
        String[] app = appVersion.split("\\.");
        String[] web = webVersion.split("\\.");
        for (int i = 0; i < Math.max(app.length, web.length); i++) {
            int appPart = i < app.length ? Integer.parseInt(app[i]) : 0;
            int webPart = i < web.length ? Integer.parseInt(web[i]) : 0;
            if (appPart != webPart) {
                return appPart < webPart;
            }
        }
        // Reached when all parts match, e.g. "2.0" against "2", so an equal version is not treated
        // as older.
        return false;
    }

    private void navigateNext() {
        // The token request completes asynchronously, so registration does not hold up the
        // navigation below.
        registerFcmToken();
        splashViewModel.checkAutoLogin();

        // The flag defaults to true, and TutorialActivity sets it to false in its onCreate, so the
        // tutorial opens only until it has been shown once.
        if(new SharedPreference().getBoolean("preference_tutorial_active", true)){
            Log.d("홍길동", "ㅁㄴㅇㅁㄴㅇ@");
            startActivity(new Intent(this, TutorialActivity.class));
            // Only this branch calls finish here; the web view branches below do not.
            finish();
        }else{
            Log.d("홍길동", "ㅁㄴㅇㅁㄴㅇ#");
            if(!backgroundWebviewUrl.isEmpty()) {
                // Any URL containing "joinus" anywhere opens the sign-up page instead of that URL.
                if(backgroundWebviewUrl.contains("joinus")){
                    MoveActivityUtil.getInstance().moveWebViewActivity(this, AuctionWebActivity.TUTORIAL_RETURN_TYPE_SIGN_UP);
                }else{
                    MoveActivityUtil.getInstance().moveWebViewActivityWithUrl(this, backgroundWebviewUrl);
                }
            }else{
                MoveActivityUtil.getInstance().moveWebViewActivity(this, AuctionWebActivity.TUTORIAL_RETURN_TYPE_MAIN);
            }
        }
    }
    private void registerFcmToken() {
        Log.d("EJ_LOG", "splash _ registerFcmToken()");
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token request is dropped without retry, and the ViewModel receives
                    // nothing.
                    if(task.isSuccessful()) {
                        String token = task.getResult();
                        // The same token is passed to both calls, first to register and then to
                        // update.
                        splashViewModel.registerFcmToken(token);
                        splashViewModel.updateFcmToken(token);
                    }
                });
    }
    private final DialogClickListener dialogClickListener = new DialogClickListener() {
        @Override
        public void onClick(int which) {
            switch (which) {
                // Both buttons fall through to the same case; any other value does nothing and
                // leaves the user on the splash screen.
                case CommonPopupDialog.COMMON_DIALOG_BOTTOM_BUTTON:
                case CommonPopupDialog.COMMON_DIALOG_CLOSE_BUTTON:
                    Log.d("홍길동", "5번");
                    navigateNext();
                    break;
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish call, so the screen leaves with a slide to the right.
        overridePendingTransition(R.anim.anim_in_hold, R.anim.anim_slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 4000 restarts the flow at the version check, 500 ms later.
        if(requestCode == 4000) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    runVersionCheck();
                }
            }, 500);
            handler.sendEmptyMessageDelayed(0, 1500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setContentView(R.layout.activity_splash);

        // Created before the startup checks, because navigateNext calls into splashViewModel.
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        mBackPressFinishHandler = new BackPressFinishHandler(this);
        mSharedPreference = new SharedPreference();

        // Read before runStartupChecks so that the URL is in place before any path reaches
        // navigateNext.
        readIntentUrl();
        runStartupChecks();

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as current, so the version listener and the update dialog use
        // it.
        CommandUtil.getInstance().setCurrentActivity(this); //해당 액티비티를 최상위 현재 액티비티로 등록
    }

    private void runStartupChecks() {
        // The notice flag defaults to true; while it is set, no version check starts here and the
        // notice screen opens after 500 ms.
        if(mSharedPreference.getBoolean("preference_permission_notice", true)){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    Log.d("홍길동", "ㅁㄴㅇㅁㄴㅇ!");
                    MoveActivityUtil.getInstance().movePermissionNoticeActivity(SplashActivity.this);
                }
            }, 500);
            handler.sendEmptyMessageDelayed(0, 1500);

        }else{
            // When GlobalDefine.gIsDebug is true, the rooting check is skipped and the version
            // check starts at once.
            if(GlobalDefine.gIsDebug) {
                runVersionCheck();
            } else{
                LogUtil.LogD("단말 루팅 여부 확인");
                // The version check runs only when isRootingDevice calls onResponseResult.
                CommonUtils.getInstance().isRootingDevice(this, new ResultCallBackListener() {
                    @Override
                    public void onResponseResult() {
                        runVersionCheck();
                    }
                });
            }
        }
    }

    private void readIntentUrl() {
        Intent intent = getIntent();
        // A missing extra keeps the empty default.
        if(intent.getStringExtra("webView") != null){
            backgroundWebviewUrl = intent.getStringExtra("webView");
        }
    }
    //업데이트 버전 확인
    private void runVersionCheck() {
        // Queues the request and asks ActionRuler to run the next queued action; the answer comes
        // back through mVersionCheckListener.
        ActionRuler.getInstance().addAction(new ActionRequestVersionCheck(this, mVersionCheckListener));
        ActionRuler.getInstance().runNext();
    }
}
