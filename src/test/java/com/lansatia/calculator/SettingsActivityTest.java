/*
 * Robolectric tests of the settings screen: its single language row, where a tap on that row
 * leads, and the back button.
 */
package com.lansatia.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void languageRowShowsLanguageAndOpensAppLocaleSettings() {
        ActivityController<SettingsActivity> controller =
            Robolectric.buildActivity(SettingsActivity.class).setup();
        // Recreating checks that the settings fragment is not added a second time when the
        // activity comes back.
        controller.recreate();
        SettingsActivity activity = controller.get();
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        ListView list = (ListView) activity.getFragmentManager().getFragments().get(0).getView();
        assertEquals(1, list.getChildCount());
        // The row's title and summary sit in the platform's text1 and text2 views.
        assertEquals("Language", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText());
        // A tap must start the system's app-locale screen with a package URI for this app.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, intent.getAction());
        assertEquals("package:com.lansatia.calculator", intent.getDataString());
    }

    @Test
    public void backButtonClosesSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.settings_back_button).performClick();
        // Clicking back must finish the activity.
        assertTrue(activity.isFinishing());
    }
}
