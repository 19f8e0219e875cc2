/*
 * Engine stand-in: a change to an entity over time, run by the entity each frame.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public interface IEntityModifier {
	/** Returns the part of pSecondsElapsed that this modifier did not use because it finished. */
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity);

	public boolean isFinished();

	public void reset();
}
