// Stand-in for FirebaseAnalytics (firebase-analytics), written for this project's build: events are
// checked, kept in memory and written to the log instead of being sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records logged events in this process. Event and parameter names must be 1-40 characters,
 * start with a letter, hold only letters, digits and '_' and not start with "firebase_",
 * "google_" or "ga_"; an event with a bad name is dropped, a parameter with a bad name or an
 * unsupported value (only strings, whole numbers and decimals are kept) is left out, string
 * values are cut to 100 characters and at most 25 parameters are kept. Accepted events can be
 * read with {@link #getLoggedEvents()}.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final int MAX_NAME_LENGTH = 40;
    private static final int MAX_STRING_VALUE_LENGTH = 100;
    private static final int MAX_PARAMS = 25;
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private static final List<LoggedEvent> EVENTS = new ArrayList<>();
    private static FirebaseAnalytics instance;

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

    /** One accepted event. */
    public static final class LoggedEvent {
        private final String name;
        private final Bundle params;
        private final long timeMillis;

        LoggedEvent(String name, Bundle params, long timeMillis) {
            this.name = name;
            this.params = params;
            this.timeMillis = timeMillis;
        }

        public String getName() {
            return name;
        }

        /** A copy of the kept parameters. */
        public Bundle getParams() {
            return new Bundle(params);
        }

        /** Wall-clock time the event was logged at. */
        public long getTimeMillis() {
            return timeMillis;
        }

        @Override
        public String toString() {
            return name + " " + describe(params);
        }
    }

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    /** The analytics object of this process. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    /** Checks and records one event; params may be null. */
    public void logEvent(String name, Bundle params) {
        if (!isValidName(name)) {
            Log.w(TAG, "Event dropped, invalid name: " + name);
            return;
        }
        Bundle kept = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                if (kept.size() >= MAX_PARAMS) {
                    Log.w(TAG, "Event " + name + ": more than " + MAX_PARAMS + " parameters, rest left out");
                    break;
                }
                if (!isValidName(key)) {
                    Log.w(TAG, "Event " + name + ": parameter left out, invalid name: " + key);
                    continue;
                }
                Object value = get(params, key);
                if (value instanceof String) {
                    String s = (String) value;
                    kept.putString(key, s.length() > MAX_STRING_VALUE_LENGTH
                            ? s.substring(0, MAX_STRING_VALUE_LENGTH) : s);
                } else if (value instanceof Long || value instanceof Integer
                        || value instanceof Short || value instanceof Byte) {
                    kept.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    kept.putDouble(key, ((Number) value).doubleValue());
                } else {
                    Log.w(TAG, "Event " + name + ": parameter " + key
                            + " left out, unsupported value " + value);
                }
            }
        }
        LoggedEvent event = new LoggedEvent(name, kept, System.currentTimeMillis());
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
        Log.i(TAG, "Logging event: " + event);
    }

    /** The events accepted so far in this process, oldest first (a snapshot). */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    /** Forgets all recorded events (for tests). */
    public static void clearLoggedEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }

    private static boolean isValidName(String name) {
        if (name == null || name.isEmpty() || name.length() > MAX_NAME_LENGTH) {
            return false;
        }
        if (!isAsciiLetter(name.charAt(0))) {
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!isAsciiLetter(c) && !(c >= '0' && c <= '9') && c != '_') {
                return false;
            }
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    @SuppressWarnings("deprecation")
    private static Object get(Bundle bundle, String key) {
        return bundle.get(key);
    }

    private static String describe(Bundle params) {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (String key : params.keySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(key).append('=').append(get(params, key));
        }
        return sb.append('}').toString();
    }
}
