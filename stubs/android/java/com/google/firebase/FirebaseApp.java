// Stand-in for the Firebase app object (firebase-common), written for this project's build: it only
// holds the application Context that the messaging stand-in needs.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * The default app of this process. It gets its Context either from {@link #initializeApp(Context)}
 * or, when nothing initialised it, from the process's running Application (looked up once through
 * android.app.ActivityThread#currentApplication). The library this replaces initialises itself from
 * a content provider before Application.onCreate; the lookup does the same job without needing a
 * manifest entry, so FirebaseMessaging.getInstance() works from the first Activity.
 */
public final class FirebaseApp {
    private static final String TAG = "FirebaseApp";
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Makes (or returns) the default app for the given context's application. Calling it again with
     * the same application returns the same object.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        synchronized (LOCK) {
            if (defaultApp == null || defaultApp.applicationContext != app) {
                defaultApp = new FirebaseApp(app);
                Log.i(TAG, "Default app initialised for " + app.getPackageName());
            }
            return defaultApp;
        }
    }

    /**
     * The default app. Throws IllegalStateException when no app was initialised and no running
     * Application can be found.
     */
    public static FirebaseApp getInstance() {
        Context running = currentApplication();
        synchronized (LOCK) {
            // In a real process there is a single Application; a test runner may make a new one per
            // test, in which case the app follows it.
            if (running != null && (defaultApp == null || defaultApp.applicationContext != running)) {
                defaultApp = new FirebaseApp(running);
            }
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this "
                        + "process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** The application Context this app was made with. */
    public Context getApplicationContext() {
        return applicationContext;
    }

    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            Object app = method.invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
