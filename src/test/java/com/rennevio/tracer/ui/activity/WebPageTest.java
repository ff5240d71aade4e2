/*
 * Checks the web page screen. A plain activity opens it through newInstance with a url extra, and
 * the recorded intent is used to build the page. The test then reads the URL the page's WebView
 * last loaded and the home-as-up flag on its action bar. Tapping home must finish the page.
 */
package com.rennevio.tracer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void loadsTheUrlWithABackArrowThatGoesBack() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("url", "https://tracer.example.org/quarantine");
        GenericWebViewActivity.newInstance(from, 0, extras);

        GenericWebViewActivity page = Robolectric.buildActivity(GenericWebViewActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("https://tracer.example.org/quarantine", shadowOf(page.binding.webViewGeneric).getLastLoadedUrl());
        assertNotEquals(0, page.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        // clickMenuItem returns true only when the item was handled.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
    }
}
