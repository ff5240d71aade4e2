/*
 * Defines the contract for the NID verification screen: the view receives a response and a layout
 * binding, and the presenter accepts an NID request string.
 */
package com.rennevio.tracer.ui.activity.nidVerification.mvp;

import com.rennevio.tracer.basemvp.BasePresenter;
import com.rennevio.tracer.basemvp.BaseView;
import com.rennevio.tracer.databinding.ActivityNidBinding;
import com.rennevio.tracer.ui.activity.DummyRespose;

public interface NidVerificationContact {

    interface View extends BaseView {
        void onGetNidRespose(DummyRespose respose);

        void bindView(ActivityNidBinding binding);

    }

    interface Presenter extends BasePresenter {
        void onGetValidNidRespose(String nidRequest);
    }

}
