/*
 * A WebView subclass that applies one fixed set of settings in every constructor. Each constructor
 * calls setCommonWebSettings(), which stores this in webView and forwards to
 * setCommonWebSettings(int) with LOAD_NO_CACHE. That method turns on JavaScript, popup windows,
 * DOM storage, geolocation and cookies, and sets the layer, scroll bar and zoom behavior. onPause
 * and onResume also pause and resume the JavaScript timers. destroy removes the view from its
 * parent before calling the platform destroy.
 */
package com.cyrabex.auction.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyrabex.auction.common.GlobalDefine;

public class CustomWebView extends WebView {
    /**
     * Holds this same instance. It is assigned in setCommonWebSettings() during construction,
     * before onPause or onResume can run.
     */
    public WebView webView;

    public CustomWebView(Context context) {
        super(context);
        setCommonWebSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCommonWebSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCommonWebSettings();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setCommonWebSettings();
    }


    @Override
    public void destroy() {
        // The view is detached from its parent before super.destroy(), so the parent no longer
        // holds a destroyed WebView.
        ViewParent v = getParent();
        if (v instanceof ViewGroup) {
            ((ViewGroup) v).removeView(this);
        }

        // Any exception from removing child views is printed and ignored, so super.destroy() still
        // runs.
        try{
            removeAllViews();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        super.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers applies to every WebView in the process, not just this one; resumeTimers in
        // onResume undoes it.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
    }

    public void setCommonWebSettings() {
        webView = this;
        // Views built through the constructors therefore always start with LOAD_NO_CACHE as their
        // cache mode.
        setCommonWebSettings(WebSettings.LOAD_NO_CACHE);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The shared CookieManager makes cookie acceptance process-wide, while the third-party
        // permission is set for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(this, true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setCommonWebSettings(int cache_mode) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollbarFadingEnabled(true);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings webViewSettings = getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportMultipleWindows(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadsImagesAutomatically(true);
        webViewSettings.setBuiltInZoomControls(true);
        // Zoom support starts off even though the built-in controls are enabled;
        // setSupportZoomControl can switch it on later.
        webViewSettings.setSupportZoom(false);
        webViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setGeolocationEnabled(true);
        // This second setCacheMode replaces the LOAD_CACHE_ELSE_NETWORK value set above, so the
        // cache_mode argument is the mode in force.
        webViewSettings.setCacheMode(cache_mode);
        webViewSettings.setMediaPlaybackRequiresUserGesture(false);
        webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        if (GlobalDefine.gIsDebug) {
            // setWebContentsDebuggingEnabled is static, so once GlobalDefine.gIsDebug is true it
            // applies to all WebViews in the app.
            setWebContentsDebuggingEnabled(true);
        }
        setCookie();
    }

    /**
     * Enables or disables zoom support
     */
    public void setSupportZoomControl(boolean condition) {
        // Passes the flag straight to WebSettings.setSupportZoom, overriding the false set during
        // construction.
        if (condition)
            getSettings().setSupportZoom(true);
        else
            getSettings().setSupportZoom(false);
    }

}
