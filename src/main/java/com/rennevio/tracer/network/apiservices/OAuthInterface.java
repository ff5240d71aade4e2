/*
 * Retrofit form-encoded POSTs to the token endpoint, each sending an origin header. The
 * access-token call sends a username, grant type and code and returns an Observable. The refresh
 * call sends a grant type and a refresh token and returns a plain Call, which the caller can
 * execute synchronously or enqueue.
 */
package com.rennevio.tracer.network.apiservices;

import com.rennevio.tracer.utils.model.AccessTokenResponse;
import com.rennevio.tracer.utils.model.RefreshTokenResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OAuthInterface {

    @FormUrlEncoded
    @POST("token")
    Observable<Response<AccessTokenResponse>> onGetAccessToken(@Header("origin") String origin, @Field("username") String username, @Field("grant_type") String grantType, @Field("code") String code);

    @FormUrlEncoded
    @POST("token")
    Call<RefreshTokenResponse> onGetRefreshToken(@Header("origin") String origin, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);
}
