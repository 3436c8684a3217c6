/*
 * One click listener behaves in one of two ways by its type code; the untyped source and context
 * fields hold different objects for each type and are cast on use, so a caller must pair the type
 * with matching objects.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.lansatia.calculator.AboutActivity;
import com.lansatia.calculator.R;

public final class ClickHandler implements View.OnClickListener {

    public final int type;
    public final Object source;
    public final Object context;

    @Override
    public final void onClick(View view) {
        // 0 counts taps on the app version, anything else handles a click on a history calculation
        switch (type) {
            case 0:
                // The counter object is shared and mutable, so taps through every listener holding
                // the same counter add up.
                runtime.IntHolder clickCount = (runtime.IntHolder) source;
                AboutActivity aboutActivity = (AboutActivity) context;
                runtime.NullChecks.checkParameter(clickCount, "$clickAppVersionCount");
                runtime.NullChecks.checkParameter(aboutActivity, "this$0");
                int count = clickCount.value + 1;
                clickCount.value = count;
                // The toast appears on the fourth tap, when the count reaches 4, and the reset to
                // 0 means another four taps are needed.
                if (count > 3) {
                    Toast.makeText(aboutActivity, aboutActivity.getString(R.string.thanks_for_using_ijcalc), Toast.LENGTH_SHORT).show();
                    clickCount.value = 0;
                    return;
                }
                return;
            default:
                // For any type other than 0, the source is the history adapter and the context the
                // tapped entry, whose calculation text goes to the adapter's callback.
                HistoryAdapter historyAdapter = (HistoryAdapter) source;
                HistoryEntry historyEntry = (HistoryEntry) context;
                runtime.NullChecks.checkParameter(historyAdapter, "this$0");
                runtime.NullChecks.checkParameter(historyEntry, "$historyElement");
                historyAdapter.onTextClickCallback.call(historyEntry.calculation);
                return;
        }
    }

    public ClickHandler(Object source, int type, Object context) {
        this.type = type;
        this.source = source;
        this.context = context;
    }
}
