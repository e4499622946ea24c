// Stand-in for the 2D game engine's vertex buffer object manager. Nothing is rendered.
package p;

public class a_2 {
}
