/*
 * Engine stand-in: runs modifiers one after the other.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	/**
	 * An empty list is accepted and finishes at once, where AndEngine throws
	 * IllegalArgumentException.
	 */
	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		this.mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, final Entity pEntity) {
		while(!this.isFinished() && pSecondsElapsed > 0) {
			pSecondsElapsed = this.mModifiers[this.mCurrent].onUpdate(pSecondsElapsed, pEntity);
			if(this.mModifiers[this.mCurrent].isFinished()) {
				this.mCurrent++;
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrent >= this.mModifiers.length;
	}

	@Override
	public void reset() {
		this.mCurrent = 0;
		for(final IEntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
