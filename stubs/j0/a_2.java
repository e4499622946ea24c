// Stand-in for the 2D game engine's callback for when the resources are loaded.
package j0;

public interface a_2 {
	void a();
}
