/*
 * Binds a list of saved calculations to a recycler view, and each row shows the calculation, the
 * result and a relative date built from the entry's time string. Each row is compared with its
 * neighbours, so consecutive entries with the same displayed date show the date only on the first
 * one and are joined by a same-date separator instead of the normal one. Taps on the calculation
 * or result text forward that text to the callback given at construction, and long presses go to
 * listeners built from the view holder.
 */
package app.ui;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansatia.calculator.R;

import functions.Callback;
import values.NoValue;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * The list is kept by reference, so rows change only after the adapter is notified of changes
     * to it.
     */
    public final List<HistoryEntry> entries;
    /**
     * Receives the calculation or result string of a tapped row; the click listeners reach it
     * through this field.
     */
    public final Callback<String, NoValue> onTextClickCallback;

    public HistoryAdapter(ArrayList entries, HistoryTextCallback callback) {
        this.entries = entries;
        this.onTextClickCallback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.entries.size();
    }

    @Override
    public final void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryEntry historyEntry = this.entries.get(position);
        runtime.NullChecks.checkParameter(historyEntry, "historyElement");
        TextView calculationView = holder.calculationView;
        calculationView.setText(historyEntry.calculation);
        TextView resultView = holder.resultView;
        resultView.setText(historyEntry.result);
        // The time is read as epoch milliseconds with Long.parseLong, so a non-numeric value
        // throws NumberFormatException while binding.
        String time = historyEntry.time;
        if (!(time == null || time.length() == 0)) {
            TextView timeView = holder.timeView;
            // Day resolution makes every entry from the same day produce the same string, and the
            // neighbour checks below rely on comparing these strings.
            timeView.setText(
                    DateUtils.getRelativeTimeSpanString(Long.parseLong(historyEntry.time),
                            System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE));
            // Hide the date when the previous entry shows the same one
            if (position > 0 && (!(
                    this.entries.get(position - 1).time == null || this.entries.get(position - 1).time.length() == 0)
                    && runtime.NullChecks.areEqual(DateUtils.getRelativeTimeSpanString(
                            Long.parseLong(this.entries.get(position - 1).time)
                            , System.currentTimeMillis(),
                            DateUtils.DAY_IN_MILLIS,
                            DateUtils.FORMAT_ABBREV_RELATIVE),
                            timeView.getText()))) {
                // GONE, not INVISIBLE, so the hidden date takes no space in the row.
                timeView.setVisibility(View.GONE);
            } else {
                // Visibility is set back explicitly because a recycled holder may still carry GONE
                // from the row it showed before.
                timeView.setVisibility(View.VISIBLE);
            }
            // Use the same-date separator when the next entry has the same date
            if (position + 1 >= this.entries.size()
                    || this.entries.get(position + 1).time == null
                    || this.entries.get(position + 1).time.length() == 0
                    || !runtime.NullChecks.areEqual(DateUtils.getRelativeTimeSpanString(
                    Long.parseLong(this.entries.get(position + 1).time),
                    System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE),
                    timeView.getText())) {
                // The normal separator goes on the last row and wherever the next entry has no
                // time or a different date; for example, with dates Today, Today, Yesterday, row 0
                // keeps its date and gets the same-date separator, row 1 hides its date and gets
                // the normal separator, and row 2 shows its date.
                holder.separatorView.setVisibility(View.VISIBLE);
                holder.sameDateSeparatorView.setVisibility(View.GONE);
            } else {
                holder.separatorView.setVisibility(View.GONE);
                holder.sameDateSeparatorView.setVisibility(View.VISIBLE);
            }
        } else {
            // A row without a time has no date to show or match, so it always ends with the normal
            // separator.
            holder.timeView.setVisibility(View.GONE);
            holder.separatorView.setVisibility(View.VISIBLE);
            holder.sameDateSeparatorView.setVisibility(View.GONE);
        }
        // New listeners are attached on every bind so they point at the entry now at this
        // position, not the one a recycled holder showed before; type 1 selects the history branch
        // of ClickHandler.
        calculationView.setOnClickListener(new ClickHandler(this, 1, historyEntry));
        resultView.setOnClickListener(new ResultClickListener(this, historyEntry));
        calculationView.setOnLongClickListener(new CalculationLongClickListener(holder, historyEntry));
        resultView.setOnLongClickListener(new ResultLongClickListener(holder, historyEntry));
    }

    @Override
    public final HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        runtime.NullChecks.checkParameter(viewGroup, "parent");
        // attachToRoot is false because the recycler view adds the row itself, while the parent
        // still supplies the layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item, viewGroup, false);
        runtime.NullChecks.checkValue(view, "view");
        return new HistoryViewHolder(view);
    }

    /**
     * Looks up the five row views once per holder so that each bind reuses them instead of
     * searching the layout again.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView calculationView;
        public final TextView resultView;
        public final TextView timeView;
        public final View separatorView;
        public final View sameDateSeparatorView;

        public HistoryViewHolder(View view) {
            super(view);
            View calculation = view.findViewById(R.id.history_item_calculation);
            runtime.NullChecks.checkValue(calculation, "itemView.findViewById(R.…history_item_calculation)");
            this.calculationView = (TextView) calculation;
            View result = view.findViewById(R.id.history_item_result);
            runtime.NullChecks.checkValue(result, "itemView.findViewById(R.id.history_item_result)");
            this.resultView = (TextView) result;
            View time = view.findViewById(R.id.history_time);
            runtime.NullChecks.checkValue(time, "itemView.findViewById(R.id.history_time)");
            this.timeView = (TextView) time;
            View separator = view.findViewById(R.id.history_separator);
            runtime.NullChecks.checkValue(separator, "itemView.findViewById(R.id.history_separator)");
            this.separatorView = separator;
            View sameDateSeparator = view.findViewById(R.id.history_same_date_separator);
            runtime.NullChecks.checkValue(sameDateSeparator, "itemView.findViewById(R.…tory_same_date_separator)");
            this.sameDateSeparatorView = sameDateSeparator;
        }
    }
}
