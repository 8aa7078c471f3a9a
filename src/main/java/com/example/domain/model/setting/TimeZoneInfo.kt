/*
 * Pairs a time zone string with a selection flag; both fields have defaults, so it can be built
 * with no arguments.
 */
package com.example.domain.model.setting

data class TimeZoneInfo(val timeZone: String = "", val isSelected: Boolean = false)
