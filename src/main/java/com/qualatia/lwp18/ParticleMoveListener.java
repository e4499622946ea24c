package com.qualatia.lwp18;

/**
 * When a particle's move ends, it gets a new one of the same kind, so it keeps wandering within
 * width by height.
 */
final class ParticleMoveListener implements k.c_2 {
	final LiveWallpaperService service;
	final int index;
	final float width, height;
	final k.c_2[] callbacks;

	public ParticleMoveListener(LiveWallpaperService service, int index, float width, float height,
			k.c_2[] callbacks) {
		this.service = service;
		this.index = index;
		this.width = width;
		this.height = height;
		this.callbacks = callbacks;
	}

	@Override
	public final void b(k.a_2 modifier, l.b_2 entity) {
		final o.a_2 particle = service.particles[index];
		// Starts from the current position so the particle does not jump; the duration is 10 to 20
		// seconds.
		particle.p(new k.f_2((float) Math.random() * 10 + 10,
				particle.j(), particle.k(),
				(float) Math.random() * width,
				(float) Math.random() * height,
				(float) Math.random() * width,
				(float) Math.random() * height, w0.a_2.b(), callbacks[index]));
	}
}
