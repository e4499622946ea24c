// Stand-in for the 2D game engine's sprite vertex buffer. Nothing is rendered.
package p;

public class c_2 {
	/**
	 * Both arguments are ignored here, unlike the engine, which allocates a buffer.
	 */
	public c_2(a_2 vertexBufferObjectManager, int size) {
	}
}
