package com.rennevio.tracer.basemvp;

/**
 * Lifecycle hooks shared by every presenter.
 */
public interface BasePresenter {
    /**
     * Paired with onUnsubscribe: work started here should end there.
     */
    void onSubscribe();

    void onUnsubscribe();
}
