// Stand-in for the 2D game engine's camera: its size, and whether it resizes with the surface.
package d;

public class a_2 {
	public final float width;
	public final float height;
	private boolean resizeOnSurfaceChange;

	public a_2(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void h(boolean resizeOnSurfaceChange) {
		this.resizeOnSurfaceChange = resizeOnSurfaceChange;
	}

	public boolean e() {
		return resizeOnSurfaceChange;
	}
}
