/*
 * Engine stand-in: the part of a texture that a sprite shows; it keeps the asset it came from.
 */
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
	private final String mAssetPath;

	public TextureRegion(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	@Override
	public String toString() {
		return this.mAssetPath;
	}
}
