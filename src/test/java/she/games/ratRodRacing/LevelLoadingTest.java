/*
 * Checks level loading. loadLevel sets passScore from the level and, from level 21, from the
 * difficulty. Each shipped SVG parses, and XMLParser accepts the listed tags and rejects the
 * others, using the same namespace-aware SAX setup as levelLoader.
 */
package she.games.ratRodRacing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

@RunWith(RobolectricTestRunner.class)
public class LevelLoadingTest {
	/**
	 * Declares both namespaces so that the sodipodi prefix resolves. A namespace-aware parser
	 * rejects an undeclared prefix.
	 */
	private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:sodipodi=\"http://sodipodi.sourceforge.net/DTD/sodipodi-0.dtd\">";

	private static void parse(String svg) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(new XMLParser());
		reader.parse(new InputSource(new StringReader(svg)));
	}

	/**
	 * fail throws an AssertionError, which the SAXException catch does not take, so a document
	 * that is accepted fails the test.
	 */
	private static void assertRejected(String svg, String message) throws Exception {
		try {
			parse(svg);
			fail("accepted: " + svg);
		} catch (SAXException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	@Test
	public void passScoreIsSetByLevelAndFromLevel21ByDifficulty() {
		GameLogicController game = Robolectric.buildActivity(GameLogicController.class).setup().get();
		LevelController level = game.levelController;
		level.setCurrentLevel(7);
		level.loadLevel();
		assertEquals(70, game.passScore);

		// With difficulty 1, level 24 requires 900, while level 7 requires 70.
		game.difficulty = 1;
		level.setCurrentLevel(24);
		level.loadLevel();
		assertEquals(900, game.passScore);
		assertTrue(game.levelScene.getBackground() instanceof AutoParallaxBackground);
	}

	@Test
	public void everyShippedLevelFileParses() throws IOException, SAXException {
		GameLogicController game = Robolectric.buildActivity(GameLogicController.class).setup().get();
		// The 30 files match the game's last level.
		assertEquals(30, game.getAssets().list("levels").length);
		for (int levelId = 1; levelId <= 30; levelId++) {
			// open and close raise an IOException for a missing file. loadLevelFromAsset would
			// only print that exception.
			game.getAssets().open("levels/" + levelId + ".svg").close();
			new levelLoader().loadLevelFromAsset(game, "levels/" + levelId + ".svg");
		}
	}

	@Test
	public void theParserAcceptsTheListedTagsAndStopsAtAnUnknownTagOrARectWithoutStyle() throws Exception {
		parse(SVG + "<sodipodi:namedview/><g><rect style=\"fill:#ff0000\"/><path/></g></svg>");
		assertRejected(SVG + "<g><circle/></g></svg>", "Unexpected start tag: 'circle'");
		// A rect without a style attribute is rejected, and the message names "style".
		assertRejected(SVG + "<rect width=\"5\"/></svg>", "style");
	}
}
