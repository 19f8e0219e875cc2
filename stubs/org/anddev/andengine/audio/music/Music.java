/*
 * Engine stand-in: a piece of music. Nothing is heard; it only keeps whether it is playing.
 */
package org.anddev.andengine.audio.music;

public class Music {
	private boolean mPlaying;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
