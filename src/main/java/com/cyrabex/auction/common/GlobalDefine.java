package com.cyrabex.auction.common;

/**
 * App-wide addresses and flags. The API bases end with "/" because Retrofit needs it and
 * API_UPLOAD_FILE_URL appends its path to one of them. The web front pages have no trailing "/";
 * AuctionWebActivity appends one itself when it compares a loaded URL with the main page.
 */
public class GlobalDefine {

    /**
     * Debug build flag. When set, logging and WebView remote debugging are on and the rooting
     * check is skipped. Must stay false for a release build.
     */
    public static boolean gIsDebug = false;

    /**
     * Result of the last CommonUtils.isRootingDevice check (true means rooted).
     */
    public static boolean gIsRootingCheck = false;

    /**
     * Name of the JVM system property that points every back-end host at another server, e.g.
     * "http://127.0.0.1:8080". Unset or empty keeps the real hosts.
     */
    private static final String SERVER_PROPERTY = "auction.server";

    // 앱 API 서버
    public static final String API_BASE_DOMAIN = server("https://m.bidhouse.example/");

    // 관리(어드민) API 서버
    public static final String API_BASE_DOMAIN_ADMIN = server("https://mng.bidhouse.example/");

    // 이미지 파일 업로드 (multipart POST)
    public static final String API_UPLOAD_FILE_URL = API_BASE_DOMAIN + "api/file/auction/upload";

    // 경매 웹 프론트 (WebView). Cookies are set for ".carmarket.example", so it must be on that domain.
    public static final String AUCTION_FRONT_DOMAIN = "https://www.carmarket.example";

    // 로그인 화면
    public static final String AUCTION_LOGIN_URL = AUCTION_FRONT_DOMAIN + "/login";

    // Board type 2: the sign-up (join us) page, despite the name
    public static final String AUCTION_SIGN_UP_URL = AUCTION_FRONT_DOMAIN + "/joinus";

    // 비밀번호 찾기 화면
    public static final String AUCTION_FORGET_PASSWORD = AUCTION_FRONT_DOMAIN + "/findpassword";

    // 영업양식 입력 화면
    public static final String AUCTION_CONTACT_US = AUCTION_FRONT_DOMAIN + "/contactus";

    /**
     * Returns realBase with its scheme and host (and port) replaced by the SERVER_PROPERTY value,
     * keeping realBase's path: "https://m.bidhouse.example/app/" becomes
     * "http://127.0.0.1:8080/app/". Without the property realBase is returned unchanged. The
     * property is read on each call, but the constants above read it once, when this class loads.
     */
    public static String server(String realBase) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return realBase;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int hostStart = realBase.indexOf("://") + 3;
        int pathStart = realBase.indexOf('/', hostStart);
        return pathStart < 0 ? server : server + realBase.substring(pathStart);
    }
}
