// Stand-in for the 2D game engine's entity modifier listener.
package k;

public interface c_2 {
	/** The modifier has finished on the entity. */
	void b(a_2 modifier, l.b_2 entity);
}
