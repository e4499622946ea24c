package com.qualatia.lwp18;

/**
 * With a timed interval, each time intervalSeconds have passed it stores the next background type
 * under bg_type, and the preference listener loads it.
 */
final class EngineUpdateHandler implements g.c_2 {
	final LiveWallpaperService service;
	float elapsedSeconds = 0;

	public EngineUpdateHandler(LiveWallpaperService service) {
		this.service = service;
	}

	@Override
	public final void a(float seconds) {
		// While the timed interval is off, no time is added, so the count resumes where it
		// stopped.
		if (!service.isTimedInterval) {
			return;
		}
		elapsedSeconds += seconds;
		if (elapsedSeconds >= service.intervalSeconds) {
			// Resets to 0 rather than subtracting, so any overshoot past the interval is dropped.
			elapsedSeconds = 0;
			final String next;
			if (LiveWallpaperService.bgType.equals("0")) {
				next = "1";
			} else if (LiveWallpaperService.bgType.equals("1")) {
				next = "2";
			} else if (LiveWallpaperService.bgType.equals("2")) {
				next = "3";
			} else {
				// Cycles 0, 1, 2, 3, then back to 0; any other stored value also goes to 0.
				next = "0";
			}
			service.prefs.edit().putString("bg_type", next).commit();
		}
	}
}
