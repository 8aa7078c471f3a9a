package com.cyrabex.auction.ui.compose.menu

/**
 * 기본 contentType: 어떤 항목에도 null을 반환합니다.
 */
val ReviewsNoContentType = { _: Any? -> null }
