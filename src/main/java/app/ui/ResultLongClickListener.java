package app.ui;

import android.view.View;

/** A long press copies the entry's result to the clipboard and consumes the press. */
public final class ResultLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryEntry entry;

    public ResultLongClickListener(HistoryAdapter.HistoryViewHolder holder, HistoryEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public final boolean onLongClick(View view) {
        return CalculationLongClickListener.copy(this.holder, this.entry.result);
    }
}
