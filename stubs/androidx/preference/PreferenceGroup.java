// Stand-in for androidx's PreferenceGroup, which no reachable registry serves.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    /** Attaches it and its children. */
    @Override
    public void j(PreferenceManager manager) {
        super.j(manager);
        for (Preference child : children) {
            child.j(manager);
        }
    }

    /** The preference with that key anywhere below this group, or null. */
    public Preference x(String key) {
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).x(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Detaches it and its children. */
    public void m() {
        j(null);
    }
}
