/*
 * Robolectric tests of the main screen: how stored history rows are laid out and grouped by day,
 * what taps and long presses on a row do, the clear button's long press, and the tile service's
 * tap. Most tests store a history in the default shared preferences under the key MainActivity
 * reads before the activity is built, since the list is filled only in onCreate.
 */
package com.lansatia.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Stores two entries from today and one from three days ago, then opens the main screen. */
    private static MainActivity openWithHistory() {
        long now = System.currentTimeMillis();
        Application app = RuntimeEnvironment.getApplication();
        // time is a string of epoch milliseconds; entries go in display order, two from today one
        // second apart and one 3 * 86400000 ms, or three days, earlier.
        app.getSharedPreferences(PreferenceManager.a(app), 0).edit().putString("calcdev.calculator.HISTORY",
            "[{\"calculation\":\"1+1\",\"result\":\"2\",\"time\":\"" + now + "\"},"
                + "{\"calculation\":\"2*3\",\"result\":\"6\",\"time\":\"" + (now - 1000) + "\"},"
                + "{\"calculation\":\"9/3\",\"result\":\"3\",\"time\":\"" + (now - 3 * 86400000L) + "\"}]").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View view(MainActivity activity, int row, int id) {
        // row is the child index in the RecyclerView, so only rows that have been laid out can be
        // reached.
        return activity.binding.historyRecyclerView.getChildAt(row).findViewById(id);
    }

    private static String text(MainActivity activity, int row, int id) {
        return ((TextView) view(activity, row, id)).getText().toString();
    }

    @Test
    public void historyRowsAreGroupedByDay() {
        MainActivity activity = openWithHistory();
        RecyclerView list = activity.binding.historyRecyclerView;
        // Expects all three rows laid out as children.
        assertEquals(3, list.getChildCount());
        assertEquals("1+1", text(activity, 0, R.id.history_item_calculation));
        assertEquals("6", text(activity, 1, R.id.history_item_result));
        assertEquals("9/3", text(activity, 2, R.id.history_item_calculation));
        // The day header shows on the first row of each day: row 0 reads Today, row 1 shares its
        // day and hides it, and row 2 starts a new day.
        assertEquals("Today", text(activity, 0, R.id.history_time));
        assertEquals(View.GONE, view(activity, 1, R.id.history_time).getVisibility());
        assertEquals(View.VISIBLE, view(activity, 2, R.id.history_time).getVisibility());
        // Row 0, followed by a row of its own day, shows the same-date separator; row 1, followed
        // by another day's row, shows the other separator instead.
        assertEquals(View.VISIBLE, view(activity, 0, R.id.history_same_date_separator).getVisibility());
        assertEquals(View.GONE, view(activity, 0, R.id.history_separator).getVisibility());
        assertEquals(View.VISIBLE, view(activity, 1, R.id.history_separator).getVisibility());
        assertEquals(View.GONE, view(activity, 1, R.id.history_same_date_separator).getVisibility());
    }

    @Test
    public void tapsAppendCalculationAndResultToInput() {
        MainActivity activity = openWithHistory();
        view(activity, 0, R.id.history_item_calculation).performClick();
        view(activity, 1, R.id.history_item_result).performClick();
        // The calculation 1+1 from row 0 and the result 6 from row 1 are appended with nothing
        // between them.
        assertEquals("1+16", activity.binding.inputText.getText().toString());
    }

    @Test
    public void longPressCopiesResult() {
        MainActivity activity = openWithHistory();
        // performLongClick returns true only if the listener consumed the press; the clipboard
        // then holds row 2's result.
        assertTrue(view(activity, 2, R.id.history_item_result).performLongClick());
        assertEquals("3", activity.getSystemService(ClipboardManager.class)
            .getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void longPressOnClearEmptiesInputAndOutput() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.inputText.setText("12+3");
        activity.binding.outputText.setText("15");
        // A single long press clears both the input and the output field.
        assertTrue(activity.binding.clearButton.performLongClick());
        assertEquals("", activity.binding.inputText.getText().toString());
        assertEquals("", activity.binding.outputText.getText().toString());
    }

    @Test
    public void tileTapStartsMainActivityInNewTask() {
        // From target SDK 34 on, a device throws on startActivityAndCollapse(Intent); Robolectric does not.
        assertTrue(RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion < 34);
        Robolectric.setupService(MyTileService.class).onClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masks the flags so that other flags on the intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
