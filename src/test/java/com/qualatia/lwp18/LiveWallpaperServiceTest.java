package com.qualatia.lwp18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	LiveWallpaperService service;
	WallpaperService.Engine engine;

	@Before
	public void start() {
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		engine = service.onCreateEngine();
		engine.onCreate(null);
	}

	void frames(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void startBuildsTheSceneForTheOrientation() {
		assertEquals(Arrays.asList(service.eyeballEntity, service.eyeEntity, service.backgroundEntity),
				service.scene.children.subList(0, 3));
		assertEquals(33, service.scene.children.size());
		assertEquals(800, service.backgroundTexture.g());
		assertEquals(160, service.eyeballTexture.a());
		assertEquals(125, service.eyeTexture.g());
		assertEquals(25, service.particleTexture.a());
		// The display is portrait: the scene is designShort wide and 800 high.
		assertEquals(LiveWallpaperService.designShort / 2 - 400 + 275, service.eyeEntity.j(), 0.01);
		assertEquals(289, service.eyeEntity.k(), 0.01);
		assertEquals(0, service.backgroundEntity.k(), 0.01);
	}
}
