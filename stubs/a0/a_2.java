// Stand-in for the 2D game engine's bitmap texture atlas: its size, the asset sources it holds,
// and the image its texture shows. Nothing is sent to a GPU.
package a0;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	public final List<String> assets = new ArrayList<>();
	/** The asset the texture shows: the last one added; clearing the sources leaves it shown. */
	public String image;
	public int width, height;

	public a_2(y.a_2 textureManager, int width, int height, y.d_2 options) {
		j(width, height);
	}

	/** Sets the size. */
	public void j(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Clears the asset sources. */
	public void g() {
		assets.clear();
	}

	/** Loads the atlas; with nothing rendered there is nothing to upload. */
	public void c() {
	}
}
