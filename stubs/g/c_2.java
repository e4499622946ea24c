// Stand-in for the 2D game engine's update handler: called every frame with the seconds elapsed.
package g;

public interface c_2 {
	void a(float seconds);
}
