// Stand-in for the 2D game engine's resolution policy: the design size of the scene.
package i;

public class a_2 {
	public a_2(float width, float height) {
	}
}
