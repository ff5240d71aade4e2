/*
 * Puts one fixed User-Agent, built from the app name, the version and device details, on each
 * request that passes through it.
 */
package com.rennevio.tracer.network;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the User-Agent header, in the shape of GenericWebViewActivity.getUserAgent().
 */
public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String appName, String version) {
        // Built once here, so a later change of system language is not picked up; e.g. App and 2.1
        // give App/2.1 (Android 11; ModelX; brandy devz; en).
        this.userAgent = String.format(Locale.US,
                "%s/%s (Android %s; %s; %s %s; %s)",
                appName, version, Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.DEVICE, Locale.getDefault().getLanguage());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already set.
        Request request = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build();
        return chain.proceed(request);
    }
}
