/*
 * Starts BaseMainActivity as soon as it is created and then finishes itself, so its own preference
 * screen is never shown.
 */
package com.qualatia.lwp18;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.example.livewallpaperbasesettings.BaseMainActivity;

public class MainActivity extends PreferenceActivity{
	
    @Override
    protected final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);                
        startActivity(new Intent(getApplicationContext(), BaseMainActivity.class));
        finish();
    }

	public void settings_activity(PreferenceActivity mainpreferenceactivity) {
	}
}
