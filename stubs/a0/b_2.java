// Stand-in for the 2D game engine's texture region factory: it adds an asset image to an atlas
// and gives a region of the image's size.
package a0;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 {
	private b_2() {
	}

	public static e0.b_2 b(a_2 atlas, Context context, String assetPath) {
		final BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("No asset " + assetPath, e);
		}
		atlas.assets.add(assetPath);
		atlas.image = assetPath;
		return new e0.b_2(bounds.outWidth, bounds.outHeight);
	}
}
