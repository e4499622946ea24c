/*
 * Drives the settings screen's preferences under Robolectric. Each test calls a preference's click
 * listener directly, then checks the dialog, started intent, broadcast or stored value that
 * follows. Store links are tested twice: first the market link, then, once withoutStoreApp leaves
 * only a browser for the web link, the fallback to the web page.
 */
package com.example.livewallpaperbasesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.qualatia.lwp18.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceSettingsTest {
	static final String MARKET = "market://details?id=";
	static final String WEB = "http://play.google.com/store/apps/details?id=";
	LiveWallpaperServiceSettings settings;

	@Before
	public void setUp() {
		settings = Robolectric.buildActivity(LiveWallpaperServiceSettings.class).setup().get();
	}

	/**
	 * Returns the latest alert dialog shown anywhere. If the preference opens none, this may be an
	 * earlier dialog or null.
	 */
	AlertDialog click(String key) {
		Preference preference = settings.findPreference(key);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Idling the main looper lets the button's posted click and dismiss messages run before the
	 * test checks the result.
	 */
	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent started() {
		return shadowOf(settings).getNextStartedActivity();
	}

	/** Leaves only the web page to open store links: no store app is there. */
	void withoutStoreApp(String packageName) {
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(settings.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(WEB + packageName)), browser);
		shadowOf(settings.getApplication()).checkActivities(true);
	}

	boolean adsAllowed() {
		// The default of true means an unset key counts as allowed.
		return PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("settingadsallowedkey", true);
	}

	@Test
	public void freeCategoryLoadsItsPreferencesAndTheProPreference() {
		for (String key : new String[] { "adkey", "bg_type", "shortcut", "VisitKey" }) {
			assertNotNull(key, settings.findPreference(key));
		}
		Preference pro = settings.findPreference("proappkey");
		assertEquals(settings.getString(R.string.ProTitle), pro.getTitle());
		assertEquals(settings.getString(R.string.ProSummary), pro.getSummary());
		assertEquals(R.drawable.proappbannerad, shadowOf(pro.getIcon()).getCreatedFromResId());
	}

	@Test
	public void proAppPopupOpensTheProAppStorePage() {
		String proApp = settings.getString(R.string.proappname);
		AlertDialog dialog = click("proappkey");
		// The dialog's custom view is the pro app image, kept so that it can be tapped after the
		// dialog is closed.
		ImageView image = (ImageView) shadowOf(dialog).getView();
		// The negative button opens the store page through the same path as a tap on the image.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MARKET + proApp, started().getDataString());

		withoutStoreApp(proApp);
		image.performClick();
		assertEquals(WEB + proApp, started().getDataString());
	}

	@Test
	public void whyAdsAndAboutDialogsSetTheAdsSetting() {
		// Order matters here. The why-ads negative button turns ads off, About's positive button
		// leaves them off, and the why-ads positive button turns them on again.
		press(click("adkey"), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(adsAllowed());
		press(click("Aboutkey"), AlertDialog.BUTTON_POSITIVE);
		assertFalse(adsAllowed());
		press(click("adkey"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(adsAllowed());
	}

	@Test
	public void shortcutIsBroadcastToTheLauncher() {
		click("shortcut");
		// The shortcut preference must send the first broadcast recorded since setup.
		Intent broadcast = shadowOf(settings.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcast.getAction());
		assertEquals(settings.getString(R.string.wallpaper), broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// The icon is named in package:type/name form, so the launcher can find it in this
		// package.
		assertEquals("com.qualatia.lwp18:drawable/ic_launcher", icon.resourceName);
		Intent launch = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(BaseMainActivity.class.getName(), launch.getComponent().getClassName());
	}

	@Test
	public void shareContactAndVisitOpenTheirPages() {
		click("SHARE_APP");
		Intent share = started();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Only the end of the shared text is fixed: the store details link for this package.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.qualatia.lwp18"));
		click("contactDevKey");
		assertEquals(Intent.ACTION_CHOOSER, started().getAction());
		click("VisitKey");
		assertEquals(settings.getString(R.string.visit), started().getDataString());
	}

	@Test
	public void rateOpensTheStorePageOrTheWebPage() {
		click("RateKey");
		assertEquals(MARKET + "com.qualatia.lwp18", started().getDataString());
		withoutStoreApp("com.qualatia.lwp18");
		click("RateKey");
		assertEquals(WEB + "com.qualatia.lwp18", started().getDataString());
	}

	@Test
	public void wallpaperSettingsAreStoredInTheDefaultPreferences() {
		((ListPreference) settings.findPreference("bg_type")).setValue("2");
		((CheckBoxPreference) settings.findPreference("lockkey1")).setChecked(true);
		assertEquals("2", PreferenceManager.getDefaultSharedPreferences(settings).getString("bg_type", null));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("lockkey1", false));
	}
}
