/*
 * Runs as a sticky foreground service that advertises the user's identification id over Bluetooth
 * LE and scans for peers advertising the same service UUID. Scan callbacks feed add(), which keeps
 * in-progress contacts in scanValueHashMap until they have lasted long enough and then moves them
 * into the static scanValueList. A Handler loop, posted at the end of onCreate and re-posted every
 * interval, publishes that list with the latest position over MQTT and prunes stale contacts. A
 * Bluetooth state receiver restarts scanning and advertising when the adapter turns on. onDestroy
 * stops the loop, location updates, the receiver and, while Bluetooth is on, scanning and
 * advertising.
 */
package com.rennevio.tracer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelUuid;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.location.LocationChangedListener;
import com.rennevio.tracer.location.LocationController;
import com.rennevio.tracer.network.MqttHelper;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.utils.AppConstant;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.Utilities;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.eclipse.paho.android.service.MqttAndroidClient;

public class ContactUpdateService extends Service implements LocationChangedListener {
    private static final String TAG = "ContactUpdateService";

    /**
     * Contacts whose duration reached CONTACT_DURATION_THRESHOLD_IN_SECONDS. The list is public
     * and static, so other classes can reach it, and every publish tick sends its full contents
     * while it is non-empty.
     */
    public static List<ScanValue> scanValueList = new ArrayList<>();
    public static List<ScanValue> tempScanValueList = new ArrayList<>();
    /**
     * A 16-bit service UUID written in its 128-bit Bluetooth base form. It serves both as the scan
     * filter and as the key of the advertised service data, so only peers with the same
     * advertisement are picked up.
     */
    private static final ParcelUuid UID_SERVICE = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb");
    /**
     * Minimum RSSI in dBm accepted by add(); weaker, more negative readings are dropped.
     */
    static final int RSSI_THRESHOLD = AppConstant.Config.RSSI_THRESHOLD;

    /**
     * Parameters of the log-distance path-loss model used in add(): R0 is the RSSI expected at
     * distance 1 and N is the path-loss exponent.
     */
    static final double R0 = -65;
    static final double N = 2.0;
    /**
     * Last known position, written by onLocationChanged only when IS_LOCATION_REQUIRED is true.
     * Otherwise it stays at 0,0, and that is what each publish sends.
     */
    double currentLat = 0, currentLon = 0, currentAlt = 0;

    /**
     * Set to this in onCreate before the notification is built, because building it reads colours
     * and the icon through this field.
     */
    Context context;

    /**
     * Filled through the app component early in onCreate; it must be set before connectToMqtt and
     * before every publish.
     */
    @Inject
    MqttAndroidClient mqttAndroidClient;

    BluetoothLeAdvertiser bluetoothLeAdvertiser;
    AdvertiseData advertiseData;
    AdvertiseSettings advertiseSettings;

    private PreferenceUtility preferenceUtility;

    BluetoothLeScanner bluetoothLeScanner;
    BluetoothAdapter bluetoothAdapter;

    ScanSettings scanSettings;
    List<ScanFilter> scanFilters;
    /**
     * In-progress contacts keyed by peer id. An entry leaves when it reaches the duration
     * threshold or when removeUnwantedContact finds it stale.
     */
    Map<String, ScanValue> scanValueHashMap = new HashMap<>();

    /**
     * Drive the periodic publish loop; both are created in onCreate before startLocationCallBack
     * posts the first run.
     */
    Handler handleLocationUpdate;
    Runnable locationUpdateRunable;

    /**
     * Only results whose id can be read reach add(), which then applies its own RSSI and self-id
     * filters.
     */
    ScanCallback myScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String uuid = getUUID(result);
            if(uuid != null){
                DLog.d(TAG, "uuid != null");
                add(result);
            }else{
                DLog.e(TAG, "UUID NOT FOUNDED");
            }
            DLog.i(TAG, "onScanResult: "+result.toString());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched delivery follows from the non-zero report delay set in initBLE; each result
            // is handled the same way as in onScanResult.
            for (ScanResult result : results) {
                String uuid = getUUID(result);
                if(uuid != null){
                    DLog.d(TAG, "uuid != null");
                    add(result);
                }else{
                    DLog.e(TAG, "UUID NOT FOUNDED");
                }
                DLog.i(TAG, "onBatchScanResults: "+result.toString());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan is only logged and not retried here; the receiver starts scanning
            // again the next time Bluetooth turns on.
            DLog.e(TAG, "myScanCallback-> onScanFailed: " + errorCode);
        }
    };

    AdvertiseCallback myAdvertisingCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            // Both outcomes are only logged, so a failed start leaves the device scanning but not
            // advertising.
            DLog.e(TAG, "myAdvertisingCallback-> onStartSuccess: " + settingsInEffect.toString());
            super.onStartSuccess(settingsInEffect);
        }

        @Override
        public void onStartFailure(int errorCode) {
            DLog.e(TAG, "myAdvertisingCallback-> onStartFailure: " + errorCode);
            super.onStartFailure(errorCode);
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // Only the transition to STATE_ON acts. startBLEScanner calls initBLE, which fetches
            // the scanner and advertiser again, since the adapter returns null for both while it
            // is off.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_OFF:
                        DLog.e(TAG, "BluetoothAdapter.STATE_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        DLog.e(TAG, "BluetoothAdapter.STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        DLog.e(TAG, "BluetoothAdapter.STATE_ON");
                        startBLEScanner();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        DLog.e(TAG, "BluetoothAdapter.STATE_TURNING_ON");
                        break;
                }
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound; returning null refuses any bind request.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DLog.i(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and the whole setup again.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        // initBLECheck also assigns bluetoothAdapter. Its result is only logged, so setup
        // continues on devices without BLE.
        DLog.i(TAG, "onCreate\n \thasBLE: " + initBLECheck(this));
        super.onCreate();
        // Must come before startBLEScanner, because initBLE reads the user id from preferences to
        // build the advertisement.
        preferenceUtility = PreferenceUtility.getInstance(getApplicationContext());
        DLog.i(TAG, "Current User Identification Id is: " + preferenceUtility.getKey("PREF_USER_IDENTIFICATION_ID"));
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered here and unregistered in onDestroy; the two must stay paired or
        // unregisterReceiver throws.
        registerReceiver(mReceiver, filter);

        // BLE Part
        App.getInstance().getAppComponent().inject(this);

        // If Bluetooth is off at this point, scanning starts later from the receiver's STATE_ON
        // case.
        if (Utilities.isBluetoothEnabled()) {
            startBLEScanner();
        }

        // Registers this service as the location listener, so onLocationChanged begins updating
        // the stored coordinates.
        initializeLocationManager();
        context = this;

        // Tapping the ongoing notification opens HomeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, HomeActivity.class), 0);


        // NOTIFICATION CODE IS HERE
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String CHANNEL_ID = "channel_contact_tracer_foreground";
        final String channelName = getString(R.string.app_name) + " Status";
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not duplicate it, so this can run on every onCreate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { // O = Oreo 8.0
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            mChannel.setDescription("Contact Status");
            mChannel.enableLights(true);
            mChannel.enableVibration(false);
            mChannel.setLightColor(Color.GREEN);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

        Notification notification;
        // getNotificationIcon may already set the colour on the builder; setColor further down
        // sets it again on every device. The 1 passed with the icon is its drawable level.
        mBuilder.setAutoCancel(false)
                .setShowWhen(false)
                .setSmallIcon(getNotificationIcon(mBuilder, context), 1)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_title))
                .setColorized(true)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentIntent(pendingIntent);

        notification = mBuilder.build();

        // Promotes the service to the foreground with this ongoing notification; the id passed
        // must be non-zero.
        startForeground(1337, notification);

        // Relies on the injected client, which is why injection happens earlier in onCreate.
        MqttHelper.getInstance(this).connectToMqtt(mqttAndroidClient);

        handleLocationUpdate = new Handler();
        // One tick checks for a user, publishes finished contacts with the current position, drops
        // stale in-progress contacts, then re-posts itself.
        locationUpdateRunable = new Runnable() {
            @Override
            public void run() {
                // Without a user the service stops; its onDestroy removes this runnable.
                if (preferenceUtility.getKey("PREF_USER_IDENTIFICATION_ID").isEmpty()) {
                    stopSelf();
                }
                // this displays all configurations from AppConstant
                logThresholdConfigs();

                // CONTACT_UPDATING CODE IS HERE
                if (scanValueList.size() > 0) {
                    // The timestamp is the publish time in epoch milliseconds, not the time any
                    // listed contact was seen.
                    MqttHelper.getInstance(context).publishToMQTTLocation(mqttAndroidClient,
                            new LatLng(currentLat, currentLon), new Date().getTime(),
                            ContactUpdateService.scanValueList);
                }

                // Prunes only the in-progress map; scanValueList is not touched here.
                removeUnwantedContact(scanValueHashMap);

                // Re-posting keeps the loop alive; an interval of 30, for example, gives 30000 ms
                // between ticks.
                handleLocationUpdate.postDelayed(this, 1000 * (AppConstant.Config.MQTT_DATA_PUBLISH_INTERVAL_THRESHOLD));
            }
        };

        // Last step of onCreate, so the handler and runnable exist when the first run is posted.
        startLocationCallBack("Service Location update call back");
    }

    @Override
    public void onLocationPermissionException() {

    }

    @Override
    public void onLocationChanged(Location location) {
        DLog.i(TAG, "onLocationChanged: " + location);
        if(AppConstant.Config.IS_LOCATION_REQUIRED){
            currentLat = location.getLatitude();
            currentLon = location.getLongitude();
            currentAlt = location.getAltitude();
        }
    }

    /**
     * Returns the same white icon on every device. On Lollipop and later, except on Samsung
     * devices, it also tints the builder with the primary colour.
     */
    public static int getNotificationIcon(NotificationCompat.Builder notificationBuilder, Context context) {
        String manufacturer = Build.MANUFACTURER;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !manufacturer.equalsIgnoreCase("samsung")) {
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            return R.drawable.ic_notification_white;
        } else {
            return R.drawable.ic_notification_white;
        }
    }

    /**
     * GETTING ACTION AFTER TIME INTERVAL
     */
    public void startLocationCallBack(String reason) {
        // Posts the first tick after one full interval rather than running it at once; any
        // exception is logged and swallowed.
        try {
            DLog.d("CallCheckStatus", "Start Callback#############" + reason + "#############################");
            if (handleLocationUpdate != null) {
                handleLocationUpdate.postDelayed(locationUpdateRunable, 1000 * (AppConstant.Config.MQTT_DATA_PUBLISH_INTERVAL_THRESHOLD));
            }
        } catch (Exception e) {
            e.printStackTrace();
            DLog.d("CallCheckStatus", "Error start Callback#############" + reason + "#############################");
        }
    }

    public void removeLocationCallBack(String reason) {
        try {
            if (handleLocationUpdate != null) {
                // Cancels the pending tick so the loop stops; it does nothing when no tick is
                // queued.
                handleLocationUpdate.removeCallbacks(locationUpdateRunable);
                DLog.d("CallCheckStatus", "Remove Callback#############" + reason + "#############################");
            }
        } catch (Exception e) {
            e.printStackTrace();
            DLog.d("CallCheckStatus", "Error #############" + reason + "#############################");
        }
    }

    @Override
    public void onDestroy() {
        DLog.i(TAG, "onDestroy");
        // The loop is stopped first so that no tick runs after location updates and Bluetooth are
        // shut down.
        removeLocationCallBack("service update location remove call back");
        LocationController.getInstance(this).stopLocationUpdate();
        unregisterReceiver(mReceiver);
        // Scanner and advertiser are stopped only while Bluetooth is still reported as enabled,
        // and each only if initBLE obtained it.
        if (Utilities.isBluetoothEnabled()) {
            if (bluetoothLeScanner != null)
                bluetoothLeScanner.stopScan(myScanCallback);
            if (bluetoothLeAdvertiser != null)
                bluetoothLeAdvertiser.stopAdvertising(myAdvertisingCallback);
        }
        super.onDestroy();
    }

    /**
     * Reports whether the device has a Bluetooth adapter and the BLE feature, and stores the
     * adapter in bluetoothAdapter either way.
     */
    public boolean initBLECheck(Context context) {
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        return !(bluetoothAdapter == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE));
    }

    private void initializeLocationManager() {
        LocationController.getInstance(this).setLocationListener(this);
        LocationController.getInstance(this).initLocationProvider();
        LocationController.getInstance(this).getLastLocation();
        // call back
        LocationController.getInstance(this).startLocationUpdate();
    }

    void initBLE() {

        // requireNonNull throws at once if the system returns no Bluetooth service.
        final BluetoothManager bluetoothManager = (BluetoothManager) Objects.requireNonNull(getSystemService(Context.BLUETOOTH_SERVICE));
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Null while Bluetooth is off; the checks at the end of this method and in startBLEScanner
        // cover that case.
        bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();

        ScanSettings.Builder builder = new ScanSettings.Builder();
        // The report delay is in milliseconds, so a threshold of 5 gives 5000 ms and makes the
        // platform deliver batches to onBatchScanResults. Low-latency mode scans most often.
        scanSettings = builder.setReportDelay((AppConstant.Config.SCANNER_INTERVAL_THRESHOLD * 1000)).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

        scanFilters = new ArrayList<>();

        ScanFilter.Builder adbuilder = new ScanFilter.Builder();
        // Only advertisements listing UID_SERVICE are reported.
        ScanFilter scanFilter = adbuilder.setServiceUuid(UID_SERVICE).build();
        scanFilters.add(scanFilter);


        AdvertiseSettings.Builder advertiseSettingsbuilder = new AdvertiseSettings.Builder();
        advertiseSettings = advertiseSettingsbuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .setConnectable(true)
                .build();

        // The advertised payload is the user id as UTF-8 bytes under UID_SERVICE, which getUUID
        // and add decode on the receiving side. The device name is left out, so the advertisement
        // carries only the UUID and this data.
        final byte[] serviceData = preferenceUtility.getKey("PREF_USER_IDENTIFICATION_ID").getBytes(StandardCharsets.UTF_8);

        advertiseData = new AdvertiseData.Builder()
                .addServiceData(UID_SERVICE, serviceData)
                .addServiceUuid(UID_SERVICE)
                .setIncludeDeviceName(false)
                .build();

        bluetoothLeAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();

        // Only the first missing component is logged; startBLEScanner still starts whichever one
        // exists.
        if (bluetoothLeScanner == null) {
            DLog.e(TAG, "Bluetooth scan not available.\nPlease activate bluetooth");
        } else if (bluetoothLeAdvertiser == null) {
            DLog.e(TAG, "Bluetooth advertising not available.\nPlease activate bluetooth");
        }
    }

    void startBLEScanner() {
        // Rebuilt on every call, so the settings, filters and advertised id follow the current
        // preferences and adapter state.
        initBLE();
        if (bluetoothLeScanner != null)
            bluetoothLeScanner.startScan(scanFilters, scanSettings, myScanCallback);
        if (bluetoothLeAdvertiser != null)
            bluetoothLeAdvertiser.startAdvertising(advertiseSettings, advertiseData, myAdvertisingCallback);
    }

    /**
     * Returns the peer id taken from the service data. When the record lists UID_SERVICE but
     * carries no data under it, the advertised device name is used instead, which may be null. A
     * record with neither makes requireNonNull throw.
     */
    private String getUUID(ScanResult scanResult) {
        String uuid;
        byte[] serviceData = scanResult.getScanRecord().getServiceData(UID_SERVICE);
        if (serviceData == null && scanResult.getScanRecord().getServiceUuids().contains(UID_SERVICE)) {
            uuid = scanResult.getScanRecord().getDeviceName();
        } else {
            uuid = new String(Objects.requireNonNull(serviceData));
        }
        return uuid;
    }

    /**
     * Turns one sighting into contact state. A sighting is accepted only if the id is non-empty,
     * the RSSI is at least RSSI_THRESHOLD and the id differs, ignoring case, from the user's own.
     */
    public void add(ScanResult scanResult) {
        ScanValue value = new ScanValue();

        long currentTime = new Date().getTime();
        String uuid;
        // Same id extraction as getUUID, but it yields null instead of throwing when the record
        // does not list UID_SERVICE.
        if (scanResult != null && scanResult.getScanRecord() != null && scanResult.getScanRecord().getServiceUuids().contains(UID_SERVICE)) {
            byte[] serviceData = scanResult.getScanRecord().getServiceData(UID_SERVICE);
            if (serviceData == null) {
                uuid = scanResult.getScanRecord().getDeviceName();
            } else {
                uuid = new String(Objects.requireNonNull(serviceData));
            }
        } else {
            uuid = null;
        }
        DLog.e(TAG, "uuid: " + uuid);
        DLog.e(TAG, "RSSI_THRESHOLD_IN_SERVER: " + RSSI_THRESHOLD);
        if (uuid != null && !uuid.isEmpty()
                && scanResult.getRssi() >= RSSI_THRESHOLD
                && !uuid.equalsIgnoreCase(preferenceUtility.getKey("PREF_USER_IDENTIFICATION_ID"))) {
            value.rssi = scanResult.getRssi();
            value.uuid = uuid;
            // Computes the log-distance estimate 10^((R0 - rssi) / (10 N)). For example, rssi -75
            // gives 10^(10/20) ≈ 3.16, and rssi -65 gives exactly 1.
            value.distance = ((Math.pow(10d, ((R0 - scanResult.getRssi()) / (10 * N)))));
            value.contactUpdatedTime = currentTime;
            // used to remove not updated contact
            value.lastUpdatedTime = new Date().toString();

            // A repeat sighting keeps the first-seen time, recomputes the duration and replaces
            // the stored record. For example, first seen at 1,000,000 ms and seen now at 1,400,000
            // ms gives 400 s. Once that reaches the threshold, the contact moves to scanValueList
            // and leaves the map, so the next sighting of that id starts a new contact.
            if (scanValueHashMap.size() > 0 && scanValueHashMap.containsKey(uuid)) {
                value.contactNewTime = Objects.requireNonNull(scanValueHashMap.get(uuid)).contactNewTime;
                value.duration = (int) (value.contactUpdatedTime - value.contactNewTime) / 1000;
                scanValueHashMap.put(uuid, value);
                DLog.e(TAG, "->>> scanValueHashMap.put(uuid, value) <<<-\n\n" + scanValueHashMap.toString() + "\n\n------------------------------\n");
                if (value.duration >= AppConstant.Config.CONTACT_DURATION_THRESHOLD_IN_SECONDS) {
                    scanValueList.add(value);
                    scanValueHashMap.remove(uuid);
                    DLog.i(TAG, "value.duration >= 400");
                }
            } else {
                // A first sighting, or the first after a contact was moved out or pruned: the
                // clock starts now, with a nominal duration of 1.
                value.contactNewTime = currentTime;
                value.duration = 1;
                scanValueHashMap.put(uuid, value);
                DLog.e(TAG, "->>> scanValueHashMap.put(uuid, value) <<<-\n\n" + scanValueHashMap.toString() + "\n\n------------------------------\n");
            }
            DLog.i(TAG, "->>> added new one: " + scanResult.toString());
        }
    }

    /**
     * Drops map entries that add() has not refreshed for more than
     * UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS. With a limit of 60, for example, an entry last
     * seen 61 s ago is removed and one seen 60 s ago stays.
     */
    private void removeUnwantedContact(Map<String, ScanValue> scanValues) {
        if (scanValues != null) {
            if (scanValues.size() > 0) {
                Iterator<Map.Entry<String, ScanValue>> iterator = scanValues.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ScanValue> entry = iterator.next();
                    ScanValue value = entry.getValue();
                    long currentTime = new Date().getTime();
                    int lastUpdatedTimeToTill = (int) (currentTime - value.contactUpdatedTime) / 1000;
                    DLog.e(TAG, "##### lastUpdatedTimeToTill #####\t" + lastUpdatedTimeToTill + ">" + AppConstant.Config.UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS);
                    if (lastUpdatedTimeToTill > AppConstant.Config.UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS) { // check if the contact has not been seen for too long
                        DLog.e(TAG, "##### REMOVING CONTACT #####\t" + entry.toString());
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while walking the entry set.
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Logs every configuration threshold once per tick.
     */
    private void logThresholdConfigs() {

        DLog.i(TAG, "->CONTAGION_SERVICE_INTERVAL_THRESHOLD:\t" + AppConstant.Config.CONTAGION_SERVICE_INTERVAL_THRESHOLD +
                "\n->RSSI_THRESHOLD:\t" + AppConstant.Config.RSSI_THRESHOLD + " " +
                "\n->SCANNER_INTERVAL_THRESHOLD:\t" + AppConstant.Config.SCANNER_INTERVAL_THRESHOLD +
                "\n->LOCATION_FETCH_TIME_INTERVAL_THRESHOLD:\t" + AppConstant.Config.LOCATION_FETCH_TIME_INTERVAL_THRESHOLD +
                "\n->LOCATION_FETCH_DISTANCE_THRESHOLD:\t" + AppConstant.Config.LOCATION_FETCH_DISTANCE_THRESHOLD +
                "\n->MQTT_DATA_PUBLISH_INTERVAL_THRESHOLD:\t" + AppConstant.Config.MQTT_DATA_PUBLISH_INTERVAL_THRESHOLD + " " +
                "\n->IS_LOCATION_REQUIRED:\t" + AppConstant.Config.IS_LOCATION_REQUIRED +
                "\n->CONTACT_DURATION_THRESHOLD_IN_SECONDS:\t" + AppConstant.Config.CONTACT_DURATION_THRESHOLD_IN_SECONDS + " " +
                "\n->UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS:\t " + AppConstant.Config.UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS);

    }

}
