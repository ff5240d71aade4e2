/*
 * Gson target for the OTP answers; each level is a plain holder with a single getter.
 */
package com.rennevio.tracer.ui.activity.opt.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to OTP/Validate and OTP/Resend; a 400 carries the reasons in ValidationResult.
 */
public class OtpValidateResponse {
    /**
     * Null when the body has no ValidationResult, so callers must check it before reading the
     * errors.
     */
    @SerializedName("ValidationResult")
    private ValidationResult validationResult;

    public ValidationResult getValidationResult() {
        return validationResult;
    }

    public static class ValidationResult {
        @SerializedName("Errors")
        private List<Error> errors;

        public List<Error> getErrors() {
            return errors;
        }
    }

    /**
     * Inside this class the name Error hides java.lang.Error, so code here refers to the nested
     * type.
     */
    public static class Error {
        @SerializedName("ErrorMessage")
        private String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
