// Stand-in for androidx's PreferenceManager, which no reachable registry serves.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    /** The pending editor. */
    public SharedPreferences.Editor d;
    /** True while preferences are inflated, so nothing is committed. */
    public boolean e;
    /** The screen shown. */
    public PreferenceScreen g;

    /** The default preferences file's name. */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
