// Stand-in for the 2D game engine's scale modifier: from the entity's scale to the given one
// over the duration.
package k;

public class e_2 extends a_2 {
	private final float toScale;
	private float fromScale = Float.NaN;

	public e_2(float duration, float toScale) {
		super(duration, null);
		this.toScale = toScale;
	}

	@Override
	protected void b(float progress, l.b_2 entity) {
		if (Float.isNaN(fromScale)) {
			fromScale = entity.scaleX;
		}
		final float scale = fromScale + (toScale - fromScale) * progress;
		entity.u(scale);
		entity.t(scale);
	}
}
