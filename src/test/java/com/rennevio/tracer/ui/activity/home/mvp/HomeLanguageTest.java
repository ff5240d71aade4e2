/*
 * Drives the home screen's language switch for a signed-in user, against a local backend stub. The
 * test starts on English labels and taps the switch. It then checks the toast, the stored
 * PREF_LANGUAGE value and that Home restarts itself, and taps again to come back to English.
 * switchLanguage returns a fresh Home built from the restart intent, so each assertShows call
 * checks the newly created activity rather than the one that is finishing.
 */
package com.rennevio.tracer.ui.activity.home.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.rennevio.tracer.R;
import com.rennevio.tracer.SignedIn;
import com.rennevio.tracer.databinding.ActivityHomeBinding;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import backend.BackendStub;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeLanguageTest {

    /**
     * Started before and stopped after each test; SignedIn.store receives it so the signed-in
     * state it sets up refers to this running stub.
     */
    private BackendStub backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStub().start();
        SignedIn.store(backend);
        // Granted at the application level before any Home is built, so every Home this test
        // creates, including the restarted ones, sees the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Taps the switch; returns the Home it restarts, after checking the toast and the stored language. */
    private static HomeActivity switchLanguage(HomeActivity activity, String toast, String stored) {
        activity.view.binding.appCompatTextViewSwitchLanguage.performClick();
        // Runs whatever the click left queued on the main looper, so the toast, the stored
        // language and the restart are in place before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(stored, PreferenceUtility.getInstance(activity).getKey("PREF_LANGUAGE"));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The old activity only finishes, so building a new one from the captured intent is how
        // the test gets to see the restarted screen in the new language.
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /**
     * Compares the switch label, service title, offline banner and about-app button, then the
     * ordered titles of the rows in the test-and-updates list; info is varargs so each call lists
     * those titles in display order.
     */
    private static void assertShows(HomeActivity activity, String switchText, String title, String internet, String about, String... info) {
        ActivityHomeBinding b = activity.view.binding;
        assertEquals(switchText, b.appCompatTextViewSwitchLanguage.getText().toString());
        assertEquals(title, b.appCompatTextViewServiceTitle.getText().toString());
        assertEquals(internet, b.textViewInternet.getText().toString());
        assertEquals(about, b.includeAboutApp.appCompatTextViewAboutThisAppButtonText.getText().toString());
        assertEquals(Arrays.asList(info), SignedIn.rows(b.recyclerViewTestAndLatestUpdate, R.id.appCompatTextViewTitle));
    }

    @Test
    public void switchStoresTheOtherLanguageAndRestartsHomeInIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The switch label names the other language, so in English it shows the Bangla name and
        // after switching it shows English.
        assertShows(home, "বাংলা", "Contact Tracer - Beta", "No internet connection", "Learn more", "Test centres", "Latest updates");

        home = switchLanguage(home, "Switching the language to Bangla", "bn");
        assertShows(home, "English", "কন্টাক্ট ট্রেসার বেটা", "ইন্টারনেট সংযোগ নেই", "আরও জানুন", "পরীক্ষা কেন্দ্র", "সর্বশেষ তথ্য");

        // A second tap shows the switch toggles rather than always choosing Bangla: from bn it
        // stores en, and its toast is in Bangla.
        home = switchLanguage(home, "ভাষা ইংরেজিতে পরিবর্তন করা হচ্ছে", "en");
        assertShows(home, "বাংলা", "Contact Tracer - Beta", "No internet connection", "Learn more", "Test centres", "Latest updates");
    }
}
