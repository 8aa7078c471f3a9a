/*
 * Wraps the app's default SharedPreferences with typed getters and setters keyed by the
 * PREFERENCE_ constants. It also stores lists by serialising them to a JSON array string with Gson
 * and parsing them back element by element. The constructor reads the preferences through the
 * AuctionApplication instance, so that instance must exist first. It opens one Editor that every
 * write reuses. Most writes call apply, which saves in the background; putList calls commit, which
 * writes before it returns.
 */
package com.cyrabex.auction.preperence;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.cyrabex.auction.AuctionApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.LongSerializationPolicy;

import java.util.ArrayList;
import java.util.List;

public class SharedPreference {

    public static final String PREFERENCE_USER_ID = "preference_user_id";
    public static final String PREFERENCE_USER_CD = "preference_user_cd";
    public static final String PREFERENCE_BUYER_TOKEN = "preference_buyer_token";
    public static final String PREFERENCE_JWK_TOKEN = "preference_jwk_token";
    public static final String PREFERENCE_FCM_TOKEN = "preference_fcm_token";
    public static final String PREFERENCE_SOUND_VIBRATE_EFFECT = "preference_sound_vibrate_effect";
    public static final String PREFERENCE_TUTORIAL_ACTIVE = "preference_tutorial_active";
    public static final String PREFERENCE_MARKETING_AGREE_POPUP_ACTIVE = "preference_marketing_agree_popup_active";
    public static final String PREFERENCE_LIVE_AUCTION_MAX_COUNT= "preference_live_auction_max_count";
    public static final String PREFERENCE_LIVE_AUCTION_COUNT= "preference_live_auction_count";
    public static final String PREFERENCE_LIVE_AUCTION_DATE= "preference_live_auction_date";
    public static final String PREFERENCE_PERMISSION_NOTICE = "preference_permission_notice";
    public static final String PREFERENCE_DEVICE_NUMBER = "preference_device_number";
    public static final String PREFERENCE_LANG_CD = "preference_lang_cd";

    /**
     * Longs are written as JSON strings and the output is pretty-printed; this only shapes what
     * putList stores.
     */
    public final Gson gson;
    public final SharedPreferences preferences;
    /**
     * A single editor lives as long as this object, so edits started by different methods share it
     * until the next apply or commit.
     */
    public final SharedPreferences.Editor editor;

    public SharedPreference() {
        preferences = PreferenceManager.getDefaultSharedPreferences(AuctionApplication.getInstance().getBaseContext());
        editor = preferences.edit();

        GsonBuilder builder = new GsonBuilder();
        builder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        builder.setPrettyPrinting();
        gson = builder.create();
    }

    /**
     * Removes every key in the default preferences file, not only the PREFERENCE_ keys declared
     * above.
     */
    public void clear() {
        editor.clear().apply();
    }

    public boolean getBoolean(String Key, boolean Default) {
        return preferences.getBoolean(Key, Default);
    }

    public int getInt(String Key, int Default) {
        return preferences.getInt(Key, Default);
    }


    /**
     * Returns null for a null or empty key, and an empty list when nothing is stored under the
     * key. Each array element is converted to clazz with gson. If parsing fails partway, the
     * elements converted so far are returned. A stored value that is not a JSON array therefore
     * gives an empty list.
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        if (key == null || key.isEmpty()) {
            return null;
        }

        List<T> ListObject = new ArrayList<>();
        // A key holding a non-string value makes getString throw here, outside the try block.
        String ListString = preferences.getString(key, "");
        if (ListString.isEmpty()) {
            return ListObject;
        }
        try {
            JsonParser parser = new JsonParser();
            JsonArray Array = parser.parse(ListString).getAsJsonArray();

            for (JsonElement element : Array) {
                ListObject.add(gson.fromJson(element, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ListObject;
    }

    public long getLong(String Key, long Default) {
        return preferences.getLong(Key, Default);
    }

    public String getString(String Key, String Default) {
        return preferences.getString(Key, Default);
    }

    /**
     * A null list is stored as an empty string, which getList reads back as an empty list rather
     * than null.
     */
    public <T> void putList(String key, List<T> list) {
        if (key == null || key.isEmpty()) {
            return;
        }
        if(list == null) {
            editor.putString(key, "");
        } else {
            editor.putString(key, gson.toJson(list));
        }
        editor.commit();
    }

    /**
     * Applying here also saves any puts already pending on the shared editor.
     */
    public void removeValue(String key) {
        if (editor != null) {
            editor.remove(key).apply();
        }
    }

    /**
     * Each setter applies right away, so a run of setter calls triggers one save per call.
     */
    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public void setLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }
}
