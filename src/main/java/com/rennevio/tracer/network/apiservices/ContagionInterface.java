/*
 * Retrofit GET of a user's exposure status that passes the identification id as the id query
 * parameter; the Observable emits the full Response.
 */
package com.rennevio.tracer.network.apiservices;

import com.rennevio.tracer.ui.activity.home.apimodel.ContagionResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContagionInterface {
    @GET("exposure?")
    Observable<Response<ContagionResponse>> getContagionStatus(
            @Query("id") String userIdentificationId
    );
}
