/*
 * Checks the NID screen's Next and Skip buttons in one walkthrough. An 11-character NID is refused
 * with the validation toast and opens nothing, while 10, 13 or 17 characters or an empty field
 * open the phone screen. The entered NID travels as the NID extra, which is absent when the field
 * is empty or when Skip is used.
 */
package com.rennevio.tracer.ui.activity.nidVerification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rennevio.tracer.R;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NidEntryTest {

    @Test
    public void validOrEmptyNidOpensPhoneScreenOtherLengthsShowToastSkipGivesNone() {
        NidVerificationActivity activity = Robolectric.buildActivity(NidVerificationActivity.class).setup().get();
        activity.binding.appCompatEditTextNID.setText("12345678901");
        activity.binding.appCompatButtonNext.performClick();
        assertEquals(activity.getString(R.string.nid_validation_message), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so null here means the refused
        // click started nothing at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        for (String nid : new String[]{"1234567890", "1234567890123", "12345678901234567", ""}) {
            activity.binding.appCompatEditTextNID.setText(nid);
            activity.binding.appCompatButtonNext.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhoneActivity.class.getName(), next.getComponent().getClassName());
            // An empty field sends no extra at all, so getStringExtra gives null rather than an
            // empty string.
            assertEquals(nid.isEmpty() ? null : nid, next.getStringExtra("NID"));
        }

        activity.binding.appCompatEditTextNID.setText("1234567890");
        activity.binding.appCompatTextViewSkip.performClick();
        Intent skipped = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneActivity.class.getName(), skipped.getComponent().getClassName());
        // A valid 10-digit NID is typed first, so the missing extra shows Skip ignores the field
        // instead of merely finding it empty.
        assertFalse(skipped.hasExtra("NID"));
    }
}
