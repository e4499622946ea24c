// Stand-in for the 2D game engine's sprite: an entity showing a texture region. Nothing is
// rendered.
package o;

public class a_2 extends l.b_2 {
	/** Floats in one sprite's vertex buffer: 4 vertices of x, y, colour, u and v. */
	public static final int C = 4 * 5;

	public a_2(e0.b_2 region, p.a_2 vertexBufferObjectManager) {
	}

	public a_2(float width, float height, e0.b_2 region, p.c_2 vertexBuffer, w.b_2 drawType) {
	}
}
