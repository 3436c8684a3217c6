/*
 * A long press empties both the input and the output text of the main activity and consumes the
 * event.
 */
package app.ui;

import android.view.View;

import com.lansatia.calculator.MainActivity;

import databinding.MainBinding;

public final class ClearInputLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        runtime.NullChecks.checkParameter(activity, "this$0");
        MainBinding binding = activity.binding;
        // The binding is read again before the output field is cleared; if either read finds it
        // null, the uninitialized-binding helper runs and the method ends by throwing instead of
        // returning.
        if (binding != null) {
            binding.inputText.setText("");
            MainBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                currentBinding.outputText.setText("");
                // Returning true marks the long press as handled, so no ordinary click follows it.
                return true;
            }
            runtime.NullChecks.throwUninitialized("binding");
            throw null;
        }
        runtime.NullChecks.throwUninitialized("binding");
        throw null;
    }

    public ClearInputLongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
