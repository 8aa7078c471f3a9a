/*
 * Declares the app's fixed palette as top-level Compose Color values, each built from a 32-bit
 * ARGB literal whose top byte is alpha and whose lower three bytes are red, green and blue. An
 * alpha byte of FF means fully opaque.
 */
package com.cyrabex.auction.ui

import androidx.compose.ui.graphics.Color

val color_white = Color(0xFFFFFFFF)
val color_dddddd = Color(0xFFDDDDDD)
val color_eeeeee = Color(0xFFEEEEEE)
val color_black = Color(0xFF000000)
val color_d71e1e = Color(0xFFD71E1E)
val color_999999 = Color(0xFF999999)
val color_111111 = Color(0xFF111111)
val color_e82020 = Color(0xFFE82020)
val color_333333 = Color(0xFF333333)
val color_555555 = Color(0xFF555555)
val color_777777 = Color(0xFF777777)
val color_f9f9f9 = Color(0xFFF9F9F9)
val color_f79494 = Color(0xFFF79494)
/**
 * Alpha 0x66 is 102 of 255, so this is white at about 40% opacity.
 */
val color_66ffffff = Color(0x66FFFFFF)
val color_0666e4 = Color(0xFF0666E4)
val color_0c0d0e = Color(0xFF0C0D0E)
val color_787070 = Color(0xFF787070)
val color_0075d6 = Color(0xFF0075D6)
val color_71bfff = Color(0xFF71BFFF)
val color_e7f4ff = Color(0xFFE7F4FF)
val color_9b9292 = Color(0xFF9B9292)
val color_f7f7f7 = Color(0xFFF7F7F7)
val color_0e0c0c = Color(0xFF0E0C0C)
val color_dd1f26 = Color(0xFFDD1F26)
/**
 * Alpha 0xCC is 204 of 255, about 80% opacity.
 */
val color_cc333333 = Color(0xCC333333)
val color_1a1a1a = Color(0xFF1A1A1A)
val color_f3f5fa = Color(0xFFF3F5FA)
val color_4b4545 = Color(0xFF4B4545)
val color_d9d9d9 = Color(0xFFD9D9D9)
val color_f1f1f1 = Color(0xFFF1F1F1)
val color_ec767b = Color(0xFFEC767B)
val color_f5f5f5 = Color(0xFFF5F5F5)
/**
 * Alpha 0x14 is 20 of 255, about 8% opacity, so only a faint tint.
 */
val color_14212121 = Color(0x14212121)
