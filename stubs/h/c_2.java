// Stand-in for the 2D game engine's engine: each frame it calls its update handlers with the
// seconds elapsed, then updates the scene. Nothing is rendered.
package h;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
	public l.a_2 scene;
	private final List<g.c_2> updateHandlers = new ArrayList<>();

	public c_2(b_2 options) {
	}

	/** Registers an update handler. */
	public void i(g.c_2 updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** Runs one frame of the given seconds. */
	public void a(float seconds) {
		for (g.c_2 updateHandler : new ArrayList<>(updateHandlers)) {
			updateHandler.a(seconds);
		}
		if (scene != null) {
			scene.a(seconds);
		}
	}
}
