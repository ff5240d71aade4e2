/*
 * Checks the phone screen from local validation through server registration, against a local
 * backend stub. Numbers with the wrong length or a refused prefix are stopped by the screen
 * itself. A well-formed number is sent with the 88 prefix, so a server refusal comes back as a
 * toast quoting the full number. An accepted number opens the OTP screen with that number in the
 * intent and in preferences, while the stub records a code for it. Stopping the stub at the end
 * shows the generic error path.
 */
package com.rennevio.tracer.ui.activity.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rennevio.tracer.R;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneRegistrationTest {

    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub().start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void numberIsCheckedRegisteredWithTheServerAndOpensOtp() {
        Intent intent = new Intent().putExtra("NID", "1234567890");
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();
        // Ten digits fail the eleven-digit check.
        activity.binding.appCompatEditTextPhoneNumber.setText("0171234567");
        activity.binding.appCompatButtonNext.performClick();
        assertEquals(activity.getString(R.string.phone_11_digit_validation), ShadowToast.getTextOfLatestToast());

        // Eleven digits with a 010 start pass the length check but fail the number check.
        activity.binding.appCompatEditTextPhoneNumber.setText("01012345678");
        activity.binding.appCompatButtonNext.performClick();
        assertEquals(activity.getString(R.string.phone_validation_message), ShadowToast.getTextOfLatestToast());

        activity.binding.appCompatEditTextPhoneNumber.setText("01212345678");
        activity.binding.appCompatButtonNext.performClick();
        // The typed number reaches the server as 8801212345678, which it refuses; the toast quotes
        // that prefixed form.
        String refused = "'8801212345678' is not a valid Bangladeshi mobile number.";
        TestHost.waitUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.appCompatEditTextPhoneNumber.setText("01712345678");
        activity.binding.appCompatButtonNext.performClick();
        // Peek rather than get, so polling does not consume the intent read just below.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8801712345678", next.getStringExtra("PHONE_NUMBER"));
        assertEquals("8801712345678", PreferenceUtility.getInstance(activity).getKey("PHONE_NUMBER"));
        assertNotNull(backend.lastCodeSentTo("8801712345678"));

        // The field still holds the accepted number, so this click fails only because the server
        // is gone.
        backend.stop();
        activity.binding.appCompatButtonNext.performClick();
        TestHost.waitUntil(() -> activity.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
