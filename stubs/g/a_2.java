// Stand-in for the 2D game engine's timer callback.
package g;

public interface a_2 {
	void a(b_2 timer);
}
