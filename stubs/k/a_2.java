// Stand-in for the 2D game engine's entity modifier: it runs for its duration, then tells its
// listener.
package k;

public abstract class a_2 {
	private final float duration;
	private final c_2 listener;
	private float elapsed;

	protected a_2(float duration, c_2 listener) {
		this.duration = duration;
		this.listener = listener;
	}

	/** Advances the modifier on the entity; true once it has finished. */
	public final boolean a(float seconds, l.b_2 entity) {
		elapsed = Math.min(duration, elapsed + seconds);
		b(elapsed / duration, entity);
		if (elapsed < duration) {
			return false;
		}
		if (listener != null) {
			listener.b(this, entity);
		}
		return true;
	}

	/** Applies the share of the duration that has passed (0 to 1). */
	protected abstract void b(float progress, l.b_2 entity);
}
