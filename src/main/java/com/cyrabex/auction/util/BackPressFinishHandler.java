/*
 * Handles press-back-twice-to-exit. A first press records the time and shows a guide toast. A
 * second press within the interval finishes the whole application through CommandUtil and cancels
 * the toast. The timestamp is the only state kept between calls, and the caller must route each
 * back press here.
 */
package com.cyrabex.auction.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.cyrabex.auction.R;

/**
 * Finishes the application when back is pressed twice within the exit interval.
 */
public class BackPressFinishHandler {
    public Activity activity;
    public final int exitIntervalMillis = 1500;
    /**
     * Starts at 0, so the very first press always falls outside the window and only shows the
     * guide.
     */
    public long lastBackPressTime = 0;

    public BackPressFinishHandler(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        // Example: a press at t=10000 stores 10000. A press at t=11200 is not past 11500, so the
        // app finishes. A press at t=11600 would instead restart the window and show the guide
        // again.
        if (System.currentTimeMillis() > this.lastBackPressTime + (long) this.exitIntervalMillis) {
            this.lastBackPressTime = System.currentTimeMillis();
            this.showGuide();
        } else if (System.currentTimeMillis() <= this.lastBackPressTime + (long) this.exitIntervalMillis) {
            CommandUtil.getInstance().finishApplication(activity);
            ToastPopup.getInstance().cancelToast();
        }
    }

    public void showGuide() {
        // Cancels any toast still showing first, so repeated presses do not stack guide toasts.
        ToastPopup.getInstance().cancelToast();
        ToastPopup.getInstance().showMiddleToast(activity, activity.getResources().getString(R.string.str_guide_app_finish), Toast.LENGTH_SHORT);
    }
}
