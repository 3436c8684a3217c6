/*
 * Builds the about screen: it applies the stored theme, colours the status bar from the saved
 * theme value, inflates the layout and checks that every required view is present before wrapping
 * five of them in an AboutBinding. Once the content view is set, the version line is filled in and
 * click listeners are attached to the version, back, rate, donate and privacy-policy views.
 * Everything happens in onCreate, and the binding field is assigned only after that check
 * succeeds, so later code can use its views without null checks.
 */
package com.lansatia.calculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;

import colors.ColorCompat;
import compat.CompatActivity;
import databinding.AboutBinding;
import refs.ValueRef;
import app.ui.AboutClickListener;
import app.ui.ClickHandler;
import app.ui.LinkClickListener;
import ui.ThemeHelper;
import viewutil.ViewFinder;

public final class AboutActivity extends CompatActivity {

	/**
	 * Assigned once in onCreate, only after every required view was found; null before that.
	 */
	public AboutBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ThemeHelper themeHelper = new ThemeHelper(this);
		themeHelper.load();
		// The theme has to be set before the layout is inflated below, otherwise the views would
		// be created with the previous theme's attributes.
		this.setTheme(themeHelper.getThemeResId());

		final SharedPreferences prefs = getSharedPreferences(
			PreferenceManager.a(this),
			MODE_PRIVATE
		);
		// Each read supplies a default used when the key was never stored, e.g. THEME gives -1 and
		// HISTORY_SIZE gives "100".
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

		// theme 1 is the AMOLED theme
		getWindow().setStatusBarColor(
			ColorCompat.getColor(
				this,
				theme == 1
					? R.color.amoled_background_color
					: R.color.background_color
			)
		);

		final View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);

		// Every required view must exist; the id of the first missing one is reported
		AboutBinding inflated = null;
		// missingId is moved to each id just before that view is looked up, so when a lookup
		// returns null the chain stops with missingId naming that view; if about_donate is absent,
		// the exception reports about_donate.
		int missingId = R.id.about_app_version;
		final TextView appVersionView = (TextView) ViewFinder.findChildViewById(view, R.id.about_app_version);
		if (appVersionView != null) {
			missingId = R.id.about_back_button;
			final ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.about_back_button);
			if (backButton != null) {
				missingId = R.id.about_back_button_text;
				// Some views are only checked for presence and are not kept in the binding.
				if (ViewFinder.findChildViewById(view, R.id.about_back_button_text) != null) {
					missingId = R.id.about_donate;
					final TextView donateView = (TextView) ViewFinder.findChildViewById(view, R.id.about_donate);
					if (donateView != null) {
						missingId = R.id.about_help_us_category;
						if (ViewFinder.findChildViewById(view, R.id.about_help_us_category) != null) {
							missingId = R.id.about_made_in_india;
							if (ViewFinder.findChildViewById(view, R.id.about_made_in_india) != null) {
								missingId = R.id.about_other_category;
								if (ViewFinder.findChildViewById(view, R.id.about_other_category) != null) {
									missingId = R.id.about_privacy_policy;
									final TextView privacyPolicyView = (TextView) ViewFinder.findChildViewById(view, R.id.about_privacy_policy);
									if (privacyPolicyView != null) {
										missingId = R.id.about_rate;
										final TextView rateView = (TextView) ViewFinder.findChildViewById(view, R.id.about_rate);
										if (rateView != null) {
											missingId = R.id.category_end_separator;
											if (ViewFinder.findChildViewById(view, R.id.category_end_separator) != null) {
												missingId = R.id.category_help_us_separator;
												if (ViewFinder.findChildViewById(view, R.id.category_help_us_separator) != null) {
													// The root is cast to NestedScrollView, so a layout
													// with a different root type fails here with a
													// ClassCastException.
													inflated = new AboutBinding(
														(NestedScrollView) view,
														appVersionView,
														backButton,
														donateView,
														privacyPolicyView,
														rateView
													);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		if (inflated == null) {
			final String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

		binding = inflated;
		setContentView(view);

		final String appVersionTitle = getString(R.string.app_version_title);

		final String appVersion = "release";

		// With a title string of "Version" this yields "Version release".
		final String fullVersionTitle = appVersionTitle + " " + appVersion;

		binding.aboutAppVersion.setText(fullVersionTitle);

		// Back and donate share AboutClickListener and are told apart by the integer 0 or 1;
		// LinkClickListener takes its integer first.
		binding.aboutBackButton.setOnClickListener(
			new AboutClickListener(AboutActivity.this, 0)
		);

		binding.aboutRate.setOnClickListener(
			new LinkClickListener(0, AboutActivity.this)
		);

		binding.aboutDonate.setOnClickListener(
			new AboutClickListener(AboutActivity.this, 1)
		);

		binding.aboutPrivacyPolicy.setOnClickListener(
			new LinkClickListener(1, AboutActivity.this)
		);

		// A single ValueRef is created per onCreate and handed to the one ClickHandler, so every
		// click on the version text sees the same object.
		final ValueRef clickRef = new ValueRef();

		binding.aboutAppVersion.setOnClickListener(
			new ClickHandler(
				clickRef,
				0,
				AboutActivity.this
			)
		);
	}
}
