/*
 * Engine stand-in: a text in a font; its size is what the font measures for its lines.
 */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class Text extends Shape {
	private final String mText;

	public Text(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign) {
		super(pX, pY, 0, 0);
		this.mText = pText;
		final String[] lines = pText.split("\n");
		for(final String line : lines) {
			this.mWidth = Math.max(this.mWidth, pFont.getStringWidth(line));
		}
		this.mHeight = lines.length * pFont.getLineHeight();
	}

	public String getText() {
		return this.mText;
	}
}
