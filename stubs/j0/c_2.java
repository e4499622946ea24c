// Stand-in for the 2D game engine's callback for when the scene is populated.
package j0;

public interface c_2 {
	void a();
}
