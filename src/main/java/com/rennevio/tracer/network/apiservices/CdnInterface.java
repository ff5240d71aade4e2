/*
 * Retrofit GETs for static JSON files relative to the base URL: the home screen content in two
 * language variants and a handshake document, each wrapped in an Observable of the full Response.
 */
package com.rennevio.tracer.network.apiservices;

import com.rennevio.tracer.ui.activity.splash.model.HandShakeRespose;
import com.rennevio.tracer.ui.activity.splash.model.HomeContent;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CdnInterface {

    @GET("home_config_en.json")
    Observable<Response<HomeContent>> getHomeContentEn();

    @GET("home_config_bn.json")
    Observable<Response<HomeContent>> getHomeContentBn();

    @GET("handshake.json")
    Observable<Response<HandShakeRespose>> getHandShakeResponse();
}
