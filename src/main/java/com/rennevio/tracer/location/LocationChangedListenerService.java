/*
 * Contract for a location source: attach a listener, prepare the provider, then start, query or
 * stop updates.
 */
package com.rennevio.tracer.location;

public interface LocationChangedListenerService {
        void setLocationListener(LocationChangedListener locationChangedListener);
        void initLocationProvider();
        void startLocationUpdate();
        void getLastLocation();
        void stopLocationUpdate();
}
