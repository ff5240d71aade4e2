/*
 * Declares the contract between the splash presenter and view: the presenter fetches the handshake
 * and both home-content languages, and the view binds the layout and reacts to the update check,
 * connectivity and final navigation.
 */
package com.rennevio.tracer.ui.activity.splash.mvp;

import com.rennevio.tracer.basemvp.BasePresenter;
import com.rennevio.tracer.basemvp.BaseView;
import com.rennevio.tracer.databinding.ActivitySplashBinding;
import com.rennevio.tracer.ui.activity.splash.model.HandShakeRespose;

public interface SplashContact {
    interface Presenter extends BasePresenter {
        void getHandShake();

        void getHomeContentEn();

        void getHomeContentBn();
    }

    interface View extends BaseView {
        void bindView(ActivitySplashBinding binding);

        void onForceUpdate(HandShakeRespose response);

        void getConnectionStatus(boolean isConnected);

        void processWithNextTarget();
    }
}
