/*
 * Copies a history entry's calculation to the system clipboard on a long press; its static copy
 * helper is shared with ResultLongClickListener, which passes the entry's result instead.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/** A long press copies the entry's calculation to the clipboard and consumes the press. */
public final class CalculationLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryEntry entry;

    public CalculationLongClickListener(HistoryAdapter.HistoryViewHolder holder, HistoryEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public final boolean onLongClick(View view) {
        return copy(this.holder, this.entry.calculation);
    }

    static boolean copy(HistoryAdapter.HistoryViewHolder holder, String text) {
        // The clipboard service is taken from the row view's context, so the holder must already
        // have its item view.
        ClipboardManager clipboard = (ClipboardManager) holder.itemView.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        return true;
    }
}
