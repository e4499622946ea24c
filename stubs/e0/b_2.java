// Stand-in for the 2D game engine's texture region: the size of the image it was loaded from.
package e0;

public class b_2 {
	private final int width;
	private final int height;

	public b_2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int g() {
		return width;
	}

	public int a() {
		return height;
	}
}
