/*
 * Drives the onboarding screen. The constructor builds a component from the app component and an
 * onboarding module to inject the presenter, and bindView then wires the language buttons and
 * styles the title. bindView must run before anything else reads binding, because both private
 * helpers dereference it.
 */
package com.rennevio.tracer.ui.activity.onBoarding.mvp;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityOnboardingBinding;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;
import com.rennevio.tracer.ui.activity.onBoarding.di.DaggerOnBoardingComponent;
import com.rennevio.tracer.ui.activity.onBoarding.di.OnBoardingModule;
import com.rennevio.tracer.utils.LanguageManager;
import com.rennevio.tracer.utils.PreferenceUtility;

import javax.inject.Inject;

public class OnBoardingView implements OnBoardingContact.View {

  private static final String TAG = "OnBoardingView";

  @Inject
  OnBoardingPresenter presenter;
  SpannableStringBuilder builder;

  OnBoardingActivity activity;
  ActivityOnboardingBinding binding;

  public OnBoardingView(OnBoardingActivity activity) {
    this.activity = activity;
    DaggerOnBoardingComponent.builder()
      .appComponent(App.getInstance().getAppComponent())
      .onBoardingModule(new OnBoardingModule(activity))
      .build()
      .inject(this);
    builder = new SpannableStringBuilder(activity.getString(R.string.app_name_beta));
  }

  @Override
  public void bindView(ActivityOnboardingBinding binding) {
    // Stored first because onViewInit and showSuperScript both read this field.
    this.binding = binding;
    onViewInit();
    showSuperScript();
  }

  private void onViewInit() {
    // Each language button starts NidVerificationActivity with FLAG_ACTIVITY_CLEAR_TOP and no
    // extras, then saves the chosen code under PREF_LANGUAGE and applies it as the locale. The two
    // listeners differ only in "en" versus "bn".
    binding.appCompatButtonEnglish.setOnClickListener(view -> {
      NidVerificationActivity.newInstance(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
      PreferenceUtility.getInstance(activity).putKey("PREF_LANGUAGE", "en");
      LanguageManager.setLocale(activity, "en");
    });

    binding.appCompatButtonBangla.setOnClickListener(view -> {
      NidVerificationActivity.newInstance(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
      PreferenceUtility.getInstance(activity).putKey("PREF_LANGUAGE", "bn");
      LanguageManager.setLocale(activity, "bn");
    });
  }

  private void showSuperScript() {
    SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.app_name_beta));
    // Both spans cover characters 17 to 20, since the end index 21 is exclusive. The app_name_beta
    // string must be at least 21 characters long, or setSpan throws IndexOutOfBoundsException.
    builder.setSpan(new SuperscriptSpan(), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Halves the text size of the same range, so the raised characters also render smaller.
    builder.setSpan(new RelativeSizeSpan(0.50f), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    binding.appCompatTextViewServiceTitle.setText(builder);
  }


  /**
   * The progress and alert callbacks required by BaseView have empty bodies here.
   */
  @Override
  public void onShowProgress() {

  }

  @Override
  public void onHideProgress() {

  }

  @Override
  public void onHideAlert() {

  }

  @Override
  public void onShowAlert(String message, boolean isLoadButton) {

  }
}
