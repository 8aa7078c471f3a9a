/*
 * Lists the menu's destinations, each pairing a route string with an optional url; url is null
 * only for EMPTY, SIGN_IN and CLOSE.
 */
package com.cyrabex.auction.ui.compose.menu.route

// 라우트 : 닫기버튼, 로그인 등
enum class MenuRoute(val route: String, val url: String?) {
    EMPTY("", null),

    // Auth
    SIGN_UP("signUp", ""),
    SIGN_IN("signIn", null),
    SIGN_OUT("signOut", "https://www.google.com"),

    // 버튼 라우트
    LIVE_AUCTION("liveAuction", "https://www.google.com"),
    RENTAL_AUCTION("rentalAuction", "https://www.google.com"),
    LOCAL_AUCTION("localAuction", "https://www.google.com"),
    WATCH_LIST("watchList", "https://www.google.com"),
    SALES_CENTER("salesCenter", "https://www.google.com"),

    MY_BIDDING_LIVE("myBiddingLive", "https://www.google.com"),
    MY_BIDDING_RENTAL("myBiddingRental", "https://www.google.com"),
    MY_ORDER("MyOrder", "https://www.google.com"),
    /**
     * SHIPPING_SCHEDULE and SHIPPING_COST reuse MY_ORDER's route string, so matching by route
     * alone cannot tell these three apart.
     */
    SHIPPING_SCHEDULE("MyOrder", "https://www.google.com"),
    SHIPPING_COST("MyOrder", "https://www.google.com"),
    Support("Support", "https://www.google.com"),

    BUYER_REVIEW("buyerReview", "https://www.google.com"),
    ABOUT_US("aboutUs", "https://www.google.com"),

    NOTICE("notice", "https://www.google.com"),
    PUSH_NOTIFICATION("pushNotification", "https://www.google.com"),
    LANGUAGE("language", "https://www.google.com"),
    /**
     * CLOSE below has this same route string.
     */
    TIME_ZONE("timeZone", "https://www.google.com"),

    // 기타
    CLOSE("timeZone", null),
}
