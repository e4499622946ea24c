// Stand-in for the 2D game engine's engine options: screen orientation, resolution policy and
// camera.
package h;

public class b_2 {
	public final int orientation;
	public final i.a_2 resolutionPolicy;
	public final d.a_2 camera;
	private final a_2 renderOptions = new a_2();

	public b_2(int orientation, i.a_2 resolutionPolicy, d.a_2 camera) {
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	public a_2 c() {
		return renderOptions;
	}
}
