package com.rennevio.tracer.baserx;

import io.reactivex.Scheduler;

/**
 * The schedulers presenters subscribe and observe on.
 */
public interface RxSchedulers {
    Scheduler io();

    /**
     * Results that touch views must be observed on this scheduler.
     */
    Scheduler androidThread();
}
