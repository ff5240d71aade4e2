/*
 * Gson writes the single field as {"PhoneNumber": ...}; with no getters, it is only ever sent out.
 */
package com.rennevio.tracer.ui.activity.opt.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of OTP/Resend.
 */
public class ResendOtpRequest {
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    public ResendOtpRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
