/*
 * Follows a signed-in user from Home into the status detail screen. The backend stub marks the
 * user with exposure state 2, Home is polled until its status card reads You tested positive, and
 * tapping the card opens StatusActivity with IS_EXPOSED set to 2. The status screen repeats the
 * title and shows the advice message and the placeholder image. Its report link opens an email
 * chooser naming the phone number, and OK finishes it.
 */
package com.rennevio.tracer.ui.activity.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennevio.tracer.R;
import com.rennevio.tracer.SignedIn;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.ui.activity.home.HomeActivity;

import backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusDetailTest {

    private BackendStub backend;
    /**
     * Identifier returned by SignedIn.store, used to address the exposure update to this user.
     */
    private String id;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStub().start();
        id = SignedIn.store(backend);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void statusCardOpensTheCurrentStatusWithOkAndReport() {
        // Set before Home is built, so the status Home fetches reflects state 2.
        backend.tellExposure(id, 2, null, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestHost.connectivity(true);
        TextView homeStatus = home.findViewById(R.id.appCompatTextViewDangerStats);
        // The status arrives asynchronously after connectivity is reported, so the text is polled
        // for.
        TestHost.waitUntil(() -> homeStatus.getText().toString().equals("You tested positive"));

        View card = home.findViewById(R.id.includeNoExposure);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), next.getComponent().getClassName());
        // Compared against an Integer boxed from 2, so the extra must be put as an int; a long or
        // string would not be equal.
        assertEquals(2, next.getExtras().get("IS_EXPOSED"));

        // Built from the captured intent so the status screen receives the same IS_EXPOSED extra.
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, next).setup().get();
        assertEquals("You tested positive", status.binding.appCompatTextViewCovidStat.getText().toString());
        assertEquals("Follow your doctor's advice and stay isolated.", status.binding.appCompatTextViewCovidStatMessage.getText().toString());
        // the content's image cannot be had here, so Glide ends on the fallback drawable
        TestHost.waitUntil(() -> shadowOf(status.binding.appCompatImageViewExposureStatus.getDrawable()).getCreatedFromResId() == R.drawable.ic_place_holder);

        status.binding.appCompatTextViewReport.performClick();
        Intent chooser = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the email intent in EXTRA_INTENT, so the subject and body are read
        // from that inner intent.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Tracer report from " + SignedIn.PHONE, email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(SignedIn.PHONE));

        status.binding.appCompatButtonOk.performClick();
        // Tapping OK finishes the status screen.
        assertTrue(status.isFinishing());
    }
}
