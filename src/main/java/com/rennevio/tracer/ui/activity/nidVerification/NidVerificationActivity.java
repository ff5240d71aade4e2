/*
 * Shows the national-id screen and builds its Dagger component from the app-wide component and a
 * module holding this activity. It then hands the inflated binding to the injected view, which
 * owns the screen's behaviour from there. Both buttons route to that view's single click handler.
 * attachBaseContext applies the stored language before any of the activity's resources are used.
 */
package com.rennevio.tracer.ui.activity.nidVerification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityNidBinding;
import com.rennevio.tracer.ui.activity.nidVerification.di.DaggerNidVerificationComponent;
import com.rennevio.tracer.ui.activity.nidVerification.di.NidVerificationModule;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationView;
import com.rennevio.tracer.utils.LanguageManager;

import javax.inject.Inject;

/**
 * Screen that takes the optional national id; the injected view checks it and opens the phone
 * screen.
 */
public class NidVerificationActivity extends AppCompatActivity {
    @Inject
    public NidVerificationView view;
    /**
     * Assigned in onCreate before injection, so it is null until then.
     */
    ActivityNidBinding binding;

    /**
     * A flag of 0 adds no flags, and a null bundle adds no extras.
     */
    public static void newInstance(Activity activity, int flag, Bundle bundle) {
        Intent intent = new Intent(activity, NidVerificationActivity.class);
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
        // Inflating first gives a binding ready to pass to the view as soon as injection has
        // filled it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nid);
        DaggerNidVerificationComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .nidVerificationModule(new NidVerificationModule(this))
                .build()
                .inject(this);
        // Must follow inject(this): before that, view is null and this call would throw.
        view.bindView(binding);
        // Both clicks go to one method, which receives the clicked View and must tell the two
        // buttons apart.
        binding.appCompatButtonNext.setOnClickListener(view::onClick);
        binding.appCompatTextViewSkip.setOnClickListener(view::onClick);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so strings and layouts load in the persisted language, or in the
        // device language when none is stored.
        super.attachBaseContext(LanguageManager.onAttach(newBase));
    }
}
