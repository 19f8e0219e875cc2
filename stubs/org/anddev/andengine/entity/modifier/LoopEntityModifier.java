/*
 * Engine stand-in: runs a modifier again each time it finishes, without end.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		this.mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, final Entity pEntity) {
		while(pSecondsElapsed > 0) {
			pSecondsElapsed = this.mModifier.onUpdate(pSecondsElapsed, pEntity);
			if(this.mModifier.isFinished()) {
				this.mModifier.reset();
			}
		}
		return 0;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		this.mModifier.reset();
	}
}
