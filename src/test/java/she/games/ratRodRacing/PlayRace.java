/*
 * The start command, not a test: mvn -B test -Dtest=PlayRace -Dsurefire.failIfNoSpecifiedTests=false
 * Launches the game as Android would, holds the gas through the race, passes frames until the
 * result shows, prints it, then taps Next and prints the level of the new race. A truck that lies
 * on its roof stays there, so then it starts the game again, as a player would, up to five launches.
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

import com.badlogic.gdx.physics.box2d.Body;

@RunWith(RobolectricTestRunner.class)
public class PlayRace {
	@Test
	public void play() {
		for (int launch = 1; launch <= 5; launch++) {
			if (playLaunch()) {
				return;
			}
		}
		System.out.println("No result in five launches.");
	}

	private boolean playLaunch() {
		GameLogicController game = Robolectric.buildActivity(GameLogicController.class).setup().get();
		Engine engine = game.getEngine();
		System.out.println("Level " + game.levelController.levelId + ", money $" + game.money);
		engine.onTouchEvent(TouchEvent.obtain(400, 300, TouchEvent.ACTION_DOWN));
		int frame = 0;
		int framesOnRoof = 0;
		for (; frame < 60 * 300 && game.isInPlay && framesOnRoof < 60 * 5; frame++) {
			engine.onUpdate(1 / 60f);
			Body body = game.levelController.playerBody;
			boolean onRoof = Math.cos(body.getAngle()) < -0.5f && body.getLinearVelocity().len() < 0.5f;
			framesOnRoof = onRoof ? framesOnRoof + 1 : 0;
			if (frame % 600 == 0) {
				System.out.println("t=" + frame / 60 + "s player x=" + body.getPosition().x + " v=" + body.getLinearVelocity());
			}
		}
		engine.onTouchEvent(TouchEvent.obtain(400, 300, TouchEvent.ACTION_UP));
		if (game.isInPlay) {
			Body body = game.levelController.playerBody;
			double angle = Math.toDegrees(Math.atan2(Math.sin(body.getAngle()), Math.cos(body.getAngle())));
			System.out.println("No result after " + frame / 60 + " s of racing" + (framesOnRoof > 0 ? ": the truck lies on its roof" : "")
					+ " at x=" + body.getPosition().x + ", angle " + Math.round(angle) + " degrees. Starting the game again.");
			return false;
		}
		System.out.println("Finished after " + frame / 60f + " s in place " + game.orderNum);
		for (int i = 0; i < game.hud.getChildCount(); i++) {
			Entity child = game.hud.getChild(i);
			if (child instanceof Text) {
				System.out.println("HUD: " + ((Text) child).getText());
			}
		}
		System.out.println("Money $" + game.playerProfileManager.money + ", last completed level " + game.playerProfileManager.unlockedLevelId);
		Shape next = game.orderNum == 1 ? game.levelController.nextLevel : game.levelController.tryAgain;
		engine.onTouchEvent(TouchEvent.obtain(next.getX() + next.getWidth() / 2, next.getY() + next.getHeight() / 2, TouchEvent.ACTION_DOWN));
		engine.onUpdate(1 / 60f);
		System.out.println("Next race: level " + game.levelController.levelId + (game.isInPlay ? ", racing" : ""));
		return true;
	}
}
