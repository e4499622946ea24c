package com.qualatia.lwp18;

/**
 * Fires every speed seconds: after a release, with no finger down, it puts the eye back at its
 * rest point and sets the speed back to 2; then it sets the next timer.
 */
final class SpeedTimerCallback implements g.a_2 {
	final LiveWallpaperService service;

	public SpeedTimerCallback(LiveWallpaperService service) {
		this.service = service;
	}

	@Override
	public final void a(g.b_2 timer) {
		if (service.isReleased && !service.isTouching) {
			service.eyeEntity.q(service.centerX, service.centerY);
			service.isReleased = false;
			service.speed = 2.0f;
		}
		// Reschedules on every firing, even when nothing was reset, so the timer keeps running.
		LiveWallpaperService.scheduleSpeedReset(service);
	}
}
