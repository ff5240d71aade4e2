package com.rennevio.tracer.basemvp;

/**
 * What every screen's view offers its presenter.
 */
public interface BaseView {
    void onShowProgress();

    void onHideProgress();

    /**
     * isCancelable says whether the user may dismiss the alert.
     */
    void onShowAlert(String message, boolean isCancelable);

    void onHideAlert();
}
