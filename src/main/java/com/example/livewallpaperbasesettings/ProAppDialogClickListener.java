package com.example.livewallpaperbasesettings;

import android.content.DialogInterface;

/**
 * The pro app popup's button: opens the pro app's store page as a tap on its image does.
 */
final class ProAppDialogClickListener implements DialogInterface.OnClickListener {
	final ProAppImageClickListener storePage;

	public ProAppDialogClickListener(LiveWallpaperServiceSettings settings, String proAppName) {
		storePage = new ProAppImageClickListener(settings, proAppName);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Passes null as the view; the image listener never reads it, so this opens the same store
		// page.
		storePage.onClick(null);
	}
}
