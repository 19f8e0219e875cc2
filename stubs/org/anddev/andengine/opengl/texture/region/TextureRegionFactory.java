/*
 * Engine stand-in: makes texture regions from image assets. The asset is opened, so a missing file
 * fails here as it would on a device; nothing is decoded or uploaded.
 */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class TextureRegionFactory {
	public static TextureRegion createFromAsset(final Context pContext, final String pAssetPath) {
		checkAsset(pContext, pAssetPath);
		return new TextureRegion(pAssetPath);
	}

	public static TiledTextureRegion createTiledFromAsset(final Context pContext, final String pAssetPath) {
		checkAsset(pContext, pAssetPath);
		return new TiledTextureRegion(pAssetPath);
	}

	private static void checkAsset(final Context pContext, final String pAssetPath) {
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			in.close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading texture asset: " + pAssetPath, e);
		}
	}
}
