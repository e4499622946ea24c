/*
 * Runs the wallpaper service against the engine classes under Robolectric. Setup creates the
 * service and one wallpaper engine. The engine loads resources, builds and populates the scene,
 * then posts a frame every 16 ms on the main looper. frames advances that looper's clock, so
 * update handlers, timers and modifiers run as they would over real seconds. The tests check the
 * layout, touch tracking, live preference changes, the timed background interval, the particle
 * moves and the rescaling on rotation.
 */
package com.qualatia.lwp18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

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
	SharedPreferences prefs;

	@Before
	public void start() {
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		engine = service.onCreateEngine();
		// engine.onCreate starts the load, create and populate chain and schedules the first
		// frame. Without it there is no scene and no frame runs.
		engine.onCreate(null);
		prefs = PreferenceManager.getDefaultSharedPreferences(service);
	}

	void frames(int seconds) {
		// Each posted frame passes the real elapsed seconds to the engine, so this runs about one
		// frame per 16 ms of the span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void startBuildsTheSceneForTheOrientation() {
		// The eyeball, eye and background must come first, in this order, ahead of the other
		// children.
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

	@Test
	public void eyeFollowsTheFingerWithinItsEllipseAndReturnsAfterRelease() {
		engine.onSurfaceChanged(null, 0, 320, 470);
		// A finger at the bottom right of the screen, right of and below the touch origin.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 320, 470, 0));
		float dx = service.eyeEntity.j() - service.centerX;
		float dy = service.eyeEntity.k() - service.centerY;
		assertTrue(dx > 0 && dy > 0);
		assertEquals(1, (dx / 80) * (dx / 80) + (dy / 30) * (dy / 30), 1e-3);

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 320, 470, 0));
		// Three seconds give the speed timer time to fire after the release and put the eye back
		// at its rest point.
		frames(3);
		assertEquals(service.centerX, service.eyeEntity.j(), 0.01);
		assertEquals(service.centerY, service.eyeEntity.k(), 0.01);
	}

	@Test
	public void storedSettingsChangeTheImagesLive() {
		// Each commit reaches the service's preference listener at once. bg_type "2" loads
		// background3 and particle3, and eyekey "1" loads eye2.
		prefs.edit().putString("bg_type", "2").putString("eyekey", "1").commit();
		assertEquals(Arrays.asList("gfx/background3.png"), service.backgroundAtlas.assets);
		assertEquals(Arrays.asList("gfx/particle3.png"), service.particleAtlas.assets);
		assertEquals(Arrays.asList("gfx/eye2.png"), service.eyeAtlas.assets);
		// An unknown background type clears or keeps sources without adding one, so the shown
		// image stays background3.
		prefs.edit().putString("bg_type", "9").commit();
		assertEquals("gfx/background3.png", service.backgroundAtlas.image);
	}

	@Test
	public void timedIntervalMovesToTheNextBackground() {
		// An interval of "1" must not advance at 59 seconds but must by 61, which is 60 seconds of
		// frames counted by EngineUpdateHandler.
		prefs.edit().putString("bg_type", "0").putString("bg_interval", "1").commit();
		frames(59);
		assertEquals("0", prefs.getString("bg_type", null));
		frames(2);
		assertEquals("1", prefs.getString("bg_type", null));
		// The handler stores "1" under bg_type, and the listener then reloads background2.
		assertEquals(Arrays.asList("gfx/background2.png"), service.backgroundAtlas.assets);
	}

	@Test
	public void particlesKeepWandering() {
		o.a_2 particle = service.particles[0];
		k.a_2 firstMove = particle.modifiers.get(1);
		// A move lasts 10 to 20 seconds, so after 21 seconds the first move has ended.
		// ParticleMoveListener has added a new one, and the one modifier left must be that new
		// move.
		frames(21);
		assertEquals(1, particle.modifiers.size());
		assertNotSame(firstMove, particle.modifiers.get(0));
		float x = particle.j();
		frames(1);
		// One second later, the running new move must have shifted the particle.
		assertNotEquals(x, particle.j(), 0);
	}

	@Test
	public void rotationRescalesAndLaysOutAgain() {
		Configuration configuration = new Configuration(service.getResources().getConfiguration());
		configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(configuration);
		// In landscape the scene is stretched by designLong / designShort across and shrunk by the
		// inverse down, then laid out on the long side.
		float ratio = LiveWallpaperService.designLong / LiveWallpaperService.designShort;
		assertEquals(ratio, service.scene.scaleX, 1e-4);
		assertEquals(1 / ratio, service.scene.scaleY, 1e-4);
		assertEquals(LiveWallpaperService.designLong / 2 - 400, service.backgroundEntity.j(), 0.01);
		assertEquals(service.eyeEntity.j(), service.centerX, 0);

		configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
		service.onConfigurationChanged(configuration);
		// Going back to portrait resets the scale to 1 and centres the layout on the short side
		// again.
		assertEquals(1, service.scene.scaleX, 0);
		assertEquals(1, service.scene.scaleY, 0);
		assertEquals(LiveWallpaperService.designShort / 2 - 400, service.backgroundEntity.j(), 0.01);
	}
}
