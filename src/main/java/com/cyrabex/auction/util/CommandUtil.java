/*
 * Process-wide singleton for app commands: finishing and killing the app, showing non-cancellable
 * common popup dialogs, switching the resource locale, opening the store page and remembering a
 * current Activity. Every instance method is synchronized on the one instance, so calls from
 * different threads run one at a time. The dialog helpers cast their Context to Activity, and they
 * skip showing when that activity is already finishing.
 */
package com.cyrabex.auction.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Process;

import androidx.core.app.ActivityCompat;

import com.cyrabex.auction.dialog.CommonPopupDialog;
import com.cyrabex.auction.interfaces.ChangeLanguageListener;
import com.cyrabex.auction.interfaces.DialogClickListener;

import java.util.Locale;

public class CommandUtil {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static CommandUtil instance = new CommandUtil();


    /**
     * Holds a strong reference to whichever Activity was last passed to setCurrentActivity, until
     * it is replaced.
     */
    public Activity currentActivity;

    /**
     * Instance 반환
     */
    public synchronized static CommandUtil getInstance() {
        return instance;
    }

    public synchronized void finishApplication(Activity activity) {
        try {
            // Finishes this activity and those below it in its task, then kills the app's own
            // process. A NullPointerException, such as from a null activity, is printed and
            // swallowed.
            ActivityCompat.finishAffinity(activity);
            Process.killProcess(Process.myPid());
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                am.killBackgroundProcesses(activity.getPackageName());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    public synchronized void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }


    public synchronized void showCommonOneButtonDialog(Context context, String title, String message, String bottomBtnStr, int bottomBtnColor, DialogClickListener listener) {
        // A non-Activity context throws ClassCastException here. A null context passes the
        // finishing check and reaches the dialog constructor.
        Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }
        CommonPopupDialog commonPopupDialog = new CommonPopupDialog(context, title, message, bottomBtnStr, bottomBtnColor, listener);
        // Neither outside touches nor the back key dismiss the dialog.
        commonPopupDialog.setCanceledOnTouchOutside(false);
        commonPopupDialog.setCancelable(false);
        commonPopupDialog.show();
    }

    public synchronized void showCommonTwoButtonDialog(Context context, String title, String message, String bottomLeftBtnStr, String bottomRightBtnStr, int bottomLeftBtnColor, int bottomRightBtnColor, DialogClickListener listener) {
        Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }
        CommonPopupDialog commonPopupDialog = new CommonPopupDialog(context, title, message, bottomLeftBtnStr, bottomRightBtnStr, bottomLeftBtnColor, bottomRightBtnColor, listener);
        commonPopupDialog.setCanceledOnTouchOutside(false);
        commonPopupDialog.setCancelable(false);
        commonPopupDialog.show();
    }

    public synchronized void showCommonUpdateDialog(Context context, String title, String message, String bottom_left_btnStr, String bottom_right_btnStr, int bottom_left_btnColor, int bottom_right_btnColor, DialogClickListener listener) {
        Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }
        // Builds the dialog from the left button text and color together with a false flag.
        CommonPopupDialog commonPopupDialog = new CommonPopupDialog(context, title, message, bottom_left_btnStr, false, bottom_left_btnColor, listener);
        commonPopupDialog.setCanceledOnTouchOutside(false);
        commonPopupDialog.setCancelable(false);
        commonPopupDialog.show();
    }

    public synchronized void setChangeLanguage(Context context, String language, ChangeLanguageListener listener) {
        // Ignores null, the empty string and the literal "null", so a missing stored value leaves
        // the locale unchanged and the listener is not called.
        if (language != null && !language.equals("") && !language.equals("null")) {
            Locale locale = new Locale(language);
            // Sets both the JVM default locale and the context's resource configuration. Example:
            // "en" makes Locale("en") the default, and string lookups through these resources
            // resolve to that language.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            if (listener != null)
                listener.completed();
        }
    }

    public synchronized void moveToGooglePlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the store listing through a market: URI, then finishes the app. The context must
        // be an Activity because finishApplication receives it by cast. startActivity throws
        // ActivityNotFoundException if no app handles the URI.
        intent.setData(Uri.parse("market://details?id=com.cyrabex.auction"));
        context.startActivity(intent);
        finishApplication((Activity) context);
    }

    public synchronized String getSystemLanguage(Context context) {
        // Returns the language code of the resources' current configuration locale, for example
        // "en", which reflects a prior setChangeLanguage on the same resources.
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
