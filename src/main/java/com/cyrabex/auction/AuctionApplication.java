/*
 * Application class that registers itself as the static instance, applies the saved language to
 * the app context and, on Android 8.0 and later, creates the push notification channel. Hilt
 * injection runs first, inside the superclass onCreate, before any of this. The memory callbacks
 * log a warning and then pass on to the framework.
 */
package com.cyrabex.auction;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.cyrabex.auction.firebase.NewFirebaseMessagingService;
import com.cyrabex.auction.preperence.SharedPreference;
import com.cyrabex.auction.util.CommandUtil;
import com.cyrabex.auction.util.LogUtil;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class AuctionApplication extends Hilt_AuctionApplication {
    private static AuctionApplication instance = null;

    public static AuctionApplication getInstance() {
        return instance;
    }

    private void setAppLocale(Context context) {
        String currentLangCd =  new SharedPreference().getString("preference_lang_cd", "en");
        //when first starting prefernce is NULL send English default
        CommandUtil.getInstance().setChangeLanguage(context, currentLangCd, null);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after the base context is attached, so classes in secondary
        // dex files can load before onCreate.
        MultiDex.install(this);
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs in onCreate.
        instance = this;
        setAppLocale(this);

        // Notification channels exist only from API 26 (O), so older devices skip creating the
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            new NewFirebaseMessagingService().createPushChannel(this);
        }

    }

    @Override
    public void onLowMemory() {
        LogUtil.LogD("[Warning] Cyrabex Auction Application onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtil.LogD("[Warning] Cyrabex Auction Application onTrimMemory : " + level);

        // A TRIM_MEMORY_RUNNING_MODERATE level reaches the superclass as TRIM_MEMORY_MODERATE;
        // every other level is forwarded unchanged.
        if (level == TRIM_MEMORY_RUNNING_MODERATE) {
            super.onTrimMemory(TRIM_MEMORY_MODERATE);
        } else {
            super.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
