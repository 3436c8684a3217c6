/*
 * Shows the settings screen: the activity applies the theme, hosts SettingsFragment in the
 * settings container, turns on the up arrow of its action bar and colours the status bar from the
 * saved theme. SettingsFragment inflates the preference tree from root_preferences, optionally
 * narrows it to the screen named by rootKey, installs it on its PreferenceManager and then adjusts
 * the app-language preference. That preference is hidden below Android 13 and otherwise shows the
 * current language; in both cases it gets a LanguageClickListener.
 */
package com.lansatia.calculator;

import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.y;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import java.util.Locale;

import actions.ActionClickListener;
import colors.ColorCompat;
import compat.CompatActionBar;
import compat.CompatActivity;
import compat.CompatDelegateImpl;
import inflation.XmlPreferenceInflater;
import language.LanguageClickListener;
import ui.ThemeHelper;

public final class SettingsActivity extends CompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ThemeHelper themeHelper = new ThemeHelper(this);
		themeHelper.load();
		// Set before setContentView so the inflated layout uses the stored theme.
		this.setTheme(themeHelper.getThemeResId());

		setContentView(R.layout.settings_activity);

		// On recreation the fragment manager restores the fragment itself; adding it again would
		// stack a second copy.
		if (savedInstanceState == null) {
			// Put the settings fragment into its container
			final y fragmentManager = r.a.g;
			final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
			transaction.e(R.id.settings, new SettingsFragment(), null, 2);
			transaction.d(false);
		}

		// initActionBar has to run before the actionBar field is read; the field can still be
		// null, hence the check below.
		final CompatDelegateImpl delegate = (CompatDelegateImpl) getCompatDelegate();
		delegate.initActionBar();
		final CompatActionBar supportActionBar = delegate.actionBar;

		if (supportActionBar != null) {
			// Turn on the home-as-up display option
			final int options = supportActionBar.toolbar.getDisplayOptions();
			supportActionBar.homeAsUpSet = true;
			// This clears DISPLAY_HOME_AS_UP (4) and then sets it, leaving every other option as it
			// was. For example, options 10 become 14.
			supportActionBar.toolbar.setDisplayOptions(
				options & ~ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_HOME_AS_UP
			);
		}

		final SharedPreferences prefs = getSharedPreferences(
			PreferenceManager.a(this),
			MODE_PRIVATE
		);

		final int theme = prefs.getInt("calcdev.calculator.THEME", -1);

		// Defaults apply when a key was never saved, e.g. FORCE_DAY_NIGHT reads -100.
		final int FORCE_DAY_NIGHT = prefs.getInt("calcdev.calculator.FORCE_DAY_NIGHT", -100);

		final boolean vibrationStatus = prefs.getBoolean(
			"calcdev.calculator.KEY_VIBRATION_STATUS",
			true
		);
		final boolean preventPhoneFromSleepingStatus = prefs.getBoolean(
			"calcdev.calculator.PREVENT_PHONE_FROM_SLEEPING",
			false
		);

		final boolean scientificModeEnabledByDefault = prefs.getBoolean(
			"calcdev.calculator.SCIENTIFIC_MODE_ENABLED_BY_DEFAULT",
			false
		);
		final boolean radiansInsteadOfDegreesByDefault = prefs.getBoolean(
			"calcdev.calculator.RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT",
			false
		);

		final String currentCalculatorHistoryInString = prefs.getString("calcdev.calculator.HISTORY", null);
		final String currentHistorySize = prefs.getString("calcdev.calculator.HISTORY_SIZE", "100");
		final String currentPrecision = prefs.getString("calcdev.calculator.NUMBER_PRECISION", "10");

		// theme 1 is the AMOLED theme
		getWindow().setStatusBarColor(
			ColorCompat.getColor(
				this,
				theme == 1
					? R.color.amoled_background_color
					: R.color.background_color
			)
		);

		findViewById(R.id.settings_back_button).setOnClickListener(
			new ActionClickListener(3, this)
		);
	}

	/**
	 * Preference fragment whose X builds and installs the preference hierarchy.
	 */
	public static final class SettingsFragment extends PreferenceFragmentCompat {

		@Override
		public final void X(String rootKey) {
			final PreferenceManager manager = V;
			// V is only set by super.onCreate, so calling X earlier fails here.
			if (manager == null) {
				throw new RuntimeException("This should be called after super.onCreate.");
			}
			final Context context = Q();
			// e stays true while the tree is inflated and attached to the manager; any editor left
			// in d is applied once before e is cleared.
			manager.e = true;
			final XmlPreferenceInflater inflater = new XmlPreferenceInflater(context, manager);
			final XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);
			PreferenceGroup group;
			try {
				group = inflater.inflate(xml);
			} finally {
				// The parser is closed even if inflation throws.
				xml.close();
			}
			// The XML root must be a PreferenceScreen, otherwise this cast throws.
			final PreferenceScreen screen = (PreferenceScreen) group;
			Preference preference = screen;
			preference.j(manager);
			final SharedPreferences.Editor editor = manager.d;
			if (editor != null) {
				editor.apply();
			}
			manager.e = false;

			if (rootKey != null) {
				preference = screen.x(rootKey);
				// A null result also fails instanceof, so an unknown key raises the same
				// IllegalArgumentException.
				if (!(preference instanceof PreferenceScreen)) {
					throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
				}
			}

			// Swap in the new screen and schedule binding if it changed
			final PreferenceScreen newScreen = (PreferenceScreen) preference;
			final PreferenceManager currentManager = V;
			final PreferenceGroup oldScreen = currentManager.g;
			boolean changed;
			// Screens are compared by identity; the old one gets m() before being replaced, and
			// changed stays false when the same screen is passed again.
			if (newScreen != oldScreen) {
				if (oldScreen != null) {
					oldScreen.m();
				}
				currentManager.g = newScreen;
				changed = true;
			} else {
				changed = false;
			}
			if (changed && newScreen != null) {
				X = true;
				if (Y) {
					final Handler handler = a0;
					// Message 1 is queued only if none is pending, so repeated calls while Y is
					// true produce a single message.
					if (!handler.hasMessages(1)) {
						handler.obtainMessage(1).sendToTarget();
					}
				}
			}

			final Preference languageHolder = d("calcdev.calculator.APP_LANGUAGE");

			// Below API 33 (TIRAMISU) the preference is hidden by clearing x; it is only touched
			// when x was true, and if listener H is set, its runnable i is removed and reposted on
			// handler h so at most one copy is pending.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
				// Hide the language preference on older versions
				if (languageHolder != null && languageHolder.x) {
					languageHolder.x = false;
					final Preference.c listener = languageHolder.H;
					if (listener != null) {
						final androidx.preference.c groupAdapter = (androidx.preference.c) listener;
						final Handler handler = groupAdapter.h;
						final Runnable syncRunnable = groupAdapter.i;
						handler.removeCallbacks(syncRunnable);
						handler.post(syncRunnable);
					}
				}
			} else if (languageHolder != null) {
				// From API 33 on, u receives the default locale's display language, e.g.
				// "English".
				languageHolder.u(Locale.getDefault().getDisplayLanguage());
			}

			if (languageHolder != null) {
				// Runs on every API level, so the hidden preference also keeps its click listener.
				languageHolder.g = new LanguageClickListener(this);
			}
		}
	}
}
