package compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.Button;

import com.qualatia.lwp18.R;

/**
 * API 17 and above: each featured app button gets its icon as the top drawable at its intrinsic
 * size.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public final class ButtonStyler {

	public static void applyStyleOne(Button button) {
		// Slot 1 is the top; the zeros clear start, end and bottom. This call needs API 17.
		button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.featured_app1_icon, 0, 0);
	}

	public static void applyStyleTwo(Button button) {
		button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.featured_app2_icon, 0, 0);
	}
}
