package com.rennevio.tracer.ui.activity.home.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.rennevio.tracer.R;
import com.rennevio.tracer.SignedIn;
import com.rennevio.tracer.TestHost;
import com.rennevio.tracer.databinding.ActivityHomeBinding;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import backend.BackendStub;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeExposureTest {

    /**
     * One virtual-time scheduler that stands in for every io scheduler during a test.
     */
    private final TestScheduler io = new TestScheduler();
    private BackendStub backend;
    private String id;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStub().start();
        id = SignedIn.store(backend);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Must be in place before any activity is built, because the handler is applied when
        // Schedulers.io() is called. RxJavaPlugins.reset in stop removes it for the next test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        backend.stop();
    }

    /** Runs the io work due by now (the stand-in answers at once), then what it posts to the main thread. */
    private void advance(long seconds) {
        io.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Three rounds, because work posted to the main thread can schedule more io work. Each
        // round triggers what is due and then idles the looper.
        for (int i = 0; i < 3; i++) {
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private HomeView onlineHome() {
        HomeView view = Robolectric.buildActivity(HomeActivity.class).setup().get().view;
        TestHost.connectivity(true);
        // advance(0) runs the first status call, which is due at once, without moving virtual
        // time.
        advance(0);
        return view;
    }

    private static String daysFromNow(int days) {
        // The pattern writes T and Z as literals, so the zone is set to UTC for the text to mean
        // UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days));
    }

    private static void assertCards(ActivityHomeBinding b, int timer, int toDoHeading, String status, String... toDo) {
        assertEquals(View.VISIBLE, b.includeNoExposure.cardViewNoExposure.getVisibility());
        assertEquals(timer, b.includeTimer.cardViewTimer.getVisibility());
        assertEquals(toDoHeading, b.appCompatTextViewWhatShouldYouDo.getVisibility());
        assertEquals(status, b.includeNoExposure.appCompatTextViewDangerStats.getText().toString());
        assertEquals(Arrays.asList(toDo), SignedIn.rows(b.recyclerViewCovidStatus, R.id.appCompatTextViewTitle));
    }

    @Test
    public void drawsTheAnsweredExposureAndAsksAgainOnTheIntervalAndOnPull() {
        HomeView view = onlineHome();
        ActivityHomeBinding b = view.binding;
        assertCards(b, View.GONE, View.GONE, "No exposure found", "Wash your hands", "Keep your distance");

        backend.tellExposure(id, 1, daysFromNow(-4), daysFromNow(10));
        // After 299 s the old text remains, and one more second brings the new answer, so the
        // polling interval is exactly 300 s of virtual time.
        advance(299);
        assertEquals("No exposure found", b.includeNoExposure.appCompatTextViewDangerStats.getText().toString());
        advance(1);
        assertCards(b, View.VISIBLE, View.VISIBLE, "You may have been exposed", "Stay at home", "Watch for symptoms");
        // The exposure began 4 days ago and ends in 10 days: the bar's max is the 14-day span, and
        // its progress and the count are the 10 days left.
        assertEquals("10", b.includeTimer.textViewDaysCount.getText().toString());
        assertEquals(14, b.includeTimer.circleProgressBar.getMax());
        assertEquals(10, b.includeTimer.circleProgressBar.getProgress());
        assertEquals("Days left of your quarantine", b.includeTimer.appCompatTextViewTitle.getText().toString());

        backend.tellExposure(id, 2, null, null);
        // Calls the listener directly, as a pull would, without waiting for the interval. The
        // spinner must be off once the answer is drawn.
        view.onRefreshListener.onRefresh();
        advance(0);
        assertFalse(b.swipeRefreshLayout.isRefreshing());
        // Status 2 comes with null dates here, and the timer card is hidden while the to-do
        // heading stays.
        assertCards(b, View.GONE, View.VISIBLE, "You tested positive", "Isolate yourself", "Call the hotline");

        backend.tellExposure(id, 1, daysFromNow(-4), daysFromNow(10));
        // A new Home built after the switch shows the Bengali content, including the 10 days
        // written in Bengali digits.
        PreferenceUtility.getInstance(RuntimeEnvironment.getApplication()).putKey("PREF_LANGUAGE", "bn");
        b = onlineHome().binding;
        assertCards(b, View.VISIBLE, View.VISIBLE, "আপনি সংস্পর্শে এসে থাকতে পারেন", "ঘরে থাকুন", "উপসর্গ খেয়াল করুন");
        assertEquals("১০", b.includeTimer.textViewDaysCount.getText().toString());
    }
}
