package com.rennevio.tracer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennevio.tracer.utils.PreferenceUtility;

import backend.BackendStub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The state the sign-up leaves behind, for tests that start at Home. */
public final class SignedIn {

    public static final String PHONE = "8801712345678";

    private SignedIn() {
    }

    /**
     * Stores tokens the stand-in issued for PHONE, the user ids, the handshake and both home
     * contents, English; the app is already exempt from battery optimization. Returns the user
     * identification id.
     */
    public static String store(BackendStub backend) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject token = backend.issueToken(PHONE);
        PreferenceUtility preferences = PreferenceUtility.getInstance(app);
        // The access token is stored with the "Bearer " prefix; TokenRefreshTest expects the
        // refreshed value to keep it.
        preferences.putKey("PREF_ACCESS_TOKEN", "Bearer " + token.get("access_token").getAsString());
        preferences.putKey("PREF_REFRESH_TOKEN", token.get("refresh_token").getAsString());
        preferences.putKey("PREF_USER_ID", token.get("user_id").getAsString());
        preferences.putKey("PREF_USER_IDENTIFICATION_ID", token.get("user_identification_id").getAsString());
        preferences.putKey("PHONE_NUMBER", PHONE);
        preferences.putKey("PREF_LANGUAGE", "en");
        // Each pair is a preference key and a JSON file name. The path is relative, so it resolves
        // against the working directory and tests must run from the project root.
        for (String[] file : new String[][]{{"START_UP_CONFIGS", "handshake"},
                {"PREF_HOME_CONTENT_EN", "home_config_en"}, {"PREF_HOME_CONTENT_BN", "home_config_bn"}}) {
            preferences.putKey(file[0], new String(Files.readAllBytes(
                    Paths.get("stubs/servers/backend/cdn", file[1] + ".json")), StandardCharsets.UTF_8));
        }
        shadowOf((PowerManager) app.getSystemService(Application.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        return token.get("user_identification_id").getAsString();
    }

    /** The text of the view with this id in each row the list shows. */
    public static List<String> rows(RecyclerView list, int id) {
        // The width is exactly 1080 and the height is unspecified, so the list takes the height of
        // all its rows and lays out every row, not just a screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows come back in child order. A row without this id, or whose view isn't a
            // TextView, fails the call.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
