// Stand-in for the 2D game engine's engine options: screen orientation, resolution policy and
// camera.
package h;

public class b_2 {
	private final a_2 renderOptions = new a_2();

	public b_2(int orientation, i.a_2 resolutionPolicy, d.a_2 camera) {
	}

	public a_2 c() {
		return renderOptions;
	}
}
