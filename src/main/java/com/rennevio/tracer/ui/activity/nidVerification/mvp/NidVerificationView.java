/*
 * Backs the NID entry screen: it holds the layout binding, checks the typed NID, and starts the
 * phone screen with or without that NID. Its presenter is injected in the constructor through a
 * component built on the app-wide component, so App's component must exist before construction.
 * bindView must run before isValidNID, getNid or onClick, since each reads the binding.
 */
package com.rennevio.tracer.ui.activity.nidVerification.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityNidBinding;
import com.rennevio.tracer.ui.activity.DummyRespose;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;
import com.rennevio.tracer.ui.activity.nidVerification.di.DaggerNidVerificationComponent;
import com.rennevio.tracer.ui.activity.nidVerification.di.NidVerificationModule;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class NidVerificationView implements NidVerificationContact.View {
    @Inject
    NidVerificationPresenter presenter;
    ActivityNidBinding binding;
    NidVerificationActivity activity;

    /**
     * Dependency get make by {@class NidVerificationModule}
     */
    public NidVerificationView(NidVerificationActivity activity) {
        this.activity = activity;
        // Injection runs inside the constructor, so the presenter field is set before the
        // constructor returns.
        DaggerNidVerificationComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .nidVerificationModule(new NidVerificationModule(activity))
                .build()
                .inject(this);
    }

    @Override
    public void onShowAlert(String msg, boolean isDissmissed) {

    }

    @Override
    public void onHideAlert() {

    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void onGetNidRespose(DummyRespose respose) {

    }

    @Override
    public void bindView(ActivityNidBinding binding) {
        this.binding = binding;
        // Puts the cursor in the NID field as soon as the binding arrives.
        this.binding.appCompatEditTextNID.requestFocus();
    }

    // An empty NID is accepted; a non-empty one must have 10, 13 or 17 characters
    boolean isValidNID() {
        String nid = getNid();
        // Example: "12345" has 5 characters and fails with a toast; "   " trims to empty and
        // passes, as does a 13-character value.
        if (!TextUtils.isEmpty(nid)
                && nid.length() != 10
                && nid.length() != 13
                && nid.length() != 17) {
            Toasty.error(activity, activity.getString(R.string.nid_validation_message), Toast.LENGTH_LONG).show();
            // Refocusing returns the cursor to the field the user must correct.
            binding.appCompatEditTextNID.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The entered NID, trimmed.
     */
    private String getNid() {
        return binding.appCompatEditTextNID.getText().toString().trim();
    }

    /**
     * Next validates first and passes the NID under the key "NID" only when it is non-empty; Skip
     * passes a null bundle. Both start PhoneActivity with FLAG_ACTIVITY_CLEAR_TOP, and other ids
     * do nothing.
     */
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.appCompatButtonNext:
                if (isValidNID()) {
                    Bundle bundle = null;
                    // An empty NID leaves the bundle null, giving the same call as Skip.
                    String nid = getNid();
                    if (!TextUtils.isEmpty(nid)) {
                        bundle = new Bundle();
                        bundle.putString("NID", nid);
                    }
                    PhoneActivity.newInstance(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
                }
                break;
            case R.id.appCompatTextViewSkip:
                PhoneActivity.newInstance(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                break;
            default:
                break;
        }
    }
}
