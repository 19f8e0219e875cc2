/*
 * Engine stand-in: makes music from assets. The asset is opened, so a missing file fails here as
 * it would on a device; nothing is decoded.
 */
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
