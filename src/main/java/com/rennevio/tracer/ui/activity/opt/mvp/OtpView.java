/*
 * Runs the OTP entry screen. It has four digit boxes that move focus forward on typing and back on
 * backspace, a 60-second countdown that reveals a resend link, a next button, and a terms link.
 * The constructor injects the presenter through Dagger; bindView must then get the layout binding.
 * onGetMobileNumber must supply the number before any request, since both request bodies and the
 * token call read it. The presenter calls back into the progress methods and onResponseCatcher.
 */
package com.rennevio.tracer.ui.activity.opt.mvp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityOtpBinding;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.ui.activity.opt.di.DaggerOtpComponent;
import com.rennevio.tracer.ui.activity.opt.di.OtpModule;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateRequest;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateResponse;
import com.rennevio.tracer.ui.activity.opt.model.ResendOtpRequest;
import com.rennevio.tracer.ui.activity.permission.PermissionActivity;
import com.rennevio.tracer.ui.activity.splash.model.HandShakeRespose;
import com.rennevio.tracer.utils.PreferenceUtility;

import es.dmoral.toasty.Toasty;

import java.util.UUID;

import javax.inject.Inject;

public class OtpView implements OtpContact.View {

    private static final String TAG = "OtpView";
    OtpActivity activity;


    /**
     * Replaced on each onShowProgress call, so onHideProgress only dismisses the most recently
     * created dialog.
     */
    ProgressDialog dialog;
    /**
     * A single text change must insert exactly this many characters for focus to jump to the next
     * box.
     */
    int MAX_LENGTH = 1;
    String mobileNumber;

    /**
     * Parsed from the START_UP_CONFIGS preference in bindView; the terms link takes its URL from
     * it.
     */
    HandShakeRespose handShakeRespose;
    ActivityOtpBinding binding;

    @Inject
    OtpPresenter presenter;

    public OtpView(OtpActivity otpActivity) {
        activity = otpActivity;
        // Dagger builds the OTP component on the app component and fills the @Inject presenter
        // field, so presenter is usable once the constructor returns.
        DaggerOtpComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .otpModule(new OtpModule(otpActivity))
                .build().inject(OtpView.this);
    }


    @Override
    public void bindView(ActivityOtpBinding binding) {
        this.binding = binding;

        // Listeners are attached before handShakeRespose is parsed; only the terms click reads it,
        // and clicks arrive after bindView returns.
        onViewInit();

        handShakeRespose = (new Gson()).fromJson(PreferenceUtility.getInstance(activity).getKey("START_UP_CONFIGS"), HandShakeRespose.class);


    }

    private void onViewInit() {

        binding.appCompatEditTextDigitTwo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Backspace in box two moves back to box one and clears it; returning false lets
                // the box still process the delete itself.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //this is for backspace
                    binding.appCompatEditTextDigitOne.requestFocus();
                    binding.appCompatEditTextDigitOne.setText("");
                }

                return false;
            }

        });

        binding.appCompatEditTextDigitThree.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Boxes three and four only move focus back on backspace; the previous box keeps
                // its digit.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //this is for backspace
                    binding.appCompatEditTextDigitTwo.requestFocus();
                }

                return false;
            }

        });

        binding.appCompatEditTextDigitFour.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //this is for backspace
                    binding.appCompatEditTextDigitThree.requestFocus();
                }

                return false;
            }

        });

        // The resend link stays hidden until the countdown finishes.
        binding.appCompatTextViewResendOtp.setVisibility(View.GONE);

        // Counts 60 seconds in 1-second ticks as mm:ss. With 45000 ms left, seconds is 45 and
        // minutes 0, giving 00:45; with 5000 ms the padded branch gives 00:05. The fixed leading 0
        // holds because minutes never exceed 1 here.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = (millisUntilFinished / 1000) % 60;
                if (seconds < 10) {
                    binding.appCompatTextViewResendOtpTimer.setText("0" + (millisUntilFinished / (60 * 1000)) % 60 + ":0" + seconds);
                } else {
                    binding.appCompatTextViewResendOtpTimer.setText("0" + (millisUntilFinished / (60 * 1000)) % 60 + ":" + seconds);
                }
            }

            public void onFinish() {
                binding.appCompatTextViewResendOtpTimer.setText("00:00");
                binding.appCompatTextViewResendOtp.setVisibility(View.VISIBLE);
            }
        }.start();


        // Focus advances only when a change inserts exactly one character; a delete gives count 0
        // and a multi-character paste a larger count. Box four has no watcher as the last box.
        binding.appCompatEditTextDigitOne.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s != null) {
                    if (count == MAX_LENGTH) {
                        binding.appCompatEditTextDigitTwo.requestFocus();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.appCompatEditTextDigitTwo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s != null) {
                    if (count == MAX_LENGTH) {
                        binding.appCompatEditTextDigitThree.requestFocus();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.appCompatEditTextDigitThree.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s != null) {
                    if (count == MAX_LENGTH) {
                        binding.appCompatEditTextDigitFour.requestFocus();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Submits only when all four boxes have text; otherwise isOtpComplete has already shown
        // the error toast.
        binding.appCompatButtonNext.setOnClickListener(view -> {

            if (isOtpComplete()) {

                presenter.requestForOtpSubmission(getBody());

            }


        });

        // Resending hides the link and restarts the same 60-second countdown, so another resend is
        // offered only when it ends.
        binding.appCompatTextViewResendOtp.setOnClickListener(view -> {
            presenter.requestForOtpSubmission(getResendOtpBody());

            binding.appCompatTextViewResendOtp.setVisibility(View.GONE);

            new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    long seconds = (millisUntilFinished / 1000) % 60;
                    if (seconds < 10) {
                        binding.appCompatTextViewResendOtpTimer.setText("0" + (millisUntilFinished / (60 * 1000)) % 60 + ":0" + seconds);
                    } else {
                        binding.appCompatTextViewResendOtpTimer.setText("0" + (millisUntilFinished / (60 * 1000)) % 60 + ":" + seconds);
                    }
                }

                public void onFinish() {
                    binding.appCompatTextViewResendOtpTimer.setText("00:00");
                    binding.appCompatTextViewResendOtp.setVisibility(View.VISIBLE);
                }
            }.start();

        });

        binding.appCompatTextViewTermsAndCondition.setOnClickListener(view -> {
            // Opens the configured terms URL in whatever app handles ACTION_VIEW for it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(handShakeRespose.getStartupConfigs().getTermsAndConditionUrl()));
            activity.startActivity(browserIntent);
        });

    }


    @Override
    public void onShowProgress() {

        // A new dialog is made per call and shown only while the activity is not finishing.
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(activity.getString(R.string.please_wait));
        if (!activity.isFinishing()) {
            dialog.show();
        }

    }

    @Override
    public void onHideProgress() {

        // Any exception from dismissing is caught, so hiding never throws to the presenter.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception exception) {
            exception.getStackTrace();
        }

    }

    @Override
    public void onShowAlert(String errorMessage, boolean isShowingErrorNow) {

    }

    @Override
    public void onHideAlert() {

    }

    /**
     * True only when every box has text; on false it also shows the otp_error_validation toast, so
     * callers need no message of their own.
     */
    boolean isOtpComplete() {
        if (!TextUtils.isEmpty(binding.appCompatEditTextDigitOne.getText()) &&
                !TextUtils.isEmpty(binding.appCompatEditTextDigitTwo.getText()) &&
                !TextUtils.isEmpty(binding.appCompatEditTextDigitThree.getText()) &&
                !TextUtils.isEmpty(binding.appCompatEditTextDigitFour.getText())) {
            return true;
        } else {
            Toasty.error(activity, activity.getString(R.string.otp_error_validation), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private OtpValidateRequest getBody() {
        // Each submission sends the stored number, a fresh random UUID string, and the joined
        // digits.
        return new OtpValidateRequest(mobileNumber, UUID.randomUUID().toString(), getOtp());
    }

    private ResendOtpRequest getResendOtpBody() {
        return new ResendOtpRequest(mobileNumber);
    }

    @Override
    public void onGetMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onResponseCatcher(OtpValidateResponse response, boolean resend) {

        // Only a non-null validation result, not a resend, moves on. The permission screen opens,
        // the token request starts with grant type phone and the OTP still in the boxes, and this
        // activity finishes.
        if (response != null && !resend) {

            PermissionActivity.newInstance(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);

            presenter.onGetAccessToken(mobileNumber, "phone", getOtp());

            activity.finish();
        }

    }


    String getOtp() {


        // Digits are trimmed before the check and the join, so boxes 1, 2, 3, 4 give "1234". If
        // any trimmed box is empty, the otp_not_valid_message toast is shown and null is returned.
        if (!TextUtils.isEmpty(binding.appCompatEditTextDigitOne.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.appCompatEditTextDigitTwo.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.appCompatEditTextDigitThree.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.appCompatEditTextDigitFour.getText().toString().trim())) {
            return binding.appCompatEditTextDigitOne.getText().toString().trim() +
                    binding.appCompatEditTextDigitTwo.getText().toString().trim() +
                    binding.appCompatEditTextDigitThree.getText().toString().trim() +
                    binding.appCompatEditTextDigitFour.getText().toString().trim();
        }

        Toasty.error(activity, activity.getString(R.string.otp_not_valid_message), Toast.LENGTH_LONG).show();

        return null;
    }


}
