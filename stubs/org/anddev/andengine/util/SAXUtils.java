/*
 * Engine stand-in: attribute helpers for SAX handlers.
 */
package org.anddev.andengine.util;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SAXUtils {
	/** Fails the parse when the element has no such attribute. */
	public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) throws SAXException {
		final String value = pAttributes.getValue(pAttributeName);
		if(value == null) {
			throw new SAXException("No value found for attribute: '" + pAttributeName + "'");
		}
		return value;
	}
}
