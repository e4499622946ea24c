/*
 * Checks the main screen's buttons under Robolectric. Each test builds a fully started activity,
 * clicks a button and reads the intent that it started. The tests cover the live wallpaper
 * preview, the settings, developer, email and featured app buttons, the case where no wallpaper
 * picker exists, and the featured button icons.
 */
package com.example.livewallpaperbasesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;

import com.qualatia.lwp18.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseMainActivityTest {
	BaseMainActivity activity;
	ShadowActivity shadow;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(BaseMainActivity.class).setup().get();
		shadow = shadowOf(activity);
	}

	/**
	 * Returns the next intent the activity started, or null if none was started. Each call takes
	 * one intent off the queue, so every click must be read once, in order.
	 */
	Intent click(int id) {
		((Button) activity.findViewById(id)).performClick();
		return shadow.getNextStartedActivity();
	}

	@Test
	public void wallpaperButtonPreviewsThisWallpaperAndFinishes() {
		Intent intent = click(R.id.button1);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		// The preview intent names this wallpaper service as the component to show.
		assertEquals(new ComponentName("com.qualatia.lwp18", "com.qualatia.lwp18.LiveWallpaperService"),
				intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherButtonsOpenTheirPages() {
		assertEquals(LiveWallpaperServiceSettings.class.getName(),
				click(R.id.button2).getComponent().getClassName());
		assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
				click(R.id.button3).getDataString());
		Intent email = click(R.id.button4);
		assertEquals(Intent.ACTION_CHOOSER, email.getAction());
		// The chooser wraps the email intent under EXTRA_INTENT, so the mail type is read from
		// that inner intent.
		assertEquals("message/rfc822",
				((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		assertEquals(activity.getString(R.string.featured_app1_link), click(R.id.button5).getDataString());
		assertEquals(activity.getString(R.string.featured_app2_link), click(R.id.button6).getDataString());
	}

	@Test
	public void withNoPickerAToastShowsAndTheScreenFinishes() {
		// With activity checks on, startActivity throws when nothing resolves the intent. No
		// wallpaper picker is registered, so no intent is recorded, a toast must appear and the
		// screen must still finish.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertNull(click(R.id.button1));
		assertNotNull(ShadowToast.getLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void featuredButtonsShowTheirIcons() {
		// Index 1 of the relative compound drawables is the top one, where ButtonStyler places
		// each icon.
		assertEquals(R.drawable.featured_app1_icon, shadowOf(
				((Button) activity.findViewById(R.id.button5)).getCompoundDrawablesRelative()[1])
				.getCreatedFromResId());
		assertEquals(R.drawable.featured_app2_icon, shadowOf(
				((Button) activity.findViewById(R.id.button6)).getCompoundDrawablesRelative()[1])
				.getCreatedFromResId());
	}
}
