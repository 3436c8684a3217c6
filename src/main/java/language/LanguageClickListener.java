/*
 * Handles a tap on the language preference by starting the system screen for the app's locale,
 * addressed to this package.
 */
package language;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.preference.Preference;

import com.lansatia.calculator.SettingsActivity;

/** Opens the system's per-app language settings for this app (API 33 and up). */
public final class LanguageClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public LanguageClickListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The data is a package URI built from the hosting activity's package name, so the
        // fragment must be attached when it is clicked.
        fragment.startActivity(new Intent(Settings.ACTION_APP_LOCALE_SETTINGS,
                Uri.fromParts("package", fragment.getActivity().getPackageName(), null)));
        // Returning true marks the click as handled.
        return true;
    }
}
