/*
 * Hosts the home screen. onCreate wires injection, binds the layout to the injected HomeView, sets
 * a Bluetooth status banner and registers receivers for Bluetooth state and connectivity, then
 * asks for a battery-optimization exemption. The banner and the Bluetooth receiver share
 * bluetoothStatusSetText. Each onResume makes this activity the App's connectivity listener again
 * and sends the user to PermissionActivity if fine location is not granted. onDestroy undoes both
 * registrations.
 */
package com.rennevio.tracer.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityHomeBinding;
import com.rennevio.tracer.service.InterConnReceiver;
import com.rennevio.tracer.ui.activity.home.di.DaggerHomeComponent;
import com.rennevio.tracer.ui.activity.home.di.HomeModule;
import com.rennevio.tracer.ui.activity.home.mvp.HomeView;
import com.rennevio.tracer.ui.activity.permission.PermissionActivity;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.LanguageManager;
import com.rennevio.tracer.utils.Utilities;

import javax.inject.Inject;

public class HomeActivity extends AppCompatActivity implements InterConnReceiver.ConnectivityReceiverListener {
    private static final String TAG = "HomeActivity";
    ProgressDialog dialog;
    ActivityHomeBinding binding;
    InterConnReceiver receiver = new InterConnReceiver();
    @Inject
    public HomeView view;

    /**
     * Starts HomeActivity from the given activity. A flags value of 0 adds no flags and a null
     * bundle adds no extras, so newInstance(a, 0, null) is a plain start.
     */
    public static void newInstance(Activity activity, int flags, Bundle bundle) {
        Intent intent = new Intent(activity, HomeActivity.class);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before view.bindView below, because view stays null until
        // inject(this) fills it.
        DaggerHomeComponent.builder().appComponent(App.getInstance().getAppComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
        // binding must be set before bluetoothStatusSetText runs, because that method writes to
        // the banner view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        dialog = new ProgressDialog(this);

        view.bindView(binding);

        /** check Bluetooth is on */
        try {
            // If the Bluetooth check throws, the exception is only printed and the banner keeps
            // its layout defaults until the receiver reports a change.
            if (Utilities.isBluetoothEnabled()) {
                bluetoothStatusSetText(true);
            } else {
                bluetoothStatusSetText(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** register Bluetooth broadcast */
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // mReceiver is a field set at construction, so it already exists here; onDestroy
        // unregisters it.
        registerReceiver(mReceiver, filter);

        registerNetworkBroadcastForNougat();

// Android M Power White List
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // isIgnoringBatteryOptimizations and the request action exist only from API 23, hence
            // the version guard.
            ignoreBatteryOptimization();
        }

        Utilities.startPowerSaverIntent(this);
    }

    private void ignoreBatteryOptimization() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // A null PowerManager counts as no exemption, so the request screen still opens. The data
        // URI is "package:" followed by this app's package name.
        if (pm == null || !pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // EXTRA_STATE defaults to ERROR when absent. Only STATE_OFF and STATE_ON update
                // the banner; the turning-on, turning-off and ERROR values fall through the switch
                // with no effect.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        bluetoothStatusSetText(false);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        bluetoothStatusSetText(true);
                        break;
                }
            }
        }
    };

    /**
     * true hides the banner and calls Utilities.processStartLocationService, so each STATE_ON
     * broadcast repeats that call. false shows the pink tap-to-enable banner.
     */
    void bluetoothStatusSetText(boolean status) {

        if (status) {
            binding.textViewBluetoothConnectionStatus.setText("Bluetooth on");
            binding.textViewBluetoothConnectionStatus.setBackgroundColor(getResources().getColor(R.color.green));
            binding.textViewBluetoothConnectionStatus.setVisibility(View.GONE);
            Utilities.processStartLocationService(this, "TAG_LOCATION_SERVICE", TAG);
        } else {
            binding.textViewBluetoothConnectionStatus.setText("Bluetooth off - Tap here to turn-on");
            binding.textViewBluetoothConnectionStatus.setVisibility(View.VISIBLE);
            binding.textViewBluetoothConnectionStatus.setBackgroundColor(getResources().getColor(R.color.light_pink));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
        view.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the listener on every resume makes this instance receive
        // onNetworkConnectionChanged, which forwards the status to view.
        App.getInstance().setConnectivityListener(this);
        view.onResume();
        view.updateView();

        onRequestPermission();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onRequestPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showDialog();
        }
    }

    void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_attention));
        builder.setMessage(getString(R.string.dialog_permission_skip_waring));
        // OK opens PermissionActivity with no flags or extras and finishes this activity. If the
        // dialog is dismissed another way, the home screen stays open until the next resume checks
        // again.
        builder.setPositiveButton(getString(R.string.common_ok), (dialogInterface, i) -> {
            PermissionActivity.newInstance(this, 0, null);
            finish();
        });
        builder.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        DLog.i(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The framework receives the context returned by LanguageManager.onAttach in place of
        // base, so resources resolve through that context.
        super.attachBaseContext(LanguageManager.onAttach(base));
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        view.getConnectionStatus(isConnected);
    }

    protected void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(receiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            registerReceiver(receiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    protected void unregisterNetworkChanges() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
