/*
 * A tap sends a history entry's result text to the adapter's callback, the counterpart of
 * ClickHandler's history branch, which sends the calculation.
 */
package app.ui;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryEntry entry;

    @Override
    public final void onClick(View view) {
        runtime.NullChecks.checkParameter(adapter, "this$0");
        runtime.NullChecks.checkParameter(entry, "$historyElement");
        adapter.onTextClickCallback.call(entry.result);
    }

    public ResultClickListener(HistoryAdapter historyAdapter, HistoryEntry historyEntry) {
        this.adapter = historyAdapter;
        this.entry = historyEntry;
    }
}
