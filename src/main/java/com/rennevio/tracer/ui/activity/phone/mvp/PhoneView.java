/*
 * Drives the phone-number entry screen. After bindView stores the binding, a click on Next checks
 * the input length and then PHONE_PATTERN. It sends a registration request through the injected
 * presenter and saves the normalized number in preferences. The presenter calls back to show and
 * hide progress, and on success responseCatcher opens the OTP screen with that same number. The
 * NID from onGetNid is read only when the body is built, so it must arrive before Next is pressed
 * to be sent.
 */
package com.rennevio.tracer.ui.activity.phone.mvp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityPhoneBinding;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;
import com.rennevio.tracer.ui.activity.phone.di.DaggerPhoneComponent;
import com.rennevio.tracer.ui.activity.phone.di.PhoneModule;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationRequest;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationResponse;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;

import es.dmoral.toasty.Toasty;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PhoneView implements PhoneContact.View {
    ActivityPhoneBinding binding;
    /**
     * Accepts an optional "+" and "88" prefix, then "01", a digit 1–9 and eight more digits; for
     * example "01712345678" and "+8801712345678" both match, while "01012345678" does not.
     */
    static final Pattern PHONE_PATTERN = Pattern
            .compile("^(?:\\+?88)?01[1-9]\\d{8}$");
    private static final String TAG = PhoneView.class.getSimpleName();
    @Inject
    PhonePresenter presenter;
    PhoneActivity activity;
    ProgressDialog dialog;
    String nid;
    PreferenceUtility preferenceUtility;

    public PhoneView(PhoneActivity phoneActivity) {
        this.activity = phoneActivity;
        // Injection assigns presenter here, so presenter is null until this constructor has run.
        DaggerPhoneComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .phoneModule(new PhoneModule(phoneActivity))
                .build().inject(this);
        preferenceUtility = PreferenceUtility.getInstance(phoneActivity);
    }

    @Override
    public void bindView(ActivityPhoneBinding phoneBinding) {
        this.binding = phoneBinding;
        onViewInit();
    }

    @Override
    public void onShowAlert(String title, boolean isServer) {

    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onShowProgress() {
        // Each call creates a new dialog and overwrites the field; onHideProgress dismisses
        // whichever dialog the field last held.
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(activity.getString(R.string.please_wait));
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onHideProgress() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    private void onViewInit() {
        binding.appCompatEditTextPhoneNumber.requestFocus();

        binding.appCompatButtonNext.setOnClickListener(view -> {
            if (validate()) {
                // The pattern's ^ and $ anchors make find() accept only a match of the whole
                // trimmed input, not a substring.
                if (onGetMatcher().find()) {
                    presenter.requestForRegistration(getBody());

                    // The number is saved as soon as the request is sent, before any response
                    // arrives.
                    preferenceUtility.putKey("PHONE_NUMBER", getPhoneNumber());
                } else {
                    Toasty.error(activity, activity.getString(R.string.phone_validation_message), Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    private boolean validate() {

        // Counts the raw text, spaces included, and only rejects inputs shorter than 11
        // characters; the format itself is checked afterwards in the click handler.
        if (binding.appCompatEditTextPhoneNumber.getText().length() < 11) {
            Toast.makeText(activity, activity.getString(R.string.phone_11_digit_validation), Toast.LENGTH_SHORT).show();
            binding.appCompatEditTextPhoneNumber.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onGetNid(String nid) {
        this.nid = nid;
        DLog.v(TAG, "NID: " + nid);

    }

    private RegistrationRequest getBody() {
        return new RegistrationRequest(nid,
                getPhoneNumber(),
                UUID.randomUUID().toString(),
                null,
                null,
                null);
    }

    /**
     * The entered number, trimmed, with one "88" country prefix.
     */
    private String getPhoneNumber() {
        // For example, "+8801712345678" and "01712345678" both become "8801712345678".
        return "88" + binding.appCompatEditTextPhoneNumber.getText().toString().trim().replaceFirst("^\\+?88", "");
    }

    @Override
    public void responseCatcher(RegistrationResponse response) {
        if (response != null) {

            Bundle bundle = new Bundle();
            // Passes the same normalized number that was saved to preferences under the same key
            // when the request was sent.
            bundle.putString("PHONE_NUMBER", getPhoneNumber());
            OtpActivity.newInstance(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
        }
    }

    /**
     * Matches the entered phone number against the phone number format.
     *
     * @return matcher for the trimmed phone number input
     */
    @Override
    public Matcher onGetMatcher() {

        return PHONE_PATTERN.matcher(
                binding.appCompatEditTextPhoneNumber.getText().toString().trim());

    }
}
