/*
 * Engine stand-in: a texture region cut into tiles for an animation; nothing is animated.
 */
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(final String pAssetPath) {
		super(pAssetPath);
	}
}
