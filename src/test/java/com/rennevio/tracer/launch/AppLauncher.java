/*
 * Drives the app the way a device would, with no tester involved. main runs the single JUnit test.
 * That test starts both stubs, launches the launcher activity and then polls the current screen
 * for activities it has started, launching each one in turn. start takes an activity through its
 * lifecycle and hands it to show, which prints the visible texts through the recursive printTexts
 * and writes a PNG named after the activity class. The quiet counter resets on every new screen,
 * so how long a run lasts depends on what the app does. Both stubs are stopped in finally, even
 * when a step throws.
 */
package com.rennevio.tracer.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevio.tracer.TestHost;

import backend.BackendStub;
import broker.MqttBroker;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts the backend stand-in and the MQTT broker, launches the manifest's launcher activity in
 * Robolectric and does only what the Android system would do (the connectivity broadcast, running
 * the main looper, starting the activities the app asks for). Prints each screen that comes to the
 * front with its visible texts, saves a screenshot of it under target/screens/, and ends once no
 * new screen has come for 15 seconds of app time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Runs the test class outside a build tool. Failure traces go to stdout, and the exit code is
     * 0 only when every test passed, so a script can check the outcome.
     */
    public static void main(String[] args) {
        // Set before runClasses so the setting is already in place when the Robolectric runner
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendStub backend = new BackendStub().start();
        MqttBroker.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity screen = start(intent);
            TestHost.connectivity(true);
            int screens = 1;
            // Each pass advances the main looper by 250 ms of app time, so 60 quiet passes make up
            // the 15 s. The 50 ms real sleep gives background threads, such as network replies,
            // time to post back. A new screen sets quiet to 0 and the for-increment then makes it
            // 1, so after a new screen there are 59 more passes, or 14.75 s of app time.
            for (int quiet = 0; quiet < 60; quiet++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
                // Only intents started by the current screen are checked. getNextStartedActivity
                // consumes one intent per call, so at most one new screen is taken per pass.
                // Intents without a component, such as a link handed to a browser, are skipped.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    screen = start(next);
                    screens++;
                    quiet = 0;
                }
            }
            System.out.println("No new screen for 15 s: done after " + screens + " screen(s).");
        } finally {
            backend.stop();
            MqttBroker.stop();
        }
    }

    /**
     * Loads the activity class named in an explicit intent. An intent without a component would
     * throw NullPointerException here, which is why the loop checks for a component first.
     */
    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup already drives the activity to resumed. The idle that follows runs whatever the
        // activity posted during those callbacks, so the printed texts and the screenshot show
        // that state.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        return activity;
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== Screen: " + name);
        printTexts(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        View decor = activity.getWindow().getDecorView();
        // A decor view that has not been laid out is 0 by 0, and createBitmap rejects a zero size.
        // The bitmap is therefore at least 320 by 480; a laid-out 1080 by 1920 decor keeps its own
        // size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 320), Math.max(decor.getHeight(), 480), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file is named by the simple class name, so a screen shown twice overwrites its
        // earlier screenshot.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + out.getPath());
    }

    /**
     * Walks the tree depth first in child order. isShown is false when the view or any ancestor is
     * not visible, so a hidden view cuts off its whole subtree. TextViews with empty text print
     * nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
