/*
 * Pairs a language string with a selection flag; both fields have defaults, so it can be built
 * with no arguments.
 */
package com.example.domain.model.setting

data class LanguageInfo(val language: String = "", val isSelected: Boolean = false)
