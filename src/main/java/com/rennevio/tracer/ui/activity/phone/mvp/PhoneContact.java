/*
 * Declares the contract between the phone-number screen's view and presenter: the presenter sends
 * a registration request, and the view supplies the number matcher, stores the NID and takes the
 * response.
 */
package com.rennevio.tracer.ui.activity.phone.mvp;

import com.rennevio.tracer.basemvp.BasePresenter;
import com.rennevio.tracer.basemvp.BaseView;
import com.rennevio.tracer.databinding.ActivityPhoneBinding;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationRequest;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationResponse;

import java.util.regex.Matcher;

public interface PhoneContact {

    interface View extends BaseView {

        void bindView(ActivityPhoneBinding binding);

        Matcher onGetMatcher();

        void onGetNid(String nid);

        /**
         * PhonePresenter calls this only with a successful, non-null response body.
         */
        void responseCatcher(RegistrationResponse response);

    }

    interface Presenter extends BasePresenter {

        void requestForRegistration(RegistrationRequest body);

    }
}
