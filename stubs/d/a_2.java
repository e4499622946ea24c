// Stand-in for the 2D game engine's camera: whether it resizes with the surface.
package d;

public class a_2 {
	private boolean resizeOnSurfaceChange;

	public a_2(float width, float height) {
	}

	public void h(boolean resizeOnSurfaceChange) {
		this.resizeOnSurfaceChange = resizeOnSurfaceChange;
	}

	public boolean e() {
		return resizeOnSurfaceChange;
	}
}
