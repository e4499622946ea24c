/*
 * Handles clicks on settings preferences by switching on an option number fixed at construction.
 * Each number opens a dialog, installs a launcher shortcut, or starts an outside activity for
 * sharing, mail or the store page. The settings activity serves as the context for every dialog
 * and intent, as the source of resources looked up by name, and as the holder of packageName for
 * links. Dialog buttons and the pro image are wired to ProAppDialogClickListener,
 * ProAppImageClickListener or AdsDialogListener, so what follows a user's choice is decided in
 * those classes.
 */
package com.example.livewallpaperbasesettings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.text.Layout;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One instance per preference: only option differs between instances, and it is never changed
 * after construction.
 */
final class SettingsClickListener implements OnPreferenceClickListener {
	/**
	 * Used both as the Context for dialogs and intents and as the source of resources and
	 * packageName.
	 */
	final LiveWallpaperServiceSettings settings;
	/**
	 * Selects the switch branch: 0 to 5 have their own actions, and every other value falls to the
	 * store-page default.
	 */
	public final int option;
	public SettingsClickListener(LiveWallpaperServiceSettings settingsActivity,int Option) {
		   option=Option;
		   settings=settingsActivity;
	}
	@Override
	public final boolean onPreferenceClick(Preference preference) {
		switch(option){
		case 0:{
			// pro version popup, image and button both lead to the store
			ImageView proImage = new ImageView(settings);
			// Resources are found by name at run time in the app's own package, so any app using
			// this shared code must ship drawables and strings with these names; getIdentifier
			// returns 0 for a missing name, and getString(0) then throws
			// Resources.NotFoundException.
			proImage.setImageResource(settings.getResources().getIdentifier("proapppopupad", "drawable", settings.getApplicationContext().getPackageName()));
			proImage.setClickable(true);
			// The app name is resolved once and handed to both listeners, so the button and the
			// image act on the same target.
			String proAppName = settings.getResources().getString(settings.getResources().getIdentifier("proappname", "string", settings.getApplicationContext().getPackageName()));
			AlertDialog.Builder builder = new AlertDialog.Builder(settings);
			builder.setTitle(settings.getResources().getIdentifier("propoptitle", "string", settings.getApplicationContext().getPackageName()));
			builder.setNegativeButton(settings.getResources().getIdentifier("takemethere", "string", settings.getApplicationContext().getPackageName()),
					new ProAppDialogClickListener(settings, proAppName));
			builder.setView(proImage);
			builder.show();
			// Attaching after show() still takes effect, because the listener is only looked up
			// when a tap arrives on the already clickable image.
			proImage.setOnClickListener(new ProAppImageClickListener(settings, proAppName));
			break;	
		}
		case 1:{
			// Every paragraph gets bold, a relative size and center alignment over its full
			// length, with flag 0 for each span; the intro uses 1.2 and the rest 0.8, so the first
			// lines stand out.
			SpannableString intro = new SpannableString("\n We know you're not here for the ads, \n But the truth is \n");
			intro.setSpan(new StyleSpan(Typeface.BOLD), 0, intro.length(), 0);
			intro.setSpan(new RelativeSizeSpan(1.2f), 0, intro.length(), 0);
			intro.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, intro.length(), 0);
			SpannableString reason1 = new SpannableString("\n\n Ads keep the app running & free ");
			reason1.setSpan(new StyleSpan(Typeface.BOLD), 0, reason1.length(), 0);
			reason1.setSpan(new RelativeSizeSpan(0.8f), 0, reason1.length(), 0);
			reason1.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, reason1.length(), 0);
			SpannableString reason2 = new SpannableString("\n\n Ads are only on Settings page of the App !! ");
			reason2.setSpan(new StyleSpan(Typeface.BOLD), 0, reason2.length(), 0);
			reason2.setSpan(new RelativeSizeSpan(0.8f), 0, reason2.length(), 0);
			reason2.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, reason2.length(), 0);
			SpannableString reason3 = new SpannableString("\n\n Ads help us to create more apps for you\n\n");
			reason3.setSpan(new StyleSpan(Typeface.BOLD), 0, reason3.length(), 0);
			reason3.setSpan(new RelativeSizeSpan(0.8f), 0, reason3.length(), 0);
			reason3.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, reason3.length(), 0);
			SpannableString proHint = new SpannableString("\n\n You can always buy PRO Version without any Ads if available\n\n");
			proHint.setSpan(new StyleSpan(Typeface.BOLD), 0, proHint.length(), 0);
			proHint.setSpan(new RelativeSizeSpan(0.8f), 0, proHint.length(), 0);
			proHint.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, proHint.length(), 0);
			TextView text = new TextView(settings.getApplicationContext());
			text.setBackgroundColor(Color.RED);
			text.setTextColor(Color.BLACK);
			// Clearing first means the appended spans make up the whole text, in the order they
			// are appended.
			text.setText("");
			text.append(intro);
			text.append(reason1);
			text.append(reason2);
			text.append(reason3);
			text.append(proHint);
			AlertDialog.Builder builder = new AlertDialog.Builder(settings);
			builder.setTitle("Why Ads?");
			// The two buttons differ only in the number passed to AdsDialogListener, which decides
			// the outcome.
			builder.setPositiveButton("Ads are Okay", new AdsDialogListener(settings, 2));
			builder.setNegativeButton("No more Ads", new AdsDialogListener(settings, 0));
			builder.setView(text);
			builder.show();
			break;
		}
		case 2:{
			// home screen shortcut to the main activity
			String shortcutName = settings.getResources().getString(settings.getResources().getIdentifier("wallpaper", "string", settings.getApplicationContext().getPackageName()));
			int iconId = settings.getResources().getIdentifier("ic_launcher", "drawable", settings.getApplicationContext().getPackageName());
			Intent launchIntent = new Intent(settings, BaseMainActivity.class);
			// NEW_TASK and CLEAR_TOP make a launch from the shortcut start or reuse the main
			// activity's task and remove activities stacked above it.
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Intent shortcutIntent = new Intent();
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
			// The launcher's duplicate extra set to false asks it not to add a second icon when
			// one with this name already exists.
			shortcutIntent.putExtra("duplicate", false);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(settings, iconId));
			// This legacy launcher action is broadcast without an explicit target, so the shortcut
			// appears only if the installed launcher listens for it.
			shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
			settings.getApplicationContext().sendBroadcast(shortcutIntent);
			break;
		}
		case 3:{
			SpannableString aboutTitle = new SpannableString("About Example Studio\n");
			aboutTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, aboutTitle.length(), 0);
			aboutTitle.setSpan(new RelativeSizeSpan(1.2f), 0, aboutTitle.length(), 0);
			aboutTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, aboutTitle.length(), 0);
			SpannableString aboutText = new SpannableString("Example Studio is a Collaboration of Hobbyists,Artists,Painters,Developers,etc. from whole over the world\nWe believe in a peaceful future world United by Artists\n");
			aboutText.setSpan(new RelativeSizeSpan(1.0f), 0, aboutText.length(), 0);
			aboutText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, aboutText.length(), 0);
			SpannableString contactTitle = new SpannableString("Contact Us\n");
			contactTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, contactTitle.length(), 0);
			contactTitle.setSpan(new RelativeSizeSpan(1.2f), 0, contactTitle.length(), 0);
			contactTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, contactTitle.length(), 0);
			SpannableString contactText = new SpannableString("To Create Livewallpapers with your Artworks or Photographs.\nTo learn to create Livewallpapers.\nIf you found any errors\n If you have any Suggestions.\nEmail - support@studio.example\n");
			contactText.setSpan(new RelativeSizeSpan(1.0f), 0, contactText.length(), 0);
			contactText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, contactText.length(), 0);
			SpannableString appsTitle = new SpannableString("Example Studio Apps\n");
			appsTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, appsTitle.length(), 0);
			appsTitle.setSpan(new RelativeSizeSpan(1.2f), 0, appsTitle.length(), 0);
			appsTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, appsTitle.length(), 0);
			SpannableString appsText = new SpannableString("No Extra Permissions\n No Advertisements\n");
			appsText.setSpan(new RelativeSizeSpan(1.0f), 0, appsText.length(), 0);
			appsText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, appsText.length(), 0);
			SpannableString supportTitle = new SpannableString("Support Us,Support Artists\n");
			supportTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, supportTitle.length(), 0);
			supportTitle.setSpan(new RelativeSizeSpan(1.2f), 0, supportTitle.length(), 0);
			supportTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, supportTitle.length(), 0);
			SpannableString supportText = new SpannableString("Thanks for your Ratings and all valuable suggestions\nWe Love you\n All artworks are used with legal agreements from Artists\n ");
			supportText.setSpan(new RelativeSizeSpan(1.0f), 0, supportText.length(), 0);
			supportText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, supportText.length(), 0);
			SpannableString rights = new SpannableString(" Example Studio Livewallpapers.All rights reserved.");
			rights.setSpan(new StyleSpan(Typeface.BOLD), 0, rights.length(), 0);
			rights.setSpan(new RelativeSizeSpan(1.0f), 0, rights.length(), 0);
			rights.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, rights.length(), 0);
			TextView text = new TextView(settings.getApplicationContext());
			text.setBackgroundColor(Color.BLACK);
			text.setTextColor(Color.WHITE);
			text.setText("");
			text.setAutoLinkMask(-1);
			text.setMovementMethod(LinkMovementMethod.getInstance());
			// Linkify runs on contactText before it is appended, so the email address in it
			// becomes a link span that is carried into the TextView; the LinkMovementMethod set
			// above makes those spans respond to taps.
			Linkify.addLinks(contactText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
			text.append(aboutTitle);
			text.append(aboutText);
			text.append(contactTitle);
			text.append(contactText);
			text.append(appsTitle);
			text.append(appsText);
			text.append(supportTitle);
			text.append(supportText);
			text.append(rights);
			AlertDialog.Builder builder = new AlertDialog.Builder(settings);
			builder.setTitle("Example Studio");
			// Passing 1 lets AdsDialogListener tell this dialog's OK apart from the two buttons of
			// the ads dialog, which pass 2 and 0.
			builder.setPositiveButton("OK", new AdsDialogListener(settings, 1));
			builder.setView(text);
			builder.show();
			// Returns directly instead of breaking; the result is the same true.
			return true;
		}
		case 4:
		{
		  Intent shareIntent = new Intent(Intent.ACTION_SEND);
		  shareIntent.setType("text/plain");
		  shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey Check out this App");
		  // The link is built from settings.packageName, so it names whichever app hosts these
		  // settings.
		  shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+settings.packageName);
		  settings.startActivity(shareIntent);
		return true;
		}	
		case 5:{
			Intent mailIntent = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type narrows the chooser to apps that handle email.
			mailIntent.setType("message/rfc822");
			mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
			mailIntent.putExtra(Intent.EXTRA_SUBJECT, "PUT SUBJECT HERE");
			mailIntent.putExtra(Intent.EXTRA_TEXT, "Type your problems or Suggestions here Along with your Device Name");
			settings.startActivity(Intent.createChooser(mailIntent, "Select email application."));
			return true;
		}
		default:{
			try {
			    // Tries the store app's market scheme first; if no activity handles it,
			    // ActivityNotFoundException drops to the web page for the same package.
			    settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+settings.packageName)));
			} catch (ActivityNotFoundException anfe) {
				settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+settings.packageName)));
			}
			return true;
		}
		}
		// Every branch reports the click as handled.
		return true;
	}
}
