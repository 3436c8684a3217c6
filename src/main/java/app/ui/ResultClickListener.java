package app.ui;

import android.view.View;

/**
 * Sends the entry's result string to the adapter's callback. The adapter attaches this listener to
 * the result view.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryEntry entry;

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        runtime.NullChecks.checkParameter(historyAdapter, "this$0");
        HistoryEntry historyEntry = this.entry;
        runtime.NullChecks.checkParameter(historyEntry, "$historyElement");
        historyAdapter.onTextClickCallback.call(historyEntry.result);
    }

    public ResultClickListener(HistoryAdapter historyAdapter, HistoryEntry historyEntry) {
        this.adapter = historyAdapter;
        this.entry = historyEntry;
    }
}
