/*
 * The splash screen view, which waits for a connectivity report, then starts the presenter chain
 * and decides where to go next. A connected report hides the offline notice, sets progress to 25
 * and asks for the handshake. The presenter then calls back onForceUpdate, which either continues
 * loading or shows a non-cancelable update dialog. At the end it calls processWithNextTarget,
 * which picks the next activity from the stored access token. The presenter is injected in the
 * constructor, but the binding must be set through bindView before any progress or visibility
 * change.
 */
package com.rennevio.tracer.ui.activity.splash.mvp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivitySplashBinding;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.ui.activity.splash.di.DaggerSplashComponent;
import com.rennevio.tracer.ui.activity.splash.di.SplashModule;
import com.rennevio.tracer.ui.activity.splash.model.HandShakeRespose;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;

import javax.inject.Inject;

public class SplashView implements SplashContact.View {
    private static final String TAG = "SplashView";

    @Inject
    SplashPresenter presenter;
    ActivitySplashBinding binding;
    SplashActivity activity;
    AlertDialog alert;

    AlertDialog.Builder builder;

    boolean isConnected;

    public SplashView(SplashActivity activity) {
        this.activity = activity;
        // Injection must finish here, before bindView or getConnectionStatus can reach the
        // presenter.
        DaggerSplashComponent
                .builder()
                .appComponent(App.getInstance().getAppComponent())
                .splashModule(new SplashModule(activity))
                .build()
                .inject(this);
        builder = new AlertDialog.Builder(activity);
    }

    @Override
    public void bindView(ActivitySplashBinding binding) {
        this.binding = binding;
    }

    public void onViewInit() {
        binding.progressBar.setProgress(25);
        presenter.getHandShake();

    }

    public void onShowProgress() {
    }

    public void onHideProgress() {
    }


    public void onShowAlert(String message, boolean isCancelable) {
        builder.setCancelable(false);
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.force_update_dialog_update,
                        (dialog, id) -> {
                            final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
                            try {
                                // Opens the store app's details page for this package. If no
                                // activity handles the market scheme, the catch falls back to the
                                // web page. Both paths use request code 1.
                                activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), 1);
                            } catch (ActivityNotFoundException anfe) {
                                activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)), 1);
                            }
                        })
                .setNegativeButton(R.string.force_update_dialog_no,
                        (dialog, id) -> dialog.cancel());
        alert = builder.create();
        alert.setTitle(activity.getString(R.string.force_update_diaog_title));
        alert.show();
    }

    public void onHideAlert() {
        alert.dismiss();
    }

    @Override
    public void processWithNextTarget() {
        // A non-empty trimmed token opens HomeActivity with new-task and clear-task flags;
        // otherwise onboarding opens. Either way the splash activity finishes, so back does not
        // return to it.
        if (!TextUtils.isEmpty(PreferenceUtility.getInstance(activity).getKey("PREF_ACCESS_TOKEN").trim())) {
            HomeActivity.newInstance(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, null);
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, OnBoardingActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onForceUpdate(HandShakeRespose respose) {
        // Compares the server's version code with 14. For example, a code of 14 or lower continues
        // to the En content, while 15 shows the update message in the dialog and loading stops
        // there.
        if (14 >= respose.getStartupConfigs().getAndroidVersionCode()) {
            presenter.getHomeContentEn();
        } else {
            onShowAlert(respose.getStartupConfigs().getAppForceUpdateMsg(), false);
        }

    }


    /**
     * Connection Checker
     */

    @Override
    public void getConnectionStatus(boolean isConnected) {
        DLog.v(TAG, "CONNECTION STATUS " + isConnected);
        // Each connected report restarts the whole load from onViewInit. A disconnected report
        // only shows the notice and waits for the next report.
        if (isConnected) {
            binding.textViewInternet.setVisibility(android.view.View.GONE);
            onViewInit();
        } else {
            binding.textViewInternet.setVisibility(android.view.View.VISIBLE);
        }
    }
}
