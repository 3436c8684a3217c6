/*
 * Callback the history list calls on a tap, returning the shared NoValue.
 */
package app.ui;

import com.lansatia.calculator.MainActivity;

import functions.Callback;
import values.NoValue;

/** Appends a tapped history text to the main screen's input. */
public final class HistoryTextCallback implements Callback<String, NoValue> {
    public final MainActivity activity;

    public HistoryTextCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final NoValue call(String text) {
        // Appends at the end of the field with no separator, so taps on 1+1 then 6 give 1+16.
        this.activity.binding.inputText.append(text);
        return NoValue.INSTANCE;
    }
}
