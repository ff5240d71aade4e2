/*
 * Defines the contract for the onboarding screen: the view receives the screen's data-binding
 * object through bindView, and the presenter adds nothing beyond the base presenter.
 */
package com.rennevio.tracer.ui.activity.onBoarding.mvp;

import com.rennevio.tracer.basemvp.BasePresenter;
import com.rennevio.tracer.basemvp.BaseView;
import com.rennevio.tracer.databinding.ActivityOnboardingBinding;

public interface OnBoardingContact {

    interface View extends BaseView {
        void bindView(ActivityOnboardingBinding binding);
    }

    interface Presenter extends BasePresenter {

    }
}
