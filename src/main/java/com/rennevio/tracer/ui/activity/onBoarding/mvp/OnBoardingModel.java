/*
 * Supplies data access for the onboarding screen: it holds the activity and an API interface, and
 * it reports network availability as an observable built from the activity context.
 */
package com.rennevio.tracer.ui.activity.onBoarding.mvp;

import com.rennevio.tracer.network.NetworkUtils;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;

import io.reactivex.Observable;

public class OnBoardingModel {
  OnBoardingActivity activity;
  ApiInterface apiInterface;

  public OnBoardingModel(OnBoardingActivity activity, ApiInterface apiInterface) {
    this.activity = activity;
    this.apiInterface = apiInterface;
  }

  /**
   * Delegates to NetworkUtils and passes the activity as the context that the check needs.
   */
  Observable<Boolean> isNetworkAvailable() {
    return NetworkUtils.isNetworkAvailableObservable(activity);
  }

}
