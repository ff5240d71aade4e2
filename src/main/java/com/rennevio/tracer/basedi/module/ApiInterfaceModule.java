/*
 * Builds Retrofit service proxies for four base URLs from one shared recipe in build(), which
 * pairs the given Gson for bodies with RxJava2 call adapters. Dagger calls the @Provides methods
 * with the graph's Gson and OkHttpClient. None of them carries a scope annotation, so each
 * injection builds a fresh Retrofit and a fresh proxy.
 */
package com.rennevio.tracer.basedi.module;

import com.google.gson.Gson;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.network.apiservices.ContagionInterface;
import com.rennevio.tracer.network.apiservices.OAuthInterface;
import com.rennevio.tracer.utils.URLHelper;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per server. The REST, contagion and CDN services share the app's
 * OkHttpClient; the OAuth service has a plain client of its own.
 */
@dagger.Module
public class ApiInterfaceModule {

    private static ApiInterfaceModule apiInterfaceModule;

    /**
     * Lazily creates one module instance, and is synchronized so two threads asking at once get
     * the same object.
     */
    public static synchronized ApiInterfaceModule getInstance() {
        if (apiInterfaceModule == null) {
            apiInterfaceModule = new ApiInterfaceModule();
        }
        return apiInterfaceModule;
    }

    @Provides
    ApiInterface provideRetrofit(Gson gson, OkHttpClient client) {
        return build(URLHelper.BASE_URL, gson, client).create(ApiInterface.class);
    }

    @Provides
    ContagionInterface provideContagionClient(Gson gson, OkHttpClient client) {
        return build(URLHelper.CONTAGION_BASE_URL, gson, client).create(ContagionInterface.class);
    }

    @Provides
    CdnInterface provideCdnClient(Gson gson, OkHttpClient client) {
        return build(URLHelper.CDN_BASE_URL, gson, client).create(CdnInterface.class);
    }

    /**
     * Builds its own OkHttpClient with defaults on each call, so nothing added to the graph's
     * client applies to OAuth calls.
     */
    @Provides
    public OAuthInterface provideOAuthClient(Gson gson) {
        return build(URLHelper.OAUTH_BASE_URL, gson, new OkHttpClient.Builder().build()).create(OAuthInterface.class);
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so each URLHelper constant
     * passed here must keep its trailing slash.
     */
    private Retrofit build(String baseUrl, Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
