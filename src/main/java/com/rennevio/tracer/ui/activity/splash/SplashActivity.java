/*
 * Hosts the splash screen. onCreate binds the layout, builds the splash component to inject
 * SplashView, hands it the binding and logs stored session values. While resumed, it listens for
 * connectivity broadcasts and forwards changes to the view through the App's connectivity
 * listener. The receiver is unregistered in onPause and again in onDestroy, and the
 * IllegalArgumentException from the second call is caught.
 */
package com.rennevio.tracer.ui.activity.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivitySplashBinding;
import com.rennevio.tracer.service.InterConnReceiver;
import com.rennevio.tracer.ui.activity.splash.di.DaggerSplashComponent;
import com.rennevio.tracer.ui.activity.splash.di.SplashModule;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashView;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.LanguageManager;
import com.rennevio.tracer.utils.PreferenceUtility;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements InterConnReceiver.ConnectivityReceiverListener {
    private static final String TAG = SplashActivity.class.getSimpleName();
    @Inject
    public SplashView view;
    ActivitySplashBinding binding;
    InterConnReceiver receiver = new InterConnReceiver();
    PreferenceUtility preferenceUtility;

    /**
     * Starts this activity from another one; a flag of 0 adds no flags, and null args add no
     * extras.
     */
    public static void newInstance(Activity activity, int flag, Bundle args) {
        Intent intent = new Intent(activity, SplashActivity.class);
        if (flag != 0) {
            intent.addFlags(flag);
        }
        if (args != null) {
            intent.putExtras(args);
        }

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        preferenceUtility = PreferenceUtility.getInstance(this);
        // Injection must run before view.bindView, because view stays null until it is assigned
        // here.
        DaggerSplashComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .splashModule(new SplashModule(this))
                .build().inject(this);
        view.bindView(binding);
        // Logs only whether a token exists, never its value.
        DLog.v(TAG, "Access Token present: " + (preferenceUtility.getKey("PREF_ACCESS_TOKEN") != null));
        DLog.v(TAG, "User ID: " + preferenceUtility.getKey("PREF_USER_ID"));
        DLog.v(TAG,"USER_IDENTIFICATION_ID: "+preferenceUtility.getKey("PREF_USER_IDENTIFICATION_ID"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LanguageManager before the activity uses it, so the
        // activity's resources come from the wrapped context.
        super.attachBaseContext(LanguageManager.onAttach(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onPause.
        registerNetworkBroadcastForNougat();
        // Makes this activity the App's connectivity listener; onNetworkConnectionChanged then
        // relays each change to the view.
        App.getInstance().setConnectivityListener(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterNetworkChanges();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        view.getConnectionStatus(isConnected);
    }

    /**
     * method to register broadcast receiver
     */
    protected void registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(receiver,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } else {
            registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * method to unregister network changes
     */
    protected void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That happens when onDestroy runs after onPause has already removed it, and
        // catching the exception makes the second call harmless.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
