package com.rennevio.tracer.ui.activity.home.mvp;

import com.rennevio.tracer.basemvp.BasePresenter;
import com.rennevio.tracer.basemvp.BaseView;
import com.rennevio.tracer.databinding.ActivityHomeBinding;
import com.rennevio.tracer.ui.activity.home.apimodel.ContagionResponse;

/**
 * Contract between the home screen's view and presenter: the presenter asks for the exposure
 * status and the home content, the view draws them.
 */
public interface HomeContact {

    interface View extends BaseView {
        void bindView(ActivityHomeBinding binding);

        void onResponseCatcher(ContagionResponse contagionResponse);

        void updateView();

        void getConnectionStatus(boolean isConnected);
    }

    interface Presenter extends BasePresenter {
        /**
         * When showProgress is true, the view's progress is shown before the request.
         * HomePresenter hides it on both success and failure.
         */
        void onGetContagionStatus(String userIdentificationId, boolean showProgress);

        /**
         * HomePresenter stores the English content and then the Bengali one from this single call.
         */
        void getHomeContentEn();
    }
}
