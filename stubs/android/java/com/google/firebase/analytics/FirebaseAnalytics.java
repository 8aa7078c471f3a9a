// Stand-in for FirebaseAnalytics (firebase-analytics), written for this project's build: events are
// kept in memory and written to the log instead of being sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the events logged in this process; they can be read with {@link #getLoggedEvents()}. */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final List<LoggedEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Event names used by the app. */
    public static final class Event {
        public static final String SIGN_UP = "sign_up";

        private Event() {
        }
    }

    /** Parameter names used by the app. */
    public static final class Param {
        public static final String METHOD = "method";

        private Param() {
        }
    }

    /** One logged event with a copy of its parameters. */
    public static final class LoggedEvent {
        private final String name;
        private final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        public String getName() {
            return name;
        }

        public Bundle getParams() {
            return params;
        }
    }

    private FirebaseAnalytics() {
    }

    /** The analytics object of this process. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Records one event; params may be null. */
    public void logEvent(String name, Bundle params) {
        EVENTS.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        Log.i(TAG, "Logging event: " + name + " " + params);
    }

    /** The events logged so far in this process, oldest first (a snapshot). */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Forgets all recorded events (for tests). */
    public static void clearLoggedEvents() {
        EVENTS.clear();
    }
}
