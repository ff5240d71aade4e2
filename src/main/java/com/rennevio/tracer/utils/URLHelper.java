package com.rennevio.tracer.utils;

/**
 * The servers' addresses in one place. They point at the stand-ins on this machine
 * (stubs/servers): the backend on port 8095 and the MQTT broker on port 18830.
 */
public class URLHelper {

    public static String MQTTBase = "tcp://127.0.0.1:18830";
    public static String BASE_URL = "http://127.0.0.1:8095/api/";
    public static String OAUTH_BASE_URL = "http://127.0.0.1:8095/oauth/";
    public static String CONTAGION_BASE_URL = "http://127.0.0.1:8095/contagion/";
    public static String CDN_BASE_URL = "http://127.0.0.1:8095/cdn/";

    private static URLHelper urlHelper;

    /**
     * Created lazily on first call. The lock keeps concurrent first calls from making two
     * instances.
     */
    public static synchronized URLHelper getInstance() {
        if (urlHelper == null) {
            urlHelper = new URLHelper();
        }
        return urlHelper;
    }

    public String getClientSecret() {
        return "tracer-android-client";
    }
}
