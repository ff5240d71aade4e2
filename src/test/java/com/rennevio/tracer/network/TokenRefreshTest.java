package com.rennevio.tracer.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateRequest;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationRequest;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.model.AccessTokenResponse;

import backend.BackendStub;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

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

    private static final String PHONE = "8801712345678";
    private BackendStub backend;
    private PreferenceUtility preferences;
    private AppComponent graph;

    @Before
    public void signInWithExpiringToken() throws Exception {
        backend = new BackendStub().start();
        backend.setTokenLifetimeSeconds(0);
        Application app = RuntimeEnvironment.getApplication();
        preferences = PreferenceUtility.getInstance(app);
        graph = App.getInstance().getAppComponent();
        // The sign-up's calls, through the app's own clients; the token issued is already expired.
        graph.apiInterface().onPostRegistrationRequest(new RegistrationRequest(null, PHONE, "c1", null, null, null)).blockingFirst();
        graph.apiInterface().onPostOtpRequest(new OtpValidateRequest(PHONE, "c2", backend.lastCodeSentTo(PHONE))).blockingFirst();
        AccessTokenResponse token = graph.oAuthInterface()
                .onGetAccessToken("origin", PHONE, "phone", backend.lastCodeSentTo(PHONE)).blockingFirst().body();
        preferences.putKey("PREF_ACCESS_TOKEN", "Bearer " + token.getAccessToken());
        preferences.putKey("PREF_REFRESH_TOKEN", token.getRefreshToken());
        preferences.putKey("PREF_USER_ID", token.getUserId());
        preferences.putKey("PREF_USER_IDENTIFICATION_ID", token.getUserIdentificationId());
        backend.setTokenLifetimeSeconds(3600);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void expiredTokenIsRefreshedAndHomeShowsTheExposure() throws Exception {
        String id = preferences.getKey("PREF_USER_IDENTIFICATION_ID");
        String expired = preferences.getKey("PREF_ACCESS_TOKEN");
        backend.tellExposure(id, 2, null, null);
        String dir = "stubs/servers/backend/cdn/";
        preferences.putKey("START_UP_CONFIGS", new String(Files.readAllBytes(Paths.get(dir + "handshake.json")), "UTF-8"));
        preferences.putKey("PREF_HOME_CONTENT_EN", new String(Files.readAllBytes(Paths.get(dir + "home_config_en.json")), "UTF-8"));
        preferences.putKey("PREF_LANGUAGE", "en");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestHost.connectivity(true);
        TextView status = home.findViewById(R.id.appCompatTextViewDangerStats);
        TestHost.waitUntil(() -> "You tested positive".equals(status.getText().toString()));

        String refreshed = preferences.getKey("PREF_ACCESS_TOKEN");
        assertTrue(refreshed.startsWith("Bearer "));
        assertNotEquals(expired, refreshed);
        assertEquals(id, preferences.getKey("PREF_USER_IDENTIFICATION_ID"));
    }

    @Test
    public void refusedRefreshTokenClearsTheCacheAndFails() throws Exception {
        preferences.putKey("PREF_REFRESH_TOKEN", "unknown");
        File marker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "marker");
        assertTrue(marker.createNewFile());

        int code = graph.contagionInterface().getContagionStatus(preferences.getKey("PREF_USER_IDENTIFICATION_ID")).blockingFirst().code();

        assertEquals(401, code);
        assertFalse(marker.exists());
    }
}
