/*
 * A SAX handler that checks the element names of an SVG document. The listed SVG and metadata tags
 * are accepted in both prefixed and bare forms, and any other start tag aborts parsing with a
 * SAXException. A rect must also carry a style attribute, which is tested for three colour values.
 * Text between tags is buffered and cleared at every end tag. These callbacks produce no level
 * data.
 */
package she.games.ratRodRacing;

import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParser extends DefaultHandler {
	private LevelController levelController;
	private GameLogicController gameLogicController;
	private int multiplier = 20;
	private boolean mInLevel = false;
	private boolean mInLine = false;
	
	private final StringBuilder mStringBuilder = new StringBuilder();

	public LevelController getLevelController(){
		return levelController;
	}

	public GameLogicController getGameLogicController(){
		return gameLogicController;
	}
	
	@Override
	public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
		if(pLocalName.equals("svg")){
			
		}else if(pLocalName.equals("defs")){
			
		}else if(pLocalName.equals("sodipodi:namedview")){
			
		}else if(pLocalName.equals("namedview")){
			
		}else if(pLocalName.equals("metadata")){
			
		}else if(pLocalName.equals("rdf:RDF")){
			
		}else if(pLocalName.equals("RDF")){
			
		}else if(pLocalName.equals("cc:Work")){
			
		}else if(pLocalName.equals("Work")){
			
		}else if(pLocalName.equals("dc:format")){
			
		}else if(pLocalName.equals("format")){
			
		}else if(pLocalName.equals("dc:type")){
			
		}else if(pLocalName.equals("grid")){
			
		}else if(pLocalName.equals("type")){
			
		}else if(pLocalName.equals("dc:title")){
			
		}else if(pLocalName.equals("title")){
			
		}else if(pLocalName.equals("g")){
			
		}else if(pLocalName.equals("path")){
							
		}
		else if(pLocalName.equals("rect")){
			// getAttributeOrThrow fails the parse if a rect has no style. The colour test is a
			// plain substring match on the whole style string, checked in the order shown, so a
			// style that contains more than one of the values takes the first branch.
			String style = SAXUtils.getAttributeOrThrow(pAttributes, "style");
			if(style.contains("#ff0000"))
			{
				
			}
			else if(style.contains("#0000ff"))
			{
				
			}
			else if(style.contains("#00ff00"))
			{
			
			}
			
		}else{
			// Any tag outside the list above stops the whole parse, so a new element type in the
			// file must be added to the list.
			throw new SAXException("Unexpected start tag: '" + pLocalName + "'.");
		}
	}

	@Override
	public void characters(final char[] pCharacters, final int pStart, final int pLength) throws SAXException {
		// Text may arrive in several calls for one element, so each piece is appended rather than
		// replacing the buffer.
		this.mStringBuilder.append(pCharacters, pStart, pLength);
	}

	@Override
	public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) throws SAXException {
		if(pLocalName.equals("svg")){

		}else if(pLocalName.equals("rect")){

		}else if(pLocalName.equals("defs")){
			
		}else if(pLocalName.equals("sodipodi:namedview")){
			
		}else if(pLocalName.equals("metadata")){
			
		}else if(pLocalName.equals("rdf:RDF")){
			
		}else if(pLocalName.equals("cc:Work")){
			
		}else if(pLocalName.equals("dc:format")){
			
		}else if(pLocalName.equals("dc:type")){
			
		}else if(pLocalName.equals("dc:title")){
			
		}else if(pLocalName.equals("g")){
			
		}else if(pLocalName.equals("path")){
			
		}

		// The buffer is cleared after every end tag, listed or not, so text from one element never
		// carries into the next. End tags are never rejected.
		this.mStringBuilder.setLength(0);
	}
}
