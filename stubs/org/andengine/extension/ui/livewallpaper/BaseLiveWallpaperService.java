// Stand-in for the 2D game engine's live wallpaper service: it creates the engine from the
// options of createEngineOptions(), and its wallpaper engine loads the resources (b), creates (e)
// and populates (d) the scene, then runs the engine's frames on the main looper until destroyed.
// Nothing is rendered.
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	private static final long FRAME_MILLIS = 16;

	/** The engine. */
	protected h.c_2 a;
	private final y.a_2 textureManager = new y.a_2();
	private final p.a_2 vertexBufferObjectManager = new p.a_2();

	/** Gives the engine options. */
	public abstract h.b_2 createEngineOptions();

	/** Loads the resources, then calls the callback. */
	public abstract void b(j0.a_2 onCreateResourcesCallback);

	/** Creates the scene and hands it to the callback. */
	public abstract void e(j0.b_2 onCreateSceneCallback);

	/** Populates the scene, then calls the callback. */
	public abstract void d(l.a_2 scene, j0.c_2 onPopulateSceneCallback);

	/** The surface's size in pixels. */
	public abstract void a(int width, int height);

	/** A touch on the wallpaper. */
	protected abstract void o(MotionEvent motionEvent);

	public h.c_2 f() {
		return a;
	}

	public y.a_2 g() {
		return textureManager;
	}

	public p.a_2 h() {
		return vertexBufferObjectManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		a = new h.c_2(createEngineOptions());
	}

	@Override
	public Engine onCreateEngine() {
		return new FrameEngine();
	}

	private final class FrameEngine extends Engine {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private long lastFrame;
		private final Runnable frame = new Runnable() {
			@Override
			public void run() {
				final long now = SystemClock.uptimeMillis();
				a.a((now - lastFrame) / 1000f);
				lastFrame = now;
				handler.postDelayed(this, FRAME_MILLIS);
			}
		};

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			b(() -> e(scene -> {
				a.scene = scene;
				d(scene, () -> {
					lastFrame = SystemClock.uptimeMillis();
					handler.postDelayed(frame, FRAME_MILLIS);
				});
			}));
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			a(width, height);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			o(event);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(frame);
			super.onDestroy();
		}
	}
}
