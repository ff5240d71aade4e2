/*
 * Shows one web page whose address arrives as the "url" intent extra, under a toolbar whose back
 * arrow closes the screen. newInstance builds and starts the intent; onCreate reads the address,
 * then initUI configures the WebView and starts loading, and setToolbar wires the action bar. A
 * ProgressDialog created in onCreate is shared with the web client callbacks, shown when a page
 * starts and dismissed when it finishes. The WebView runs JavaScript with DOM storage, bypasses
 * caching and sends the custom user agent built by getUserAgent.
 */
package com.rennevio.tracer.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevio.tracer.R;
import com.rennevio.tracer.databinding.ActivityGenericWebViewBinding;
import com.rennevio.tracer.utils.DLog;

import java.util.Locale;
import java.util.Objects;

public class GenericWebViewActivity extends AppCompatActivity {
    private static final String TAG = "GenericWebViewActivity";

    ActivityGenericWebViewBinding binding;
    ProgressDialog dialog;
    /**
     * getStringExtra returns null when the "url" extra is absent, so this empty default does not
     * survive a launch without it.
     */
    String url = "";

    /**
     * @param activityInstance Source activity
     * @param flags            Intent flags, 0 if not any
     * @param bundle           Bundle if any otherwise null
     */
    public static void newInstance(Activity activityInstance, int flags, Bundle bundle) {
        Intent newInstance = new Intent(activityInstance, GenericWebViewActivity.class);
        if (flags != 0) newInstance.addFlags(flags);
        if (bundle != null) newInstance.putExtras(bundle);
        activityInstance.startActivity(newInstance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_web_view);
        // The dialog must exist before initUI, because the page-start callback it installs shows
        // this dialog.
        dialog = new ProgressDialog(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generic_web_view);
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        // Both initUI and setToolbar read the binding, so they run only after it is set.
        initUI();
        setToolbar(true);
    }


    public void initUI() {
        initWebView(this.url);
        DLog.v(TAG, "CALLED: " + url);
    }

    public void setToolbar(boolean enable) {
        setSupportActionBar(binding.includeToolbar.toolbar);
        binding.includeToolbar.toolbar.setTitle("");
        // The action bar is non-null here because the toolbar was just installed; the later
        // unchecked calls rely on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
        getSupportActionBar().setDisplayShowHomeEnabled(enable);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url) {
        // Cache, history and form data are cleared so nothing from an earlier session carries into
        // this page.
        binding.webViewGeneric.clearCache(true);
        binding.webViewGeneric.clearHistory();
        binding.webViewGeneric.clearFormData();
        binding.webViewGeneric.loadUrl(url);
        binding.webViewGeneric.getSettings().setJavaScriptEnabled(true);
        binding.webViewGeneric.getSettings().setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes every resource come from the network, matching the cache clearing
        // around it.
        binding.webViewGeneric.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webViewGeneric.getSettings().setDomStorageEnabled(true);
        binding.webViewGeneric.getSettings().setAppCacheEnabled(false);
        binding.webViewGeneric.clearHistory();
        binding.webViewGeneric.setClickable(true);
        binding.webViewGeneric.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webViewGeneric.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webViewGeneric.clearCache(true);
        binding.webViewGeneric.getSettings().setSupportZoom(false);
        binding.webViewGeneric.getSettings().setUseWideViewPort(true);
        binding.webViewGeneric.getSettings().setLoadWithOverviewMode(false);
        binding.webViewGeneric.getSettings().setUserAgentString(getUserAgent());

        // This setting is static and covers every WebView in the process; it is on only when the
        // app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webViewGeneric.getSettings().setDatabaseEnabled(true);
        // Geolocation data is kept under the app's private files directory.
        binding.webViewGeneric.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
        setUpWebClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void setUpWebClient() {
        binding.webViewGeneric.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        binding.webViewGeneric.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DLog.v(TAG, "shouldOverrideUrlLoading: " + url);
                // The default client returns false here, so the WebView loads the link itself
                // instead of handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // The show is guarded and wrapped so that a failure to display the dialog is
                    // only logged and the load callback still completes.
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    DLog.v(TAG, "ERROR: " + e.getMessage());
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
                DLog.v(TAG, "onPageStarted: " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissing only a showing dialog keeps repeated finish callbacks from acting
                // twice.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                DLog.v(TAG, "onPageFinished: " + url);

                super.onPageFinished(view, url);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Example result: "Rennevio User/1.0.14 (Android 11; Pixel 5; google redfin; en)". Locale.US
     * keeps the formatting the same whatever the device locale is.
     */
    public String getUserAgent() {
        return String.format(Locale.US,
                "%s/%s (Android %s; %s; %s %s; %s)",
                "Rennevio User", "1.0.14", Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.DEVICE, Locale.getDefault().getLanguage());
    }
}
