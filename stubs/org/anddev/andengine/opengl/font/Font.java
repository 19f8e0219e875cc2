/*
 * Engine stand-in: a font at a size. Nothing is drawn, so a character is taken to be half as wide
 * as the size.
 */
package org.anddev.andengine.opengl.font;

public class Font {
	private final float mSize;

	public Font(final float pSize) {
		this.mSize = pSize;
	}

	public float getStringWidth(final String pText) {
		return pText.length() * this.mSize / 2;
	}

	public float getLineHeight() {
		return this.mSize;
	}
}
