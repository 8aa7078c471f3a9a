/*
 * Shows a single notice screen that asks for notification permission, laid out for the saved app
 * language. onCreate applies the stored language code as the app locale and, for any code other
 * than "ko", moves the logo and the first guide title. Tapping confirm requests POST_NOTIFICATIONS
 * on Android 13 and later when it is not yet granted. Otherwise, and after any answer to that
 * request, the screen finishes. Every close goes through finish, which stores
 * preference_permission_notice as false and plays a slide-out transition.
 */
package com.cyrabex.auction.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;

import com.cyrabex.auction.R;
import com.cyrabex.auction.preperence.SharedPreference;
import com.cyrabex.auction.util.CommandUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint

public class PermissionNoticeActivity extends Hilt_PermissionNoticeActivity implements View.OnClickListener {
    public Context mContext;
    /**
     * Static reference to the most recently created instance. onDestroy clears it only if it still
     * points to that instance, so an older instance closing late leaves a newer one's reference in
     * place.
     */
    public static Activity mActivity;
    public boolean shouldShowNotice = true;

    public TextView confirmTextView;
    public ImageView logoImageView;
    public TextView guideTitle1TextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;

        // Registered again in onResume, so this screen becomes current again whenever it returns
        // to the foreground.
        CommandUtil.getInstance().setCurrentActivity(this);

        setContentView(R.layout.activity_permission_notice);
        confirmTextView = findViewById(R.id.confirm_text_view);
        logoImageView = findViewById(R.id.logo_image_view);
        guideTitle1TextView = findViewById(R.id.guide_title_1_text_view);

        confirmTextView.setOnClickListener(this);

        // Falls back to "en" when no language is stored, and that default also takes the
        // non-Korean layout path below.
        String langCd = new SharedPreference().getString("preference_lang_cd", "en");
        try {
            // A failure here is only logged and does not stop onCreate, so the layout changes
            // below still run.
            AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(langCd)
            );
        } catch (Exception e) {
            Log.e("EJ_LOG", "Set Locale Error : " + e.getMessage());
        }

        if (!langCd.equals("ko")) {
            // The cast requires the logo's layout params to be RelativeLayout params; otherwise a
            // ClassCastException is thrown.
            RelativeLayout.LayoutParams logoImageViewLayoutParams = (RelativeLayout.LayoutParams) logoImageView.getLayoutParams();
            logoImageViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            logoImageViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            logoImageView.setLayoutParams(logoImageViewLayoutParams);

            RelativeLayout.LayoutParams guideTitle1TextViewLayoutParams = (RelativeLayout.LayoutParams) guideTitle1TextView.getLayoutParams();
            // A subject of 0 clears the ALIGN_BOTTOM rule, so the title no longer lines up with
            // the bottom edge of its anchor view.
            guideTitle1TextViewLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            guideTitle1TextView.setLayoutParams(guideTitle1TextViewLayoutParams);

        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {

        super.onResume();
        CommandUtil.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity == this) mActivity = null;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    public final void requestNotificationPermission() {
        // Below Android 13, notifications need no runtime grant, so the screen just closes. On 13
        // and later it also closes at once if the permission is already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the only code that onRequestPermissionsResult acts on; any
                // other code would leave the screen open.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        1);
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result, as when the request is interrupted, counts as a denial. The toast
            // shows and the screen closes too, since back is disabled and a denied request can't
            // be asked again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                finish();
            } else {
                Toast.makeText(this, "Notification permission is required", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Written after super.finish on every close path, granted or denied, so the stored flag is
        // false once this screen has been dismissed.
        new SharedPreference().setBoolean("preference_permission_notice", false);
        overridePendingTransition(R.anim.anim_in_hold, R.anim.anim_slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm view is wired to this listener; clicks from any other id are ignored.
        if(view.getId() == R.id.confirm_text_view) {
            requestNotificationPermission();
        }
    }
}
