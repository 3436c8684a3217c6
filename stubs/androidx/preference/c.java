// Stand-in for androidx's preference adapter (c), which no reachable registry serves: one row per
// visible preference of a group, its title over its summary; a tap calls its click listener.
package androidx.preference;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class c extends BaseAdapter implements Preference.c, AdapterView.OnItemClickListener {
    private final PreferenceGroup group;
    private final List<Preference> rows = new ArrayList<>();
    public final Handler h = new Handler(Looper.getMainLooper());
    /** Builds the rows again from the visible preferences. */
    public final Runnable i = this::rebuild;

    public c(PreferenceGroup group) {
        this.group = group;
        rebuild();
    }

    /**
     * Only the group's direct children get rows, and nested groups are not opened up into their
     * preferences, unlike androidx's preference adapter, which also lists the preferences inside
     * categories as rows.
     */
    private void rebuild() {
        rows.clear();
        for (Preference preference : group.children) {
            preference.H = this;
            if (preference.x) {
                rows.add(preference);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Preference getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(rows.get(position).title);
        ((TextView) row.findViewById(android.R.id.text2)).setText(rows.get(position).summary);
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Preference preference = rows.get(position);
        if (preference.g != null) {
            preference.g.onPreferenceClick(preference);
        }
    }
}
