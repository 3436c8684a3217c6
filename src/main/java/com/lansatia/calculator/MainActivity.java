/*
 * Main calculator screen: it applies the stored theme, colours the status bar to match, binds the
 * layout, restores the saved calculation history into the list and wires the clear, settings and
 * about buttons. Taps on history rows flow back into this activity's input through
 * HistoryTextCallback, which reads the public binding, so binding is set before the adapter is
 * created.
 */
package com.lansatia.calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.ui.ClearInputLongClickListener;
import app.ui.HistoryAdapter;
import app.ui.HistoryEntry;
import app.ui.HistoryTextCallback;
import colors.ColorCompat;
import compat.CompatActivity;
import databinding.MainBinding;
import serial.JsonKey;
import ui.ThemeHelper;

public final class MainActivity extends CompatActivity {

	public MainBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ThemeHelper themeHelper = new ThemeHelper(this);
		themeHelper.load();
		// Set before the layout is inflated so the views take the chosen theme's attributes.
		this.setTheme(themeHelper.getThemeResId());

		final SharedPreferences prefs = getSharedPreferences(
			PreferenceManager.a(this),
			MODE_PRIVATE
		);
		// -1 when no theme is stored, which selects the default background colour.
		final int theme = prefs.getInt("calcdev.calculator.THEME", -1);

		// theme 1 is the AMOLED theme
		getWindow().setStatusBarColor(
			ColorCompat.getColor(
				this,
				theme == 1
					? R.color.amoled_background_color
					: R.color.background_color
			)
		);

		// Inflated without a parent; setContentView then attaches the root to the window.
		binding = new MainBinding(getLayoutInflater().inflate(R.layout.activity_main, null, false));
		setContentView(binding.root);

		binding.clearButton.setOnLongClickListener(new ClearInputLongClickListener(this));

		// The history is a JSON array stored under the names that HistoryEntry's JsonKey gives.
		final String history = prefs.getString("calcdev.calculator.HISTORY", null);
		// Without a stored history the list starts empty; fields without JsonKey keep their Java
		// name, and Gson throws on malformed JSON.
		final ArrayList<HistoryEntry> entries = history == null
			? new ArrayList<>()
			: new GsonBuilder()
				.setFieldNamingStrategy(field -> field.isAnnotationPresent(JsonKey.class)
					? field.getAnnotation(JsonKey.class).value()
					: field.getName())
				.create()
				.fromJson(history, new TypeToken<ArrayList<HistoryEntry>>() { }.getType());
		binding.historyRecyclerView.setAdapter(new HistoryAdapter(entries, new HistoryTextCallback(this)));

		binding.settingsButton.setOnClickListener(
			view -> startActivity(new Intent(this, SettingsActivity.class))
		);
		binding.aboutButton.setOnClickListener(
			view -> startActivity(new Intent(this, AboutActivity.class))
		);
	}
}
