// Stand-in for the 2D game engine's texture options.
package y;

public final class d_2 {
	/** Bilinear filtering. */
	public static final d_2 f = new d_2();

	private d_2() {
	}
}
