package com.rennevio.tracer.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.TextView;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.SignedIn;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import backend.BackendStub;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private BackendStub backend;
    private PreferenceUtility preferences;
    private String id;

    @Before
    public void signInWithExpiredToken() throws Exception {
        backend = new BackendStub().start();
        // The order matters: the zero lifetime covers only the token that store obtains, and the
        // 3600 set afterwards covers the token issued by the refresh.
        backend.setTokenLifetimeSeconds(0);
        id = SignedIn.store(backend);
        backend.setTokenLifetimeSeconds(3600);
        preferences = PreferenceUtility.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void expiredTokenIsRefreshedAndHomeShowsTheExposure() {
        String expired = preferences.getKey("PREF_ACCESS_TOKEN");
        // The answer is set before Home starts, so the first status call, made after the refresh,
        // already returns the positive case that waitUntil waits for.
        backend.tellExposure(id, 2, null, null);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestHost.connectivity(true);
        TextView status = home.findViewById(R.id.appCompatTextViewDangerStats);
        TestHost.waitUntil(() -> "You tested positive".equals(status.getText().toString()));

        String refreshed = preferences.getKey("PREF_ACCESS_TOKEN");
        assertTrue(refreshed.startsWith("Bearer "));
        assertNotEquals(expired, refreshed);
        // The refresh must keep the same identification id, so the stored id still matches the one
        // the exposure was set for.
        assertEquals(id, preferences.getKey("PREF_USER_IDENTIFICATION_ID"));
    }

    @Test
    public void refusedRefreshTokenClearsTheCacheAndFails() throws Exception {
        preferences.putKey("PREF_REFRESH_TOKEN", "unknown");
        File marker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "marker");
        assertTrue(marker.createNewFile());

        // Calls the status endpoint directly, outside any activity, and blocks for the first
        // emission. code() is the HTTP status of the response that reaches the caller once the
        // refresh is refused.
        int code = App.getInstance().getAppComponent().contagionInterface().getContagionStatus(id).blockingFirst().code();

        assertEquals(401, code);
        assertFalse(marker.exists());
    }
}
