/*
 * Defines the contract between the OTP screen's view and presenter. The view receives its binding,
 * the mobile number, and validation results tagged with a resend flag. The presenter takes a
 * validate or resend request through one overloaded method and fetches an access token.
 */
package com.rennevio.tracer.ui.activity.opt.mvp;

import com.rennevio.tracer.basemvp.BasePresenter;
import com.rennevio.tracer.basemvp.BaseView;
import com.rennevio.tracer.databinding.ActivityOtpBinding;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateRequest;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateResponse;
import com.rennevio.tracer.ui.activity.opt.model.ResendOtpRequest;

public interface OtpContact {

    interface View extends BaseView {

        void bindView(ActivityOtpBinding binding);

        void onGetMobileNumber(String mobileNumber);

        void onResponseCatcher(OtpValidateResponse response, boolean resend);

    }

    interface Presenter extends BasePresenter {

        void requestForOtpSubmission(OtpValidateRequest request);

        void requestForOtpSubmission(ResendOtpRequest request);

        void onGetAccessToken(String mobileNumber, String grantType, String otp);

    }

}
