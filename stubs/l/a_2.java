// Stand-in for the 2D game engine's scene: the root entity.
package l;

public class a_2 extends b_2 {
}
