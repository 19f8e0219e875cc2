/*
 * Engine stand-in (the game's 2D engine is not available here): something that is told each frame
 * how many seconds have passed.
 */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
