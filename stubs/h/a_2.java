// Stand-in for the 2D game engine's render options; b() switches them on. Nothing is rendered.
package h;

public class a_2 {
	public boolean enabled;

	public void b() {
		enabled = true;
	}
}
