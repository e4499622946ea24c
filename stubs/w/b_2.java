// Stand-in for the 2D game engine's vertex buffer draw type.
package w;

public final class b_2 {
	private static final b_2 STATIC = new b_2();

	private b_2() {
	}

	/** The draw type of a buffer that is written once. */
	public static b_2 f() {
		return STATIC;
	}
}
