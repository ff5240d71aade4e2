/*
 * Shows the user's exposure status screen from cached home content. The launch extras must carry
 * IS_EXPOSED, which selects the negative, risk or positive section of that content. The content
 * comes from the En or Bn JSON stored during splash loading, chosen by the current language. The
 * screen fills in the status text and message, loads the status image with Glide, and offers an OK
 * button that closes it and a report link that opens an email chooser.
 */
package com.rennevio.tracer.ui.activity.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityStatusBinding;
import com.rennevio.tracer.ui.activity.splash.model.HomeContent;
import com.rennevio.tracer.utils.LanguageManager;
import com.rennevio.tracer.utils.PreferenceUtility;

import java.util.Objects;

public class StatusActivity extends AppCompatActivity {

    private static final String TAG = "StatusActivity";

    ActivityStatusBinding binding;
    /**
     * 0 = negative
     * 1 = yellow
     * 2 = positive
     */
    int isExposed;
    PreferenceUtility preferenceUtility;

    /**
     * A flags value of 0 and null extras are skipped, but callers must still pass IS_EXPOSED in
     * extras, since onCreate reads it.
     */
    public static void newInstance(Activity activity, int flags, Bundle extras) {
        Intent intent = new Intent(activity, StatusActivity.class);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /**
     * Parsed once in onCreate and passed to viewInit.
     */
    HomeContent homeContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before showSuperScript and viewInit write to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_status);
        preferenceUtility = PreferenceUtility.getInstance(this);
        showSuperScript();
        // The current language decides which cached JSON is parsed, matching the two keys written
        // during splash loading.
        if (!LanguageManager.isLanguageBn(this))
            homeContent = new Gson().fromJson(PreferenceUtility.getInstance(this).getKey("PREF_HOME_CONTENT_EN"), HomeContent.class);
        else
            homeContent = new Gson().fromJson(PreferenceUtility.getInstance(this).getKey("PREF_HOME_CONTENT_BN"), HomeContent.class);
        // requireNonNull throws a NullPointerException when the activity starts without extras. A
        // missing IS_EXPOSED key reads as 0, the negative case.
        isExposed = Objects.requireNonNull(getIntent().getExtras()).getInt("IS_EXPOSED");
        viewInit(homeContent);
    }

    private void viewInit(HomeContent homeContent) {
        // Each case reads the same three fields from its own section. A value other than 0, 1 or 2
        // leaves the text and image as laid out, but the buttons are still wired below.
        if (isExposed == 0) {
            binding.appCompatTextViewCovidStat.setText(homeContent.getStatus().getNegative().getYourStatus());
            binding.appCompatTextViewCovidStatMessage.setText(homeContent.getStatus().getNegative().getStatusMsg());
            // The negative case uses one drawable as both placeholder and error image, while the
            // other two cases fall back to a separate drawable on error.
            Glide.with(this)
                    .load(homeContent.getStatus().getNegative().getStatusSymbolBackground())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_no_exp_status).error(R.drawable.ic_no_exp_status))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.appCompatImageViewExposureStatus);
        } else if (isExposed == 1) {
            binding.appCompatTextViewCovidStat.setText(homeContent.getStatus().getRisk().getYourStatus());
            binding.appCompatTextViewCovidStatMessage.setText(homeContent.getStatus().getRisk().getStatusMsg());
            Glide.with(this)
                    .load(homeContent.getStatus().getRisk().getStatusSymbolBackground())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_yellow_risk_status).error(R.drawable.ic_place_holder))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.appCompatImageViewExposureStatus);
        } else if (isExposed == 2) {
            binding.appCompatTextViewCovidStat.setText(homeContent.getStatus().getPositive().getYourStatus());
            binding.appCompatTextViewCovidStatMessage.setText(homeContent.getStatus().getPositive().getStatusMsg());
            Glide.with(this)
                    .load(homeContent.getStatus().getPositive().getStatusSymbolBackground())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_yellow_risk_status).error(R.drawable.ic_place_holder))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.appCompatImageViewExposureStatus);
        }

        // OK goes through onBackPressed, which also finishes the activity.
        binding.appCompatButtonOk.setOnClickListener(v -> onBackPressed());
        binding.appCompatTextViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Subject and body are string resources formatted with the phone number kept in preferences,
     * and the message/rfc822 type targets email apps in the chooser.
     */
    void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@health-office.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.email_subject), preferenceUtility.getKey("PHONE_NUMBER")));
        intent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.email_body), preferenceUtility.getKey("PHONE_NUMBER")));
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Choose an Email client"));
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LanguageManager before the activity uses it, so resources
        // resolve for the language LanguageManager applies.
        super.attachBaseContext(LanguageManager.onAttach(base));
    }


    private void showSuperScript() {
        SpannableStringBuilder superTm = new SpannableStringBuilder(getString(R.string.app_name_beta));
        // Characters from index 17 up to but not including 21, four in all, are raised and shown
        // at half size. The app_name_beta string must be at least 21 characters long, or setSpan
        // throws.
        superTm.setSpan(new SuperscriptSpan(), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        superTm.setSpan(new RelativeSizeSpan(0.5f), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.appCompatTextViewServiceTitle.setText(superTm);
    }
}
