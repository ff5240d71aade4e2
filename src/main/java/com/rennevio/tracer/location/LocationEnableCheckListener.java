/*
 * Listener told whether location must be enabled; it also accepts another listener of the same
 * kind.
 */
package com.rennevio.tracer.location;

public interface LocationEnableCheckListener {
    void setLocationEnableCheckListener(LocationEnableCheckListener locationStateProvideListener);

    void onLocationRequired(boolean required);

}
