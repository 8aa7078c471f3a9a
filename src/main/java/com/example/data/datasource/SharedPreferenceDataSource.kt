/*
 * Declares typed get and set access to stored values addressed by PreferenceKey, plus removal of
 * one key and wiping of all.
 */
package com.example.data.datasource

import com.example.domain.model.preference.PreferenceKey

interface SharedPreferenceDataSource {

    fun getBoolean(key: PreferenceKey, defaultValue: Boolean): Boolean
    fun setBoolean(key: PreferenceKey, value: Boolean)

    fun getInt(key: PreferenceKey, defaultValue: Int): Int
    fun setInt(key: PreferenceKey, value: Int)

    /**
     * The non-null return means implementations must turn a missing or null stored value into some
     * String.
     */
    fun getString(key: PreferenceKey, defaultValue: String): String
    fun setString(key: PreferenceKey, value: String)

    fun getLong(key: PreferenceKey, defaultValue: Long): Long
    fun setLong(key: PreferenceKey, value: Long)

    fun removeValue(key: PreferenceKey)

    fun clear()
}
