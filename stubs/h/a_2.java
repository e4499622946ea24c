// Stand-in for the 2D game engine's render options; b() switches them on, which changes nothing
// here since nothing is rendered.
package h;

public class a_2 {
	public void b() {
	}
}
