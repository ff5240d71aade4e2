/*
 * Checks that the boot broadcast starts the tracing service only once an identification id is
 * stored. The first broadcast, with no id stored, must start no service. After an id is stored,
 * the second broadcast must start ContactUpdateService. Each broadcast is delivered by idling the
 * main looper before the queue of started services is read.
 */
package com.rennevio.tracer.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.rennevio.tracer.utils.PreferenceUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartOnBootReceiverTest {

    @Test
    public void bootStartsTracingOnlyForAnIdentifiedUser() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        PreferenceUtility.getInstance(app).putKey("PREF_USER_IDENTIFICATION_ID", "me-0001");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        assertEquals(new ComponentName(app, ContactUpdateService.class),
                shadowOf(app).getNextStartedService().getComponent());
    }
}
