/*
 * Recovers from expired access tokens for OkHttp requests. On a 401, authenticate rebuilds the
 * OAuth client in the shared ApiServiceHolder and synchronously exchanges the stored refresh
 * token. It then saves the new access token and user identifiers to preferences and returns the
 * original request with a new Authorization header. A static lock makes concurrent refreshes run
 * one at a time. Helper methods build a Gson instance, a disk cache and an HTTP client.
 */
package com.rennevio.tracer.network;

import android.app.Application;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.basedi.module.ApiInterfaceModule;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.Utilities;
import com.rennevio.tracer.utils.model.RefreshTokenResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

public class RefreshTokenAuthenticator implements Authenticator {

    private static final String TAG = "RefreshTokenAuthenticat";
    private PreferenceUtility preferenceUtility;
    /**
     * Static, so it serializes refreshes across every instance and thread; each waiting 401 still
     * performs its own refresh once it gets the lock.
     */
    private static final Lock locks = new ReentrantLock();

    private ApiServiceHolder apiServiceHolder;

    public RefreshTokenAuthenticator(ApiServiceHolder apiServiceHolder) {
        this.apiServiceHolder = apiServiceHolder;
        this.preferenceUtility = PreferenceUtility.getInstance(App.getInstance());
    }

    /**
     * OkHttp calls this on an authentication challenge. Returning a request retries with it, and
     * returning null hands the failed response back to the caller.
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {


        locks.lock();
        try {

            if (apiServiceHolder == null) {
                DLog.e(TAG, "apiServiceHolder == null");
                return null;
            }


            // Only a 401 triggers a refresh; any other challenge code, such as 407, is passed
            // through.
            if (response.code() == 401) {

                // The OAuth client is rebuilt on every refresh, using the snake_case Gson from
                // provideGson.
                apiServiceHolder.setoAuthInterface(ApiInterfaceModule.getInstance()
                        .provideOAuthClient(provideGson()));

                // execute blocks the current OkHttp thread while the lock is held; the refresh
                // token is read from preferences.
                retrofit2.Response<RefreshTokenResponse> refreshTokenResponse = apiServiceHolder
                        .getoAuthInterface()
                        .onGetRefreshToken("https://auth.tracer-service.example", "refresh_token", preferenceUtility
                                .getKey("PREF_REFRESH_TOKEN"))
                        .execute();

                if (refreshTokenResponse != null && refreshTokenResponse.isSuccessful()) {

                    DLog.i(TAG, "Refresh Token Response Code: " + refreshTokenResponse.code());

                    RefreshTokenResponse rf = refreshTokenResponse.body();

                    // Preferences keep the token with a fixed Bearer prefix, while the retried
                    // header uses the token type the server returns.
                    preferenceUtility.putKey("PREF_ACCESS_TOKEN", "Bearer " + rf.getAccessToken());
                    preferenceUtility.putKey("PREF_USER_ID", rf.getUserId());
                    preferenceUtility.putKey("PREF_USER_IDENTIFICATION_ID", rf.getUserIdentificationId());

                    Request req = response.request().newBuilder()
                            .header("Authorization", rf.getTokenType() + " " + rf.getAccessToken())
                            .build();

                    DLog.i(TAG, req.toString());
                    return req;
                } else if (refreshTokenResponse.code() == 400) {
                    Utilities.deleteCache(App.getInstance());
                    return null;
                } else {
                    return null;
                }
            }

            return null;
        } finally {
            // Unlocking in finally keeps the lock from staying held when execute throws an
            // IOException.
            locks.unlock();
        }
    }

    OkHttpClient provideHttpClient(Cache cache, Context context) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
         // At level NONE this interceptor logs nothing.
         interceptor.level(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(new UserAgentInterceptor(context.getResources()
                .getString(R.string.app_name), "1.0.14"));

        // Connect and read each time out after 100 seconds.
        httpClient.cache(cache)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(interceptor);

        return httpClient.build();
    }

    Cache provideCache(Application application) {
        // 10485760 bytes is 10 MiB of response cache in the app cache directory.
        return new Cache(application.getCacheDir(), 10485760);
    }

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        // Maps camelCase fields to snake_case keys, for example accessToken to access_token.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

}
