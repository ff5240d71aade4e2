/*
 * io() returns RxJava's shared I/O pool for blocking work, and androidThread() returns the Android
 * main-thread scheduler for touching views.
 */
package com.rennevio.tracer.baserx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppRxSchedulers implements RxSchedulers {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler androidThread() {
        return AndroidSchedulers.mainThread();
    }
}
