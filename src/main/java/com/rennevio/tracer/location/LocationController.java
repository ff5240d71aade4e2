/*
 * Wraps the fused location provider behind one shared instance. setLocationListener stores the
 * listener and lazily builds the client, callback and high-accuracy request. startLocationUpdate
 * then registers that callback, and each result it delivers is forwarded to the listener as the
 * newest fix. getLastLocation asks for the cached fix separately, and stopLocationUpdate
 * unregisters the callback. A SecurityException from the start or last-location path is reported
 * to the listener instead of being thrown.
 */
package com.rennevio.tracer.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.rennevio.tracer.utils.AppConstant;
import com.rennevio.tracer.utils.DLog;

public class LocationController implements
        LocationChangedListenerService {

    private static final String TAG = "LocationController";
    private Context context;
    private LocationChangedListener locationChangedListener;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;

    private long SMALLEST_DISPLACEMENT = AppConstant.Config.LOCATION_FETCH_DISTANCE_THRESHOLD; //Meters
    /**
     * The configured threshold is in seconds and LocationRequest wants milliseconds, so a value of
     * 10 becomes 10000 ms.
     */
    private long UPDATE_INTERVAL = AppConstant.Config.LOCATION_FETCH_TIME_INTERVAL_THRESHOLD * 1000;
    /**
     * setFastestInterval takes milliseconds, so updates may arrive as often as every 2 ms.
     */
    private long FASTEST_INTERVAL = 2;

    /**
     * Created lazily by getInstance; it keeps the Context from the first call, and contexts passed
     * later are ignored.
     */
    private static LocationChangedListenerService locationChangedListenerService;

    private LocationController(Context context) {
        this.context = context;
    }

    public static LocationChangedListenerService getInstance(Context context) {
        if (locationChangedListenerService == null) {
            locationChangedListenerService = new LocationController(context);
        }
        return locationChangedListenerService;
    }

    @Override
    public void setLocationListener(LocationChangedListener locationChangedListener) {
        this.locationChangedListener = locationChangedListener;
        // Replacing the listener costs little: initLocationProvider builds the provider only once,
        // so later calls just redirect where callbacks go.
        initLocationProvider();
    }

    @Override
    public void initLocationProvider() {
        // This guard makes initialization one-time; after the first run both checked fields are
        // set and the block is skipped.
        if (mFusedLocationClient == null && mLocationRequest == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Updates that arrive while no listener is set are dropped, and only the
                    // newest location of each batch is forwarded.
                    if (locationChangedListener != null)
                        locationChangedListener.onLocationChanged(locationResult.getLastLocation());
                }
            };
            mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(UPDATE_INTERVAL);
            mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
            mLocationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(mLocationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();
            SettingsClient settingsClient = LocationServices.getSettingsClient(context);
            settingsClient.checkLocationSettings(locationSettingsRequest);
        }
    }

    @Override
    public void startLocationUpdate() {
        try {
            // Does nothing until initLocationProvider has run, so setLocationListener must be
            // called first.
            if (mFusedLocationClient != null && mLocationRequest != null && mLocationCallback != null) {
                // Results are delivered on the looper of the thread that calls this method.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback, Looper.myLooper());
            }
        } catch (SecurityException e) {
            // Thrown when location permission is missing; a listener must already be set for this
            // report to be delivered.
            locationChangedListener.onLocationPermissionException();
        }
    }

    @Override
    public void getLastLocation() {
        try {
            // Uses a fresh client instead of mFusedLocationClient, so this works even before
            // initLocationProvider has run.
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        // A null result means there is no cached fix, and nothing is reported in
                        // that case.
                        if (location != null) {
                            locationChangedListener.onLocationChanged(location);
                        }
                    })
                    .addOnFailureListener(e -> {
                        DLog.e(TAG, "Error trying to get last GPS location");
                        e.printStackTrace();
                    });
        } catch (SecurityException e) {
            locationChangedListener.onLocationPermissionException();
        }
    }

    @Override
    public void stopLocationUpdate() {
        // Before initialization no callback is registered, so the removal is skipped.
        if (mFusedLocationClient != null && mLocationCallback != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }
}
