/*
 * Collects static helpers for the tracing screens: Bluetooth state, starting the tracing service,
 * opening power-manager screens, clearing the cache and encoding a contact report. The only shared
 * state is the constant intent list and the log tag, so the methods can be called in any order.
 */
package com.rennevio.tracer.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.tracer.service.ContactUpdateService;

import contactInfo.ProtoContactInfo;

import java.io.File;
import java.util.List;

public class Utilities {

    private static final String TAG = "Utilities";

    /**
     * Auto-start and battery settings screens of manufacturers that stop background services.
     */
    private static final Intent[] POWER_MANAGER_INTENTS = {
            new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            new Intent().setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")),
            new Intent().setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
            new Intent().setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"))
    };

    public static boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on devices without Bluetooth, so both methods treat that
        // case as off and do nothing.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            // This only asks the system to turn the radio on and returns at once, so
            // isBluetoothEnabled may still read false right after.
            adapter.enable();
        }
    }

    /**
     * Starts the contact tracing service in the foreground; tag names the request, from the
     * caller.
     */
    public static void processStartLocationService(Context context, String tag, String from) {
        DLog.i(TAG, tag + " requested by " + from);
        Intent intent = new Intent(context, ContactUpdateService.class);
        // The action carries tag so the service can tell requests apart; from only reaches the
        // log.
        intent.setAction(tag);
        // On API 26 and later, a service started this way must soon call startForeground, or the
        // system stops it.
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Opens the first manufacturer auto-start screen that resolves on this device, if any.
     */
    public static void startPowerSaverIntent(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        // The array order decides which screen opens when several resolve, and at most one is
        // started.
        for (Intent intent : POWER_MANAGER_INTENTS) {
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                activity.startActivity(intent);
                return;
            }
        }
    }

    public static void deleteCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    /**
     * Recurses depth-first because File.delete removes only empty directories. The result reports
     * only on dir itself, so deleteCache also removes the cache directory once it is empty.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list returns null on an I/O error. The check then skips the children, and the delete
            // below fails for a non-empty directory.
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * The ProtoContactInfo.ContactInfo message published over MQTT, as bytes.
     */
    public static byte[] sendBTInfo(String userId, String userIdentificationId, String coRelationId,
                                    List<ProtoContactInfo.ContactInfo.BTData> btData, LatLng latLng,
                                    double timeStamp) {
        // The cast drops the fraction before formatting, so 1234.9 becomes "1234", and a value
        // beyond long's range clamps to Long.MAX_VALUE.
        return ProtoContactInfo.ContactInfo.newBuilder()
                .setCoRelationId(coRelationId)
                .setUserId(userId)
                .setUserIdentificationId(userIdentificationId)
                .setTimeStamp(String.valueOf((long) timeStamp))
                .setLatitude(latLng.latitude)
                .setLongitude(latLng.longitude)
                .addAllBtData(btData)
                .build()
                .toByteArray();
    }
}
