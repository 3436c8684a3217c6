// Stand-in for androidx's Preference, which no reachable registry serves: a key, a title and a
// summary, shown as one row of the settings list.
package androidx.preference;

public class Preference {
    public String key;
    public CharSequence title;
    public CharSequence summary;
    /** Visible. */
    public boolean x = true;
    /** The adapter that shows it. */
    public c H;
    /** Called when its row is tapped. */
    public OnPreferenceClickListener g;
    public PreferenceManager manager;

    /** What shows a preference. */
    public interface c {
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    /** Attaches it to the manager; null detaches it. */
    public void j(PreferenceManager manager) {
        this.manager = manager;
    }

    /** Sets the summary. */
    public void u(CharSequence summary) {
        this.summary = summary;
    }
}
