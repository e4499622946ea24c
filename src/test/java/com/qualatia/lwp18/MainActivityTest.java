/*
 * Checks that launching the app's entry activity forwards to the shared main screen and finishes.
 */
package com.qualatia.lwp18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.livewallpaperbasesettings.BaseMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchStartsTheMainScreenAndFinishes() {
		// Only create() is run, so the forwarding must happen in onCreate.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BaseMainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
