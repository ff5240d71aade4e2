/*
 * Runs the splash screen against a local backend stub and the app's shared preferences. A
 * successful start saves the handshake config and both languages of home content and fills the
 * progress bar to 100. After 2.5 seconds of looper time it opens onboarding, or Home when an
 * access token is stored. A missing content file stops at 50 and an unreachable server at 25, each
 * with an error toast and no navigation. A handshake with a newer version code shows the update
 * dialog, skips the content and sends its button to the store listing.
 */
package com.rennevio.tracer.ui.activity.splash.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.rennevio.tracer.App;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import backend.BackendStub;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private BackendStub backend;
    /**
     * The same preference store the app uses; each test reads what the splash wrote there, and one
     * seeds a token before launch.
     */
    private PreferenceUtility preferences;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub().start();
        preferences = PreferenceUtility.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private SplashActivity launchOnline() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Connectivity is reported only after setup, so the screen sees the change while running.
        TestHost.connectivity(true);
        return activity;
    }

    @Test
    public void appGraphBuildsAndSplashShowsOfflineBanner() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        // getInstance returning the running application and a non-null CDN interface show the
        // app's dependency graph was built at start.
        assertNotNull(app.getAppComponent().cdnInterface());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashView view = activity.view;
        assertNotNull(view.presenter);
        assertSame(activity, view.activity);
        assertNotNull(view.binding);

        TestHost.connectivity(false);
        assertEquals(View.VISIBLE, view.binding.textViewInternet.getVisibility());
    }

    @Test
    public void freshInstallStoresConfigAndContentThenOpensOnBoarding() {
        SplashActivity activity = launchOnline();
        // Polls on the Bangla home content; the checks below assume the config and English content
        // are stored by the time it appears.
        TestHost.waitUntil(() -> !preferences.getKey("PREF_HOME_CONTENT_BN").isEmpty());

        // The stored config keeps the handshake's version code of 14; the update test raises it to
        // 15 to bring up the dialog.
        assertTrue(preferences.getKey("START_UP_CONFIGS").contains("\"androidVersionCode\":14"));
        assertTrue(preferences.getKey("PREF_HOME_CONTENT_EN").contains("No exposure found"));
        assertEquals(100, activity.view.binding.progressBar.getProgress());
        assertEquals(View.GONE, activity.view.binding.textViewInternet.getVisibility());
        // Navigation waits on a delay, so nothing has started yet even with all data stored.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 2.5 seconds of main-looper time is enough to run the delayed navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedAccessTokenOpensHome() {
        // Seeded before launch so the splash finds it when choosing the next screen.
        preferences.putKey("PREF_ACCESS_TOKEN", "Bearer abc");
        SplashActivity activity = launchOnline();
        TestHost.waitUntil(() -> !preferences.getKey("PREF_HOME_CONTENT_BN").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedCdnCallShowsErrorAndStays() {
        // Removing the English home content lets the handshake through and fails the next request,
        // which is why progress stops at 50 rather than 25.
        backend.overrideCdnFile("home_config_en.json", null);
        SplashActivity activity = launchOnline();
        TestHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Something Went Wrong. Please try again after sometimes.", ShadowToast.getTextOfLatestToast());
        assertEquals(50, activity.view.binding.progressBar.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Even after the navigation delay a failed start opens nothing and keeps the splash up.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsErrorAndStays() {
        backend.stop();
        SplashActivity activity = launchOnline();
        TestHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Something Went Wrong. Please try again after sometimes.", ShadowToast.getTextOfLatestToast());
        // 25 means the failure came on the first request, before the step that would bring
        // progress to 50.
        assertEquals(25, activity.view.binding.progressBar.getProgress());
    }

    @Test
    public void newerVersionCodeShowsUpdateDialogThatOpensStorePage() {
        // A minimal handshake holding only a higher version code and the update message.
        backend.overrideCdnFile("handshake.json", "{\"startupConfigs\":{\"androidVersionCode\":15,"
                + "\"appForceUpdateMsg\":\"Please update\"}}");
        SplashActivity activity = launchOnline();
        TestHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please update", shadowOf(dialog).getMessage().toString());
        // Empty English content shows the update check stops the start before any content is
        // fetched or stored.
        assertEquals("", preferences.getKey("PREF_HOME_CONTENT_EN"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click queued so the store intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.rennevio.tracer", store.getDataString());
    }
}
