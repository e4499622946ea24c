/*
 * Runs the action for one main-menu button, chosen by the index given at construction. Index 0
 * opens a live wallpaper picker, 1 opens the settings screen, 2, 4 and 5 open web links, and 3
 * starts an email chooser. Any index other than 0 to 4 takes the default branch and opens the
 * second featured-app link.
 */
package com.example.livewallpaperbasesettings;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualatia.lwp18.R;

final class MainButtonListener implements View.OnClickListener {

	public final int index;
	final BaseMainActivity activity;

	public MainButtonListener(BaseMainActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {

		switch (index) {
		// Tries three ways to reach a picker, each only if the previous one threw
		// ActivityNotFoundException: a preview of this app's own service, the generic chooser, and
		// then a device-specific action. If all three fail, a toast asks the user to pick the
		// wallpaper by hand.
		case 0: {
			try {
				// The service class name is built from the package: package p gives
				// p.LiveWallpaperService.
				final ComponentName cn = new ComponentName(
						activity.getPackageName(),
						activity.getPackageName() + ".LiveWallpaperService");
				final Intent intent = new Intent(
						WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						cn);
				activity.startActivityForResult(intent, 0);
			} catch (ActivityNotFoundException e) {
				try {
					activity.startActivityForResult(new Intent(
							WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), 0);
				} catch (ActivityNotFoundException e2) {
					try {
						Intent bnIntent = new Intent();
						bnIntent.setAction("com.bn.nook.CHANGE_WALLPAPER");
						activity.startActivity(bnIntent);
					} catch (ActivityNotFoundException e3) {
						final Toast toast = Toast
								.makeText(
										activity,
										"No Livewallpaper picker Found, Please choose live wallpaper from live wallpaper menu",
										Toast.LENGTH_LONG);
						toast.show();
					}
				}
			}
			// Runs after every outcome, including the toast case, so the menu closes whether the
			// picker opened or not.
			activity.finish();
			break;
		}
		case 1: {
			// The settings activity builds its screen from the category string on start.
			activity.startActivity(new Intent(activity.getBaseContext(),
					LiveWallpaperServiceSettings.class));
			break;
		}
		case 2: {
			final Uri uri = Uri
					.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;
		}
		case 3: {
			final Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			// The message/rfc822 type narrows the handlers offered to apps that send email
			// messages.
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { "support@example.com" });
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Subject");
			emailIntent
					.putExtra(android.content.Intent.EXTRA_TEXT,
							"Type your problems or Suggestions here Along with your Device Name");
			// createChooser asks the user to pick a mail app each time instead of using a default.
			activity.startActivity(Intent.createChooser(emailIntent,
					"Select email application."));
			break;
		}
		case 4: {
			// The link comes from a string resource, so it can change without editing this switch.
			final String url = activity.getResources().getString(
					R.string.featured_app1_link);
			final Uri uri = Uri.parse(url);
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;
		}
		default: {
			final String url = activity.getResources().getString(
					R.string.featured_app2_link);
			final Uri uri = Uri.parse(url);
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;
		}
		}
	}
}
