/*
 * Runs a live wallpaper that shows a background, an eye and an eyeball sprite and thirty drifting
 * particles, with the eye following touch drags. The engine drives a fixed sequence:
 * createEngineOptions measures the display, sets a design size whose long side is 800 and
 * registers the preference listener; b loads textures; e builds the scene and entities; d lays
 * them out, attaches them and starts particle behaviours and the speed callback; a fixes the touch
 * scale. Preference changes reload atlas images chosen by index and reapply the interval setting.
 * All state lives in fields shared across these callbacks, and orientationMode is set once at
 * setup and compared against on every rotation.
 */
package com.qualatia.lwp18;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import k.e_2;
import k.f_2;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

import y.d_2;

/**
 * Implements the preference listener itself, so atlas images can be refilled whenever settings
 * change.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {

	//=========================================================
	// CONFIG
	//=========================================================

	private d.a_2 camera;

	/**
	 * Defaults only; createEngineOptions replaces both with the scaled display size, long side
	 * 800.
	 */
	static float designLong = 800;
	static float designShort = 480;
	
	/**
	 * Hold the raw list values, "0" to "3" for bgType and eyeKey and "0" to "4" for bgInterval;
	 * static, so they are shared by every instance and readable without one.
	 */
	public static String bgType = "0";
	public static String bgInterval = "0";
	public static String eyeKey = "0";
	
	public static boolean isLockKey1On = false;
	public static boolean isLockKey2On = false;

	/**
	 * 1 when the display was wider than tall at engine setup, 0 otherwise; never updated on
	 * rotation, so onConfigurationChanged compares the new orientation against it.
	 */
	private static int orientationMode;
	/**
	 * Screen-pixel to design-unit factors, set by a() and used by o() to map touches.
	 */
	float scaleX, scaleY;
	float displayWidth;
	float displayHeight;
	float layoutHeight;
	SharedPreferences prefs;

	//=========================================================
	// TEXTURES
	//=========================================================
	e0.b_2 backgroundTexture;
	a0.a_2 backgroundAtlas;
	
	e0.b_2 eyeTexture;
	a0.a_2 eyeAtlas;

	e0.b_2 eyeballTexture;
	a0.a_2 eyeballAtlas;
	
	e0.b_2 particleTexture;
	a0.a_2 particleAtlas;


	//=========================================================
	// SCENE + ENTITIES
	//=========================================================
	l.a_2 scene = null;

	o.a_2 backgroundEntity;
	o.a_2 eyeEntity;
	o.a_2 eyeballEntity;
	/**
	 * Thirty slots filled in e(); the loops use the literal 30, so the array size and the loops
	 * must change together.
	 */
	o.a_2[] particles = new o.a_2[30];

	float centerX, centerY;

	/**
	 * Lets a() compute the touch scale only on its first call.
	 */
	boolean needsSizing = true;
	
	float touchOriginX;
	float touchOriginY;

	boolean isTouching = false;

	/**
	 * Cleared once d() has laid out the scene; onConfigurationChanged checks it before calling
	 * camera methods.
	 */
	boolean needsLayout = true;

	float intervalSeconds = 0;

	boolean isTimedInterval = false;

	boolean bgType0Active = true;
	boolean bgType1Active = false;
	boolean bgType2Active = false;
	boolean bgType3Active = true;

	/**
	 * Set to 0 by a double tap in o().
	 */
	float doubleTapCooldown = 3.0f;
	boolean isReleased = false;
	
	long lastTapTime = 0;
	long doubleTapWindow = 200; // milliseconds

	
	
	/**
	 * Passed to each new g.b_2 registration; o() lowers it to 0.5 on release, which applies from
	 * the next scheduleSpeedReset on.
	 */
	float speed = 2.0f;
	


	//=========================================================
	// TOUCH EVENT ENTRY
	//=========================================================
	@Override
	protected final void o(MotionEvent me) {
		float x = me.getX();
		float y = me.getY();
				
        /* DETECT DOUBLE CLICK */
        if(me.getAction()==MotionEvent.ACTION_UP){
        //mouseup
        long millis = System.currentTimeMillis()-lastTapTime;
        lastTapTime=System.currentTimeMillis();
        // millis is measured against the previous release before lastTapTime is overwritten; since
        // lastTapTime starts at 0, the first release gives a huge gap and never counts. Example:
        // releases at 1000 and 1150 ms give 150, inside the 200 ms window.
        if (millis <= doubleTapWindow) {
        doubleTapCooldown=0;
        // Resetting to 0 means a third quick tap starts a new pair instead of chaining into
        // another double tap.
        lastTapTime=0;
         
        }
        }
        
		if (me.getAction() == MotionEvent.ACTION_MOVE) {
			isTouching = true;

			// Converts screen pixels to design units with the factors from a(), matching the
			// coordinates of touchOriginX and touchOriginY.
			float px = me.getX() * scaleX;
			float py = me.getY() * scaleY;

			float dx = px - touchOriginX;
			float dy = py - touchOriginY;

			// dx is negated so that, with the subtraction below, the eye moves toward the finger:
			// a touch right of the origin gives angle pi, outX -80 and an eye x of centerX + 80.
			double angle = (float) Math.atan2(dy, -dx);

			float maxX = 80;
			float maxY = 30;

			// The offset always lies on an ellipse with radii 80 and 30 around the rest position,
			// whatever the finger's distance.
			float outX = (float)(Math.cos(angle) * maxX);
			float outY = (float)(Math.sin(angle) * maxY);

			eyeEntity.q(centerX - outX, centerY + outY);

		} else if (me.getAction() == MotionEvent.ACTION_UP) {
			isTouching = false;
			isReleased = true;
			speed = 0.5f;
		}
	}

	//=========================================================
	// SHARED PREFERENCES CHANGE LISTENER
	//=========================================================
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences changedPrefs, String key) {
		
		
		// Reads the prefs field rather than the arguments and reloads every key whichever one
		// changed; prefs is set in createEngineOptions, which also registers this listener. A
		// missing key yields "NULL", which matches no branch below.
		bgType = prefs.getString("bg_type", "NULL");
		bgInterval = prefs.getString("bg_interval", "NULL");
		eyeKey = prefs.getString("eyekey", "NULL");
		prefs.getBoolean("tapkey", true);
		isLockKey1On = prefs.getBoolean("lockkey1", false);
		isLockKey2On = prefs.getBoolean("lockkey2", false);

		// The return values of the b calls below are dropped, so the texture fields keep the
		// regions from the first load in b().
		backgroundAtlas.g();
		particleAtlas.g();
		
		if (bgType.equals("0")) {
			a0.b_2.b(backgroundAtlas, this, "gfx/background1.png");
			a0.b_2.b(particleAtlas, this, "gfx/particle1.png");
			bgType0Active = true;
		}
		else if (bgType.equals("1")) {
			a0.b_2.b(backgroundAtlas, this, "gfx/background2.png");
			a0.b_2.b(particleAtlas, this, "gfx/particle2.png");
			bgType1Active = true;
		}
		else if (bgType.equals("2")) {
			a0.b_2.b(backgroundAtlas, this, "gfx/background3.png");
			a0.b_2.b(particleAtlas, this, "gfx/particle3.png");
			bgType2Active = true;
		}
		else if (bgType.equals("3")) {
			a0.b_2.b(backgroundAtlas, this, "gfx/background4.png");
			a0.b_2.b(particleAtlas, this, "gfx/particle4.png");
			bgType3Active = true;
		}

		eyeAtlas.g();
		// The eye atlas gets j(125, 125) here, while b() used 140 by 140.
		eyeAtlas.j(125, 125);

		if (eyeKey.equals("0")) {
			a0.b_2.b(eyeAtlas, this, "gfx/eye1.png");
		}
		else if (eyeKey.equals("1")) {
			a0.b_2.b(eyeAtlas, this, "gfx/eye2.png");
		}
		else if (eyeKey.equals("2")) {
			a0.b_2.b(eyeAtlas, this, "gfx/eye3.png");
		}
		else if (eyeKey.equals("3")) {
			a0.b_2.b(eyeAtlas, this, "gfx/eye4.png");
		}

		// Runs after the atlases are refilled, so a change to any key also re-evaluates the
		// interval.
		applyIntervalSetting();
	}

	//=========================================================
	// INTERVAL NORMALIZER
	//=========================================================
	public final void applyIntervalSetting() {
		// Maps "1" to "4" to 60, 300, 1800 and 3600 seconds; "0" turns timing off but keeps the
		// last intervalSeconds, and any other value, such as "NULL", changes neither field.
		if (bgInterval.equals("0")) {
			isTimedInterval = false;
		}
		else if (bgInterval.equals("1")) {
			isTimedInterval = true;
			intervalSeconds = 60;
		}
		else if (bgInterval.equals("2")) {
			isTimedInterval = true;
			intervalSeconds = 300;
		}
		else if (bgInterval.equals("3")) {
			isTimedInterval = true;
			intervalSeconds = 1800;
		}
		else if (bgInterval.equals("4")) {
			isTimedInterval = true;
			intervalSeconds = 3600;
		}
	}

	//=========================================================
	// ENGINE OPTIONS
	//=========================================================
	public final h.b_2 createEngineOptions() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);

		displayWidth = metrics.widthPixels;
		displayHeight = metrics.heightPixels;

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);

		float scale;

		// The scale makes the longer side 800 design units. Example: a 1080 by 1920 portrait
		// display gives scale 800/1920, designLong 800 and designShort 450; a square display takes
		// the portrait branch.
		if (displayWidth > displayHeight) {
			orientationMode = 1;
			scale = 800 / displayWidth;

			designLong = displayWidth * scale;
			designShort = displayHeight * scale;

			camera = new d.a_2(designLong, designShort);
			camera.h(true);

			h.b_2 eo = new h.b_2(
					1,
					new i.a_2(designLong, designShort),
					camera);
			eo.c().b();
			return eo;

		} else {
			scale = 800 / displayHeight;

			designLong = displayHeight * scale;
			designShort = displayWidth * scale;

			orientationMode = 0;

			// In portrait the camera and i.a_2 get the short side first, so width and height
			// follow the screen.
			camera = new d.a_2(designShort, designLong);
			camera.h(true);

			h.b_2 eo = new h.b_2(
					3,
					new i.a_2(designShort, designLong),
					camera);
			eo.c().b();
			return eo;
		}
	}

	//=========================================================
	// ENTITY LAYOUT
	//=========================================================
	public final void layoutEntities(float w, float h) {
		if (backgroundEntity != null && eyeEntity != null && eyeballEntity != null) {
			// Positions are offsets from the background's corner at w/2 - g()/2 and h/2 - a()/2;
			// with w of 450 and g() returning 450, the background x is 0, the eye x 275 and the
			// eyeball x 199.
			backgroundEntity.q(w / 2f - backgroundTexture.g() / 2f,
					h / 2f - backgroundTexture.a() / 2f);

			eyeEntity.q(w / 2f - backgroundTexture.g() / 2f + 275,
					h / 2f - backgroundTexture.a() / 2f + 289);

			eyeballEntity.q(w / 2f - backgroundTexture.g() / 2f + 199,
					h / 2f - backgroundTexture.a() / 2f + 286);
		}
		
		layoutHeight=h;
		// The touch origin is set even when entities are null, but it reads backgroundTexture, so
		// b() must have run first; it sits at offset 345, 359 from the background corner.
		touchOriginX = (w / 2f - backgroundTexture.g() / 2f + 345);
		touchOriginY = (layoutHeight / 2f - backgroundTexture.a() / 2f + 359);

	}

	//=========================================================
	// RESOURCE LOAD
	//=========================================================
	@Override
	public final void b(j0.a_2 onCreateResourcesCallback) {

		backgroundAtlas = new a0.a_2(g(), 800, 800,
				d_2.f);

		eyeAtlas = new a0.a_2(g(), 140, 140,
				d_2.f);

		eyeballAtlas = new a0.a_2(g(), 270, 160,
				d_2.f);
		
		particleAtlas = new a0.a_2(g(), 25, 25,
				d_2.f);

		backgroundAtlas.j(800, 800);
		eyeAtlas.j(140, 140);
		eyeballAtlas.j(270, 160);
		particleAtlas.j(25, 25);
				
		// Textures are created before the callback, so e() and layoutEntities can use them.
		backgroundTexture = a0.b_2.b(backgroundAtlas, this, "gfx/background1.png");
		eyeTexture = a0.b_2.b(eyeAtlas, this, "gfx/eye1.png");
		eyeballTexture = a0.b_2.b(eyeballAtlas, this, "gfx/eyeball1.png");
		particleTexture = a0.b_2.b(particleAtlas, this, "gfx/particle1.png");

		backgroundAtlas.c();
		eyeAtlas.c();
		eyeballAtlas.c();
		particleAtlas.c();

		// Signals the engine only after c() has been called on all four atlases.
		onCreateResourcesCallback.a();
	}

	//=========================================================
	// ENGINE CALLBACKS
	//=========================================================
	@Override
	public final void d(l.a_2 pScene,
			final j0.c_2 pOnPopulateSceneCallback) {

		if(orientationMode==1)
		{
			layoutEntities(designLong, designShort);
			// The eye's position after layout becomes its rest point, from which o() offsets on
			// each drag.
			centerX = eyeEntity.j();
			centerY = eyeEntity.k();	
			scene.c(eyeballEntity);		
			scene.c(eyeEntity);		
			scene.c(backgroundEntity);	
			needsLayout = false;
		}
		
		if(orientationMode==0)
		{
			layoutEntities(designShort, designLong);
			centerX = eyeEntity.j();
			centerY = eyeEntity.k();	
			scene.c(eyeballEntity);		
			scene.c(eyeEntity);		
			scene.c(backgroundEntity);	
			needsLayout = false;
		}


		/* ===============================
		   Setup Particle Attach
		   =============================== */

		
		for (int i = 0; i < 30; i++) {
			// Both coordinates range over designLong, so particles spread over a square of the
			// long side even in portrait.
			particles[i].q((float)Math.random() * designLong,(float)Math.random() * designLong);
			//particle movement
			k.c_2[] ParticleMoveCallBack = new k.c_2[30];
			ParticleMoveCallBack[i] = new ParticleMoveListener(
					this,
					i,
					designLong,
					designLong,
					ParticleMoveCallBack);
			
			// The first argument falls in 10 to 20; the start is the particle's current position
			// and both end points are random in the same square as above.
			f_2 particleBehaviour = new f_2((float)Math.random() * 10 + 10,
					particles[i].j(), particles[i].k(),
					(float)Math.random() * designLong,
					(float)Math.random() * designLong,
					(float)Math.random() * designLong,
					(float)Math.random() * designLong,w0.a_2.b(), ParticleMoveCallBack[i]);
			
			float randomScale=(float)Math.random();
			
			 // Both arguments fall in 0.4 to 1.4, so no particle scales to 0.
			 e_2 particleScaleBehaviour = new e_2(
                     (float)Math.random() * 1f + 0.4f,
                      randomScale  + 0.4f);
			
			 particles[i].p(particleScaleBehaviour);
			 particles[i].p(particleBehaviour);
			scene.c(particles[i]);
		}
		// Same registration as scheduleSpeedReset, using speed as it stands now, 2.0 unless a
		// release has already lowered it.
		f().i(new g.b_2(speed, new SpeedTimerCallback(this)));	
		
		// Called last, after every entity is attached.
		pOnPopulateSceneCallback.a();
	}

	@Override
	public final void e(
			final j0.b_2 pOnCreateSceneCallback) {

		// d() later reads scene and every entity created here, so this must complete before the
		// scene is populated.
		a.i(new EngineUpdateHandler(this));

		scene = new l.a_2(); 
		backgroundEntity = new o.a_2(backgroundTexture, h());
		eyeEntity = new o.a_2(eyeTexture, h());
		eyeballEntity = new o.a_2(eyeballTexture, h());
		
		// One vertex buffer is built once and shared by all thirty particles.
		final p.c_2 particleVertexBuffer = new p.c_2(h(), o.a_2.C);		
		for (int i = 0; i < 30; i++) {
			particles[i] = new o.a_2(particleTexture.g(), particleTexture.a(), particleTexture, particleVertexBuffer, w.b_2.f());	
			
		}
		
		// Hands the scene field to the engine; d() works on that same field rather than on its
		// pScene argument.
		pOnCreateSceneCallback.b(scene);
	}

	@Override
	public final void a(int width, int height) {
		// Only the first surface size is used; later calls keep the original factors. Example:
		// designShort 450 over a width of 1080 gives scaleX of about 0.417, so touch x 540 maps to
		// 225.
		if (needsSizing) {
			if (LiveWallpaperService.orientationMode == 1) {
				scaleX = designLong / width;
				scaleY = designShort / height;
			} else if (LiveWallpaperService.orientationMode == 0) {
			
				scaleX = designShort / width;
				scaleY = designLong / height;
			}
			needsSizing = false;
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfiguration) {
		
		// Camera calls are skipped until d() has laid out the scene.
		if (!needsLayout) {
			if (camera.e())
				camera.h(false);
		}

		// Nothing happens when scene is null or orientationMode is neither 0 nor 1; when the new
		// orientation matches the one at setup, scene.r() is called, otherwise t and u get the
		// ratio of the design sides and its inverse.
		if (LiveWallpaperService.orientationMode != 0 || scene == null) {

			if (LiveWallpaperService.orientationMode != 1 || scene == null)
				;

			else if (newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
				// Example with 800 by 450: u gets 0.5625 and t 1.778, the reverse of the pairing
				// in the portrait-start branch.
				scene.u(designShort / designLong);
				scene.t(designLong / designShort);

				layoutEntities(designShort, designLong);

				// The rest point is refreshed after each re-layout so drags offset from the eye's
				// new spot.
				centerX = eyeEntity.j();
				centerY = eyeEntity.k();	

			} else if (newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				scene.r();

				layoutEntities(designLong, designShort);

				centerX = eyeEntity.j();
				centerY = eyeEntity.k();	
			}

		} else if (newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
			scene.r();

			layoutEntities(designShort, designLong);

			centerX = eyeEntity.j();
			centerY = eyeEntity.k();	

		} else if (newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			scene.t(designShort / designLong);
			scene.u(designLong / designShort);

			layoutEntities(designLong, designShort);

			centerX = eyeEntity.j();
			centerY = eyeEntity.k();	
		}
	}

	@Override
	public final void onDestroy() {
		// Unregistered before super.onDestroy, so the preference store stops calling into this
		// service.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	//=========================================================
	// TIMER RESCHEDULE
	//=========================================================
	static void scheduleSpeedReset(LiveWallpaperService service) {
		// Reads service.speed at call time, so each rescheduling picks up the latest value.
		service.f().i(new g.b_2(service.speed, new SpeedTimerCallback(service)));
	}

}
