/*
 * Builds the OTP screen's objects around one OtpActivity: the view, a model over the two API
 * interfaces, and a presenter that combines the model with schedulers. The view, model and
 * presenter methods create a new object on every call, so any sharing comes from the component
 * caching the results.
 */
package com.rennevio.tracer.ui.activity.opt.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.network.apiservices.OAuthInterface;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpModel;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpPresenter;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Module class for the OTP screen
 */
@dagger.Module
public class OtpModule {

  OtpActivity otpActivity;

  public OtpModule(OtpActivity otpActivity) {
    this.otpActivity = otpActivity;
  }

  @Provides
  OtpView provideView() {
    return new OtpView(otpActivity);
  }

  @Provides
  OtpPresenter providePresenter(RxSchedulers rxSchedulers, OtpModel otpModel) {
    // A new CompositeDisposable per presenter, so presenters built here never share a container.
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    return new OtpPresenter(otpActivity, otpModel, rxSchedulers, compositeDisposable);
  }

  @Provides
  OtpModel provideModel(ApiInterface apiInterface, OAuthInterface oAuthInterface) {
    return new OtpModel(otpActivity, apiInterface, oAuthInterface);
  }

  @Provides
  OtpActivity provideContext() {
    // Returns the activity passed to the constructor, the same one on every call.
    return otpActivity;
  }
}
