package com.rennevio.tracer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennevio.tracer.network.NetworkUtils;

/**
 * Tells the listener set through App whether the device is connected, on each connectivity
 * broadcast.
 */
public class InterConnReceiver extends BroadcastReceiver {

    /**
     * Static, so only one listener is held at a time. Setting it replaces the previous one, and
     * null silences the receiver.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            // Connectivity is read again here rather than taken from the broadcast intent.
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkUtils.isNetworkAvailable(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
