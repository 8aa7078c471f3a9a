/*
 * Groups app-wide helpers behind one shared instance: keyboard hiding, date and number formatting,
 * permission requests, media path lookup, network and root checks, and view backgrounds. When
 * called through shared, the synchronized methods all lock that one object, so calls from
 * different threads run one at a time. The progress dialog is the only mutable state;
 * cancelProgressDialog and getProgressDialogStatus read it. checkPermission and setPermission work
 * as a pair: the first decides whether any permission is missing, and the second requests only the
 * missing ones. isRootingDevice gates startup by calling its listener only when it finds no sign
 * of root.
 */
package com.cyrabex.auction.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.cyrabex.auction.R;
import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.interfaces.DialogClickListener;
import com.cyrabex.auction.interfaces.ResultCallBackListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class CommonUtils {

    /**
     * Request codes passed to Activity.requestPermissions; the result callback gets the same code
     * back, which tells the requests apart.
     */
    public final int PERMISSION_REQUEST_CODE = 5005;
    public final int PERMISSION_EXTERNAL_STORAGE_REQUEST_CODE = 5006;
    public final int PERMISSION_CAMERA_REQUEST_CODE = 5007;

    /**
     * Nothing in this class assigns it. cancelProgressDialog dismisses and clears it only while it
     * is showing; otherwise the reference stays.
     */
    public ProgressDialog progressDialog;

    /**
     * Created eagerly when the class loads; getInstance returns this same object.
     */
    public final static CommonUtils shared = new CommonUtils();

    public static CommonUtils getInstance() {
        return shared;
    }

    public synchronized void ViewTouchKeyboardHide(final View view, final Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns true at the first entry that exists and is a regular file; nulls and directories are
     * skipped, and no arguments give false.
     */
    public final synchronized boolean anyFileExists(File... files) {
        for (File file : files) {
            if (file != null && file.exists() && file.isFile()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one File per path, in the same order; a null array throws NullPointerException.
     */
    public final synchronized File[] toFiles(String[] paths) {
        File[] files = new File[paths.length];
        for (int i = 0; i < paths.length; i++) {
            files[i] = new File(paths[i]);
        }
        return files;
    }

    public synchronized void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Only checks state: when at least one listed permission is denied, it switches the activity
     * theme and hands the whole list to setPermission, which filters it again and requests just
     * the denied ones. With nothing denied, nothing happens.
     */
    public synchronized void checkPermission(Activity activity, List<String> requestPermissionList, int mRequestCode) {
        int requestCode = mRequestCode;

        if (mRequestCode == PERMISSION_REQUEST_CODE) {
            requestCode = PERMISSION_REQUEST_CODE;
        }

        boolean hasDeniedPermission = false;

        for (int i = 0; i < requestPermissionList.size(); i++) {
            if (ContextCompat.checkSelfPermission(activity, requestPermissionList.get(i)) == PackageManager.PERMISSION_DENIED) {
                hasDeniedPermission = true;
            }
        }

        if (hasDeniedPermission) {
            activity.setTheme(android.R.style.Theme_Light_NoTitleBar);
            setPermission(activity, requestPermissionList, requestCode);
        }
    }

    /**
     * Returns the versionName from the package manager, or an empty string when the package lookup
     * fails.
     */
    public synchronized String getAppVersion(Context context) {
        String strVer = "";
        try {
            strVer = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.LogD("NameNotFoundException " + e);
        }
        return strVer;
    }

    /**
     * Returns the first four consecutive digits found anywhere in the text, e.g. "code 123456"
     * gives "1234"; returns null when there is no such run.
     */
    public synchronized String getAuthNumber(String message) {
        Pattern pi = Pattern.compile("\\d{4}"); //4자리 숫자 추출
        Matcher m = pi.matcher(message); //추출할 메시지를 입력받는다.
        return m.find() ? m.group(0) : null;
    }

    /**
     * Uses Resources.getColor(int, Theme) with no theme, which is an API 23 call.
     */
    public synchronized int getColor(Context context, int colorKey) {
        return context.getResources().getColor(colorKey, null);
    }

    /**
     * Builds a new SimpleDateFormat on every call, using the default locale and time zone, so
     * getDay, getMonth, getToday and getYear follow the device settings; an invalid pattern throws
     * IllegalArgumentException.
     */
    public synchronized String getDateInProperFormat(Date mDate, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);

        return simpleDateFormat.format(mDate);
    }

    public synchronized String getDay() {
        return getDateInProperFormat(new Date(), "dd");
    }

    public synchronized String getMonth() {
        return getDateInProperFormat(new Date(), "MM");
    }

    public synchronized boolean getProgressDialogStatus() {
        // cancelProgressDialog sets progressDialog to null after dismissing it, so null counts as
        // not showing.
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * Reads Settings.Secure.ANDROID_ID; the method is static, so it needs no instance.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    // 실제 파일 경로 가져오기.
    public synchronized String getRealPathFromURI(Uri contentUri, Context mContext) {
        // Takes the part after the first ':' of the document id, e.g. "image:42" gives "42", and
        // looks that row up by _ID in the external images table; an id without ':' throws
        // ArrayIndexOutOfBoundsException.
        String id = DocumentsContract.getDocumentId(contentUri).split(":")[1];
        String[] columns = {MediaStore.Files.FileColumns.DATA};
        String selection = MediaStore.Files.FileColumns._ID + "=?";
        String[] selectionArgs = {id};

        Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                selection, selectionArgs, null);

        int columnIndex = cursor.getColumnIndex(columns[0]);
        String result = "";

        // With no matching row, the result stays the empty string.
        if (cursor.moveToFirst())
            result = cursor.getString(columnIndex);

        cursor.close();
        return result;
    }

    /**
     * Queries the given content Uri directly for its DATA column and returns null when no row
     * comes back; the finally block closes the cursor on every path, including when
     * getColumnIndexOrThrow throws.
     */
    public String getRealPathFromMediaURI(Uri contentUri, Context mContext) {

        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.moveToFirst() ? cursor.getString(column_index) : null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public synchronized String getToday() {
        return getDateInProperFormat(new Date(), "yyyyMMdd");
    }

    public synchronized String getYear() {
        return getDateInProperFormat(new Date(), "yyyy");
    }

    public synchronized void hideSoftKeyboard(Activity mContext, View aView) {

        InputMethodManager imm =  (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(aView.getWindowToken(), 0);

    }

    /**
     * Walks every network the system reports and returns true at the first one whose state is
     * CONNECTED; a NullPointerException, such as one from a null NetworkInfo, is caught and gives
     * false.
     */
    public synchronized boolean isAvailableNetwork(Context mContext){
        ConnectivityManager conn = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks;

        try {
            networks = conn.getAllNetworks();

            for (Network network : networks) {
                NetworkInfo networkInfo = conn.getNetworkInfo(network);

                if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }

            return false;

        } catch (NullPointerException e) {

            e.printStackTrace();

            return false;
        }


    }

    /**
     * Treats as empty: null, a string that is blank after trim, an empty Map, an empty List and a
     * zero-length Object array. For example, "  " is empty, while an empty Set or an int[0]
     * matches none of these types and falls through to false.
     */
    public boolean isEmpty(Object s) {
        if (s == null) {
            return true;
        }
        if ((s instanceof String) && (((String) s).trim().length() == 0)) {
            return true;
        }
        if (s instanceof Map) {
            return ((Map<?, ?>) s).isEmpty();
        }
        if (s instanceof List) {
            return ((List<?>) s).isEmpty();
        }
        if (s instanceof Object[]) {
            return (((Object[]) s).length == 0);
        }
        return false;
    }

    public boolean isListEmpty(List<?> list) {

        if(list == null || list.size() == 0)
            return true;
        else
            return false;
    }

    /**
     * When GlobalDefine.gIsDebug is set, the checks are skipped and the listener is called
     * straight away. Otherwise three checks run in order, each only when the ones before found
     * nothing: launching su, looking for known su and hook files, then test-keys in Build.TAGS.
     * The outcome is kept in GlobalDefine.gIsRootingCheck. A rooted result shows a one-button
     * dialog whose button calls finishApplication on the current activity, and the listener is not
     * called.
     */
    public synchronized void isRootingDevice(Context context, ResultCallBackListener listener) {
        String[] paths = { "/system/bin/su", "/system/xbin/su", "/system/app/SuperUser.apk", "/data/data/com.noshufou.android.su",
                "/sbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                "/data/local/su" , "/su/bin/su", "su", "system/bin/.ext", "system/xbin/.ext", "/system/bin/xposed"};


        if (!GlobalDefine.gIsDebug) {
            //루팅체크
            try{
                // If starting "su" succeeds at all, the device counts as rooted, and the shell is
                // stopped at once. Any exception means this check found nothing.
                Runtime.getRuntime().exec("su").destroy();
                GlobalDefine.gIsRootingCheck = true;

            }catch(Exception e){
                GlobalDefine.gIsRootingCheck = false;
            }

            // Any existing regular file among these paths counts as root; relative entries such as
            // "su" resolve against the process working directory.
            if(!GlobalDefine.gIsRootingCheck)
                GlobalDefine.gIsRootingCheck = anyFileExists(toFiles(paths));


            if(!GlobalDefine.gIsRootingCheck) {

                String buildTags = Build.TAGS;

                // A build signed with test keys also counts as rooted.
                GlobalDefine.gIsRootingCheck = buildTags != null && buildTags.contains("test-keys");

            }


            if(GlobalDefine.gIsRootingCheck) {
                CommandUtil.getInstance().showCommonOneButtonDialog(context, null, "Rooted Device Dectected\nSorry, The Bidhall app does not support rooted devices.", context.getResources().getString(R.string.common_confirm), 1, new DialogClickListener() {
                    @Override
                    public void onClick(int mIndex) {
                        CommandUtil.getInstance().finishApplication(CommandUtil.getInstance().getCurrentActivity());
                    }
                });

            } else {
                listener.onResponseResult();
            }

        } else {
            listener.onResponseResult();
        }


    }

    /**
     * Returns true when every character is a digit, an ASCII letter or '|' (the class also lists
     * '|'), and also for the empty string; e.g. "ab12" gives true and "ab-12" gives false. A null
     * message throws.
     */
    public synchronized boolean isSpecialChar(String msg) {

        boolean ret = false;

        if(Pattern.matches("[0-9|a-z|A-Z]*", msg)){
            ret = true;
        }

        return ret;
    }

    /**
     * Groups digits by threes with no decimals, e.g. 1234567 becomes "1,234,567", 0 becomes "0"
     * and -1500 becomes "-1,500"; the grouping symbol follows the default locale.
     */
    public synchronized String numberChangeFormat(long num) {
        DecimalFormat parser = new DecimalFormat("#,##0");
        return parser.format(num);
    }

    public void setBackgroundDrawable(Context context, View view, int mRes) {
        view.setBackground(ContextCompat.getDrawable(context, mRes));
    }

    /**
     * Requests only the permissions that are currently denied, under mRequestCode; the answer
     * arrives in the activity's onRequestPermissionsResult.
     */
    public synchronized void setPermission(Activity activity, List<String> requestPermissionList, int mRequestCode) {

        HashMap<String, Integer> permissionsMap = new HashMap<>();

        int deniedCount=0;

        // The first pass logs each permission's state, records it in the map and counts the denied
        // ones; that count sizes the array below.
        for (int i = 0; i < requestPermissionList.size(); i++) {
            if (ContextCompat.checkSelfPermission(activity, requestPermissionList.get(i)) == PackageManager.PERMISSION_DENIED) {
                LogUtil.LogD(requestPermissionList.get(i) + " : PERMISSION_DENIED");
                permissionsMap.put(requestPermissionList.get(i), PackageManager.PERMISSION_DENIED);
                deniedCount++;
            } else {
                LogUtil.LogD(requestPermissionList.get(i) + " : PERMISSION_GRANTED");
                permissionsMap.put(requestPermissionList.get(i), PackageManager.PERMISSION_GRANTED);
            }
        }

        // The second pass copies denied names in list order. A name listed twice is counted twice
        // and copied twice, so index never passes deniedCount.
        String[] deniedPermissions = new String[deniedCount];
        int index=0;
        for (int i = 0; requestPermissionList.size() > i; i++) {
            if (permissionsMap.get(requestPermissionList.get(i)) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions[index] = requestPermissionList.get(i);
                index++;
            }
        }

        // With nothing denied, no request is made, so no result callback follows.
        if (deniedCount > 0) {
            activity.requestPermissions(deniedPermissions, mRequestCode);
        }
    }

    public synchronized void setViewDrawable(Context context, View view, int mRes) {
        view.setBackground(ContextCompat.getDrawable(context, mRes));
    }

    public synchronized void setViewDrawable(View view, Drawable mDrawable) {
        view.setBackground(mDrawable);
    }




}
