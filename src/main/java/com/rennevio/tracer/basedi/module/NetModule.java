/*
 * Provides the networking objects: an MQTT client for the broker address in URLHelper.MQTTBase, a
 * 10 MB disk cache, Gson with lower-case underscore field names, and an OkHttpClient that stamps
 * headers on every request and hands authentication challenges to a RefreshTokenAuthenticator. The
 * authenticator is created once in the constructor and shared by every client this module instance
 * builds. None of these provider methods keeps its result; sharing comes only from the component
 * that calls them.
 */
package com.rennevio.tracer.basedi.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.network.ApiServiceHolder;
import com.rennevio.tracer.network.RefreshTokenAuthenticator;
import com.rennevio.tracer.network.UserAgentInterceptor;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.URLHelper;

import dagger.Provides;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttClient;

@dagger.Module
public class NetModule {

    RefreshTokenAuthenticator authenticator;

    public NetModule() {
        // Built before any client exists, so every OkHttpClient from provideHttpClient reuses this
        // one object.
        authenticator = new RefreshTokenAuthenticator(new ApiServiceHolder());
    }

    @Provides
    MqttAndroidClient provideMqttAndroidClient(Application application) {
        // Paho supplies a fresh client id on each call; because the component keeps the first
        // client, the app ends up using a single id.
        String clientId = MqttClient.generateClientId();
        return new MqttAndroidClient(application, URLHelper.MQTTBase, clientId);
    }

    @Provides
    OkHttpClient provideHttpClient(Cache cache, final Context context) {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor pass requests through without logging anything.
        logger.level(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Runs first among the interceptors added here. Token and language are read from
        // preferences on each request, so a changed token applies without rebuilding the client,
        // and each request gets its own random Co-Relation-Id.
        b.addInterceptor(chain -> {
            // attach auth and common request headers
            Request newReq = chain.request().newBuilder()
                    .addHeader("Authorization", PreferenceUtility.getInstance(App.getInstance()).getKey("PREF_ACCESS_TOKEN"))
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .addHeader("Co-Relation-Id", UUID.randomUUID().toString())
                    .addHeader("Accept-Language", PreferenceUtility.getInstance(App.getInstance()).getKey("PREF_LANGUAGE"))
                    .addHeader("Client-Secret",URLHelper.getInstance().getClientSecret())
                    .build();
            return chain.proceed(newReq);
        });
        // OkHttp calls the authenticator when a response carries an authentication challenge, such
        // as a 401.
        b.authenticator(authenticator);
        b.addInterceptor(new UserAgentInterceptor(context.getResources().getString(R.string.app_name), "1.0.14"));
        // Connect and read timeouts are 100 seconds each; the logger is added last, so it sees the
        // request after both header-adding interceptors have run.
        b.cache(cache)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(logger);
        return b.build();
    }

    @Provides
    Cache provideCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored in the application's cache directory.
        int cacheSize = 10 * 1024 * 1024; // 10 MB cache
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // A Java field named accessToken is read from and written as the JSON key access_token.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.setPrettyPrinting();
        return gsonBuilder.create();
    }

    @Provides
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Forwards each log line to DLog under the tag HTTP REQUEST, prefixed with Retrofit Log:.
        return new HttpLoggingInterceptor(message -> DLog.i("HTTP REQUEST", "Retrofit Log: " + message));
    }

}
