/*
 * Gson target for the start-up handshake: one object wrapping a StartupConfigs of plain read-only
 * fields. Gson fills the fields by their serialized names. A key missing from the JSON leaves its
 * field at Java's default: 0 for ints, false for the boolean and null for strings.
 */
package com.rennevio.tracer.ui.activity.splash.model;

import com.google.gson.annotations.SerializedName;

/**
 * The CDN's handshake.json: the start-up configuration. Stored whole as JSON under
 * START_UP_CONFIGS.
 */
public class HandShakeRespose {
    /**
     * Null when the JSON has no startupConfigs key, so this must be checked before any getter
     * below is used.
     */
    @SerializedName("startupConfigs")
    private StartupConfigs startupConfigs;

    public StartupConfigs getStartupConfigs() {
        return startupConfigs;
    }

    /**
     * Times are in seconds; androidVersionCode above the app's own asks for an update.
     */
    public static class StartupConfigs {
        /**
         * Example: 12 from the server against 11 installed asks for an update, while 11 or lower
         * does not. A missing key reads 0 and so never asks.
         */
        @SerializedName("androidVersionCode")
        private int androidVersionCode;
        @SerializedName("appForceUpdateMsg")
        private String appForceUpdateMsg;
        @SerializedName("termsAndConditionUrl")
        private String termsAndConditionUrl;
        @SerializedName("contagionQueryIntervalInSeconds")
        private int contagionQueryIntervalInSeconds;
        /**
         * Expected as a negative dBm level; a missing key reads 0, not a negative level.
         */
        @SerializedName("rssiThreshold")
        private int rssiThreshold;
        @SerializedName("scannerThresholdInSeconds")
        private int scannerThresholdInSeconds;
        @SerializedName("locationFetchTimeThresholdInSeconds")
        private int locationFetchTimeThresholdInSeconds;
        @SerializedName("locationFetchDistanceThreshold")
        private int locationFetchDistanceThreshold;
        @SerializedName("mqttPublisherThresholdInSeconds")
        private int mqttPublisherThresholdInSeconds;
        /**
         * When missing from the JSON this reads false, unlike the default of true in
         * AppConstant.Config.
         */
        @SerializedName("isLocationRequired")
        private boolean isLocationRequired;
        @SerializedName("contactDurationThresholdInSeconds")
        private int contactDurationThresholdInSeconds;
        @SerializedName("unwantedContactRemovalTimeInSeconds")
        private int unwantedContactRemovalTimeInSeconds;

        public int getAndroidVersionCode() {
            return androidVersionCode;
        }

        public String getAppForceUpdateMsg() {
            return appForceUpdateMsg;
        }

        public String getTermsAndConditionUrl() {
            return termsAndConditionUrl;
        }

        public int getContagionQueryIntervalInSeconds() {
            return contagionQueryIntervalInSeconds;
        }

        public int getRssiThreshold() {
            return rssiThreshold;
        }

        public int getScannerThresholdInSeconds() {
            return scannerThresholdInSeconds;
        }

        public int getLocationFetchTimeThresholdInSeconds() {
            return locationFetchTimeThresholdInSeconds;
        }

        public int getLocationFetchDistanceThreshold() {
            return locationFetchDistanceThreshold;
        }

        public int getMqttPublisherThresholdInSeconds() {
            return mqttPublisherThresholdInSeconds;
        }

        public boolean isIsLocationRequired() {
            return isLocationRequired;
        }

        public int getContactDurationThresholdInSeconds() {
            return contactDurationThresholdInSeconds;
        }

        public int getUnwantedContactRemovalTimeInSeconds() {
            return unwantedContactRemovalTimeInSeconds;
        }
    }
}
