// Stand-in for RemoteMessage (firebase-messaging), written for this project's build: a push message
// read from a Bundle (the extras of the Intent that delivers it).
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A push message. Bundle layout:
 * <ul>
 *   <li>{@link #KEY_TITLE}, {@link #KEY_BODY}, {@link #KEY_TITLE_LOC_KEY},
 *       {@link #KEY_BODY_LOC_KEY}, {@link #KEY_IMAGE_URL}: strings of the notification part;</li>
 *   <li>{@link #KEY_TITLE_LOC_ARGS}, {@link #KEY_BODY_LOC_ARGS}: String arrays;</li>
 *   <li>every other key (not starting with {@link #NOTIFICATION_PREFIX}) whose value is a string,
 *       number or boolean: the data part, as strings.</li>
 * </ul>
 * The message has a notification part only if at least one notification key is present.
 */
public class RemoteMessage {
    /** Prefix of all notification keys; such keys never appear in {@link #getData()}. */
    public static final String NOTIFICATION_PREFIX = "notification.";
    public static final String KEY_TITLE = NOTIFICATION_PREFIX + "title";
    public static final String KEY_BODY = NOTIFICATION_PREFIX + "body";
    public static final String KEY_TITLE_LOC_KEY = NOTIFICATION_PREFIX + "title_loc_key";
    public static final String KEY_TITLE_LOC_ARGS = NOTIFICATION_PREFIX + "title_loc_args";
    public static final String KEY_BODY_LOC_KEY = NOTIFICATION_PREFIX + "body_loc_key";
    public static final String KEY_BODY_LOC_ARGS = NOTIFICATION_PREFIX + "body_loc_args";
    public static final String KEY_IMAGE_URL = NOTIFICATION_PREFIX + "image";

    private final Map<String, String> data;
    private final Notification notification;

    /** Reads a message from the given bundle (which is not kept or changed). */
    public RemoteMessage(Bundle bundle) {
        if (bundle == null) {
            throw new NullPointerException("bundle must not be null");
        }
        Map<String, String> map = new LinkedHashMap<>();
        boolean hasNotification = false;
        for (String key : bundle.keySet()) {
            if (key == null) {
                continue;
            }
            Object value = get(bundle, key);
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                hasNotification |= value != null;
                continue;
            }
            if (value instanceof CharSequence || value instanceof Number
                    || value instanceof Boolean || value instanceof Character) {
                map.put(key, value.toString());
            }
        }
        this.data = Collections.unmodifiableMap(map);
        this.notification = hasNotification ? new Notification(bundle) : null;
    }

    /** The data part: key/value strings; empty if the message has none. */
    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null if the message has none. */
    public Notification getNotification() {
        return notification;
    }

    @SuppressWarnings("deprecation")
    private static Object get(Bundle bundle, String key) {
        return bundle.get(key);
    }

    /** The notification part of a message. */
    public static class Notification {
        private final String title;
        private final String body;
        private final String titleLocKey;
        private final String[] titleLocArgs;
        private final String bodyLocKey;
        private final String[] bodyLocArgs;
        private final String imageUrl;

        Notification(Bundle bundle) {
            title = string(bundle, KEY_TITLE);
            body = string(bundle, KEY_BODY);
            titleLocKey = emptyToNull(string(bundle, KEY_TITLE_LOC_KEY));
            titleLocArgs = args(bundle, KEY_TITLE_LOC_ARGS);
            bodyLocKey = emptyToNull(string(bundle, KEY_BODY_LOC_KEY));
            bodyLocArgs = args(bundle, KEY_BODY_LOC_ARGS);
            imageUrl = emptyToNull(string(bundle, KEY_IMAGE_URL));
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        /** Name of the string resource for the title, or null. */
        public String getTitleLocalizationKey() {
            return titleLocKey;
        }

        /** Format arguments for the title resource, or null if none were sent. */
        public String[] getTitleLocalizationArgs() {
            return titleLocArgs;
        }

        /** Name of the string resource for the body, or null. */
        public String getBodyLocalizationKey() {
            return bodyLocKey;
        }

        /** Format arguments for the body resource, or null if none were sent. */
        public String[] getBodyLocalizationArgs() {
            return bodyLocArgs;
        }

        /** The image address, or null if none was sent. */
        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }

        private static String string(Bundle bundle, String key) {
            Object value = get(bundle, key);
            return value == null ? null : value.toString();
        }

        private static String emptyToNull(String s) {
            return s == null || s.isEmpty() ? null : s;
        }

        private static String[] args(Bundle bundle, String key) {
            return bundle.getStringArray(key);
        }
    }
}
