// Stand-in for the 2D game engine's entity: position, scale, children and modifiers, updated
// every frame. Nothing is rendered.
package l;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
	public float x, y;
	public float scaleX = 1, scaleY = 1;
	public final List<b_2> children = new ArrayList<>();
	public final List<k.a_2> modifiers = new ArrayList<>();

	/** Sets the position. */
	public void q(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float j() {
		return x;
	}

	public float k() {
		return y;
	}

	public void u(float scaleX) {
		this.scaleX = scaleX;
	}

	public void t(float scaleY) {
		this.scaleY = scaleY;
	}

	/** Resets the scale. */
	public void r() {
		scaleX = 1;
		scaleY = 1;
	}

	/** Attaches a child. */
	public void c(b_2 child) {
		children.add(child);
	}

	/** Registers a modifier. */
	public void p(k.a_2 modifier) {
		modifiers.add(modifier);
	}

	/** Advances the modifiers, dropping the finished ones, then the children. */
	public void a(float seconds) {
		for (k.a_2 modifier : new ArrayList<>(modifiers)) {
			if (modifier.a(seconds, this)) {
				modifiers.remove(modifier);
			}
		}
		for (b_2 child : new ArrayList<>(children)) {
			child.a(seconds);
		}
	}
}
