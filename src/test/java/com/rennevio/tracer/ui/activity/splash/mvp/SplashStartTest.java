package com.rennevio.tracer.ui.activity.splash.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.rennevio.tracer.App;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void appGraphBuildsAndSplashShowsOfflineBanner() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertNotNull(app.getAppComponent().cdnInterface());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashView view = activity.view;
        assertNotNull(view.presenter);
        assertSame(activity, view.activity);
        assertNotNull(view.binding);

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(View.VISIBLE, view.binding.textViewInternet.getVisibility());
    }
}
