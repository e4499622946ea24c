/*
 * Handles a tap on a preference by starting a view intent for the stored url through the settings
 * activity.
 */
package com.example.livewallpaperbasesettings;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;

/**
 * Opens the given url.
 */
final class VisitClickListener implements OnPreferenceClickListener {
	final LiveWallpaperServiceSettings settings;
	final String url;

	public VisitClickListener(LiveWallpaperServiceSettings settings, String url) {
		this.settings = settings;
		this.url = url;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		// Returning true tells the preference framework that the click has been handled.
		return true;
	}
}
