// Stand-in for the 2D game engine's callback that is handed the created scene.
package j0;

public interface b_2 {
	void b(l.a_2 scene);
}
