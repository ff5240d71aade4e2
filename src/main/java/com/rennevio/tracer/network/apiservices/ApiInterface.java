/*
 * Declares the Retrofit calls for phone registration and for one-time-password validation and
 * resend. Each call posts its request object as the body to a path relative to the base URL. The
 * Retrofit instance's converter serializes that body. Each returns an RxJava Observable of the
 * full Response, so callers can check the HTTP status as well as the body. Resend reuses the
 * validation response type.
 */
package com.rennevio.tracer.network.apiservices;

import com.rennevio.tracer.ui.activity.opt.model.OtpValidateRequest;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateResponse;
import com.rennevio.tracer.ui.activity.opt.model.ResendOtpRequest;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationRequest;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("User/Register")
    Observable<Response<RegistrationResponse>> onPostRegistrationRequest(
            @Body RegistrationRequest registrationRequest);

    @POST("OTP/Validate")
    Observable<Response<OtpValidateResponse>> onPostOtpRequest(
            @Body OtpValidateRequest otpValidateRequest);

    @POST("OTP/Resend")
    Observable<Response<OtpValidateResponse>> onPostResendOtpRequest(
            @Body ResendOtpRequest resendOtpRequest);
}
