/*
 * Stand-in for the app's back-end servers (admin, auction, V2 API and file upload hosts), for
 * tests and local runs. All of those hosts are pointed at this one server, so every route below
 * is the path the app's Retrofit interfaces and FileUploadUtil produce. Retrofit paths starting
 * with "/" replace the base URL's path, so only loginProcess arrives under /app/.
 *
 * State lives in memory and is seeded from stubs/server/data.json (or the file named by the
 * system property auction.server.data). Uses the JDK's HttpServer and Gson; Java 8 compatible.
 */
package com.cyrabex.auction.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AuctionServer {

    /** One registered push device, keyed by its token. userCode is null when none is bound. */
    public static final class Device {
        public final String token;
        public final String platformType;
        public final String userCode;

        Device(String token, String platformType, String userCode) {
            this.token = token;
            this.platformType = platformType;
            this.userCode = userCode;
        }

        @Override
        public String toString() {
            return "Device{token=" + token + ", platformType=" + platformType + ", userCode=" + userCode + "}";
        }
    }

    /** One file received on the upload URL, with the form fields sent beside it. */
    public static final class StoredFile {
        public final String storedName;
        public final String originalName;
        public final String contentType;
        public final String globalImgCd;
        public final String historyCd;
        public final String type;
        public final String userCd;
        private final byte[] bytes;

        StoredFile(String storedName, String originalName, String contentType, Map<String, String> fields, byte[] bytes) {
            this.storedName = storedName;
            this.originalName = originalName;
            this.contentType = contentType;
            this.globalImgCd = orEmpty(fields.get("globalImgCd"));
            this.historyCd = orEmpty(fields.get("historyCd"));
            this.type = orEmpty(fields.get("type"));
            this.userCd = orEmpty(fields.get("userCd"));
            this.bytes = bytes;
        }

        public byte[] bytes() {
            return bytes.clone();
        }

        public int size() {
            return bytes.length;
        }
    }

    private static final class Account {
        String loginId, password, userCode, userName, countryCode, siteCountryCode, zoneId, locale;
        String refusalCode, refusalMessage;
        List<String> authority = new ArrayList<String>();
    }

    private static final class RefreshGrant {
        final String userCode;
        boolean used;

        RefreshGrant(String userCode) {
            this.userCode = userCode;
        }
    }

    /** Ends a request early with the given status and JSON body. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object body;

        HttpError(int code, Object body) {
            super(String.valueOf(code), null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private static final class Reply {
        int code = 200;
        String contentType = "application/json; charset=UTF-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<String, String>();
    }

    private static final class Part {
        String name, fileName, contentType;
        byte[] content;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String SESSION_COOKIE = "SESSION";
    private static final Pattern DISPOSITION_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("(?:^|;)\\s*filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final ExecutorService executor;
    private final byte[] jwtKey = randomBytes(32);

    // Seeded data
    private final ZoneId zone;
    private final Map<String, Account> accountsByLoginId = new LinkedHashMap<String, Account>();
    private final Map<String, Account> accountsByCode = new LinkedHashMap<String, Account>();
    private final Map<String, String> appVersions = new LinkedHashMap<String, String>();
    private final Map<String, JsonObject> entries = new LinkedHashMap<String, JsonObject>();
    private final Map<String, List<String>> carImages = new LinkedHashMap<String, List<String>>();
    private final JsonObject carSale;
    private String auctionCd;
    private LocalDateTime auctionStart;
    private int auctionMinutes;

    // Live state
    private final Map<String, Set<String>> wishes = new LinkedHashMap<String, Set<String>>();
    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    private final Map<String, String> sessions = new LinkedHashMap<String, String>();      // session id -> userCode
    private final Map<String, String> buyerTokens = new LinkedHashMap<String, String>();   // session id -> buyer token
    private final Map<String, String> tokenOwners = new LinkedHashMap<String, String>();   // any issued token -> userCode
    private final Map<String, String> accessTokens = new LinkedHashMap<String, String>();  // V2 access token -> userCode
    private final Map<String, RefreshGrant> refreshTokens = new LinkedHashMap<String, RefreshGrant>();
    private final Map<String, StoredFile> uploads = new LinkedHashMap<String, StoredFile>();
    private final List<String> requests = new ArrayList<String>();

    private AuctionServer(int port, JsonObject data) throws IOException {
        zone = ZoneId.of(data.has("serverZone") ? data.get("serverZone").getAsString() : "UTC");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("appVersions").entrySet()) {
            appVersions.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement el : data.getAsJsonArray("accounts")) {
            Account a = parseAccount(el.getAsJsonObject());
            accountsByLoginId.put(a.loginId, a);
            accountsByCode.put(a.userCode, a);
        }
        JsonObject live = data.getAsJsonObject("liveAuction");
        setLiveAuction(str(live, "auctionCd"), str(live, "auctionDate"), live.get("durationMinutes").getAsInt());
        for (JsonElement el : data.getAsJsonArray("entries")) {
            JsonObject entry = el.getAsJsonObject();
            entries.put(str(entry, "entryCd"), entry);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("carImages").entrySet()) {
            carImages.put(e.getKey(), strings(e.getValue().getAsJsonArray()));
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("wishes").entrySet()) {
            wishes.put(e.getKey(), new LinkedHashSet<String>(strings(e.getValue().getAsJsonArray())));
        }
        carSale = data.getAsJsonObject("carSale");

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---------------------------------------------------------------------------------------------
    // Public API

    /** Starts on 127.0.0.1 (port 0 picks a free port), seeded from the default data file. */
    public static AuctionServer start(int port) throws IOException {
        return start(port, locateData());
    }

    public static AuctionServer start(int port, Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return new AuctionServer(port, JsonParser.parseString(text).getAsJsonObject());
    }

    /** http://127.0.0.1:PORT, the value for the auction.server system property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Registered devices by token, in registration order. */
    public synchronized Map<String, Device> devices() {
        return Collections.unmodifiableMap(new LinkedHashMap<String, Device>(devices));
    }

    public synchronized Device device(String token) {
        return devices.get(token);
    }

    /** Files received on the upload URL, in arrival order. */
    public synchronized List<StoredFile> uploads() {
        return Collections.unmodifiableList(new ArrayList<StoredFile>(uploads.values()));
    }

    /** Entry codes the user (userCode) wishes for. */
    public synchronized Set<String> wishes(String userCode) {
        Set<String> set = wishes.get(userCode);
        return set == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(new LinkedHashSet<String>(set));
    }

    public synchronized String appVersion(String os) {
        return appVersions.get(os);
    }

    /** Changes the latest app version served for an OS code ("A" is what the app sends). */
    public synchronized void setAppVersion(String os, String version) {
        appVersions.put(os, version);
    }

    /**
     * Sets the current auction. auctionDate is "yyyy-MM-dd HH:mm:ss" or "today HH:mm[:ss]", in the
     * server zone; the status is WAIT before it, LIVE for durationMinutes, then END.
     */
    public synchronized void setLiveAuction(String auctionCd, String auctionDate, int durationMinutes) {
        String d = auctionDate.trim();
        this.auctionStart = d.startsWith("today ")
                ? LocalDateTime.of(LocalDate.now(zone), LocalTime.parse(d.substring(6).trim()))
                : LocalDateTime.parse(d, DATE_TIME);
        this.auctionCd = auctionCd;
        this.auctionMinutes = durationMinutes;
    }

    /** "METHOD /path" of every request received, in order. */
    public synchronized List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<String>(requests));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        final AuctionServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.url());
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath());
                reply = route(ex, body);
            }
        } catch (HttpError e) {
            reply = json(e.code, e.body);
        } catch (Exception e) {
            reply = json(500, error("SERVER_ERROR", String.valueOf(e)));
        }
        try {
            for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                ex.getResponseHeaders().add(h.getKey(), h.getValue());
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                OutputStream out = ex.getResponseBody();
                out.write(reply.body);
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        List<String> p = segments(ex.getRequestURI().getRawPath());
        int n = p.size();
        String first = n > 0 ? p.get(0) : "";
        String last = n > 0 ? p.get(n - 1) : "";

        if (first.equals("api")) {
            if (n == 3 && p.get(1).equals("push") && last.equals("devices")) return on(method, "POST", () -> registerDevice(body));
            if (n == 3 && p.get(1).equals("tmp") && last.equals("token")) return on(method, "GET", () -> tokenOwner(query(ex).get("token")));
            if (n == 2 && last.equals("getLiveAuction")) return on(method, "GET", () -> liveAuction());
            if (n == 3 && last.equals("getAppVersion")) return on(method, "GET", () -> appVersionReply(p.get(1)));
            if (n == 3 && last.equals("getAuctionList")) return on(method, "GET", () -> auctionList(ex, p.get(1)));
            if (n == 5 && last.equals("updateWish")) return on(method, "GET", () -> updateWish(p.get(1), p.get(2), p.get(3)));
            if (n == 4 && last.equals("getAucEntryCarImgList")) return on(method, "GET", () -> carImageList(ex, p.get(1), p.get(2)));
            if (n == 4 && p.get(1).equals("file") && p.get(2).equals("auction") && last.equals("upload")) {
                return on(method, "POST", () -> upload(ex, body));
            }
        }
        String path = join(p);
        if (path.equals("v1/buyer/login")) return on(method, "POST", () -> v2Login(body));
        if (path.equals("auth/refresh-token")) return on(method, "POST", () -> v2Refresh(body));
        if (path.equals("v1/users/buyer/setting")) return on(method, "GET", () -> v2UserInfo(ex));
        if (path.equals("app/loginProcess")) return on(method, "POST", () -> loginProcess(ex, body));
        if (path.equals("common/get-proxy-auth")) return on(method, "POST", () -> proxyAuth(ex));
        if (path.equals("entry/carsale/carsale-regist")) return on(method, "POST", () -> carSaleForm());
        if (n == 2 && first.equals("images") && last.equals("push.png")) return on(method, "GET", () -> png(last));
        if (n == 3 && first.equals("images") && p.get(1).equals("cars") && isCarImage(last)) return on(method, "GET", () -> png(last));
        if (n == 2 && first.equals("files") && uploads.containsKey(last)) return on(method, "GET", () -> storedFile(last));
        throw new HttpError(404, error("NOT_FOUND", "No route for " + method + " /" + path));
    }

    private interface Handler {
        Reply run() throws IOException;
    }

    /** Runs the handler only for the wanted method; any other method gets 405. */
    private static Reply on(String method, String wanted, Handler handler) throws IOException {
        if (!method.equals(wanted)) {
            Reply r = json(405, error("METHOD_NOT_ALLOWED", method + " not allowed, use " + wanted));
            r.headers.put("Allow", wanted);
            return r;
        }
        return handler.run();
    }

    // ---------------------------------------------------------------------------------------------
    // Version, push devices (admin host)

    /** GET /api/{os}/getAppVersion -> ResponseVersionCheckAuction (status, Version). */
    private Reply appVersionReply(String os) {
        String version = appVersions.get(os);
        if (version == null) version = appVersions.get(os.toUpperCase(Locale.ROOT));
        if (version == null) return json(200, legacy(404, "UNKNOWN_OS", "No app version for OS " + os));
        Map<String, Object> m = legacy(200, "0", "OK");
        m.put("Version", version);
        return json(200, m);
    }

    /**
     * POST /api/push/devices, body RegisterPushTokenRequest / RequestRegisterFcmToken
     * {platformType, userCode, token} -> RegisterPushTokenResponse {result, data}.
     */
    private Reply registerDevice(byte[] body) {
        JsonObject req = jsonBody(body);
        String token = str(req, "token").trim();
        if (token.isEmpty()) {
            Map<String, Object> m = error("INVALID_REQUEST", "token is required");
            m.put("result", "FAIL");
            return json(400, m);
        }
        String userCode = str(req, "userCode").trim();
        devices.put(token, new Device(token, str(req, "platformType"), userCode.isEmpty() ? null : userCode));
        return json(200, obj("result", "SUCCESS", "data", token));
    }

    // ---------------------------------------------------------------------------------------------
    // V2 API: login, refresh, user info (CommonV2ApiResponse envelope)

    /** POST /v1/buyer/login {userLoginId, password}; refusals are HTTP 200 with result FAIL and a code. */
    private Reply v2Login(byte[] body) {
        JsonObject req = jsonBody(body);
        Account a = accountsByLoginId.get(str(req, "userLoginId"));
        if (a == null || !a.password.equals(str(req, "password"))) {
            return json(200, v2("FAIL", "WRONG_INPUT", "The ID or password is incorrect.", null));
        }
        if (a.refusalCode != null) return json(200, v2("FAIL", a.refusalCode, a.refusalMessage, null));
        if (!a.authority.contains("BUYER") && a.authority.contains("SELLER")) {
            return json(200, v2("FAIL", "SELLER", "Seller accounts cannot sign in to the buyer app.", null));
        }
        return json(200, v2("SUCCESS", "SUCCESS", "", issueTokens(a.userCode)));
    }

    /** POST /auth/refresh-token {refreshToken}: each refresh token works once. */
    private Reply v2Refresh(byte[] body) {
        String token = str(jsonBody(body), "refreshToken");
        RefreshGrant grant = refreshTokens.get(token);
        if (grant == null || grant.used) {
            throw unauthorized("INVALID_REFRESH_TOKEN", grant == null ? "Unknown refresh token." : "Refresh token already used.");
        }
        Account a = accountsByCode.get(grant.userCode);
        if (a == null || a.refusalCode != null) throw unauthorized("ACCOUNT_UNAVAILABLE", "The account can no longer sign in.");
        grant.used = true;
        return json(200, v2("SUCCESS", "SUCCESS", "", issueTokens(grant.userCode)));
    }

    /** GET /v1/users/buyer/setting with Authorization: Bearer <accessToken> -> UserInfo. */
    private Reply v2UserInfo(HttpExchange ex) {
        String auth = orEmpty(ex.getRequestHeaders().getFirst("Authorization"));
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
        String userCode = accessTokens.get(token);
        Account a = userCode == null ? null : accountsByCode.get(userCode);
        if (a == null) throw unauthorized("INVALID_TOKEN", token.isEmpty() ? "Missing bearer token." : "Unknown access token.");
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("userCode", a.userCode);
        info.put("userLoginId", a.loginId);
        info.put("userName", a.userName);
        info.put("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        info.put("auctionwiniCountryCode", a.siteCountryCode); // field name as UserInfo declares it
        info.put("countryCode", a.countryCode);
        info.put("authorityList", a.authority);
        info.put("userSetting", obj("zoneId", a.zoneId, "locale", a.locale));
        return json(200, v2("SUCCESS", "SUCCESS", "", info));
    }

    private Map<String, Object> issueTokens(String userCode) {
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, userCode);
        tokenOwners.put(access, userCode);
        refreshTokens.put(refresh, new RefreshGrant(userCode));
        return obj("accessToken", access, "refreshToken", refresh, "registrationTime", System.currentTimeMillis());
    }

    // ---------------------------------------------------------------------------------------------
    // Auction host: form login with cookie session, proxy (buyer) token, token lookup

    /**
     * POST /app/loginProcess, form deviceOSType, username, password, appPushToken, requestDate,
     * langCd -> LoginResponse / ResponseLogin. A refusal is HTTP 200 with its errorCode and
     * errorDescription in the body, which both the legacy action and the use case hand on.
     */
    private Reply loginProcess(HttpExchange ex, byte[] body) throws UnsupportedEncodingException {
        Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
        Account a = accountsByLoginId.get(orEmpty(form.get("username")));
        String code = null, description = null;
        if (a == null || !a.password.equals(orEmpty(form.get("password")))) {
            code = "WRONG_INPUT";
            description = "The ID or password is incorrect.";
        } else if (a.refusalCode != null) {
            code = a.refusalCode;
            description = a.refusalMessage;
        }
        Map<String, Object> m = code == null ? legacy(200, "0", "OK") : legacy(401, code, description);
        m.put("errorCode", code == null ? "" : code);
        m.put("errorDescription", description == null ? "" : description);
        m.put("responseDate", String.valueOf(System.currentTimeMillis()));
        m.put("transactionId", randomToken());
        Reply reply;
        if (code == null) {
            String jwt = jwt(a);
            tokenOwners.put(jwt, a.userCode);
            String sessionId = randomToken();
            sessions.put(sessionId, a.userCode);
            m.put("jwtToken", jwt);
            m.put("i_sUserCd", a.userCode);
            reply = json(200, m);
            reply.headers.put("Set-Cookie", SESSION_COOKIE + "=" + sessionId + "; Path=/; HttpOnly");
        } else {
            m.put("jwtToken", "");
            m.put("i_sUserCd", "");
            reply = json(200, m);
        }
        return reply;
    }

    /**
     * POST /common/get-proxy-auth -> GetProxyAuthResponse / ResponseBuyerToken. The session comes
     * from the SESSION cookie set by loginProcess; without one, authProxy is false and no token.
     */
    private Reply proxyAuth(HttpExchange ex) {
        String sessionId = cookie(ex, SESSION_COOKIE);
        String userCode = sessionId == null ? null : sessions.get(sessionId);
        Map<String, Object> m = obj("buyerServerUrl", base(ex), "authProxy", userCode != null);
        if (userCode != null) {
            String token = buyerTokens.get(sessionId);
            if (token == null) {
                token = randomToken();
                buyerTokens.put(sessionId, token);
                tokenOwners.put(token, userCode);
            }
            m.put("token", token);
        }
        return json(200, m);
    }

    /** GET /api/tmp/token?token= -> ResponseGetUserCd {result, data.userCode}; refusals in the body. */
    private Reply tokenOwner(String token) {
        String userCode = token == null ? null : tokenOwners.get(token);
        if (userCode == null) {
            Map<String, Object> m = legacy(401, "INVALID_TOKEN", token == null ? "token is required" : "Unknown token.");
            m.put("result", "FAIL");
            m.put("data", obj("userCode", ""));
            return json(200, m);
        }
        Map<String, Object> m = legacy(200, "0", "OK");
        m.put("result", "SUCCESS");
        m.put("data", obj("userCode", userCode));
        return json(200, m);
    }

    // ---------------------------------------------------------------------------------------------
    // Auction data: car list, wishes, live auction, car images, car-sale form

    /** GET /api/{userId}/getAuctionList -> ResponseRightCarList {status, data: {count, list}}. */
    private Reply auctionList(HttpExchange ex, String userId) {
        Account a = account(userId);
        if (a == null) return json(200, legacy(404, "UNKNOWN_USER", "Unknown user " + userId));
        Set<String> wished = wishes.get(a.userCode);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (JsonObject e : entries.values()) {
            JsonObject users = e.getAsJsonObject("users");
            if (users == null || !users.has(a.userCode)) continue;
            String bid = users.get(a.userCode).getAsString();
            String carCd = str(e, "carCd");
            List<String> images = carImages.get(carCd);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("auctionGb", str(e, "auctionGb"));
            row.put("i_iBidAmt", str(e, "bidAmt"));
            row.put("i_iBidUsrAmt", bid);
            row.put("i_iSeq", String.valueOf(list.size() + 1));
            row.put("i_sAucCd", e.has("aucCd") ? str(e, "aucCd") : auctionCd);
            row.put("i_sBidUsrYn", bid.isEmpty() ? "N" : "Y");
            row.put("i_sCarCd", carCd);
            row.put("i_sDamage", str(e, "damage"));
            row.put("i_sDvml", str(e, "dvml"));
            row.put("i_sEntryCd", str(e, "entryCd"));
            row.put("i_sEntryNo", str(e, "entryNo"));
            row.put("i_sExhuQty", str(e, "exhuQty"));
            row.put("i_sFullFilePath", images == null || images.isEmpty() ? "" : carImageUrl(ex, images.get(0)));
            row.put("i_sLike", wished != null && wished.contains(str(e, "entryCd")) ? "Y" : "N");
            row.put("i_sMakeNm", str(e, "makeNm"));
            row.put("i_sModelNm", str(e, "modelNm"));
            row.put("i_sPyyYy", str(e, "year"));
            row.put("i_sSellerType", str(e, "sellerType"));
            row.put("i_sflagDvml", str(e, "dvml"));
            row.put("i_sfuelTypeNm", str(e, "fuelTypeNm"));
            list.add(row);
        }
        Map<String, Object> m = legacy(200, "0", "OK");
        m.put("data", obj("count", list.size(), "list", list));
        return json(200, m);
    }

    /** GET /api/{entryCd}/{userId}/{flags}/updateWish -> BaseResponse. Y/1/true/I/ADD set, N/0/false/D/DEL clear. */
    private Reply updateWish(String entryCd, String userId, String flag) {
        Account a = account(userId);
        if (a == null) return json(200, legacy(404, "UNKNOWN_USER", "Unknown user " + userId));
        if (!entries.containsKey(entryCd)) return json(200, legacy(404, "UNKNOWN_ENTRY", "Unknown entry " + entryCd));
        String f = flag.trim().toUpperCase(Locale.ROOT);
        boolean on;
        if (Arrays.asList("Y", "1", "TRUE", "I", "ADD", "INSERT", "ON").contains(f)) on = true;
        else if (Arrays.asList("N", "0", "FALSE", "D", "DEL", "DELETE", "OFF").contains(f)) on = false;
        else return json(200, legacy(400, "INVALID_FLAG", "Unknown wish flag " + flag));
        Set<String> set = wishes.get(a.userCode);
        if (set == null) {
            set = new LinkedHashSet<String>();
            wishes.put(a.userCode, set);
        }
        if (on) set.add(entryCd);
        else set.remove(entryCd);
        return json(200, legacy(200, "0", on ? "Wish added" : "Wish removed"));
    }

    /** GET /api/getLiveAuction -> ResponseLiveAuction {auctionDate, auctionStatus, serverDate}. */
    private Reply liveAuction() {
        Map<String, Object> m = legacy(200, "0", "OK");
        m.put("auctionDate", DATE_TIME.format(auctionStart));
        m.put("auctionStatus", auctionStatus());
        m.put("serverDate", DATE_TIME.format(LocalDateTime.now(zone)));
        return json(200, m);
    }

    private String auctionStatus() {
        LocalDateTime now = LocalDateTime.now(zone);
        if (now.isBefore(auctionStart)) return "WAIT";
        return now.isBefore(auctionStart.plusMinutes(auctionMinutes)) ? "LIVE" : "END";
    }

    /** GET /api/{entryCd}/{carCd}/getAucEntryCarImgList -> ResponseCarImgList {status, data: [url]}. */
    private Reply carImageList(HttpExchange ex, String entryCd, String carCd) {
        JsonObject entry = entries.get(entryCd);
        if (entry == null || !str(entry, "carCd").equals(carCd)) {
            Map<String, Object> m = legacy(404, "UNKNOWN_CAR", "No car " + carCd + " in entry " + entryCd);
            m.put("data", new ArrayList<String>());
            return json(200, m);
        }
        List<String> urls = new ArrayList<String>();
        List<String> names = carImages.get(carCd);
        if (names != null) for (String name : names) urls.add(carImageUrl(ex, name));
        Map<String, Object> m = legacy(200, "0", "OK");
        m.put("data", urls);
        return json(200, m);
    }

    /** POST /entry/carsale/carsale-regist -> ResponseCarSale; aucInfo is the current auction. */
    private Reply carSaleForm() {
        Map<String, Object> m = legacy(200, "0", "OK");
        m.put("test", "");
        m.put("aucInfo", obj("startDt", DATE_TIME.format(auctionStart), "auctionCd", auctionCd));
        for (String key : new String[] {"passenger", "maker", "cylinder", "damageList"}) {
            m.put(key, carSale.get(key).deepCopy());
        }
        return json(200, m);
    }

    // ---------------------------------------------------------------------------------------------
    // Files: upload, stored files, images

    /**
     * POST /api/file/auction/upload (GlobalDefine.API_UPLOAD_FILE_URL), multipart globalImgCd,
     * historyCd, type, userCd and one or more file parts -> ResponseFileUpload {files: [UploadList]}.
     */
    private Reply upload(HttpExchange ex, byte[] body) {
        String contentType = orEmpty(ex.getRequestHeaders().getFirst("Content-Type"));
        List<Part> parts = multipart(body, contentType);
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (Part part : parts) {
            if (part.fileName == null && part.name != null) fields.put(part.name, new String(part.content, StandardCharsets.UTF_8));
        }
        List<Map<String, Object>> files = new ArrayList<Map<String, Object>>();
        for (Part part : parts) {
            if (part.fileName == null) continue;
            String ext = part.fileName.lastIndexOf('.') >= 0
                    ? part.fileName.substring(part.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            String stored = randomToken() + (ext.isEmpty() ? "" : "." + ext);
            String type = part.contentType != null ? part.contentType : orEmpty(fields.get("type"));
            uploads.put(stored, new StoredFile(stored, part.fileName, type, fields, part.content));
            Map<String, Object> f = new LinkedHashMap<String, Object>();
            f.put("i_iFileSize", part.content.length);
            f.put("i_sFileNm", part.fileName);
            f.put("i_sFilePath", "/files/");
            f.put("i_sFileExt", ext);
            f.put("i_sFileTempNm", stored);
            f.put("i_sImageStream", "");
            f.put("i_sFileUrl", base(ex) + "/files/" + stored);
            f.put("i_sFileFullPath", "/files/" + stored);
            files.add(f);
        }
        Map<String, Object> m = files.isEmpty() ? legacy(400, "NO_FILE", "No file part received") : legacy(200, "0", "OK");
        m.put("files", files);
        return json(200, m);
    }

    private Reply storedFile(String name) {
        StoredFile f = uploads.get(name);
        Reply r = new Reply();
        r.contentType = f.contentType.isEmpty() ? "application/octet-stream" : f.contentType;
        r.body = f.bytes();
        return r;
    }

    private boolean isCarImage(String name) {
        for (List<String> names : carImages.values()) if (names.contains(name)) return true;
        return false;
    }

    private String carImageUrl(HttpExchange ex, String name) {
        return base(ex) + "/images/cars/" + name;
    }

    /** A small solid-colour PNG, the colour derived from the name. */
    private static Reply png(String name) throws IOException {
        int w = 64, h = 48, rgb = 0x3060A0 ^ (name.hashCode() & 0x7F7F7F);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        DeflaterOutputStream z = new DeflaterOutputStream(idat);
        z.write(raw.toByteArray());
        z.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        pngChunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        pngChunk(out, "IDAT", idat.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        Reply r = new Reply();
        r.contentType = "image/png";
        r.body = out.toByteArray();
        return r;
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private Account account(String userId) {
        Account a = accountsByCode.get(userId);
        return a != null ? a : accountsByLoginId.get(userId);
    }

    /** An HS256 JWT for the legacy form login. */
    private String jwt(Account a) {
        long now = System.currentTimeMillis() / 1000;
        String header = b64(GSON.toJson(obj("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String payload = b64(GSON.toJson(obj("sub", a.userCode, "loginId", a.loginId, "auth", a.authority,
                "iat", now, "exp", now + 86400, "jti", randomToken())).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return header + "." + payload + "." + b64(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** BaseResponse fields of the legacy API. */
    private static Map<String, Object> legacy(int status, String resCd, String resMsg) {
        return obj("status", status, "resCd", resCd, "resMsg", resMsg);
    }

    /** CommonV2ApiResponse envelope. */
    private static Map<String, Object> v2(String result, String code, String message, Object data) {
        return obj("result", result, "code", code, "message", message, "data", data);
    }

    /** ResponseError fields, which the data layer reads from non-2xx bodies. */
    private static Map<String, Object> error(String code, String description) {
        return obj("errorCode", code, "errorDescription", description,
                "transactionId", randomToken(), "responseDate", System.currentTimeMillis());
    }

    /** 401 whose body is both a CommonV2ApiResponse and a ResponseError. */
    private static HttpError unauthorized(String code, String message) {
        Map<String, Object> m = v2("FAIL", code, message, null);
        m.putAll(error(code, message));
        return new HttpError(401, m);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Reply json(int code, Object body) {
        Reply r = new Reply();
        r.code = code;
        r.body = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static JsonObject jsonBody(byte[] body) {
        try {
            JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (el.isJsonObject()) return el.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the 400 below
        }
        throw new HttpError(400, error("INVALID_REQUEST", "A JSON object body is required"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement el = o == null ? null : o.get(key);
        return el == null || el.isJsonNull() ? "" : el.getAsString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<String>();
        if (array != null) for (JsonElement el : array) list.add(el.getAsString());
        return list;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    private static List<String> segments(String rawPath) throws UnsupportedEncodingException {
        List<String> list = new ArrayList<String>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) list.add(URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"));
        }
        return list;
    }

    private static String join(List<String> segments) {
        StringBuilder sb = new StringBuilder();
        for (String s : segments) sb.append(sb.length() == 0 ? "" : "/").append(s);
        return sb.toString();
    }

    private static Map<String, String> query(HttpExchange ex) throws UnsupportedEncodingException {
        return parseForm(orEmpty(ex.getRequestURI().getRawQuery()));
    }

    private static Map<String, String> parseForm(String text) throws UnsupportedEncodingException {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String c : header.split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0 && c.substring(0, eq).trim().equals(name)) return c.substring(eq + 1).trim();
            }
        }
        return null;
    }

    private static List<Part> multipart(byte[] body, String contentType) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || !bm.find()) {
            throw new HttpError(400, error("INVALID_REQUEST", "A multipart/form-data body is required"));
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<Part>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd >= 0 && headerEnd + 4 <= end) {
                Part part = new Part();
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) continue;
                    String key = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
                    if (key.equalsIgnoreCase("Content-Type")) part.contentType = value;
                    if (key.equalsIgnoreCase("Content-Disposition")) {
                        Matcher nm = DISPOSITION_NAME.matcher(value);
                        Matcher fm = DISPOSITION_FILE.matcher(value);
                        if (nm.find()) part.name = nm.group(1);
                        if (fm.find()) part.fileName = fm.group(1);
                    }
                }
                part.content = Arrays.copyOfRange(body, headerEnd + 4, end);
                parts.add(part);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static String randomToken() {
        return b64(randomBytes(24));
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Account parseAccount(JsonObject o) {
        Account a = new Account();
        a.loginId = str(o, "loginId");
        a.password = str(o, "password");
        a.userCode = str(o, "userCode");
        a.userName = str(o, "userName");
        JsonObject countries = o.getAsJsonObject("countries");
        a.countryCode = str(countries, "countryCode");
        a.siteCountryCode = str(countries, "siteCountryCode");
        a.authority = strings(o.getAsJsonArray("authority"));
        JsonObject setting = o.getAsJsonObject("userSetting");
        a.zoneId = str(setting, "zoneId");
        a.locale = str(setting, "locale");
        JsonObject refusal = o.getAsJsonObject("refusal");
        if (refusal != null) {
            a.refusalCode = str(refusal, "code");
            a.refusalMessage = str(refusal, "message");
        }
        return a;
    }

    /** auction.server.data, else stubs/server/data.json in the working directory or a parent. */
    private static Path locateData() {
        String configured = System.getProperty("auction.server.data");
        if (configured != null && !configured.isEmpty()) return Paths.get(configured);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) return f.toPath();
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -Dauction.server.data=<path>");
    }
}
