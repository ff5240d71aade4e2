/*
 * Reports whether the device has a connected active network, either directly or as an Observable
 * that checks when it is subscribed.
 */
package com.rennevio.tracer.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give false rather than an
        // exception.
        NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Emits the connectivity at subscription time, once.
     */
    public static Observable<Boolean> isNetworkAvailableObservable(Context context) {
        return Observable.fromCallable(() -> isNetworkAvailable(context));
    }
}
