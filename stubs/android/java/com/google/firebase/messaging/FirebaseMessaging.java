// Stand-in for FirebaseMessaging (firebase-messaging), written for this project's build: the
// registration token is made on the device instead of by Google Play services and the push server.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.UUID;

/**
 * Hands out this install's registration token.
 *
 * <p>Token scheme: on the first {@link #getToken()} of an install, a token of the form
 * {@code <32 hex digits>:<64 hex digits>} (three random UUIDs, dashes removed; the part before the
 * colon identifies the install) is made and stored in the app's SharedPreferences file
 * {@link #PREFERENCES_NAME} under {@link #KEY_TOKEN}. Later calls return the stored token, so it
 * changes only when the app's data is cleared or the app is reinstalled. When a new token is made,
 * the app's messaging service (the service in this package answering
 * {@link FirebaseMessagingService#ACTION_MESSAGING_EVENT}) is started with
 * {@link FirebaseMessagingService#ACTION_NEW_TOKEN} so its onNewToken sees it.
 */
public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";

    /** SharedPreferences file holding the token. */
    public static final String PREFERENCES_NAME = "com.google.firebase.messaging.token_store";
    /** SharedPreferences key of the token. */
    public static final String KEY_TOKEN = "registration_token";

    private static final Object TOKEN_LOCK = new Object();
    private static FirebaseMessaging instance;

    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    /**
     * The messaging object of the default app; throws IllegalStateException when there is no
     * default app (see FirebaseApp).
     */
    public static FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (FirebaseMessaging.class) {
            if (instance == null || instance.app != app) {
                instance = new FirebaseMessaging(app);
            }
            return instance;
        }
    }

    /**
     * A completed task with this install's token, made and stored on first use; a failed task if
     * the token could not be stored.
     */
    public Task<String> getToken() {
        try {
            return Tasks.forResult(loadOrCreateToken());
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not get the registration token", e);
            return Tasks.forException(e);
        }
    }

    private String loadOrCreateToken() {
        Context context = app.getApplicationContext();
        String token;
        synchronized (TOKEN_LOCK) {
            SharedPreferences prefs =
                    context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            token = prefs.getString(KEY_TOKEN, null);
            if (token != null && !token.isEmpty()) {
                return token;
            }
            token = newToken();
            // commit (not apply): the token must be on disk before anyone is told about it, or a
            // crash could hand out a second token for the same install.
            if (!prefs.edit().putString(KEY_TOKEN, token).commit()) {
                throw new IllegalStateException("Could not store the registration token");
            }
        }
        Log.i(TAG, "New registration token made for this install");
        dispatchNewToken(context, token);
        return token;
    }

    private static String newToken() {
        return hex(UUID.randomUUID()) + ":" + hex(UUID.randomUUID()) + hex(UUID.randomUUID());
    }

    private static String hex(UUID uuid) {
        return uuid.toString().replace("-", "");
    }

    private static void dispatchNewToken(Context context, String token) {
        try {
            Intent probe = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(probe, 0);
            if (services == null) {
                return;
            }
            for (ResolveInfo info : services) {
                ServiceInfo service = info.serviceInfo;
                if (service == null) {
                    continue;
                }
                Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setClassName(service.packageName, service.name)
                        .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
                context.startService(intent);
                return;
            }
        } catch (RuntimeException e) {
            // e.g. a background start refused by the system: the token itself is still valid
            // and returned to the caller.
            Log.w(TAG, "Could not tell the messaging service about the new token", e);
        }
    }
}
