package com.rennevio.tracer.ui.activity.home.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rennevio.tracer.R;
import com.rennevio.tracer.SignedIn;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.databinding.ActivityHomeBinding;
import com.rennevio.tracer.service.ContactUpdateService;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.permission.PermissionActivity;

import backend.BackendStub;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeContentTest {

    private BackendStub backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStub().start();
        SignedIn.store(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * getNextStartedActivity consumes one intent per call, so each tap is read before the next
     * one. A tap that starts nothing yields null and fails on getAction.
     */
    private static String opened(HomeActivity activity, View tapped) {
        tapped.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void showsContentLinksBannersAndThePermissionDialog() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Set before setup so that Home sees Bluetooth off from its first check and shows the
        // tap-to-enable banner.
        shadowOf(bluetooth).setEnabled(false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Taken right after setup, while the permission dialog Home opened is the latest dialog.
        // The dialog is used only at the end of the test.
        AlertDialog permissionDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ActivityHomeBinding b = activity.view.binding;

        // rows lays the list out 1080 px wide first, so the adapter has bound its rows before
        // their texts are read. The expected order is the order of the stored content.
        assertEquals(Arrays.asList("Test centres", "Latest updates"), SignedIn.rows(b.recyclerViewTestAndLatestUpdate, R.id.appCompatTextViewTitle));
        assertEquals(Arrays.asList("Where to get tested near you.", "News from the health directorate."),
                SignedIn.rows(b.recyclerViewTestAndLatestUpdate, R.id.appCompatTextViewSubtitle));
        assertEquals(Arrays.asList("Find a centre", "Read"), SignedIn.rows(b.recyclerViewTestAndLatestUpdate, R.id.appCompatTextViewWebActionTitle));
        // Child 1 is the second row, Latest updates, so tapping it opens the updates URL.
        assertEquals("https://tracer.example.org/updates", opened(activity, b.recyclerViewTestAndLatestUpdate.getChildAt(1)));

        assertEquals("Tracer finds out whether you were near someone who tested positive.",
                b.includeAboutApp.appCompatTextViewAboutAppTitle.getText().toString());
        assertEquals("Learn more", b.includeAboutApp.appCompatTextViewAboutThisAppButtonText.getText().toString());
        assertEquals("https://tracer.example.org/about", opened(activity, b.includeAboutApp.appCompatTextViewAboutThisAppButtonText));
        assertEquals("https://tracer.example.org/ministryLogo", opened(activity, b.includeAboutApp.appCompatImageViewLogoICT));
        assertEquals("https://tracer.example.org/dhgsLogo", opened(activity, b.includeAboutApp.appCompatImageViewLogoDGHS));
        assertEquals("https://tracer.example.org/rennevioLogo", opened(activity, b.includeAboutApp.appCompatImageViewLogoRennevio));
        assertEquals("https://tracer.example.org/iedcrLogo", opened(activity, b.includeAboutApp.appCompatImageViewLogoICDER));
        assertEquals("https://tracer.example.org/sdmgaLogo", opened(activity, b.includeAboutApp.appCompatImageViewLogoSDMG));

        // Going offline must show the no-internet banner and disable pull-to-refresh.
        TestHost.connectivity(false);
        assertEquals(View.VISIBLE, b.textViewInternet.getVisibility());
        assertFalse(b.swipeRefreshLayout.isEnabled());

        assertEquals(View.VISIBLE, b.textViewBluetoothConnectionStatus.getVisibility());
        assertEquals("Bluetooth off - Tap here to turn-on", b.textViewBluetoothConnectionStatus.getText().toString());
        // The tap turns Bluetooth on but starts no service yet. The service starts only on the
        // state-changed broadcast, which Robolectric does not send by itself, so the test sends
        // it.
        b.textViewBluetoothConnectionStatus.performClick();
        assertTrue(bluetooth.isEnabled());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.textViewBluetoothConnectionStatus.getVisibility());
        assertEquals(ContactUpdateService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Compared with the string resource rather than a literal, so the check follows the
        // resource text.
        assertEquals(activity.getString(R.string.dialog_permission_skip_waring),
                ((TextView) permissionDialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting the dialog must start the permission screen and finish Home.
        permissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
