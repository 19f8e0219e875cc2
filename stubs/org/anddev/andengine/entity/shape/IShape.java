/*
 * Engine stand-in: an entity with a size that can be tested for overlap with another.
 */
package org.anddev.andengine.entity.shape;

public interface IShape {
	public float getX();

	public float getY();

	public float getWidth();

	public float getHeight();

	public boolean collidesWith(final IShape pOtherShape);
}
