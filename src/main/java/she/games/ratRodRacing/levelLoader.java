/*
 * Reads a level's SVG file from the assets and checks it with XMLParser. A file that XMLParser
 * rejects ends the parse with a SAXException, which the caller reports.
 */
package she.games.ratRodRacing;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class levelLoader {
	public void loadLevelFromAsset(GameLogicController gameLogicController, String path) throws SAXException {
		try {
			// Namespace-aware, so that XMLParser gets the element names as local names.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(new XMLParser());
			InputStream in = gameLogicController.getAssets().open(path);
			try {
				reader.parse(new InputSource(in));
			} finally {
				in.close();
			}
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
