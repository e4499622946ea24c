// Stand-in for the 2D game engine's quadratic Bezier curve move modifier: from the start point,
// pulled towards the control point, to the end point over the duration, with an ease.
package k;

public class f_2 extends a_2 {
	private final float fromX, fromY, controlX, controlY, toX, toY;
	private final w0.a_2 ease;

	public f_2(float duration, float fromX, float fromY, float controlX, float controlY, float toX,
			float toY, w0.a_2 ease, c_2 listener) {
		super(duration, listener);
		this.fromX = fromX;
		this.fromY = fromY;
		this.controlX = controlX;
		this.controlY = controlY;
		this.toX = toX;
		this.toY = toY;
		this.ease = ease;
	}

	@Override
	protected void b(float progress, l.b_2 entity) {
		final float t = ease.a(progress);
		final float u = 1 - t;
		entity.q(u * u * fromX + 2 * u * t * controlX + t * t * toX,
				u * u * fromY + 2 * u * t * controlY + t * t * toY);
	}
}
