/*
 * Opens the app's own screens and outside apps from a given Activity: camera capture, login, web
 * pages, splash, tutorial, license list, permission notice, browser and dialer. Callers reach it
 * through the one shared instance, and every navigation method is synchronized on that instance,
 * so only one runs at a time. Many methods add the same slide-in transition after startActivity,
 * and some then finish the calling activity so that Back skips it. The camera path stores the
 * capture file's path in GlobalVariable.gTempImagePath for whatever handles the result with
 * request code 2004.
 */
package com.cyrabex.auction.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.cyrabex.auction.R;
import com.cyrabex.auction.activity.AuctionWebActivity;
import com.cyrabex.auction.activity.PermissionNoticeActivity;
import com.cyrabex.auction.activity.SplashActivity;
import com.cyrabex.auction.activity.TutorialActivity;
import com.cyrabex.auction.common.GlobalVariable;
import com.cyrabex.auction.ui.activity.LoginActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.io.File;
import java.util.ArrayList;

public class MoveActivityUtil {
    /**
     * Created when the class loads, so getInstance needs no null check and always returns this
     * same object.
     */
    public static MoveActivityUtil instance = new MoveActivityUtil();

    public static synchronized MoveActivityUtil getInstance() {
        return instance;
    }

    // 카메라로 이동 하기
    public synchronized void moveCameraActivity(Activity activity){
        String storage_state = Environment.getExternalStorageState();
        // Permissions are checked against CommandUtil's current activity, not the activity
        // argument; all three must be granted, otherwise the else branch requests them instead of
        // opening the camera.
        if (    ContextCompat.checkSelfPermission(CommandUtil.getInstance().getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(CommandUtil.getInstance().getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(CommandUtil.getInstance().getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // With no mounted external storage there is nowhere to write the photo, so the method
            // ends without starting anything.
            if (Environment.MEDIA_MOUNTED.equals(storage_state)) {

                Intent imageCaptureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no installed app handles image capture; then
                // nothing starts and no path is stored.
                if (imageCaptureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The current time in milliseconds gives each capture its own file name unless
                    // two captures start in the same millisecond.
                    String tempImagePath = "ExampleCo" + String.valueOf(System.currentTimeMillis()) + ".tmp";

                    File temp_dir = new File(Environment.getExternalStorageDirectory() + "/ExampleCoApp" + "/temp", "");
                    File image_file = null;

                    // mkdirs also creates any missing parent folders of the temp directory.
                    if(temp_dir.exists() == false) {
                        LogUtil.LogD("기본 폴더가 존재하지 않으므로 기본 폴더를 생성합니다.");
                        temp_dir.mkdirs();
                    }

                    image_file = new File(temp_dir, tempImagePath);
                    // The FileProvider authority, the package name plus .provider, must match a
                    // provider declared in the manifest that covers this folder, or getUriForFile
                    // throws instead of returning a content URI.
                    Uri providerUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", image_file);
                    // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app to
                    // write the full-size image to providerUri.
                    imageCaptureIntent.putExtra("output", providerUri);
                    // The result handler needs this absolute path to find the photo the camera
                    // wrote, so it is kept in a global before the camera starts.
                    GlobalVariable.gTempImagePath = image_file.getAbsolutePath();

                    // The outcome arrives in the activity's onActivityResult under request code
                    // 2004.
                    activity.startActivityForResult(imageCaptureIntent, 2004);
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
                }
            }

        } else {
            ArrayList<String> mArrays = new ArrayList<>();

            mArrays.add(Manifest.permission.CAMERA);
            mArrays.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mArrays.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            // All three permissions are requested together under PERMISSION_CAMERA_REQUEST_CODE;
            // this call ends without opening the camera.
            CommonUtils.getInstance().checkPermission(CommandUtil.getInstance().getCurrentActivity(), mArrays, CommonUtils.getInstance().PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    // 로그인 Activity 실행하기
    public synchronized void moveLoginActivity(Activity activity){
        // The web screen starts first and the login screen second, so login sits on top and
        // closing it returns to the web screen; the caller is then finished.
        moveWebViewActivityNotFinish(activity, AuctionWebActivity.TUTORIAL_RETURN_TYPE_SIGN_UP);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    // 로그인 Activity 실행하기
    public synchronized void moveLoginActivityFlag(Activity activity, String flag){
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        // flag is passed to LoginActivity as contactFlag; unlike the other two login methods, this
        // one leaves the caller open.
        loginIntent.putExtra("contactFlag", flag);
        activity.startActivity(loginIntent);
    }

    // 로그인 Activity 실행하기
    public synchronized void moveLoginActivityWithUrlFlag(Activity activity, String flag, String url){
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        loginIntent.putExtra("contactFlag", flag);
        // beforeUrl carries url along with flag, and the caller is finished so that Back from
        // login skips it.
        loginIntent.putExtra("beforeUrl", url);
        activity.startActivity(loginIntent);
        activity.finish();
    }

    // 브라우저 오픈 하기
    public synchronized void moveOpenBrowser(final Activity activity, final String url) {

        // A null or empty url does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
             // Posting to the UI thread lets callers on other threads use this method; the browser
             // intent starts after this method has returned.
             activity.runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                     activity.startActivity(intent);
                     activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
                 }
             });
        }
    }

    // 오픈라이센스 화면으로 이동하기
    public synchronized void moveOpenSourceLicenseActivity(Activity activity) {

        // The caller is finished after the license list starts, so Back from the list does not
        // return to it.
        activity.startActivity(new Intent(activity, OssLicensesMenuActivity.class));
        activity.finish();
    }

    // 권한 안내 뷰로 이동하기
    public synchronized void movePermissionNoticeActivity(Activity activity){

        Intent intent = new Intent(activity, PermissionNoticeActivity.class);
        // The result comes back to the activity's onActivityResult under request code 4000.
        activity.startActivityForResult(intent, 4000);
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
    }

    // 전화걸기
    public synchronized void movePhoneDial(Activity activity, String number){
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
    }

    // 스플래시 화면으로 이동하기
    public synchronized void moveSplashActivity(Activity activity) {

        Intent splashIntent = new Intent(activity, SplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing splash screen in the
        // task and brings that screen to the front.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(splashIntent);
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
    }

    // 튜토리얼 화면 실행하기
    public synchronized void moveTutorialActivity(Activity activity) {

        activity.startActivity(new Intent(activity, TutorialActivity.class));
    }

    // 웹화면 실행하기
    public synchronized void moveWebViewActivity(Activity activity, int boardType){

        Intent intent = new Intent(activity, AuctionWebActivity.class);
        // boardType is stored as an int extra under the key target_url, and the caller is finished
        // after the web screen starts.
        intent.putExtra("target_url", boardType);

        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
        activity.finish();
    }

    // 웹화면 실행하기
    public synchronized void moveWebViewActivityNotFinish(Activity activity, int boardType){

        // Same as moveWebViewActivity(Activity, int) except that the caller stays open, so Back
        // returns to it.
        Intent intent = new Intent(activity, AuctionWebActivity.class);
        intent.putExtra("target_url", boardType);

        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
    }

    // 웹화면 실행하기
    public synchronized void moveWebViewActivityWithUrl(Activity activity, String url){

        Intent intent = new Intent(activity, AuctionWebActivity.class);
        // url goes under target_move_url, a different key from the int board type used by the
        // other web methods.
        intent.putExtra("target_move_url", url);

        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
        activity.finish();
    }

    // 웹화면 실행하기
    public synchronized void moveWebViewActivity(Activity activity, int boardType, String jwtToken, String buyerToken, String beforeUrl){
        Intent intent = new Intent(activity, AuctionWebActivity.class);
        intent.putExtra("target_url", boardType);
        intent.putExtra("jwtToken", jwtToken);
        intent.putExtra("buyerToken", buyerToken);
        intent.putExtra("beforeUrl", beforeUrl);

        // finishAffinity closes the caller and every activity below it with the same affinity
        // before the web screen starts, so Back from the web screen does not return to them.
        ActivityCompat.finishAffinity(activity);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_out_hold);
    }
}
