// Stand-in for the 2D game engine's texture manager. Nothing is sent to a GPU.
package y;

public class a_2 {
}
