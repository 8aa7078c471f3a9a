/*
 * Backs SharedPreferenceDataSource with an injected Android SharedPreferences, using each
 * PreferenceKey's key string as the stored name. Every write opens its own editor and calls apply,
 * so the in-memory value changes at once while the disk write happens in the background.
 */
package com.example.data.datasource

import android.content.SharedPreferences

import com.example.domain.model.preference.PreferenceKey

import javax.inject.Inject

class SharedPreferenceDataSourceImpl @Inject constructor(private val sharedPreferences: SharedPreferences) :
    SharedPreferenceDataSource {

    override fun getBoolean(key: PreferenceKey, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key.key, defaultValue)
    }

    override fun setBoolean(key: PreferenceKey, value: Boolean) {
        sharedPreferences.edit().putBoolean(key.key, value).apply()
    }

    /**
     * Android's typed getters throw ClassCastException when the key holds a value of another type,
     * so each key must keep one type.
     */
    override fun getInt(key: PreferenceKey, defaultValue: Int): Int {
        return sharedPreferences.getInt(key.key, defaultValue)
    }

    override fun setInt(key: PreferenceKey, value: Int) {
        sharedPreferences.edit().putInt(key.key, value).apply()
    }

    override fun getString(
        key: PreferenceKey,
        defaultValue: String
    ): String {
        // getString is declared nullable on the Java side, so the elvis keeps the non-null String
        // this interface promises.
        return sharedPreferences.getString(key.key, defaultValue) ?: defaultValue
    }

    override fun setString(key: PreferenceKey, value: String) {
        sharedPreferences.edit().putString(key.key, value).apply()
    }

    override fun getLong(key: PreferenceKey, defaultValue: Long): Long {
        return sharedPreferences.getLong(key.key, defaultValue)
    }

    override fun setLong(key: PreferenceKey, value: Long) {
        sharedPreferences.edit().putLong(key.key, value).apply()
    }

    override fun removeValue(key: PreferenceKey) {
        sharedPreferences.edit().remove(key.key).apply()
    }

    /**
     * Wipes every key in this preferences file, not only those reachable through PreferenceKey.
     */
    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

}
