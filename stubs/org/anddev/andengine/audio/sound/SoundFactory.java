/*
 * Engine stand-in: makes sounds from assets. The asset is opened, so a missing file fails here as
 * it would on a device; nothing is decoded.
 */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
