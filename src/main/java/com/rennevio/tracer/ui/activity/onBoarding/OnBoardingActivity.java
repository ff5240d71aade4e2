/*
 * Hosts the onboarding screen in the "bn" locale, inflates its layout with data binding, and
 * injects its view through a component built on the app-wide component. A connectivity listener
 * toggles the English and Bangla buttons and an offline banner as internet availability changes.
 * The listener is registered in onCreate and removed in onDestroy. newInstance is how other
 * activities launch this one with optional flags and extras.
 */
package com.rennevio.tracer.ui.activity.onBoarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityOnboardingBinding;
import com.rennevio.tracer.ui.activity.onBoarding.di.DaggerOnBoardingComponent;
import com.rennevio.tracer.ui.activity.onBoarding.di.OnBoardingModule;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingView;
import com.rennevio.tracer.utils.LanguageManager;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

import javax.inject.Inject;

public class OnBoardingActivity extends AppCompatActivity implements InternetConnectivityListener {
    ActivityOnboardingBinding binding;
    InternetAvailabilityChecker checker;
    @Inject
    OnBoardingView view;

    public static void newInstance(Activity activity, int flag, Bundle bundle) {
        Intent intent = new Intent(activity, OnBoardingActivity.class);
        // A flag of 0 adds no flags, and a null bundle adds no extras.
        if (flag != 0)
            intent.addFlags(flag);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before the layout is inflated; attachBaseContext passes the same "bn"
        // code.
        LanguageManager.setLocale(this, "bn");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        // The connectivity callback reads only binding, which is assigned above, so the listener
        // is registered after setContentView.
        InternetAvailabilityChecker.init(this);
        checker = InternetAvailabilityChecker.getInstance();
        checker.addInternetConnectivityListener(this);

        DaggerOnBoardingComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .onBoardingModule(new OnBoardingModule(this))
                .build()
                .inject(this);
        // The view receives the binding only after injection has set the view field.
        view.bindView(binding);
    }

    @Override
    public void onInternetConnectivityChanged(boolean isInternetAvailable) {
        // Both branches set the buttons to match availability; they differ only in whether the
        // banner changes before or after.
        if (isInternetAvailable) {
            binding.textViewInternet.setVisibility(android.view.View.GONE);
            buttonAction(isInternetAvailable);
        } else {
            buttonAction(isInternetAvailable);
            binding.textViewInternet.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the shared checker from calling back into this destroyed
        // activity.
        checker.removeInternetConnectivityChangeListener(this);
    }


    /**
     * Enabled and clickable are set together so both language buttons stay consistent.
     */
    void buttonAction(boolean action) {
        binding.appCompatButtonEnglish.setEnabled(action);
        binding.appCompatButtonEnglish.setClickable(action);
        binding.appCompatButtonBangla.setEnabled(action);
        binding.appCompatButtonBangla.setClickable(action);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageManager.onAttach(newBase, "bn"));
    }
}
