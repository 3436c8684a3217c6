/*
 * Robolectric tests of the about screen: the version text, the three link buttons and the back
 * button, and the count of taps on the version line that brings up a thanks toast.
 */
package com.lansatia.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndEachButtonActs() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version release", activity.binding.aboutAppVersion.getText().toString());
        View[] buttons = {activity.binding.aboutRate, activity.binding.aboutPrivacyPolicy, activity.binding.aboutDonate};
        // Expected addresses, in the same order as the buttons; each click must start one VIEW
        // intent that carries its address.
        String[] addresses = {"https://play.google.com/store/apps/details?id=com.sampledev.calculator",
            "https://www.sampledev.example/privacy", "https://www.instamojo.com/@sampledev"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Takes started intents off the recorded queue in order, so each click is checked
            // against the intent it started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(addresses[i], intent.getDataString());
        }
        activity.binding.aboutBackButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fourthVersionTapThanksAndCountStartsOver() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Three taps show no toast; the fourth shows the thanks text.
        for (int tap = 0; tap < 3; tap++) {
            activity.binding.aboutAppVersion.performClick();
        }
        assertNull(ShadowToast.getLatestToast());
        activity.binding.aboutAppVersion.performClick();
        assertEquals(activity.getString(R.string.thanks_for_using_ijcalc), ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts so that a toast from the fifth tap would show; none is
        // expected, since the count starts over after the thanks.
        ShadowToast.reset();
        activity.binding.aboutAppVersion.performClick();
        assertNull(ShadowToast.getLatestToast());
    }
}
