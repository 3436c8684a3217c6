/*
 * Runs once at process start: it reads the saved settings and, when a night-mode value was stored,
 * applies it through CompatDelegate before any activity is created.
 */
package com.lansatia.calculator;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import compat.CompatDelegate;

public final class IJCalcApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		final SharedPreferences prefs = getSharedPreferences(
			PreferenceManager.a(this),
			MODE_PRIVATE
		);

		final int theme = prefs.getInt(
			"calcdev.calculator.THEME",
			-1
		);

		final int FORCE_DAY_NIGHT = prefs.getInt(
			"calcdev.calculator.FORCE_DAY_NIGHT",
			-100
		);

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

		// -100 is the default returned when the key is absent, so nothing stored means no call; a
		// stored -1 is skipped too, while any other value, e.g. 2, is passed to setNightMode.
		if (FORCE_DAY_NIGHT != -100 && FORCE_DAY_NIGHT != -1) {
			CompatDelegate.setNightMode(FORCE_DAY_NIGHT);
		}
	}
}
