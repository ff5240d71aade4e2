/*
 * Builds the phone screen's view, model and presenter around the single PhoneActivity given to the
 * constructor, and also returns that activity itself. Every provider here carries PhoneScope, so a
 * component using this module keeps one instance of each. The presenter is built from the model
 * and the schedulers, and the model is built from the API interface.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneModel;
import com.rennevio.tracer.ui.activity.phone.mvp.PhonePresenter;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class PhoneModule {

    /**
     * Set once by the constructor and shared by every provider method, so all objects from one
     * module refer to the same activity.
     */
    PhoneActivity phoneActivity;

    public PhoneModule(PhoneActivity phoneActivity){
        this.phoneActivity=phoneActivity;
    }

    @PhoneScope
    @Provides
    PhoneView provideView() {
        return new PhoneView(phoneActivity);
    }

    @PhoneScope
    @Provides
    PhonePresenter providePresenter(RxSchedulers rxSchedulers, PhoneModel model) {
        // Each call creates a new, empty CompositeDisposable; because the presenter is scoped, one
        // component ends up holding exactly one.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new PhonePresenter(phoneActivity,model,rxSchedulers,compositeDisposable);
    }

    @Provides
    @PhoneScope
    PhoneModel provideModel(ApiInterface apiInterface) {
        return new PhoneModel(phoneActivity,apiInterface);
    }

    @Provides
    @PhoneScope
    PhoneActivity provideContext() {
        return phoneActivity;
    }
}
