// Stand-in for the 2D game engine's sine in-out ease.
package w0;

public final class a_2 {
	private static final a_2 INSTANCE = new a_2();

	private a_2() {
	}

	public static a_2 b() {
		return INSTANCE;
	}

	/** The eased share of a modifier's duration, from its share of time passed (0 to 1). */
	public float a(float progress) {
		return (float) (0.5 - Math.cos(Math.PI * progress) / 2);
	}
}
