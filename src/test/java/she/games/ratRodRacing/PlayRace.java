/*
 * The start command, not a test: mvn -B test -Dtest=PlayRace -Dsurefire.failIfNoSpecifiedTests=false
 * Launches the game as Android would, holds the gas through the race, passes frames until the
 * result shows, prints it, then taps Next and prints the level of the new race.
 */
package she.games.ratRodRacing;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayRace {
	@Test
	public void play() {
		GameLogicController game = Robolectric.buildActivity(GameLogicController.class).setup().get();
		Engine engine = game.getEngine();
		System.out.println("Level " + game.levelController.levelId + ", money $" + game.money);
		engine.onTouchEvent(TouchEvent.obtain(400, 300, TouchEvent.ACTION_DOWN));
		int frame = 0;
		for (; frame < 60 * 300 && game.isInPlay; frame++) {
			engine.onUpdate(1 / 60f);
			if (frame % 600 == 0) {
				System.out.println("t=" + frame / 60 + "s player x=" + game.levelController.playerBody.getPosition().x + " v=" + game.levelController.playerBody.getLinearVelocity());
			}
		}
		engine.onTouchEvent(TouchEvent.obtain(400, 300, TouchEvent.ACTION_UP));
		if (game.isInPlay) {
			System.out.println("No result after " + frame / 60 + " s of racing.");
			return;
		}
		System.out.println("Finished after " + frame / 60f + " s in place " + game.orderNum);
		for (int i = 0; i < game.HealthHud1.getChildCount(); i++) {
			Entity child = game.HealthHud1.getChild(i);
			if (child instanceof Text) {
				System.out.println("HUD: " + ((Text) child).getText());
			}
		}
		System.out.println("Money $" + game.playerProfileManager.money + ", last completed level " + game.playerProfileManager.unlockedLevelId);
		Shape next = game.orderNum == 1 ? game.levelController.nextLevel : game.levelController.tryAgain;
		engine.onTouchEvent(TouchEvent.obtain(next.getX() + next.getWidth() / 2, next.getY() + next.getHeight() / 2, TouchEvent.ACTION_DOWN));
		engine.onUpdate(1 / 60f);
		System.out.println("Next race: level " + game.levelController.levelId + (game.isInPlay ? ", racing" : ""));
	}
}
