/*
 * Builds the wallpaper settings screen, choosing which preference XML resources to stack from the
 * app's "category" string: general, free or paid. Several resources are looked up by name against
 * the running package at runtime, so the host app must supply wallpaper_settings, ProTitle,
 * ProSummary, proappbannerad, visit and category. After loading, it looks up named preferences,
 * lets the host app's MainActivity adjust the screen through reflection, and then attaches click
 * listeners. The static sharedPrefs and the editor field are what AdsDialogListener uses to write
 * the ads flag.
 */
package com.example.livewallpaperbasesettings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;

import java.lang.reflect.Method;

import com.qualatia.lwp18.R;

@SuppressWarnings("deprecation")
public final class LiveWallpaperServiceSettings extends PreferenceActivity
		implements OnSharedPreferenceChangeListener {

	/**
	 * Assigned in onCreate and read statically by AdsDialogListener, so it is null until this
	 * activity has been created.
	 */
	public static SharedPreferences sharedPrefs;
	/**
	 * Assigned and committed by AdsDialogListener; nothing in this class sets it.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Each stays null when its key is absent from the XML loaded for the current category.
	 */
	Preference sharePref, contactDevPref, ratePref, aboutPref, visitPref,
			proAppPref, shortcutPref, adPref;
	String packageName;

	@SuppressLint("NewApi")
	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs.registerOnSharedPreferenceChangeListener(this);
		sharedPrefs.getBoolean("settingadsallowedkey", true);
		packageName = getApplicationContext().getPackageName();
		// getIdentifier returns 0 for a missing resource and getString(0) then throws, so the host
		// app must define both the visit and the category strings.
		final String visit = getResources().getString(
				getResources().getIdentifier("visit", "string",
						getApplicationContext().getPackageName()));
		final String category = getResources().getString(
				getResources().getIdentifier("category", "string",
						getApplicationContext().getPackageName()));

		// Load the preferences according to the app category
		if ((category.equals("general"))) {
			addPreferencesFromResource(R.xml.ad_settings);
			addPreferencesFromResource(getResources().getIdentifier(
					"wallpaper_settings", "xml",
					getApplicationContext().getPackageName()));
			addPreferencesFromResource(R.xml.app_support);
			addPreferencesFromResource(R.xml.hottest_latest_ad);
		} else {
			// Free app
			if (category.equals("free")) {
				addPreferencesFromResource(R.xml.pro_ad);
				addPreferencesFromResource(R.xml.ad_settings);
				addPreferencesFromResource(getResources().getIdentifier(
						"wallpaper_settings", "xml",
						getApplicationContext().getPackageName()));
				addPreferencesFromResource(R.xml.app_support);
				addPreferencesFromResource(R.xml.hottest_latest_ad);

				// The proadtitle category and proappkey preference are looked up after pro_ad is
				// added, so both lookups depend on that order.
				PreferenceCategory proCategory = (PreferenceCategory) findPreference("proadtitle");
				proCategory.setTitle(getResources().getIdentifier("ProTitle",
						"string", getApplicationContext().getPackageName()));

				// Title
				proAppPref = findPreference("proappkey");
				proAppPref.setTitle(getResources().getIdentifier("ProTitle",
						"string", getApplicationContext().getPackageName()));

				// summary
				proAppPref.setSummary(getResources().getIdentifier(
						"ProSummary", "string",
						getApplicationContext().getPackageName()));

				// icon
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
					proAppPref.setIcon(getResources().getIdentifier(
							"proappbannerad", "drawable",
							getApplicationContext().getPackageName()));
			}
			// Paid app
			else if (category.equals("paid")) {
				// Paid apps load neither ad_settings nor hottest_latest_ad.
				addPreferencesFromResource(R.xml.pro_ad);
				addPreferencesFromResource(getResources().getIdentifier(
						"wallpaper_settings", "xml",
						getApplicationContext().getPackageName()));
				addPreferencesFromResource(R.xml.app_support);

				PreferenceCategory proCategory = (PreferenceCategory) findPreference("proadtitle");
				proCategory.setTitle(getResources().getIdentifier("ProTitle",
						"string", getApplicationContext().getPackageName()));

				// Title
				proAppPref = findPreference("proappkey");
				proAppPref.setTitle(getResources().getIdentifier("ProTitle",
						"string", getApplicationContext().getPackageName()));

				// summary
				proAppPref.setSummary(getResources().getIdentifier(
						"ProSummary", "string",
						getApplicationContext().getPackageName()));

				// icon
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
					proAppPref.setIcon(getResources().getIdentifier(
							"proappbannerad", "drawable",
							getApplicationContext().getPackageName()));
			}
		}

		// These lookups run after every XML for the category has been added; a key not found in
		// the loaded set yields null.
		sharePref = findPreference("SHARE_APP");
		contactDevPref = findPreference("contactDevKey");
		ratePref = findPreference("RateKey");
		aboutPref = findPreference("Aboutkey");
		visitPref = findPreference("VisitKey");
		shortcutPref = findPreference("shortcut");
		adPref = findPreference("adkey");

		// Let the app's MainActivity customise this settings screen
		try {
			// Looks up the class named by the package plus ".MainActivity" and requires a public
			// method settings_activity(PreferenceActivity) and a public no-argument constructor.
			// It then calls the method on a new instance with this screen, so the host app can
			// change preferences before listeners are attached.
			final Method settingsActivityMethod = Class.forName(
					getApplicationContext().getPackageName() + ".MainActivity")
					.getMethod("settings_activity", PreferenceActivity.class);
			final Object instance = Class.forName(
					getApplicationContext().getPackageName() + ".MainActivity")
					.getConstructor().newInstance();
			settingsActivityMethod.invoke(instance, this);
		} catch (Exception e) {
			// Any failure, such as a missing class or method, or an exception thrown inside the
			// call, is printed, and onCreate carries on.
			System.out.println(e);
		}

		// The index picks the action inside SettingsClickListener; these three are null-checked
		// because their keys are missing in some layouts or may be removed by the host hook.
		if (proAppPref != null)
			proAppPref.setOnPreferenceClickListener(new SettingsClickListener(
					this, 0));
		if (adPref != null)
			adPref.setOnPreferenceClickListener(new SettingsClickListener(this,
					1));
		if (shortcutPref != null)
			shortcutPref.setOnPreferenceClickListener(new SettingsClickListener(
					this, 2));

		// Receives the visit string resolved at the start of onCreate.
		visitPref.setOnPreferenceClickListener(new VisitClickListener(this,
				visit));
		aboutPref
				.setOnPreferenceClickListener(new SettingsClickListener(this, 3));
		sharePref.setOnPreferenceClickListener(new SettingsClickListener(this,
				4));
		contactDevPref
				.setOnPreferenceClickListener(new SettingsClickListener(this, 5));
		ratePref
				.setOnPreferenceClickListener(new SettingsClickListener(this, 6));
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

	}

	@Override
	protected final void onDestroy() {
		// Unregistering pairs with the registration in onCreate, so the static preferences stop
		// notifying this destroyed screen.
		sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	protected final void onPause() {
		super.onPause();
	}

	@Override
	protected final void onResume() {
		super.onResume();
	}
}
