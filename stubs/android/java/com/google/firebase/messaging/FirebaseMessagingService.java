// Stand-in for FirebaseMessagingService (firebase-messaging), written for this project's build:
// messages arrive as the extras of an Intent started on the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base class of the app's push service. Every Intent the service is started with is handled, one
 * at a time and in order, on a worker thread by {@link #handleIntent(Intent)}:
 * <ul>
 *   <li>action {@link #ACTION_NEW_TOKEN}: {@link #onNewToken(String)} with extra
 *       {@link #EXTRA_TOKEN};</li>
 *   <li>any other Intent with extras (the push message, e.g. action
 *       {@link #ACTION_MESSAGING_EVENT}): {@link #onMessageReceived(RemoteMessage)} with a
 *       {@link RemoteMessage} made from the extras (keys: see RemoteMessage).</li>
 * </ul>
 * The service stops itself once the last Intent has been handled. It cannot be bound.
 */
public class FirebaseMessagingService extends Service {
    private static final String TAG = "FirebaseMessagingSvc";

    /** Action the app's service answers to, and that delivers a push message. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Action that delivers a new registration token. */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    /** Extra holding the token for {@link #ACTION_NEW_TOKEN}. */
    public static final String EXTRA_TOKEN = "token";

    private ExecutorService executor;

    public FirebaseMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        worker().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    handleIntent(intent);
                } catch (RuntimeException e) {
                    Log.e(TAG, "Error while handling " + intent, e);
                } finally {
                    // Stops only if no later start is pending (ids are handled in order).
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Turns one Intent into a callback: a new token for {@link #ACTION_NEW_TOKEN}, otherwise a
     * message built from the extras. Intents without extras carry no message and are dropped.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null && !token.isEmpty()) {
                onNewToken(token);
            } else {
                Log.w(TAG, "New-token intent without a token");
            }
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            Log.w(TAG, "Intent without extras carries no message: " + intent);
            return;
        }
        onMessageReceived(new RemoteMessage(extras));
    }

    /** Called on the worker thread for each push message. Does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called on the worker thread when this install gets a new token. Does nothing unless overridden. */
    public void onNewToken(String token) {
    }

    private synchronized ExecutorService worker() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
