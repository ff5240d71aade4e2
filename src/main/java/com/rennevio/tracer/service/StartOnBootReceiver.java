/*
 * Restarts location tracking after boot when a user identification is stored. The saved ID is read
 * through PreferenceUtility and, if non-empty, Utilities starts the location service; any
 * exception on that path is printed and swallowed, so the broadcast never fails.
 */
package com.rennevio.tracer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.Utilities;

public class StartOnBootReceiver extends BroadcastReceiver {
    private static final String TAG = "StartOnBootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        DLog.d(TAG, "boot completed received");
        // Other actions are logged above but otherwise ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            try {
                String userID = PreferenceUtility.getInstance(context).getKey("PREF_USER_IDENTIFICATION_ID");

                // Restart location tracking only for an identified user
                if (!userID.isEmpty()) {
                    Utilities.processStartLocationService(context, "TAG_LOCATION_SERVICE", TAG);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
