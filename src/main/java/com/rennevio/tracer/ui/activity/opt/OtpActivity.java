/*
 * Hosts the OTP screen. onCreate inflates the layout, registers for connectivity changes and
 * injects an OtpView through a component built from the app component. It then binds the view and
 * passes it the phone number from the launching intent. Connectivity callbacks toggle an offline
 * notice and the next button, and onDestroy removes the listener. The base context is wrapped by
 * LanguageManager so that resources follow the stored locale.
 */
package com.rennevio.tracer.ui.activity.opt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityOtpBinding;
import com.rennevio.tracer.ui.activity.opt.di.DaggerOtpComponent;
import com.rennevio.tracer.ui.activity.opt.di.OtpModule;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpView;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.LanguageManager;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

import java.util.Objects;

import javax.inject.Inject;

public class OtpActivity extends AppCompatActivity implements InternetConnectivityListener {

  private static final String TAG = "OtpActivity";

  /**
   * A flag of 0 adds no flags and a null bundle adds no extras, so callers can pass either to
   * start the screen plain.
   */
  public static void newInstance(Activity activity, int intentFLag, Bundle bundle) {
    Intent intent = new Intent(activity, OtpActivity.class);
    if (intentFLag != 0) {
      intent.addFlags(intentFLag);
    }
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    activity.startActivity(intent);
  }


  ActivityOtpBinding binding;

  @Inject
  public OtpView view;

  InternetAvailabilityChecker checker;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding is set before the connectivity listener is added, because
    // onInternetConnectivityChanged dereferences it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
    // init must run before getInstance so that the singleton checker exists.
    InternetAvailabilityChecker.init(this);
    checker = InternetAvailabilityChecker.getInstance();
    checker.addInternetConnectivityListener(this);

    DaggerOtpComponent.builder()
      .appComponent(App.getInstance().getAppComponent())
      .otpModule(new OtpModule(OtpActivity.this))
      .build()
      .inject(this);
    // view is non-null only after the inject call above, so bindView must follow it.
    view.bindView(binding);
    // getStringExtra returns null when the launching intent carries no PHONE_NUMBER extra.
    view.onGetMobileNumber(getIntent().getStringExtra("PHONE_NUMBER"));


    setToolbar("", true);
  }

  public void setToolbar(String toolbarTitle, boolean isUP) {
    setSupportActionBar(binding.includeToolbar.toolbar);
    binding.includeToolbar.toolbar.setTitle("");
    // requireNonNull throws NullPointerException if no action bar is set; setSupportActionBar
    // above installs the toolbar as one.
    Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(isUP);
    getSupportActionBar().setDisplayShowHomeEnabled(isUP);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Routes the toolbar's up arrow to the same handling as the system back key.
    onBackPressed();
    return true;
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onInternetConnectivityChanged(boolean isConnected) {
    // When connected, the notice is hidden and the button enabled; when disconnected, the button
    // is disabled and the notice shown.
    if (isConnected) {
      binding.textViewInternet.setVisibility(View.GONE);
      buttonAction(isConnected);
    } else {
      buttonAction(isConnected);
      binding.textViewInternet.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters so that the checker stops calling back into a destroyed activity and its
    // binding.
    checker.removeInternetConnectivityChangeListener(this);
  }

  /**
   * The enabled and clickable states always follow the same flag.
   */
  void buttonAction(boolean flag) {
    binding.appCompatButtonNext.setEnabled(flag);
    binding.appCompatButtonNext.setClickable(flag);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    DLog.v(TAG, "KEY EVENT: " + keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // LanguageManager.onAttach supplies the context whose configuration this activity is built
    // with.
    super.attachBaseContext(LanguageManager.onAttach(newBase));
  }
}
