/*
 * Mutable record of one Bluetooth contact: peer id, RSSI, estimated distance, duration in seconds,
 * first-seen and last-seen times in epoch milliseconds, and a readable last-update string.
 * toString renders every field for logs.
 */
package com.rennevio.tracer.service;

public class ScanValue {
    public int rssi;
    public String uuid;
    public double distance;
    public int duration;
    public long contactNewTime;
    public long contactUpdatedTime;
    public String lastUpdatedTime;

    @Override
    public String toString() {
        return "ScanValue{" +
                "uuid='" + uuid + '\'' +
                ", distance=" + distance +
                ", rssi=" + rssi +
                ", duration=" + duration +
                ", contactNewTime=" + contactNewTime +
                ", contactUpdatedTime=" + contactUpdatedTime +
                ", lastUpdatedTime=" + lastUpdatedTime +
                '}';
    }
}
