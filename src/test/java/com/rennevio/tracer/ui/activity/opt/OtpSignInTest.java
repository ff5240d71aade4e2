/*
 * Exercises the four-box OTP screen against a local backend stub that is given the handshake
 * config and a registered PHONE, so it has issued a code. The first test covers focus movement, a
 * too-short code, the terms link and a wrong code. It then covers the 60-second resend countdown
 * and finally the right code, which opens the permission screen and stores the tokens. The second
 * test stops the stub first and checks that both submit and resend report the generic error and
 * close the progress dialog. The type helper fills the boxes one character each.
 */
package com.rennevio.tracer.ui.activity.opt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.rennevio.tracer.R;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.databinding.ActivityOtpBinding;
import com.rennevio.tracer.ui.activity.permission.PermissionActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import backend.BackendStub;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest {

    /**
     * Written with the country prefix and no plus sign, the same form the phone screen passes
     * along as PHONE_NUMBER.
     */
    private static final String PHONE = "8801712345678";
    private BackendStub backend;

    @Before
    public void startBackendAndRegister() throws Exception {
        backend = new BackendStub().start();
        // What the splash and the phone screen left behind: the handshake and a registered number.
        PreferenceUtility.getInstance(RuntimeEnvironment.getApplication()).putKey("START_UP_CONFIGS",
                new String(Files.readAllBytes(Paths.get("stubs/servers/backend/cdn/handshake.json")), "UTF-8"));
        // Registering directly over HTTP makes the stub issue a code for PHONE, which
        // lastCodeSentTo reads later; only that side effect is wanted, so the response is closed
        // at once.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:8095/api/User/Register")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"PhoneNumber\":\"" + PHONE + "\"}"))
                .build()).execute().close();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Sets box i to the i-th character of code, or empties it when code is shorter, so
     * type(binding, "123") leaves box four blank and clears any old fourth digit; characters past
     * the fourth are ignored.
     */
    private static void type(ActivityOtpBinding binding, String code) {
        EditText[] boxes = {binding.appCompatEditTextDigitOne, binding.appCompatEditTextDigitTwo,
                binding.appCompatEditTextDigitThree, binding.appCompatEditTextDigitFour};
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    @Test
    public void codeFromTheServerSignsInAndStoresTokens() {
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class, new Intent().putExtra("PHONE_NUMBER", PHONE)).setup().get();
        ActivityOtpBinding binding = activity.binding;

        binding.appCompatEditTextDigitOne.requestFocus();
        binding.appCompatEditTextDigitOne.setText("1");
        // Entering a digit moves focus on to the next box.
        assertTrue(binding.appCompatEditTextDigitTwo.hasFocus());
        binding.appCompatEditTextDigitFour.requestFocus();
        // Backspace in box four, still empty at this point, sends focus back to box three.
        binding.appCompatEditTextDigitFour.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertTrue(binding.appCompatEditTextDigitThree.hasFocus());

        type(binding, "123");
        binding.appCompatButtonNext.performClick();
        // Three digits fail the local length check before any network call, so the toast is there
        // at once with no waiting.
        assertEquals(activity.getString(R.string.otp_error_validation), ShadowToast.getTextOfLatestToast());
        // backspace in box three: down moves to box two, the release there leaves box one alone
        binding.appCompatEditTextDigitThree.requestFocus();
        binding.appCompatEditTextDigitThree.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // The release goes through the activity so it reaches whichever box now has focus; the
        // checks below show it neither moves focus again nor clears box one.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertTrue(binding.appCompatEditTextDigitTwo.hasFocus());
        assertEquals("1", binding.appCompatEditTextDigitOne.getText().toString());

        binding.appCompatTextViewTermsAndCondition.performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://tracer.example.org/terms", terms.getDataString());

        String issued = backend.lastCodeSentTo(PHONE);
        // Picks a code sure to differ from the issued one: 1111 if the stub sent 0000, otherwise
        // 0000.
        type(binding, issued.equals("0000") ? "1111" : "0000");
        binding.appCompatButtonNext.performClick();
        // Verification answers asynchronously, so the test polls for the server's error toast
        // instead of asserting right after the click.
        TestHost.waitUntil(() -> "The verification code is not correct.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(View.GONE, binding.appCompatTextViewResendOtp.getVisibility());
        // Moving the main looper clock a full minute runs the countdown down to 00:00; the resend
        // link stays hidden until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("00:00", binding.appCompatTextViewResendOtpTimer.getText().toString());
        int toasts = ShadowToast.shownToastCount();
        binding.appCompatTextViewResendOtp.performClick();
        // Resend shows a progress dialog, and its closing marks the end of the request.
        TestHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // An unchanged toast count means the resend raised no message; the timer then restarts at
        // 01:00 and hides the link again.
        assertEquals("the stand-in refused the resend", toasts, ShadowToast.shownToastCount());
        assertEquals(View.GONE, binding.appCompatTextViewResendOtp.getVisibility());
        assertEquals("01:00", binding.appCompatTextViewResendOtpTimer.getText().toString());

        // Read again because the resend may have issued a new code.
        type(binding, backend.lastCodeSentTo(PHONE));
        binding.appCompatButtonNext.performClick();
        TestHost.waitUntil(() -> activity.isFinishing());
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PreferenceUtility preferences = PreferenceUtility.getInstance(activity);
        // Waited for on its own because it may be stored after the activity has begun finishing.
        TestHost.waitUntil(() -> !preferences.getKey("PREF_USER_IDENTIFICATION_ID").isEmpty());
        // The access token is stored with its Bearer prefix, followed by 32 lowercase hex
        // characters.
        assertTrue(preferences.getKey("PREF_ACCESS_TOKEN").matches("Bearer [0-9a-f]{32}"));
        assertFalse(preferences.getKey("PREF_REFRESH_TOKEN").isEmpty());
        assertFalse(preferences.getKey("PREF_USER_ID").isEmpty());
    }

    @Test
    public void failedSubmitAndResendHideTheProgressAndSaySo() {
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class, new Intent().putExtra("PHONE_NUMBER", PHONE)).setup().get();
        String failed = activity.getString(R.string.something_went_wrong);
        // Stopping the stub after the activity is up makes every later request fail to connect.
        backend.stop();
        type(activity.binding, "1234");
        activity.binding.appCompatButtonNext.performClick();
        TestHost.waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // On failure the progress dialog has to be dismissed, not left over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The resend link is hidden during the countdown, so the clock is moved past 60 seconds
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        int toasts = ShadowToast.shownToastCount();
        activity.binding.appCompatTextViewResendOtp.performClick();
        // Counts toasts instead of reading the latest text, because the latest text is already the
        // same error left by the submit.
        TestHost.waitUntil(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
