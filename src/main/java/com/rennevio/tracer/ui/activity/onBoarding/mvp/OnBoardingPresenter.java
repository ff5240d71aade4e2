/*
 * Presenter for the onboarding screen; it keeps the activity, model, schedulers and disposable
 * container given to its constructor. Its subscribe and unsubscribe hooks from the base presenter
 * have empty bodies.
 */
package com.rennevio.tracer.ui.activity.onBoarding.mvp;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;

import io.reactivex.disposables.CompositeDisposable;

public class OnBoardingPresenter implements OnBoardingContact.Presenter {

  OnBoardingActivity activity;
  OnBoardingModel onBoardingModel;
  RxSchedulers rxSchedulers;
  /**
   * The caller passes this container in, so its lifetime is owned outside this class.
   */
  CompositeDisposable compositeDisposable;

  public OnBoardingPresenter(OnBoardingActivity activity, OnBoardingModel onBoardingModel, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
    this.activity = activity;
    this.onBoardingModel = onBoardingModel;
    this.rxSchedulers = rxSchedulers;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void onSubscribe() {

  }

  @Override
  public void onUnsubscribe() {

  }
}
