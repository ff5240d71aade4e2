/*
 * Renders the home screen: it shows the user's exposure status, a to-do list, a quarantine timer,
 * an about section with logos, and a language switch. The constructor injects the presenter and
 * parses the startup configuration JSON from preferences. bindView must run before anything uses
 * the binding: it parses the cached home content for the current language, copies the startup
 * config into AppConstant.Config, wires the lists and click listeners, and styles the title.
 * Contagion responses from the presenter arrive in onResponseCatcher, which stores the exposure
 * state in isExposed and picks one of three status layouts; getCovidStatusList reads the same
 * field. Connectivity reports through getConnectionStatus toggle the offline banner and
 * pull-to-refresh, and onResume restarts the periodic contagion query.
 */
package com.rennevio.tracer.ui.activity.home.mvp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.rennevio.tracer.App;
import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityHomeBinding;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.home.adapter.CovidStatusAdapter;
import com.rennevio.tracer.ui.activity.home.adapter.TestAndLatestUpdateAdapter;
import com.rennevio.tracer.ui.activity.home.apimodel.ContagionResponse;
import com.rennevio.tracer.ui.activity.home.apimodel.CovidStatus;
import com.rennevio.tracer.ui.activity.home.di.DaggerHomeComponent;
import com.rennevio.tracer.ui.activity.home.di.HomeModule;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.ui.activity.splash.model.HandShakeRespose;
import com.rennevio.tracer.ui.activity.splash.model.HomeContent;
import com.rennevio.tracer.ui.activity.status.StatusActivity;
import com.rennevio.tracer.utils.AppConstant;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.LanguageManager;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.Utilities;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Holds the activity, its binding and the injected presenter. The binding field stays null until
 * bindView runs, and getConnectionStatus is the only method here that checks for that.
 */
public class HomeView implements HomeContact.View {

    private static final String TAG = "HomeView";

    /**
     * Filled by the Dagger component's inject call in the constructor; every presenter call below
     * depends on that injection having run.
     */
    @Inject
    HomePresenter presenter;
    /**
     * A new ProgressDialog replaces this on each onShowProgress, so onHideProgress can dismiss
     * only the most recent one.
     */
    ProgressDialog dialog;
    ActivityHomeBinding binding;
    HomeActivity activity;
    /**
     * Last state reported to getConnectionStatus. It is false until the first report, so onResume
     * does nothing before then.
     */
    boolean isConnected;
    /**
     * Handle of the current periodic contagion query. onResume keeps it so it can take the
     * previous subscription out of the presenter's composite disposable before adding a new one.
     */
    Disposable contagionPolling;

    /**
     * Parsed in updateView from the JSON for the current language. The status, to-do, about and
     * logo code all dereference it, so it must be set before onResponseCatcher runs.
     */
    HomeContent homeContent;
    /**
     * Exposure state from the latest contagion response: 0 is negative, 1 is risk and 2 is
     * positive, matching the switch cases. It defaults to 0. The status card's click listener also
     * reads it at tap time and passes it to StatusActivity.
     */
    int isExposed;




    /**
     * Requests the contagion status for the stored user id and the English home content, then
     * clears the spinner immediately instead of waiting for either response.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.onGetContagionStatus(PreferenceUtility.getInstance(activity).getKey("PREF_USER_IDENTIFICATION_ID"), true);
            presenter.getHomeContentEn();
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * Startup configuration parsed in the constructor. configureConfig copies its values into
     * AppConstant.Config each time updateView runs.
     */
    private HandShakeRespose handShakeRespose;

    /**
     * Builds a home component on top of the app-wide component, with a HomeModule bound to this
     * activity, and injects the presenter field before anything else runs.
     */
    public HomeView(HomeActivity activity) {
        this.activity = activity;

        DaggerHomeComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .homeModule(new HomeModule(activity))
                .build()
                .inject(this);

        Gson gson = new Gson();
        // Reads the startup configuration that another screen stored as JSON under
        // START_UP_CONFIGS.
        String json = PreferenceUtility.getInstance(activity).getKey("START_UP_CONFIGS");
        this.handShakeRespose = gson.fromJson(json, HandShakeRespose.class);
    }

    /**
     * The order matters: the binding is stored first because both updateView and showSuperScript
     * write to it.
     */
    @Override
    public void bindView(ActivityHomeBinding binding) {
        this.binding = binding;
        onViewInit();
        showSuperScript();
    }

    private void onViewInit() {
        updateView();
    }

    /**
     * Touches outside the dialog do not dismiss it. show is skipped while the activity is
     * finishing, so no dialog window is attached to an activity that is going away.
     */
    @Override
    public void onShowProgress() {
        dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(activity.getString(R.string.please_wait));
        if (!activity.isFinishing()) dialog.show();
    }

    /**
     * Dismisses only when a dialog exists and is showing. Any exception from dismiss is caught, so
     * hiding progress never throws to the presenter.
     */
    @Override
    public void onHideProgress() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onShowAlert(String message, boolean isFinishNeeded) {

    }

    @Override
    public void onHideAlert() {

    }

    /**
     * A null response leaves the screen unchanged. Otherwise the exposure state is stored first,
     * because the status methods call getCovidStatusList, which switches on that same field.
     */
    @Override
    public void onResponseCatcher(ContagionResponse contagionResponse) {
        if(contagionResponse != null){
            this.isExposed = contagionResponse.getIsExposed();
            // The timer is updated only when both dates are present. Its max is the day count from
            // exposure to quarantine end, and its progress and text are the days from now until
            // the end. Example: exposure on day 0, end on day 14, today day 9 gives max 14 and
            // progress 5.
            if(contagionResponse.getQuarantineEndDate() != null && contagionResponse.getExposedDate() != null) {
                // The current time is formatted in UTC with the same pattern as the server dates,
                // so calculateDate can parse both strings the same way.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String daysTotal = calculateDate(contagionResponse.getQuarantineEndDate(), contagionResponse.getExposedDate());
                String daysElapsed = calculateDate(contagionResponse.getQuarantineEndDate(), sdf.format(System.currentTimeMillis()));
                DLog.i(TAG, sdf.format(System.currentTimeMillis()));
                binding.includeTimer.circleProgressBar.setMax(Integer.parseInt(daysTotal));
                binding.includeTimer.circleProgressBar.setProgress(Integer.parseInt(daysElapsed));
                // In Bengali the count is shown in Bengali digits through getBangaliNumbers;
                // otherwise the ASCII digits are shown as they are.
                binding.includeTimer.textViewDaysCount.setText(LanguageManager.isLanguageBn(activity) ? getBangaliNumbers(daysElapsed) : daysElapsed);
            }

            // Each case restyles the status card from the matching section of homeContent. Any
            // other value changes neither the layout nor the list.
            switch (isExposed) {

                case 0: {
                    getNegative();
                    break;
                }
                case 1: {
                    getRisk();
                    break;
                }
                case 2: {
                    getPositive();
                    break;
                }

            }
        }
    }
    /**
     * Runs only while online. Each call replaces the periodic contagion query with a new one in
     * the presenter's composite disposable. This is called again every time connectivity is
     * reported as restored.
     */
    public void onResume(){
        if(isConnected) {
            presenter.getHomeContentEn();
            presenter.onGetContagionStatus(PreferenceUtility.getInstance(activity).getKey("PREF_USER_IDENTIFICATION_ID"), true);
            // CompositeDisposable.remove also disposes the removed subscription, so repeated calls
            // leave only one polling query running.
            if (contagionPolling != null) presenter.compositeDisposable.remove(contagionPolling);
            contagionPolling = presenter.periodicContagionService(PreferenceUtility.getInstance(activity).getKey("PREF_USER_IDENTIFICATION_ID"));
            presenter.compositeDisposable.add(contagionPolling);
        }
    }

    /**
     * Returns the whole days from mStartDate to mDeadLineDate as a string; the result is negative
     * when the start is later and null when either string fails to parse. Each timestamp is
     * reformatted to yyyy-MM-dd and parsed again, which drops the time of day, so the result
     * counts calendar days. Example: a start at 20:00 and a deadline at 08:00 five days later give
     * 5. Without the truncation, the 108-hour gap would divide down to 4.
     */
    private String calculateDate(String mDeadLineDate, String mStartDate){
        DLog.e(TAG, "\n"+ mDeadLineDate + "\t,\t"+ mStartDate);
        String  TimeDIFF = null;
        SimpleDateFormat formatterFull = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        try {
            // Setting dates
            Date date1 = formatterFull.parse(mDeadLineDate);
            Date date2 = formatterFull.parse(mStartDate);
            String sd1 = sdf.format(date1);
            String sd2 = sdf.format(date2);
            date1 = sdf.parse(sd1);
            date2 =  sdf.parse(sd2);
            // Comparing dates
            long difference = date1.getTime() - date2.getTime();
            // The divisor is the number of milliseconds in a day, and integer division truncates
            // toward zero.
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            // Date Diff Convert to string
            TimeDIFF = Long.toString(differenceDates);
            // Show dates Difference in log
            DLog.e(TAG ,"TimeDIFF: " + differenceDates);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        DLog.i(TAG, TimeDIFF);
        return TimeDIFF;
    }

    /**
     * The positive state shows the status card with the high-risk info icon and the to-do
     * heading, and hides the timer.
     */
    private void getPositive() {

        binding.appCompatTextViewWhatShouldYouDo.setVisibility(View.VISIBLE);
        binding.includeNoExposure.cardViewNoExposure.setVisibility(View.VISIBLE);
        binding.includeTimer.cardViewTimer.setVisibility(View.GONE);
        binding.includeNoExposure.appCompatImageViewInformationNoExp.setVisibility(View.GONE);
        binding.includeNoExposure.appCompatImageViewInformationHighRisk.setVisibility(View.VISIBLE);
        // Colors come from server strings. Color.parseColor throws IllegalArgumentException for a
        // value it cannot parse.
        binding.includeNoExposure.cardViewNoExposure.setCardBackgroundColor(Color.parseColor(homeContent.getStatus().getPositive().getStatusColor()));
        binding.includeNoExposure.appCompatTextViewDangerStats.setText(homeContent.getStatus().getPositive().getYourStatus());
        binding.includeNoExposure.appCompatTextViewStatusTitle.setTextColor(Color.parseColor(homeContent.getStatus().getPositive().getStatusTextColor()));
        binding.includeNoExposure.appCompatTextViewDangerStats.setTextColor(Color.parseColor(homeContent.getStatus().getPositive().getStatusTextColor()));


        // The to-do adapter is rebuilt on every status change from getCovidStatusList, which reads
        // the isExposed value set just before in onResponseCatcher.
        binding.recyclerViewCovidStatus.setAdapter(new CovidStatusAdapter(activity, getCovidStatusList()));
        // Loads the status icon from the content URL. The yellow risk drawable shows while it
        // loads and the generic placeholder on error; the positive state reuses the risk
        // placeholder.
        Glide.with(activity)
                .load(homeContent.getStatus().getPositive().getStatusSymbol())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_yellow_risk)
                        .error(R.drawable.ic_place_holder))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeNoExposure.appCompatImageViewStatusSymbol);
    }

    /**
     * The risk state is the only one that shows the timer card. It fills the card's body text and
     * button label; the button's click, wired in updateView, opens the risk section's countdown
     * URL.
     */
    private void getRisk() {

        binding.appCompatTextViewWhatShouldYouDo.setVisibility(View.VISIBLE);
        binding.includeNoExposure.cardViewNoExposure.setVisibility(View.VISIBLE);
        binding.includeTimer.cardViewTimer.setVisibility(View.VISIBLE);
        binding.includeNoExposure.appCompatImageViewInformationNoExp.setVisibility(View.GONE);
        binding.includeNoExposure.appCompatImageViewInformationHighRisk.setVisibility(View.VISIBLE);
        binding.includeNoExposure.cardViewNoExposure.setCardBackgroundColor(Color.parseColor(homeContent.getStatus().getRisk().getStatusColor()));
        binding.includeNoExposure.appCompatTextViewStatusTitle.setTextColor(Color.parseColor(homeContent.getStatus().getRisk().getStatusTextColor()));
        binding.includeNoExposure.appCompatTextViewDangerStats.setTextColor(Color.parseColor(homeContent.getStatus().getRisk().getStatusTextColor()));
        binding.includeNoExposure.appCompatTextViewDangerStats.setText(homeContent.getStatus().getRisk().getYourStatus());
        binding.recyclerViewCovidStatus.setAdapter(new CovidStatusAdapter(activity, getCovidStatusList()));

        binding.includeTimer.appCompatTextViewTitle.setText(homeContent.getStatus().getRisk().getCountdownBodyText());
        binding.includeTimer.appCompatTextViewWebActionTitle.setText(homeContent.getStatus().getRisk().getCountdownButtonText());


        Glide.with(activity)
                .load(homeContent.getStatus().getRisk().getStatusSymbol())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_yellow_risk)
                        .error(R.drawable.ic_place_holder))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeNoExposure.appCompatImageViewStatusSymbol);


    }

    /**
     * Hides the to-do heading and the timer, shows the no-exposure info icon instead of the
     * high-risk one, and uses the green drawable while the icon loads.
     */
    private void getNegative() {

        binding.appCompatTextViewWhatShouldYouDo.setVisibility(View.GONE);
        binding.includeNoExposure.cardViewNoExposure.setVisibility(View.VISIBLE);
        binding.includeTimer.cardViewTimer.setVisibility(View.GONE);
        binding.includeNoExposure.appCompatImageViewInformationNoExp.setVisibility(View.VISIBLE);
        binding.includeNoExposure.appCompatImageViewInformationHighRisk.setVisibility(View.GONE);
        binding.includeNoExposure.cardViewNoExposure.setCardBackgroundColor(Color.parseColor(homeContent.getStatus().getNegative().getStatusColor()));

        binding.includeNoExposure.appCompatTextViewDangerStats.setTextColor(Color.parseColor(homeContent.getStatus().getNegative().getStatusTextColor()));
        binding.includeNoExposure.appCompatTextViewStatusTitle.setTextColor(Color.parseColor(homeContent.getStatus().getNegative().getStatusTextColor()));
        binding.includeNoExposure.appCompatTextViewDangerStats.setText(homeContent.getStatus().getNegative().getYourStatus());
        binding.recyclerViewCovidStatus.setAdapter(new CovidStatusAdapter(activity, getCovidStatusList()));


        Glide.with(activity)
                .load(homeContent.getStatus().getNegative().getStatusSymbol())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_green_no_exposure)
                        .error(R.drawable.ic_place_holder))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeNoExposure.appCompatImageViewStatusSymbol);
    }

    /**
     * Copies the head and body of each to-do item, in server order, from the section that matches
     * isExposed into CovidStatus rows. For any other value it returns an empty list.
     */
    private List<CovidStatus> getCovidStatusList() {
        List<CovidStatus> covidStatusList = new ArrayList<>();


        switch (isExposed) {

            case 0: {
                for (int i = 0; i < homeContent.getStatus().getNegative().getToDoListItems().size(); i++) {
                    covidStatusList.add(new CovidStatus(homeContent.getStatus().getNegative().getToDoListItems().get(i).getHead(), homeContent.getStatus().getNegative().getToDoListItems().get(i).getBody()));
                }
                break;
            }
            case 1: {

                for (int i = 0; i < homeContent.getStatus().getRisk().getToDoListItems().size(); i++) {
                    covidStatusList.add(new CovidStatus(homeContent.getStatus().getRisk().getToDoListItems().get(i).getHead(), homeContent.getStatus().getRisk().getToDoListItems().get(i).getBody()));
                }
                break;
            }
            case 2: {
                for (int i = 0; i < homeContent.getStatus().getPositive().getToDoListItems().size(); i++) {
                    covidStatusList.add(new CovidStatus(homeContent.getStatus().getPositive().getToDoListItems().get(i).getHead(), homeContent.getStatus().getPositive().getToDoListItems().get(i).getBody()));
                }
                break;
            }

        }
        return covidStatusList;
    }

    public void onDestroy() {
        presenter.onUnsubscribe();
    }

    /**
     * Writes each startup threshold into static fields of AppConstant.Config. Those fields are
     * global, so every reader sees the values from the most recent call. body must be non-null,
     * since its startup configs are read at once.
     */
    private void configureConfig(HandShakeRespose body) {
        HandShakeRespose.StartupConfigs startupConfigs = body.getStartupConfigs();
        AppConstant.Config.CONTAGION_SERVICE_INTERVAL_THRESHOLD = startupConfigs.getContagionQueryIntervalInSeconds();
        AppConstant.Config.RSSI_THRESHOLD = startupConfigs.getRssiThreshold();
        AppConstant.Config.SCANNER_INTERVAL_THRESHOLD = startupConfigs.getScannerThresholdInSeconds();
        AppConstant.Config.LOCATION_FETCH_TIME_INTERVAL_THRESHOLD = startupConfigs.getLocationFetchTimeThresholdInSeconds();
        AppConstant.Config.LOCATION_FETCH_DISTANCE_THRESHOLD = startupConfigs.getLocationFetchDistanceThreshold();
        AppConstant.Config.MQTT_DATA_PUBLISH_INTERVAL_THRESHOLD = startupConfigs.getMqttPublisherThresholdInSeconds();
        AppConstant.Config.IS_LOCATION_REQUIRED = startupConfigs.isIsLocationRequired();
        AppConstant.Config.CONTACT_DURATION_THRESHOLD_IN_SECONDS = startupConfigs.getContactDurationThresholdInSeconds();
        AppConstant.Config.UNWANTED_CONTACT_REMOVAL_TIME_IN_SECONDS = startupConfigs.getUnwantedContactRemovalTimeInSeconds();
    }

    /**
     * Starts SplashActivity in a new task with the old task cleared, then finishes this activity
     * so it is not left behind.
     */
    private void goToMainActivity() {
        SplashActivity.newInstance(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, null);
        activity.finish();
    }

    /**
     * homeContent is parsed first because almost every statement below reads it. The Bengali JSON
     * is used when the language is Bengali; any other language uses the English JSON.
     */
    @Override
    public void updateView() {

        if (!LanguageManager.isLanguageBn(activity)){
            Gson gson = new Gson();
            String json = PreferenceUtility.getInstance(activity).getKey("PREF_HOME_CONTENT_EN");
            homeContent = gson.fromJson(json, HomeContent.class);
        }else {
            Gson gson = new Gson();
            String json = PreferenceUtility.getInstance(activity).getKey("PREF_HOME_CONTENT_BN");
            homeContent = gson.fromJson(json, HomeContent.class);
        }
        configureConfig(handShakeRespose);
        // Tapping the status card opens StatusActivity with the isExposed value current at tap
        // time, stored under IS_EXPOSED.
        binding.textViewBluetoothConnectionStatus.setOnClickListener(view -> Utilities.enableBluetooth());
        binding.includeNoExposure.cardViewNoExposure.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("IS_EXPOSED",isExposed);
            StatusActivity.newInstance(activity, 0, bundle);
        });

        // Both lists get vertical linear layouts. setHasFixedSize lets RecyclerView skip relayout
        // of its own bounds when the adapter contents change.
        binding.recyclerViewTestAndLatestUpdate.setHasFixedSize(true);
        binding.recyclerViewCovidStatus.setHasFixedSize(true);
        binding.recyclerViewCovidStatus.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerViewTestAndLatestUpdate.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerViewTestAndLatestUpdate.setAdapter(new TestAndLatestUpdateAdapter(activity, homeContent.getInfoListItems()));
        binding.swipeRefreshLayout.setColorSchemeColors(activity.getResources().getColor(R.color.colorPrimary));
        binding.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);


        // Html.fromHtml renders the about-body markup as styled text instead of showing the raw
        // tags.
        binding.includeAboutApp.appCompatTextViewAboutAppTitle.setText(Html.fromHtml(homeContent.getAboutThisApp().getBody()));
        binding.includeAboutApp.appCompatTextViewAboutThisAppButtonText.setText(homeContent.getAboutThisApp().getAboutButtonText());
        // The URL is read from homeContent when the user taps, and it opens in whatever app
        // handles ACTION_VIEW.
        binding.includeAboutApp.appCompatTextViewAboutThisAppButtonText.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeContent.getAboutThisApp().getAboutButtonUrl()));
            activity.startActivity(intent);
        });

        // Each logo uses a bundled drawable as both placeholder and error image, so a failed
        // download still shows a local logo.
        Glide.with(activity)
                .load(homeContent.getAboutThisApp().getLogos().getMinistryLogo().getImageUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_ict_logo)
                        .error(R.drawable.ic_ict_logo))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeAboutApp.appCompatImageViewLogoICT);

        Glide.with(activity)
                .load(homeContent.getAboutThisApp().getLogos().getRennevioLogo().getImageUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.shoohz_logo_2x)
                        .error(R.drawable.shoohz_logo_2x))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeAboutApp.appCompatImageViewLogoRennevio);

        Glide.with(activity)
                .load(homeContent.getAboutThisApp().getLogos().getDhgsLogo().getImageUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_dghs)
                        .error(R.drawable.ic_dghs))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeAboutApp.appCompatImageViewLogoDGHS);

        Glide.with(activity)
                .load(homeContent.getAboutThisApp().getLogos().getIedcrLogo().getImageUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.iedcr_logo)
                        .error(R.drawable.iedcr_logo))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeAboutApp.appCompatImageViewLogoICDER);

        Glide.with(activity)
                .load(homeContent.getAboutThisApp().getLogos().getSdmgaLogo().getImageUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.logo_sdmg)
                        .error(R.drawable.logo_sdmg))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.includeAboutApp.appCompatImageViewLogoSDMG);

        // Each logo opens its own clickUrl from the matching logo entry in the about section.
        binding.includeAboutApp.appCompatImageViewLogoICT.setOnClickListener(view -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeContent.getAboutThisApp().getLogos().getMinistryLogo().getClickUrl()));
            activity.startActivity(intent);
        });
        binding.includeAboutApp.appCompatImageViewLogoRennevio.setOnClickListener(view -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeContent.getAboutThisApp().getLogos().getRennevioLogo().getClickUrl()));
            activity.startActivity(intent);
        });
        binding.includeAboutApp.appCompatImageViewLogoSDMG.setOnClickListener(view -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeContent.getAboutThisApp().getLogos().getSdmgaLogo().getClickUrl()));
            activity.startActivity(intent);
        });
        binding.includeAboutApp.appCompatImageViewLogoDGHS.setOnClickListener(view -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeContent.getAboutThisApp().getLogos().getDhgsLogo().getClickUrl()));
            activity.startActivity(intent);
        });
        binding.includeAboutApp.appCompatImageViewLogoICDER.setOnClickListener(view -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeContent.getAboutThisApp().getLogos().getIedcrLogo().getClickUrl()));
            activity.startActivity(intent);
        });

        // Wired for every state, though the timer card is visible only in the risk state, so the
        // button always uses the risk section's URL.
        binding.includeTimer.appCompatTextViewWebActionTitle.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeContent.getStatus().getRisk().getCountdownButtonUrl()));
            activity.startActivity(intent);
        });

        // The label names the other language: Bangla when the current language is en, English
        // otherwise.
        binding.appCompatTextViewSwitchLanguage.setText (LanguageManager.getLanguage(activity).equalsIgnoreCase("en") ? activity.getText(R.string.bangla) : activity.getText(R.string.english));
        // Toggles between en and bn. It shows a toast, sets the locale, stores PREF_LANGUAGE so
        // the choice persists, then recreates the screen. If the current language is neither en
        // nor bn, a tap does nothing.
        binding.appCompatTextViewSwitchLanguage.setOnClickListener(view -> {
            if (LanguageManager.getLanguage(activity).equalsIgnoreCase("en")){

                Toasty.success(activity,
                        activity.getText(R.string.switching_language_english_to_bangla)
                        , Toast.LENGTH_LONG)
                        .show();
                LanguageManager.setLocale(activity, "bn");
                PreferenceUtility.getInstance(activity).putKey("PREF_LANGUAGE","bn");
                refreshIntent(activity);
            }else if (LanguageManager.getLanguage(activity).equalsIgnoreCase("bn")){

                Toasty.success(activity,
                        activity.getText(R.string.switching_language_bangla_to_english)
                        , Toast.LENGTH_LONG)
                        .show();
                LanguageManager.setLocale(activity, "en");
                PreferenceUtility.getInstance(activity).putKey("PREF_LANGUAGE","en");
                refreshIntent(activity);
            }
        });




    }

    /**
     * Finishes and restarts HomeActivity so the new locale is applied to freshly inflated
     * resources. Calling overridePendingTransition(0, 0) after both finish and startActivity
     * suppresses the exit and enter animations.
     */
    private void refreshIntent(HomeActivity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Replaces each ASCII digit with the Bengali digit of the same value and leaves other
     * characters, such as a minus sign, unchanged; for example, "14" becomes "১৪".
     */
    private String getBangaliNumbers(String days) {
        return days
                .replaceAll("0","০")
                .replaceAll("1","১")
                .replaceAll("2","২")
                .replaceAll("3","৩")
                .replaceAll("4","৪")
                .replaceAll("5","৫")
                .replaceAll("6","৬")
                .replaceAll("7","৭")
                .replaceAll("8","৮")
                .replaceAll("9","৯");
    }

    /**
     * Raises characters 17 through 20 of app_name_beta (end index 21 is exclusive) to half-size
     * superscript. setSpan throws IndexOutOfBoundsException if the string is shorter than 21
     * characters.
     */
    private void showSuperScript(){
        String text = activity.getString(R.string.app_name_beta);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        ssb.setSpan(
                new SuperscriptSpan(), 17,21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new RelativeSizeSpan(0.5f),
                17,21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.appCompatTextViewServiceTitle.setText(ssb);
    }

    /**
     * The state is stored even before bindView, so a later onResume can use it, but the views are
     * touched only once the binding exists. Online hides the banner, enables refresh and reloads
     * through onResume. Offline shows the banner and disables refresh but leaves the polling
     * subscription running.
     */
    @Override
    public void getConnectionStatus(boolean isConnected) {
        DLog.v(TAG, "HOMEVIEW CONNECTION STATUS: " + isConnected);
        this.isConnected = isConnected;
        if (binding != null) {
            if (isConnected) {
                binding.textViewInternet.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setEnabled(true);
                onResume();
            } else {
                binding.textViewInternet.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setEnabled(false);
            }
        }
    }
}
