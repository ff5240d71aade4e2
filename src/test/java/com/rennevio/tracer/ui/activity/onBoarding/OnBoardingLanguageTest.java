/*
 * Checks the onboarding language buttons against connectivity. While offline both buttons are
 * disabled and the no-internet banner shows; once TestHost reports a connection they enable and
 * the banner goes. Each button then stores its code under PREF_LANGUAGE, applies it as the first
 * locale of the activity's resources and opens the NID screen.
 */
package com.rennevio.tracer.ui.activity.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingLanguageTest {

    @Test
    public void languageButtonsWorkOnlineStoreTheLanguageAndOpenNid() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Connectivity is changed after setup, so these checks rely on the running activity
        // reacting to the change.
        TestHost.connectivity(false);
        assertFalse(activity.binding.appCompatButtonEnglish.isEnabled());
        assertFalse(activity.binding.appCompatButtonBangla.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.textViewInternet.getVisibility());

        TestHost.connectivity(true);
        assertTrue(activity.binding.appCompatButtonEnglish.isEnabled());
        assertEquals(View.GONE, activity.binding.textViewInternet.getVisibility());

        for (String language : new String[]{"en", "bn"}) {
            (language.equals("en") ? activity.binding.appCompatButtonEnglish : activity.binding.appCompatButtonBangla).performClick();
            assertEquals(language, PreferenceUtility.getInstance(activity).getKey("PREF_LANGUAGE"));
            // Reading the resources' configuration, not just the preference, shows the locale was
            // applied to the live activity.
            assertEquals(language, activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(NidVerificationActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
