/*
 * Base for the network actions. Each subclass is a Runnable that gets its AuctionApi from
 * getRetrofit or getRetrofitFMS and reports to its ActionResultListener. Both builders make a new
 * OkHttp client on every call. createOkHttp attaches the static cookie jar that every action
 * shares, so cookies set by one request are sent with later ones for as long as the process lives.
 * The built API is also stored in the static mRetrofit. Subclass constructors must set
 * mContextBase and mResultListenerBase, because checkNetwork and the result paths read them.
 */
package com.cyrabex.auction.network.action;

import android.content.Context;

import com.cyrabex.auction.common.GlobalDefine;
import com.cyrabex.auction.interfaces.ActionResultListener;
import com.cyrabex.auction.network.api.AuctionApi;
import com.cyrabex.auction.network.response.BaseResponse;
import com.cyrabex.auction.util.CommonUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class Action implements Runnable {


    public final String CONTENT_TYPE = "Content-Type";

    public final String HEADER_APP_TYPE = "APP";

    private final String REQUEST_ACCEPT = "accept";

    private final String REQUEST_HEADER_TYPE = "x-req-type";

    private final String REQUEST_HEADER_DEVICE_NUMBER = "x-dev-num";

    private final String RESPONSE_HEADER_CODE = "x-res-cd";

    public final String RESPONSE_SUCCESS = "0";

    public final String RESPONSE_NEED_LOGIN = "-1";

    public final String RESPONSE_NEED_SERVICE_PERMISSION = "-2";

    public final String RESPONSE_SERVER_INTERNAL_ERROR1 = "-98";

    public final String RESPONSE_SERVER_INTERNAL_ERROR2 = "-99";

    /**
     * Returns a builder whose SSL socket factory is built from the platform's default trust
     * managers, and callers add the rest of the configuration. Any failure while looking up or
     * initialising the TLS classes is rethrown unchecked, so a broken platform setup fails when
     * the client is built, not on the first request. The cast needs the first trust manager to be
     * an X509TrustManager, because OkHttp takes it together with the factory.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        try {
            // Use the platform's default trust manager so server certificates are validated
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);

            return builder;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String mDeviceNumber = "";

    /**
     * Outcomes passed to the subclasses' actionDone. It maps each value to a queue step, runNext
     * or finish, and every value except ACTION_RESULT_RUNNEXT also produces an onResponseError
     * call.
     */
    public enum resultType {
        ACTION_RESULT_RUNNEXT,
        ACTION_RESULT_ERROR_DISABLE_NETWORK,
        ACTION_RESULT_ERROR_NOT_RESPONSE,
        ACTION_RESULT_ERROR_RESPONSE,
        ACTION_RESULT_ERROR_SKIP,
        ACTION_RESULT_ERROR_INTRO
    }

    /**
     * Being static, this one in-memory cookie store serves every client from createOkHttp, so
     * cookies persist across actions until the process ends.
     */
    static JavaNetCookieJar cookieManager = new JavaNetCookieJar(new CookieManager());
    /**
     * Holds the last API built by getRetrofit or getRetrofitFMS. Both overwrite it on every call
     * and never read it back.
     */
    static AuctionApi mRetrofit;
    Context mContextBase;
    ActionResultListener mResultListenerBase;

    /**
     * Builds a new client on each call; the context parameter is not read. Request and response
     * bodies are written to the log only when GlobalDefine.gIsDebug is set.
     */
    public static OkHttpClient createOkHttp(final Context context) {

        // As a network interceptor, the logger sees the request exactly as sent, including the
        // cookies the jar adds. Only the connect timeout is raised; the read and write timeouts
        // keep OkHttp's defaults.
        return new OkHttpClient.Builder()
                .cookieJar(cookieManager)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(GlobalDefine.gIsDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

    }
    public static OkHttpClient createOkHttpFMS(final Context context) {

        // No cookie jar is set, so these requests neither send nor store the shared cookies, and
        // the connect timeout keeps OkHttp's default.
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(final Interceptor.Chain chain) throws IOException {
                        // This runs as an application interceptor, ahead of the network logger, so
                        // every request carries the AUTH_KEY header and the logged request shows
                        // it.
                        final Request original = chain.request();
                        final Request request = original.newBuilder()
                                .header("AUTH_KEY", "YOUR_AUTH_KEY")
                                .build();

                        return chain.proceed(request);
                    }
                })
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(GlobalDefine.gIsDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();

    }
    public class ForbiddenInterceptor implements Interceptor {
        @Override
        public Response intercept(final Chain chain) throws IOException {
            final Request request = chain.request();
            request.url();
            final Response response = chain.proceed(request);

            String responseCode = response.headers().get(RESPONSE_HEADER_CODE);
            if(responseCode != null && ! responseCode.equals(RESPONSE_SUCCESS)) {
                if(responseCode.equals("null")) {
                }
            }

            return response;
        }
    }
    /**
     * @return whether a network connection is available
     */
    public boolean checkNetwork() {
        // Reads mContextBase, so the answer is only meaningful once the subclass constructor has
        // set it.
        return CommonUtils.getInstance().isAvailableNetwork(mContextBase);
    }

    /**
     * @return Api Interface
     */
    public AuctionApi getRetrofit(final String baseUrl) {

        // Builds a new Retrofit and OkHttp client on every call instead of reusing mRetrofit.
        // Retrofit tries converter factories in the order they were added, so
        // NullOnEmptyConverterFactory gets each body before Gson does. baseUrl must end in a
        // slash, or Retrofit's builder throws.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttp(mContextBase))
                .build().create(AuctionApi.class);
        return mRetrofit;
    }
    public AuctionApi getRetrofitFMS(final String baseUrl) {

        // Unlike getRetrofit, only Gson converts bodies here, and the client is the FMS one
        // without cookies.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpFMS(mContextBase))
                .build().create(AuctionApi.class);
        return mRetrofit;
    }
    public static void resetRetrofit() {
        // Both getRetrofit methods rebuild the API unconditionally, so clearing it only affects
        // code that reads mRetrofit directly.
        mRetrofit = null;
    }

    /**
     * basis Response Body check.
     *
     * @return true if the body is null
     */
    public boolean checkResponseBody(BaseResponse body) {

        if (body == null) {

            return true;
        }
        return false;
    }
}
