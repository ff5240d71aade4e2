/*
 * Callback contract that receives location fixes and reports when location permission is refused.
 */
package com.rennevio.tracer.location;

import android.location.Location;

public interface LocationChangedListener {
    void onLocationChanged(Location location);
    void onLocationPermissionException();
}
