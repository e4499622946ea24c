/*
 * Handles a dialog button press by writing the ads-allowed flag: option 0 stores false, option 1
 * changes nothing, and any other option stores true.
 */
package com.example.livewallpaperbasesettings;

import android.content.DialogInterface;

final class AdsDialogListener implements DialogInterface.OnClickListener {
	public final int option;
	final LiveWallpaperServiceSettings settings;

	public AdsDialogListener(LiveWallpaperServiceSettings settings, int option) {
		this.option = option;
		this.settings = settings;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (option) {
		case 0: {
			// Needs the static preferences that the settings activity's onCreate assigns, and
			// reuses that activity's editor field.
			settings.editor = LiveWallpaperServiceSettings.sharedPrefs.edit();
			settings.editor.putBoolean("settingadsallowedkey", false);
			settings.editor.commit();
			break;
		}
		case 1:
			break;
		default: {
			settings.editor = LiveWallpaperServiceSettings.sharedPrefs.edit();
			settings.editor.putBoolean("settingadsallowedkey", true);
			settings.editor.commit();
			break;
		}
		}
	}
}
