package com.rennevio.tracer.ui.activity.opt.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OTP/Validate: the number the code was sent to and the code typed.
 */
public class OtpValidateRequest {
    /**
     * Gson reads these private fields by reflection. With default Gson settings a null field is
     * left out of the body.
     */
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("CorrelationId")
    private String correlationId;
    @SerializedName("Otp")
    private String otp;

    /**
     * There are no setters or getters; the values are fixed here and only serialized.
     */
    public OtpValidateRequest(String phoneNumber, String correlationId, String otp) {
        this.phoneNumber = phoneNumber;
        this.correlationId = correlationId;
        this.otp = otp;
    }
}
