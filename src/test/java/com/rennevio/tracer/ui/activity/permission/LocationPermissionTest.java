/*
 * Walks the permission screen's Next button through a denied and then a granted fine-location
 * request, feeding each result straight into onRequestPermissionsResult. After a denial both the
 * location and Bluetooth rows show an alert icon, and the dialog's positive button opens the app's
 * details page in system settings. After a grant they show a check and a toast confirms. Home
 * opens only once three seconds of main-looper time pass, finishing this screen.
 */
package com.rennevio.tracer.ui.activity.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rennevio.tracer.R;
import com.rennevio.tracer.ui.activity.home.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {

    /**
     * Index 2 of getCompoundDrawables is the end drawable, and getCreatedFromResId tells which
     * drawable resource produced it.
     */
    private static void assertEndIcons(PermissionActivity activity, int icon) {
        for (TextView row : new TextView[]{activity.binding.appCompatTextViewLocationPermission, activity.binding.appCompatTextViewBlueTooth}) {
            assertEquals(icon, shadowOf(row.getCompoundDrawables()[2]).getCreatedFromResId());
        }
    }

    @Test
    public void nextAsksForFineLocationDeniedLeadsToSettingsGrantedToHome() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};

        activity.binding.appCompatButtonNext.performClick();
        // Clearing drops every activity the click started, so later getNextStartedActivity calls
        // see only what the dialog or the delay starts.
        shadow.clearNextStartedActivities(); // the battery and power-saver prompts, the system's permission dialog
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        // Passes back the recorded request code so the activity can match the result to its own
        // request.
        activity.onRequestPermissionsResult(request.requestCode, fine, new int[]{PackageManager.PERMISSION_DENIED});
        assertEndIcons(activity, R.drawable.ic_alert);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.rennevio.tracer", settings.getDataString());

        activity.binding.appCompatButtonNext.performClick();
        shadow.clearNextStartedActivities();
        // Granting in the shadow as well keeps any later permission check consistent with the
        // GRANTED result passed below.
        shadow.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode, fine, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEndIcons(activity, R.drawable.ic_check_circle);
        assertEquals(activity.getString(R.string.premission_granted), ShadowToast.getTextOfLatestToast());
        // Nothing starts at once; the move to Home waits on a delay.
        assertNull(shadow.getNextStartedActivity());
        // Three seconds of looper time is enough to run that delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
