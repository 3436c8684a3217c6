/*
 * Checks under Robolectric that stored preference ints switch the app's theme: one under the
 * day/night key sets each screen's night mode and background color, and one under the theme key
 * moves MainActivity and ElevationOverlay to the AMOLED look. Each test writes its value with
 * store before building the activity it checks, so that screen reads the value as it starts. The
 * After method resets the static night mode to -100 so that one test's forced mode does not carry
 * over.
 */
package com.lansatia.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Color;

import androidx.preference.PreferenceManager;

import app.theme.ElevationOverlay;
import compat.CompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void store(String key, int value) {
        // commit() writes synchronously, so the value is already stored when the next activity or
        // onCreate reads it.
        app.getSharedPreferences(PreferenceManager.a(app), 0).edit().putInt(key, value).commit();
    }

    @After
    public void followSystemAgain() {
        CompatDelegate.setNightMode(-100);
    }

    @Test
    public void storedDayNightChoiceSetsNightModeOfScreens() {
        // Each pass rewrites the key and reruns app.onCreate, so the second pass shows that a
        // changed value replaces the mode set by the first.
        for (int mode : new int[] {2, 1}) {
            store("calcdev.calculator.FORCE_DAY_NIGHT", mode);
            app.onCreate();
            Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            // The mask keeps only the night bits of uiMode and drops the UI-type bits.
            int night = about.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            assertEquals(mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO, night);
            assertEquals(mode == 2 ? 0xFF121212 : 0xFFFAFAFA, about.getColor(R.color.background_color));
        }
    }

    @Test
    public void storedThemeChoosesAmoledThemeAndStatusBar() {
        // This activity is built before the theme key is written, so it has the default theme.
        Activity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(plain.getColor(R.color.background_color), plain.getWindow().getStatusBarColor());
        assertFalse(new ElevationOverlay(plain).enabled);
        store("calcdev.calculator.THEME", 1);
        Activity amoled = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Color.BLACK, amoled.getWindow().getStatusBarColor());
        assertTrue(new ElevationOverlay(amoled).enabled);
        assertEquals(Color.BLACK, new ElevationOverlay(amoled).surfaceColor);
    }

    @Test
    public void elevationOverlayLightensOnlyTheAmoledSurface() {
        ElevationOverlay plain = new ElevationOverlay(Robolectric.buildActivity(AboutActivity.class).setup().get());
        // With the overlay disabled, compositing returns the surface color unchanged even at
        // elevation 8.
        assertEquals(plain.surfaceColor, plain.compositeOverlay(plain.surfaceColor, 8));
        store("calcdev.calculator.THEME", 1);
        ElevationOverlay overlay = new ElevationOverlay(Robolectric.buildActivity(AboutActivity.class).setup().get());
        int low = overlay.compositeOverlay(overlay.surfaceColor, 2);
        int high = overlay.compositeOverlay(overlay.surfaceColor, 8);
        assertTrue(Color.red(low) > 0 && Color.red(high) > Color.red(low));
        assertEquals(0xFF, Color.alpha(high));
        // Halving the input's alpha gives the opaque result with alpha 0x80, so the overlay
        // changes only RGB and keeps the input's alpha.
        int translucent = overlay.compositeOverlay(overlay.surfaceColor & 0x80FFFFFF, 8);
        assertEquals(high & 0x80FFFFFF, translucent);
        // A color that is not the surface color comes back unchanged.
        assertEquals(0xFF336699, overlay.compositeOverlay(0xFF336699, 8));
    }
}
