package com.example.livewallpaperbasesettings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the pro app: the market link, or the web page when no activity handles
 * that.
 */
final class ProAppImageClickListener implements View.OnClickListener {
	final LiveWallpaperServiceSettings settings;
	final String proAppName;

	public ProAppImageClickListener(LiveWallpaperServiceSettings settings, String proAppName) {
		this.settings = settings;
		this.proAppName = proAppName;
	}

	@Override
	public final void onClick(View view) {
		// Tries the market link first. ActivityNotFoundException means no installed app handles
		// it, so the Play web page opens instead.
		try {
			settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + proAppName)));
		} catch (ActivityNotFoundException anfe) {
			// If no activity handles the web link either, this second exception is not caught and
			// reaches the caller.
			settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + proAppName)));
		}
	}
}
