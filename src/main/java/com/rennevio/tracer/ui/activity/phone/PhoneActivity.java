/*
 * Hosts a screen whose logic sits in an injected PhoneView. onCreate binds the layout and
 * registers for connectivity changes. It then builds the Dagger component from the app-wide
 * component and a PhoneModule holding this activity. Only after injection does it hand the binding
 * and the NID extra from the launching intent to the view. Connectivity callbacks toggle the Next
 * button and an offline notice, and onDestroy removes the listener.
 */
package com.rennevio.tracer.ui.activity.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityPhoneBinding;
import com.rennevio.tracer.ui.activity.phone.di.DaggerPhoneComponent;
import com.rennevio.tracer.ui.activity.phone.di.PhoneModule;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneView;
import com.rennevio.tracer.utils.LanguageManager;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

import java.util.Objects;

import javax.inject.Inject;

public class PhoneActivity extends AppCompatActivity implements InternetConnectivityListener {
    private static final String TAG = PhoneActivity.class.getSimpleName();
    /**
     * Filled by the component's inject call in onCreate and null before it.
     */
    @Inject
    public PhoneView view;
    ActivityPhoneBinding binding;
    InternetAvailabilityChecker checker;

    /**
     * onCreate reads the NID extra from this bundle; with a null bundle or no such key, the view
     * receives null. A flag of 0 adds no flags.
     */
    public static void newInstance(Activity activity, int flag, Bundle bundle){
        Intent intent = new Intent(activity, PhoneActivity.class);

        if(flag != 0){
            intent.addFlags(flag);
        }
        if(bundle != null){
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone);
        InternetAvailabilityChecker.init(this);
        // onDestroy later removes this registration so callbacks stop reaching a destroyed screen.
        checker=InternetAvailabilityChecker.getInstance();
        checker.addInternetConnectivityListener(this);
        // Injection has to come before the view calls that follow, since the view field is null
        // until inject runs.
        DaggerPhoneComponent.builder().appComponent(App.getInstance().getAppComponent()).phoneModule(new PhoneModule(this)).build().inject(this);
        view.bindView(binding);
        // getStringExtra returns null when the launching intent carries no NID extra.
        view.onGetNid(getIntent().getStringExtra("NID"));
        setToolbar("",true);
    }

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
       // Defers entirely to the superclass, so the up arrow is handled by onSupportNavigateUp
       // instead.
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

    /**
     * Enabled and clickable are set together so Next cannot be tapped while offline.
     */
    void buttonAction(boolean flag) {
        binding.appCompatButtonNext.setEnabled(flag);
        binding.appCompatButtonNext.setClickable(flag);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped through LanguageManager before attaching, so resources come
        // from the wrapped context.
        super.attachBaseContext(LanguageManager.onAttach(newBase));
    }
}
