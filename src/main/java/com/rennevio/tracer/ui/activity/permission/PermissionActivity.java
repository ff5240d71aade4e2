/*
 * Walks the user through granting fine location access, then moves on to the home screen. On
 * creation it registers for connectivity changes, which enable or disable the Next button and show
 * or hide an offline notice. On API 23 and up it also asks the system to exempt the app from
 * battery optimization, then calls a power-saver helper. Next either confirms an existing grant or
 * starts the runtime request. The result marks both permission rows with a check or alert icon,
 * and then either opens the home screen after three seconds or offers a dialog that leads to
 * system settings.
 */
package com.rennevio.tracer.ui.activity.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityPermissionBinding;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.utils.LanguageManager;
import com.rennevio.tracer.utils.Utilities;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import static android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;

public class PermissionActivity extends AppCompatActivity implements InternetConnectivityListener {

    private static final String TAG = PermissionActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored by this screen.
     */
    int PERMISSION_FINE_LOCATION = 1001;
    ActivityPermissionBinding binding;
    InternetAvailabilityChecker checker;
    /**
     * Holds the single permission requested; the result handler reads only grantResults[0], which
     * corresponds to this first entry.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * Starts this screen from another activity. A flag of 0 and a null bundle are both skipped, so
     * callers can pass them to mean no extra flags or extras; a non-zero flag is OR-ed in through
     * addFlags.
     */
    public static void newInstance(Activity activity, int flag, Bundle bundle) {
        Intent intent = new Intent(activity, PermissionActivity.class);

        if (flag != 0) {
            intent.addFlags(flag);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        // init runs before getInstance, and this activity then registers as a listener; onDestroy
        // removes the registration so the checker stops calling back into a destroyed screen.
        InternetAvailabilityChecker.init(this);
        checker = InternetAvailabilityChecker.getInstance();
        checker.addInternetConnectivityListener(this);
        setToolbar("", true);
        // Next runs the permission flow, and buttonAction enables or disables it as connectivity
        // changes.
        binding.appCompatButtonNext.setOnClickListener(v -> onRequestPermission());
        // isIgnoringBatteryOptimizations and the exemption request action only exist from API 23,
        // hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ignoreBatteryOptimization();
        }
        Utilities.startPowerSaverIntent(this);
    }

    @SuppressLint("BatteryLife")
    private void ignoreBatteryOptimization() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Shows the system exemption prompt when the app is not already exempt; a null
        // PowerManager counts as not exempt, so the prompt is still shown. The package: URI tells
        // the prompt which app is asking.
        if (pm == null || !pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.setAction(ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }

    /**
     * Installs the included toolbar as the action bar with its title hidden, so the title argument
     * does not appear; isUpButtonEnable toggles both the up arrow and the home display, drawn with
     * the custom back arrow.
     */
    public void setToolbar(String title, boolean isUpButtonEnable) {
        setSupportActionBar(binding.includeToolbar.toolbar);
        binding.includeToolbar.toolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(isUpButtonEnable);
        getSupportActionBar().setDisplayShowHomeEnabled(isUpButtonEnable);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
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
    public void onInternetConnectivityChanged(boolean isConnected) {
        // Both branches pass the same flag to buttonAction; they differ only in hiding or showing
        // the offline notice.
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
        checker.removeInternetConnectivityChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void onRequestPermission() {
        // With the permission already held, both rows get a check icon and, after 3000 ms, the
        // home screen opens with NEW_TASK and CLEAR_TASK, which clears the existing task; finish
        // runs in the same delayed callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.appCompatTextViewLocationPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
            binding.appCompatTextViewBlueTooth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
            Toasty.success(this, getString(R.string.permission_already_granted_text), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> {
                HomeActivity.newInstance(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                finish();
            }, 3000);
        } else {
            requestRequiredPermissions();
        }

    }

    private void requestRequiredPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermission();
        } else {
            requestPermission();
        }

    }

    private void requestPermission() {
        // The outcome returns through onRequestPermissionsResult carrying PERMISSION_FINE_LOCATION
        // as the request code.
        ActivityCompat.requestPermissions(this, requiredPermissions, PERMISSION_FINE_LOCATION);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for this screen's own request code are handled.
        if (requestCode == PERMISSION_FINE_LOCATION) {
            // If request is cancelled, the result arrays are empty or it goes to denied case
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same success path as an existing grant; the toast below shows at once because
                // postDelayed only schedules the navigation.
                binding.appCompatTextViewLocationPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
                binding.appCompatTextViewBlueTooth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);

                new Handler().postDelayed(() -> {
                    HomeActivity.newInstance(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                    finish();
                }, 3000);
                Toasty.success(this, R.string.premission_granted, Toast.LENGTH_SHORT).show();
            } else {
                // On denial, including a cancelled request with empty results, both rows switch to
                // the alert icon and the settings dialog is offered.
                binding.appCompatTextViewLocationPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert, 0);
                binding.appCompatTextViewBlueTooth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert, 0);
                showPermisisonDenyDialog();
            }
        }

    }


    /**
     * Enabled and clickable are set together so Next cannot be tapped while offline.
     */
    void buttonAction(boolean flag) {
        binding.appCompatButtonNext.setEnabled(flag);
        binding.appCompatButtonNext.setClickable(flag);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped through LanguageManager before attaching, so the resources
        // this screen loads come from the wrapped context.
        super.attachBaseContext(LanguageManager.onAttach(newBase));
    }

    void showPermisisonDenyDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_attention));
        // The dialog cannot be cancelled and has only a positive button, so dismissing it means
        // going to settings.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.dialog_permission_deny_go_to_settings));
        builder.setPositiveButton(getString(R.string.dialog_go_to_setting),
                (dialog, which) -> {
                    // Opens this app's details page in system settings, where the permission can
                    // be granted by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package",
                                    getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                });
        builder.show();
    }


}
