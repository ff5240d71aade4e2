/*
 * Groups the app's tunables in one nested class of mutable statics.
 */
package com.rennevio.tracer.utils;

public class AppConstant {

    /**
     * Thresholds the handshake overwrites (HomeView.configureConfig); times are in seconds,
     * distances in metres, RSSI in dBm.
     */
    public static class Config {
        /**
         * Not final, so any assignment changes the value for every later reader in the process.
         * For example, writing 120 makes the next read 120, not 300.
         */
        public static int CONTAGION_SERVICE_INTERVAL_THRESHOLD = 300;
        public static int RSSI_THRESHOLD = -90;
        public static int SCANNER_INTERVAL_THRESHOLD = 5;
        public static int LOCATION_FETCH_TIME_INTERVAL_THRESHOLD = 60;
        public static int LOCATION_FETCH_DISTANCE_THRESHOLD = 10;
        public static int MQTT_DATA_PUBLISH_INTERVAL_THRESHOLD = 60;
        public static boolean IS_LOCATION_REQUIRED = true;
        public static int CONTACT_DURATION_THRESHOLD_IN_SECONDS = 300;
        public static int UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS = 600;
    }
}
