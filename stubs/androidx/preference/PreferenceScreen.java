// Stand-in for androidx's PreferenceScreen, which no reachable registry serves: the root group.
package androidx.preference;

public final class PreferenceScreen extends PreferenceGroup {
}
