// Stand-in for the 2D game engine's timer: an update handler that calls its callback once its
// seconds have passed.
package g;

public class b_2 implements c_2 {
	private final float seconds;
	private final a_2 callback;
	private float elapsed;
	private boolean fired;

	public b_2(float seconds, a_2 callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	@Override
	public void a(float frameSeconds) {
		if (fired) {
			return;
		}
		elapsed += frameSeconds;
		if (elapsed >= seconds) {
			fired = true;
			callback.a(this);
		}
	}
}
