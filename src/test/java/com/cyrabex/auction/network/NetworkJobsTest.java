/*
 * Tests the app's network layer end to end against the shared AuctionServer under Robolectric.
 * Legacy actions are queued on the ActionRuler singleton and started with runNext. The test thread
 * then pumps the main looper through AppRun.run until a recording listener is called. Coroutine
 * use cases run under runBlocking on a worker thread while the test thread keeps pumping. Error
 * tests swap the JVM-wide default ProxySelector for a 503 gateway or a closed port and restore it
 * in finally. Server records stay shared, so tests tag uploads and tokens with System.nanoTime()
 * and filter by that tag.
 */
package com.cyrabex.auction.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cyrabex.auction.AppRun;
import com.cyrabex.auction.data.ImageListData;
import com.cyrabex.auction.data.RightCarEntryData;
import com.cyrabex.auction.interfaces.ActionResultListener;
import com.cyrabex.auction.interfaces.FileUpLoadListener;
import com.cyrabex.auction.network.action.Action;
import com.cyrabex.auction.network.action.ActionGetUserCd;
import com.cyrabex.auction.network.action.ActionRequestBuyerToken;
import com.cyrabex.auction.network.action.ActionRequestCarImagList;
import com.cyrabex.auction.network.action.ActionRequestCarSale;
import com.cyrabex.auction.network.action.ActionRequestLiveAuction;
import com.cyrabex.auction.network.action.ActionRequestLogin;
import com.cyrabex.auction.network.action.ActionRequestRegisterFcmToken;
import com.cyrabex.auction.network.action.ActionRequestRightCarList;
import com.cyrabex.auction.network.action.ActionRequestUpdateWish;
import com.cyrabex.auction.network.action.ActionRequestVersionCheck;
import com.cyrabex.auction.network.action.ActionRuler;
import com.cyrabex.auction.network.request.RequestLoginData;
import com.cyrabex.auction.network.request.RequestRegisterFcmToken;
import com.cyrabex.auction.network.response.BaseResponse;
import com.cyrabex.auction.network.response.ResponseBuyerToken;
import com.cyrabex.auction.network.response.ResponseCarImgList;
import com.cyrabex.auction.network.response.ResponseCarSale;
import com.cyrabex.auction.network.response.ResponseFileUpload;
import com.cyrabex.auction.network.response.ResponseGetUserCd;
import com.cyrabex.auction.network.response.ResponseLiveAuction;
import com.cyrabex.auction.network.response.ResponseLogin;
import com.cyrabex.auction.network.response.ResponseRegisterFcmToken;
import com.cyrabex.auction.network.response.ResponseRightCarList;
import com.cyrabex.auction.network.response.ResponseVersionCheckAuction;
import com.cyrabex.auction.stub.AuctionServer;
import com.cyrabex.auction.util.FileUploadUtil;
import com.example.data.datasource.AuctionApiDataSourceImpl;
import com.example.data.di.NetworkModule;
import com.example.data.di.RepositoryModule;
import com.example.data.remote.api.AuctionApi;
import com.example.domain.errorutils.ErrorType;
import com.example.domain.errorutils.RemoteError;
import com.example.domain.model.login.GetProxyAuthResponse;
import com.example.domain.model.login.LoginRequest;
import com.example.domain.model.login.LoginResponse;
import com.example.domain.repository.AuctionApiRepository;
import com.example.domain.usecase.login.GetProxyAuthUseCase;
import com.example.domain.usecase.login.LoginUseCase;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Against the server stand-in: each network action run through ActionRuler to its listener, the
 * login use cases over the app's DI providers, a two-file upload, then the error paths their code
 * checks for.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    /**
     * Set once per class and read by assertions that compare replies with the server's own
     * records.
     */
    private static AuctionServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    /** Records what an action hands its listener. */
    static final class Got<T> implements ActionResultListener<T> {
        /**
         * The fields are volatile because the listener can be called on another thread than the
         * one polling done. Each callback writes result or error before done, so a reader that
         * sees done also sees the value.
         */
        volatile boolean done;
        volatile T result;
        volatile String error;

        @Override public void onResponseResult(T t) {
            result = t;
            done = true;
        }

        @Override public void onResponseError(String errorMessage) {
            error = errorMessage;
            done = true;
        }
    }

    /**
     * Flattens each RemoteError callback to "code/type/message". For example, a null code, the
     * NETWORK type and an empty message give "null/NETWORK/". The list is synchronized because
     * callbacks may come from the coroutine thread.
     */
    static final class Errors implements RemoteError {
        final List<String> got = Collections.synchronizedList(new ArrayList<>());

        @Override public void onError(String errorCode, ErrorType errorType, String message) {
            got.add(errorCode + "/" + errorType + "/" + message);
        }
    }

    /**
     * Upload listener whose fields the upload tests poll. progress is the sum of every percentage
     * reported, not the last one.
     */
    static final class Uploads implements FileUpLoadListener {
        volatile ArrayList<String> responses;
        volatile String failure;
        final AtomicInteger progress = new AtomicInteger();

        @Override public void onFailure(String error) {
            // String.valueOf keeps failure non-null even for a null message. Waits that stop on
            // failure != null therefore end on any onFailure call.
            failure = String.valueOf(error);
        }

        @Override public void onProgressUpdate(int percentage) {
            progress.addAndGet(percentage);
        }

        @Override public void onResponse(String message) {
        }

        @Override public void onResponseSuccess(ArrayList<String> arrayList) {
            if (responses == null) { // the first notice is the one that a screen acts on
                responses = arrayList;
            }
        }
    }

    private static Context ctx() {
        return AppRun.context();
    }

    /**
     * Checks the condition before each of at most 500 AppRun.run(100) calls. It returns without
     * failing on timeout, so callers must assert on their own.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            AppRun.run(100);
        }
    }

    /** Queues the action made for a new listener, starts the ruler and waits for the listener. */
    private static <T> Got<T> run(Function<Got<T>, Action> make) {
        Got<T> got = new Got<>();
        ActionRuler.getInstance().addAction(make.apply(got));
        // The queued action is started by this explicit runNext; the test does not rely on
        // addAction alone to run it.
        ActionRuler.getInstance().runNext();
        waitFor(() -> got.done);
        // Turns a listener that never fired into a failure here, instead of a null result or error
        // read later.
        assertTrue("the listener was not called", got.done);
        return got;
    }

    /** Every action, made for its listener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<Function<Got, Action>> everyAction() {
        // The order is fixed and other tests index into it. For example, entry 5 is
        // ActionRequestRegisterFcmToken, which serverErrorReply expects to yield null. Raw types
        // let factories for different result types share one list.
        return Arrays.asList(
                l -> new ActionRequestVersionCheck(ctx(), l),
                l -> new ActionRequestLogin(ctx(), l, new RequestLoginData()),
                l -> new ActionGetUserCd(ctx(), "token", l),
                l -> new ActionRequestBuyerToken(ctx(), l),
                l -> new ActionRequestCarSale(ctx(), l),
                l -> new ActionRequestRegisterFcmToken(ctx(), new RequestRegisterFcmToken(), l),
                l -> new ActionRequestRightCarList(ctx(), "U1001", l),
                l -> new ActionRequestUpdateWish(ctx(), "E5001", "U1001", "Y", l),
                l -> new ActionRequestLiveAuction(ctx(), "U1001", l),
                l -> new ActionRequestCarImagList(ctx(), "E5001", "C7001", l));
    }

    /** Runs every action through the ruler: the error each listener got, null after a result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> actionErrors() {
        List<String> errors = new ArrayList<>();
        // Each action gets its own queue, runNext and wait, so one result never blocks another.
        // The returned list holds ten entries in everyAction order.
        for (Function<Got, Action> make : everyAction()) {
            // The raw cast fits the raw factory to run's generic signature.
            errors.add(run((Function) make).error);
        }
        return errors;
    }

    /** Sends every request through the HTTP proxy on the given port of 127.0.0.1. */
    private static ProxySelector proxyAt(int port) {
        return new ProxySelector() {
            @Override public List<Proxy> select(URI uri) {
                // Every URI gets the same proxy, so no request can bypass it to reach the real
                // server while this selector is the default.
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
            }

            // Ignored, because a failed connection already reaches the code under test through its
            // own call.
            @Override public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
    }

    /**
     * Logs in through the action with fixed "01" and "en" fields and two empty ones. It returns
     * null when the listener got an error instead of a reply. The action also leaves a session
     * that buyerToken relies on.
     */
    private static ResponseLogin login(String user, String password) {
        Got<ResponseLogin> got = run(l -> new ActionRequestLogin(ctx(), l, new RequestLoginData("01", user, password, "", "", "en")));
        return got.result;
    }

    /** The auction API repository as the app's Hilt modules provide it, over a new client. */
    private static AuctionApiRepository repository() {
        NetworkModule net = NetworkModule.INSTANCE;
        // Builds the chain in the order the providers depend on one another: Gson, then the
        // converter factory and OkHttp client, then Retrofit, then the API. Each call to
        // repository() therefore gets a new client.
        AuctionApi api = net.provideApiService(
                net.provideAuctionApiRetrofit(net.provideOkHttpClient(), net.provideConverterFactory(net.provideGson())));
        return RepositoryModule.INSTANCE.provideAuctionApiRepository(new AuctionApiDataSourceImpl(api));
    }

    private static LoginRequest loginRequest(String user, String password) {
        // Same field values as login(), so the action and the use case send the same login.
        return new LoginRequest("01", user, password, "", "", "en");
    }

    /** Runs a suspend call on another thread while the main looper runs. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        // runBlocking runs on its own thread, so this thread is free to pump the main looper in
        // waitFor while the coroutine waits.
        FutureTask<T> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
        new Thread(task).start();
        waitFor(task::isDone);
        // If waitFor gave up, get waits one more second, then throws TimeoutException. An
        // exception thrown by the call comes out wrapped in ExecutionException.
        return task.get(1, TimeUnit.SECONDS);
    }

    /**
     * Writes each array to carN.png in a new temp dir and lists them in the same order. Two arrays
     * give car0.png and car1.png, the indexes the upload tests match replies against. Only the
     * name, path and "png" type are set; the other ImageListData fields stay null.
     */
    private static ArrayList<ImageListData> images(byte[]... contents) throws IOException {
        File dir = Files.createTempDirectory("upload").toFile();
        ArrayList<ImageListData> list = new ArrayList<>();
        for (int i = 0; i < contents.length; i++) {
            File f = new File(dir, "car" + i + ".png");
            Files.write(f.toPath(), contents[i]);
            list.add(new ImageListData(null, f.getName(), null, f.getPath(), "png", null, null, null, null, null, null));
        }
        return list;
    }

    // ---- actions

    @Test
    public void versionCheck() {
        Got<ResponseVersionCheckAuction> got = run(l -> new ActionRequestVersionCheck(ctx(), l));
        assertEquals(server.appVersion("A"), got.result.getVersion());
    }

    @Test
    public void loginProcess() throws Exception {
        ResponseLogin login = login("buyer01", "buyer01-pass");
        assertEquals("U1001", login.getI_sUserCd());
        // A JWT is three dot-separated parts, so 3 checks its shape without decoding it.
        assertEquals(3, login.getJwtToken().split("\\.").length);
        // The two-field login sends the same form.
        assertEquals("U1001", new ActionRequestVersionCheck(ctx(), null).getRetrofit(server.url())
                .requestLogin("buyer01", "buyer01-pass").execute().body().getI_sUserCd());
    }

    @Test
    public void userCodeFromTemporaryToken() {
        // A login by buyer02 yields the token, and the user code looked up from it must be that
        // user's.
        String jwt = login("buyer02", "buyer02-pass").getJwtToken();
        Got<ResponseGetUserCd> got = run(l -> new ActionGetUserCd(ctx(), jwt, l));
        assertEquals("U1002", got.result.getData().getUserCode());
    }

    @Test
    public void buyerToken() {
        // The reply is ignored: the login is here for the session the buyer-token request needs.
        login("buyer01", "buyer01-pass");
        Got<ResponseBuyerToken> got = run(l -> new ActionRequestBuyerToken(ctx(), l));
        assertEquals(Boolean.TRUE, got.result.getAuthProxy());
        assertEquals(server.url(), got.result.getBuyerServerUrl());
        assertFalse(got.result.getToken().isEmpty());
    }

    @Test
    public void carSaleForm() {
        Got<ResponseCarSale> got = run(l -> new ActionRequestCarSale(ctx(), l));
        assertEquals("AUC0101", got.result.getAucInfo().getAuctionCd());
        assertEquals("MK02", got.result.getMaker().get(1).getSubCd());
        assertEquals("F02", got.result.getDamageList().get("FRAME").get(1).getSubCd());
    }

    @Test
    public void registerFcmToken() {
        RequestRegisterFcmToken request = new RequestRegisterFcmToken();
        request.setUserCode("U1002");
        // The nanoTime suffix makes the token new, so the server's device record read below can
        // only come from this call.
        request.setToken("fcm-" + System.nanoTime());
        Got<ResponseRegisterFcmToken> got = run(l -> new ActionRequestRegisterFcmToken(ctx(), request, l));
        assertEquals("SUCCESS", got.result.getResult());
        assertEquals("U1002", server.device(request.getToken()).userCode);
        // The expected value is whatever platform type the request object carries by default.
        assertEquals(request.getPlatformType(), server.device(request.getToken()).platformType);
    }

    @Test
    public void rightCarList() {
        Got<ResponseRightCarList> got = run(l -> new ActionRequestRightCarList(ctx(), "U1001", l));
        List<RightCarEntryData> list = got.result.getData().getList();
        assertEquals(Arrays.asList("E5001", "E5002"), list.stream().map(RightCarEntryData::getI_sEntryCd).collect(Collectors.toList()));
        assertEquals("5800", list.get(0).getI_iBidUsrAmt());
        for (RightCarEntryData e : list) {
            // Each like flag is compared with the server's current wish set rather than a fixed
            // value. This holds whatever wishes other tests have stored.
            assertEquals(server.wishes("U1001").contains(e.getI_sEntryCd()) ? "Y" : "N", e.getI_sLike());
        }
    }

    @Test
    public void updateWish() {
        // "Y" adds entry E5003 to U1002's wishes. The test reads the server's set to prove the
        // write reached it.
        Got<BaseResponse> got = run(l -> new ActionRequestUpdateWish(ctx(), "E5003", "U1002", "Y", l));
        assertEquals(200, got.result.getStatus());
        assertTrue(server.wishes("U1002").contains("E5003"));
    }

    @Test
    public void liveAuctionStatus() {
        Got<ResponseLiveAuction> got = run(l -> new ActionRequestLiveAuction(ctx(), "U1001", l));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime start = LocalDateTime.parse(got.result.getAuctionDate(), format);
        LocalDateTime now = LocalDateTime.parse(got.result.getServerDate(), format);
        // The expected start is today at 14:00 in the Asia/Seoul zone, rendered as ISO, such as a
        // date followed by "T14:00".
        assertEquals(LocalDate.now(ZoneId.of("Asia/Seoul")) + "T14:00", start.toString());
        // The status is derived from the reply's own server time. Before 14:00 gives WAIT. From
        // 14:00 until 17:00 (start plus 180 minutes) gives LIVE, so 15:30 is LIVE. From 17:00 on
        // gives END.
        assertEquals(now.isBefore(start) ? "WAIT" : now.isBefore(start.plusMinutes(180)) ? "LIVE" : "END",
                got.result.getAuctionStatus());
    }

    @Test
    public void carImageList() {
        Got<ResponseCarImgList> got = run(l -> new ActionRequestCarImagList(ctx(), "E5001", "C7001", l));
        assertEquals(Arrays.asList(server.url() + "/images/cars/c7001_front.png", server.url() + "/images/cars/c7001_rear.png"),
                got.result.getCarImgList());
    }

    // ---- use cases

    @Test
    public void loginUseCase() throws Exception {
        Errors errors = new Errors();
        // The lambda passes the continuation c on to execute, which takes it as the suspend
        // function's last parameter. An empty errors list means no RemoteError was raised.
        LoginResponse login = await((s, c) -> new LoginUseCase(repository()).execute(errors, loginRequest("buyer02", "buyer02-pass"), c));
        assertEquals("U1002", login.getI_sUserCd());
        assertEquals(3, login.getJwtToken().split("\\.").length);
        assertTrue(errors.got.isEmpty());
    }

    @Test
    public void proxyAuthUseCase() throws Exception {
        // Both use cases share one repository, and so one client, which carries the login session.
        // serverRefuses asks a new repository and gets no proxy auth.
        AuctionApiRepository repository = repository();
        Errors errors = new Errors();
        await((s, c) -> new LoginUseCase(repository).execute(errors, loginRequest("buyer02", "buyer02-pass"), c));
        GetProxyAuthResponse auth = await((s, c) -> new GetProxyAuthUseCase(repository).execute(errors, c));
        assertEquals(Boolean.TRUE, auth.getAuthProxy());
        assertEquals(server.url(), auth.getBuyerServerUrl());
        assertFalse(auth.getToken().isEmpty());
        assertTrue(errors.got.isEmpty());
    }

    // ---- upload

    @Test
    public void uploadTwoImages() throws Exception {
        // Two files of 3 and 4 bytes, so a mixed-up pairing would show in the byte comparison.
        byte[][] contents = {{1, 2, 3}, {4, 5, 6, 7}};
        String history = "H" + System.nanoTime();
        Uploads uploads = new Uploads();
        // setData alone starts the upload; there is no separate start call.
        FileUploadUtil.getInstance().setData(history, "U1001", images(contents), uploads);
        waitFor(() -> uploads.responses != null || uploads.failure != null);
        assertEquals(2, uploads.responses.size());
        // Only this run's files are kept, in stored order, which the loop pairs with the reply
        // order and the car0 and car1 names.
        List<AuctionServer.StoredFile> stored = server.uploads().stream()
                .filter(f -> f.historyCd.equals(history)).collect(Collectors.toList());
        for (int i = 0; i < 2; i++) {
            ResponseFileUpload reply = new Gson().fromJson(uploads.responses.get(i), ResponseFileUpload.class);
            assertEquals("car" + i + ".png", reply.getFiles().get(0).getI_sFileNm());
            assertEquals(stored.get(i).storedName, reply.getFiles().get(0).getI_sFileTempNm());
            assertArrayEquals(contents[i], stored.get(i).bytes());
            // Only the first file is stored with the "Y" flag, and every later one with "N".
            assertEquals(i == 0 ? "Y" : "N", stored.get(i).globalImgCd);
            assertEquals("U1001", stored.get(i).userCd);
        }
    }

    @Test
    public void uploadStartedAgainHearsOnlyItsOwnReplies() throws Exception {
        // A first upload whose listener is never read runs just before the second. The second
        // listener must then get only its own two replies, matched by stored name.
        FileUploadUtil.getInstance().setData("H" + System.nanoTime(), "U1001", images(new byte[] {9}), new Uploads());
        String history = "H" + System.nanoTime();
        Uploads uploads = new Uploads();
        FileUploadUtil.getInstance().setData(history, "U1001", images(new byte[] {1}, new byte[] {2}), uploads);
        waitFor(() -> uploads.responses != null || uploads.failure != null);
        List<String> storedNames = server.uploads().stream().filter(f -> f.historyCd.equals(history))
                .map(f -> f.storedName).collect(Collectors.toList());
        assertEquals(2, storedNames.size());
        for (int i = 0; i < 2; i++) {
            ResponseFileUpload reply = new Gson().fromJson(uploads.responses.get(i), ResponseFileUpload.class);
            assertEquals(storedNames.get(i), reply.getFiles().get(0).getI_sFileTempNm());
        }
    }

    @Test
    public void uploadReportsProgressOnce() throws Exception {
        // A 2 MB photo is written in chunks under one percent each, carried until they pass one.
        Uploads uploads = new Uploads();
        // 2 << 20 is 2,097,152 bytes. The summed progress must land above 50 and no higher than
        // 100.
        FileUploadUtil.getInstance().setData("H" + System.nanoTime(), "U1001", images(new byte[2 << 20]), uploads);
        waitFor(() -> uploads.responses != null || uploads.failure != null);
        assertEquals(1, uploads.responses.size());
        assertTrue("progress " + uploads.progress, uploads.progress.get() > 50 && uploads.progress.get() <= 100);
    }

    @Test
    public void uploadFileWithUnknownType() throws Exception {
        // The camera capture is kept as a .tmp file, whose extension has no MIME type.
        byte[] content = {1, 2, 3};
        File capture = new File(Files.createTempDirectory("upload").toFile(), "capture.tmp");
        Files.write(capture.toPath(), content);
        Uploads uploads = new Uploads();
        // The type field is null here, unlike images(), so the upload has to cope with a file that
        // has no known type.
        FileUploadUtil.getInstance().setData("H" + System.nanoTime(), "U1001", new ArrayList<>(Collections.singletonList(
                new ImageListData(null, capture.getName(), null, capture.getPath(), null, null, null, null, null, null, null))), uploads);
        waitFor(() -> uploads.responses != null || uploads.failure != null);
        assertEquals(1, uploads.responses.size());
        // Takes the last stored file, which is this upload's as long as no other upload lands
        // after it.
        AuctionServer.StoredFile stored = server.uploads().get(server.uploads().size() - 1);
        assertEquals("capture.tmp", stored.originalName);
        assertArrayEquals(content, stored.bytes());
    }

    // ---- Error paths

    @Test
    public void serverRefuses() throws Exception {
        // Legacy paths refuse in the body: a status other than 200 is an ERROR_SKIP for the list,
        // and an unknown token comes back as a FAIL result.
        assertEquals("ACTION_RESULT_ERROR_SKIP", run(l -> new ActionRequestRightCarList(ctx(), "nobody", l)).error);
        // An unknown token is not a listener error: it arrives as a result whose result field is
        // "FAIL".
        Got<ResponseGetUserCd> user = run(l -> new ActionGetUserCd(ctx(), "no-such-token", l));
        assertEquals("FAIL", user.result.getResult());
        // A push registration without a token is refused with 400, so the listener gets no body.
        Got<ResponseRegisterFcmToken> push = run(l -> new ActionRequestRegisterFcmToken(ctx(), new RequestRegisterFcmToken(), l));
        assertNull(push.result);
        // loginProcess refuses in the body with its error fields, which the action and the use case hand back.
        assertEquals("WRONG_INPUT", login("buyer01", "wrong").getErrorCode());
        Errors errors = new Errors();
        // The refused login still returns a response, not null, with the server's error code and
        // description.
        LoginResponse refused = await((s, c) -> new LoginUseCase(repository()).execute(errors, loginRequest("buyer01", "wrong"), c));
        assertEquals("WRONG_INPUT", refused.getErrorCode());
        assertEquals("The ID or password is incorrect.", refused.getErrorDescription());
        // Without a login session there is no proxy auth.
        GetProxyAuthResponse auth = await((s, c) -> new GetProxyAuthUseCase(repository()).execute(errors, c));
        assertEquals(Boolean.FALSE, auth.getAuthProxy());
        assertNull(auth.getToken());
    }

    @Test
    public void deviceOffline() {
        // With every network removed, the actions must report the offline error without sending
        // anything.
        shadowOf(ctx().getSystemService(ConnectivityManager.class)).clearAllNetworks();
        int sent = server.requests().size();
        assertEquals(Collections.nCopies(10, "ACTION_RESULT_ERROR_DISABLE_NETWORK"), actionErrors());
        // An unchanged request count shows that each action checked connectivity before any
        // request went out.
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void serverErrorReply() throws Exception {
        // A gateway answers every request with 503 and no Content-Type.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", ex -> {
            // Length -1 sends the 503 with no response body.
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        gateway.start();
        // The default selector is JVM-wide, so it is restored in finally. Otherwise later tests
        // would still go through the gateway.
        ProxySelector original = ProxySelector.getDefault();
        ProxySelector.setDefault(proxyAt(gateway.getAddress().getPort()));
        List<String> errors;
        Got<Object> behind = new Got<>();
        try {
            errors = actionErrors();
            // The version check reports the 503 after its runNext; the action queued behind it still runs.
            ActionRuler.getInstance().addAction(new ActionRequestVersionCheck(ctx(), new Got<>()));
            ActionRuler.getInstance().addAction(new ActionRequestLiveAuction(ctx(), "U1001", behind));
            ActionRuler.getInstance().runNext();
            waitFor(() -> behind.done);
        } finally {
            ProxySelector.setDefault(original);
            gateway.stop(0);
        }
        assertEquals("ACTION_RESULT_ERROR_NOT_RESPONSE", behind.error);
        // Each listener hears of the error; push registration hands the reply on as a null result.
        List<String> expected = new ArrayList<>(Collections.nCopies(10, "ACTION_RESULT_ERROR_NOT_RESPONSE"));
        // Index 5 is push registration in everyAction order, whose listener gets a null result
        // rather than an error.
        expected.set(5, null);
        assertEquals(expected, errors);
    }

    @Test
    public void serverUnreachable() throws Exception {
        int closed;
        // Binding to port 0 and closing the socket leaves a port that was just freed, with no
        // server expected to listen on it. Every proxied connection should then fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ProxySelector original = ProxySelector.getDefault();
        ProxySelector.setDefault(proxyAt(closed));
        ResponseLogin action;
        List<String> actionErrors;
        Errors errors = new Errors();
        LoginResponse useCase;
        Uploads uploads = new Uploads();
        try {
            action = login("buyer01", "buyer01-pass");
            actionErrors = actionErrors();
            useCase = await((s, c) -> new LoginUseCase(repository()).execute(errors, loginRequest("buyer01", "buyer01-pass"), c));
            // The upload has no reply to wait for, so the loop below stops only on onFailure.
            FileUploadUtil.getInstance().setData("H0", "U1001", images(new byte[] {1}), uploads);
            waitFor(() -> uploads.failure != null);
        } finally {
            ProxySelector.setDefault(original);
        }
        // A failed call reaches each action's listener as an error, the use case's RemoteError
        // as NETWORK and the upload listener's onFailure.
        assertNull(action);
        assertEquals(Collections.nCopies(10, "ACTION_RESULT_ERROR_NOT_RESPONSE"), actionErrors);
        assertNull(useCase);
        // The use case reports exactly one error: a null code, NETWORK type and empty message.
        assertEquals(Collections.singletonList("null/NETWORK/"), errors.got);
        assertNotNull(uploads.failure);
        assertNull(uploads.responses);
        // The failed actions finished the ruler, which still runs the next one.
        Got<ResponseVersionCheckAuction> next = run(l -> new ActionRequestVersionCheck(ctx(), l));
        assertEquals(server.appVersion("A"), next.result.getVersion());
    }
}
