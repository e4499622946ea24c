/*
 * Shows the main menu screen: it loads the default shared preferences into a static field,
 * registers for change events, inflates the layout and binds six buttons. Each button gets a
 * MainButtonListener holding this activity and an index from 0 to 5, and that index picks the
 * action run on click. On API levels after Jelly Bean the two featured-app buttons are passed to
 * ButtonStyler; otherwise each gets a top drawable set directly. The registration made in onCreate
 * is undone in onDestroy.
 */
package com.example.livewallpaperbasesettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import compat.ButtonStyler;

import com.qualatia.lwp18.R;

@SuppressLint("NewApi")
public class BaseMainActivity extends Activity implements
		OnSharedPreferenceChangeListener {

	public static SharedPreferences sharedPrefs;
	private Button wallpaperButton, settingsButton, devButton, emailButton,
			app1Button, app2Button;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs.registerOnSharedPreferenceChangeListener(this);
		sharedPrefs.getBoolean("settingadsallowedkey", true);

		setContentView(R.layout.activity_main);

		// Create Instance of buttons
		wallpaperButton = findViewById(R.id.button1);
		settingsButton = findViewById(R.id.button2);
		devButton = findViewById(R.id.button3);
		emailButton = findViewById(R.id.button4);
		app1Button = findViewById(R.id.button5);
		app2Button = findViewById(R.id.button6);

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			ButtonStyler.applyStyleOne(app1Button);
			ButtonStyler.applyStyleTwo(app2Button);
		} else {
			Drawable drawable;
			drawable = getApplicationContext().getResources().getDrawable(
					R.drawable.featured_app1_icon);
			int h1 = drawable.getIntrinsicHeight();
			int w1 = drawable.getIntrinsicWidth();
			// Drawables given to setCompoundDrawables need explicit bounds, and the intrinsic size
			// draws the icon at its natural size: a 96x96 icon gets bounds 0,0,96,96.
			drawable.setBounds(0, 0, w1, h1);
			app1Button.setCompoundDrawables(null, drawable, null, null);

			drawable = getApplicationContext().getResources().getDrawable(
					R.drawable.featured_app2_icon);
			h1 = drawable.getIntrinsicHeight();
			w1 = drawable.getIntrinsicWidth();
			drawable.setBounds(0, 0, w1, h1);
			app2Button.setCompoundDrawables(null, drawable, null, null);
		}

		// Indexes match the switch in MainButtonListener: 0 opens the wallpaper picker, 1
		// settings, 2 the developer page, 3 email, 4 and 5 the featured app links.
		wallpaperButton.setOnClickListener(new MainButtonListener(this, 0));
		settingsButton.setOnClickListener(new MainButtonListener(this, 1));
		devButton.setOnClickListener(new MainButtonListener(this, 2));
		emailButton.setOnClickListener(new MainButtonListener(this, 3));
		app1Button.setOnClickListener(new MainButtonListener(this, 4));
		app2Button.setOnClickListener(new MainButtonListener(this, 5));

	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

	}

	@Override
	protected final void onDestroy() {
		// Unregistering pairs with the registration in onCreate, so the static preferences stop
		// calling back into this destroyed activity.
		sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
}
