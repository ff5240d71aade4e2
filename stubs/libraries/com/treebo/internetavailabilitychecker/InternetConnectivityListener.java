/*
 * Stand-in for the InternetAvailabilityChecker library's listener interface, which no registry
 * here serves.
 */
package com.treebo.internetavailabilitychecker;

public interface InternetConnectivityListener {
    void onInternetConnectivityChanged(boolean isConnected);
}
