/*
 * Runs the game activity under Robolectric and checks it from the start of a race to its result.
 * launch saves a profile and then starts the activity, so onLoadScene reads that profile.
 * finishRace moves the end point under the player's truck and steps the engine until isInPlay
 * turns false. tap sends a touch to the centre of a HUD button, which hudButton finds by its
 * texture region. Each test then reads the HUD text, the saved profile, the activities that were
 * started, or the ad that the main looper delays.
 */
package she.games.ratRodRacing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.time.Duration;
import java.util.Random;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLogicControllerTest {
	/** Saves a profile whose last completed level is the one given, then starts the game as Android does. */
	private static GameLogicController launch(int unlockedLevelId) {
		// The profile goes through an activity that is built but not set up, so no race starts
		// here. writeMoney is passed the unchanged money because a write saves every value, and
		// that includes the new unlockedLevelId.
		PlayerProfileManager profile = new PlayerProfileManager(Robolectric.buildActivity(GameLogicController.class).get());
		profile.ReadSettings();
		profile.unlockedLevelId = unlockedLevelId;
		profile.writeMoney(profile.money);
		// setup() runs the activity lifecycle, so the activity that comes back is already racing
		// the level after unlockedLevelId, as the first test checks.
		return Robolectric.buildActivity(GameLogicController.class).setup().get();
	}

	/** Puts the end point under the player's truck, with the given number of opponents ahead, and runs frames until the result. */
	private static void finishRace(GameLogicController game, int opponentsAhead) {
		LevelController level = game.levelController;
		// Only the first end point is moved. Putting it at the player's x lets the player reach it
		// within the frames stepped below.
		Rectangle end = level.getEndPointList().get(0);
		end.setPosition(level.mPlayer.getX(), end.getY());
		Body[] opponents = {level.opponentBody, level.opponentBodyb, level.opponentBodyc};
		for (int i = 0; i < opponentsAhead; i++) {
			// stopUpdateHandlers counts each opponent whose body x is greater than the player's.
			// Moving two opponents 50 units ahead therefore gives orderNum 3.
			opponents[i].setTransform(level.playerBody.getPosition().x + 50, opponents[i].getPosition().y, 0);
		}
		// This runs at most ten frames of 1/60 s and stops at the first frame after which isInPlay
		// is false. If no result comes in that time, the assert below fails the test.
		for (int frame = 0; frame < 10 && game.isInPlay; frame++) {
			game.getEngine().onUpdate(1 / 60f);
		}
		assertFalse(game.isInPlay);
	}

	private static void tap(GameLogicController game, Shape shape, int action) {
		// The touch lands at the centre of the shape, so it falls inside the shape whatever its
		// size.
		game.getEngine().onTouchEvent(TouchEvent.obtain(shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2, action));
	}

	/**
	 * Compares texture regions by identity and returns null when no HUD sprite uses the region;
	 * the last-level test relies on that null.
	 */
	private static Sprite hudButton(GameLogicController game, TextureRegion region) {
		for (int i = 0; i < game.hud.getChildCount(); i++) {
			Entity child = game.hud.getChild(i);
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == region) {
				return (Sprite) child;
			}
		}
		return null;
	}

	/**
	 * Joins every HUD Text in child order, each followed by a newline, so startsWith checks the
	 * first text shown.
	 */
	private static String hudText(GameLogicController game) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < game.hud.getChildCount(); i++) {
			if (game.hud.getChild(i) instanceof Text) {
				text.append(((Text) game.hud.getChild(i)).getText()).append('\n');
			}
		}
		return text.toString();
	}

	/**
	 * A fresh manager reads from storage, so its fields show what was saved rather than what the
	 * game holds in memory.
	 */
	private static PlayerProfileManager savedProfile(GameLogicController game) {
		PlayerProfileManager profile = new PlayerProfileManager(game);
		profile.ReadSettings();
		return profile;
	}

	@Test
	public void startBuildsTheRaceOfTheLevelAfterTheLastCompletedOne() {
		// The last completed level is 6, so the race is level 7. The profile's default money is
		// 500.
		GameLogicController game = launch(6);
		LevelController level = game.levelController;

		assertSame(game, GameLogicController.getInstance());
		assertEquals(7, level.levelId);
		assertEquals(70, game.passScore);
		assertEquals(500, game.money);
		assertSame(game.levelScene, game.getEngine().getScene());
		assertSame(game.hud, game.camera.getHUD());
		assertTrue(game.isInPlay && game.isPlaying && game.idle.isPlaying());
		// Track of level 7: one end point, 23 + 23 bumps and 15 double bumps.
		assertEquals(1, level.getEndPointList().size());
		assertEquals(23 + 23 + 2 * 15, level.getBumpList().size());
		assertEquals(3 * 0.75f, level.playerBody.getAngularDamping(), 0.001f);
		// changeTruckScene starts all six opponent wheel motors at -opponentSpeed. The player's
		// motors stay off until a touch.
		for (RevoluteJoint wheel : new RevoluteJoint[] {level.frontJointa, level.backJointa, level.frontJointb, level.backJointb, level.frontJointc, level.backJointc}) {
			assertTrue(wheel.isMotorEnabled());
			assertEquals(-level.opponentSpeed, wheel.getMotorSpeed(), 0);
		}
		assertFalse(level.frontJoint.isMotorEnabled());

		// With 35 completed, min(35 + 1, 30) caps the level at 30.
		assertEquals(30, launch(35).levelController.levelId);
	}

	@Test
	public void touchingTheRaceSceneDrivesThePlayersTruck() {
		GameLogicController game = launch(0);
		LevelController level = game.levelController;
		// A press anywhere on the race scene turns on both of the player's wheel motors and plays
		// rev.
		game.getEngine().onTouchEvent(TouchEvent.obtain(400, 300, TouchEvent.ACTION_DOWN));
		assertTrue(level.frontJoint.isMotorEnabled() && level.backJoint.isMotorEnabled() && game.rev.isPlaying());

		float startX = level.playerBody.getPosition().x;
		// Runs 180 frames, which is three simulated seconds with the gas held.
		for (int frame = 0; frame < 180; frame++) {
			game.getEngine().onUpdate(1 / 60f);
		}
		float speed = level.playerBody.getLinearVelocity().x;
		assertTrue(level.playerBody.getPosition().x > startX + 1 && speed > 1);
		// The test expects the background's parallax rate to be -1.6 times the truck's x speed.
		assertEquals(speed * -1.6f, level.pb.getParallaxChangePerSecond(), 0.001f);

		game.getEngine().onTouchEvent(TouchEvent.obtain(400, 300, TouchEvent.ACTION_UP));
		assertFalse(level.frontJoint.isMotorEnabled() || level.backJoint.isMotorEnabled() || game.rev.isPlaying());
	}

	@Test
	public void firstPlaceCompletesTheLevelAndSavesTheMoney() {
		GameLogicController game = launch(0);
		finishRace(game, 0);

		assertEquals(1, game.orderNum);
		assertTrue(hudText(game).startsWith("First place earns $750"));
		assertTrue(game.menuMusic.isPlaying() && !game.idle.isPlaying());
		PlayerProfileManager saved = savedProfile(game);
		// First place on level 1 saves 500 + 750 = 1250 and marks level 1 as completed.
		assertEquals(1250, saved.money);
		assertEquals(1, saved.unlockedLevelId);
		// The current level already points to 2, before Next rebuilds the race.
		assertEquals(2, game.levelController.levelId);
	}

	@Test
	public void otherPlacesPayByPlaceAndOfferTryAgain() {
		GameLogicController game = launch(0);
		finishRace(game, 2);

		// With two opponents ahead the player's place is 3. Third place pays 250, so the saved
		// money is 750 and the last completed level stays 0.
		assertEquals(3, game.orderNum);
		assertTrue(hudText(game).startsWith("3rd place = $250"));
		// The Try again button uses the Next art, so the search by nextTextureRegion finds
		// tryAgain.
		assertTrue(game.hud.getChildCount() > 0 && hudButton(game, game.nextTextureRegion) == game.levelController.tryAgain);
		PlayerProfileManager saved = savedProfile(game);
		assertEquals(750, saved.money);
		assertEquals(0, saved.unlockedLevelId);
	}

	@Test
	public void firstPlaceOnTheLastLevelWinsTheGame() {
		// Launching with 29 completed races level 30, the last one. Winning it saves 5500, shows
		// no Next button and records 30 as completed.
		GameLogicController game = launch(29);
		finishRace(game, 0);

		assertTrue(hudText(game).startsWith("Thanks for\nplaying!"));
		assertNull(hudButton(game, game.nextTextureRegion));
		assertEquals(5500, savedProfile(game).money);
		assertEquals(30, savedProfile(game).unlockedLevelId);
	}

	@Test
	public void ratingLevelsAskForARatingAndAReplayPaysLess() {
		// 3 completed means level 4 is raced. After the win the level is 5 and the HUD asks for a
		// rating.
		GameLogicController game = launch(3);
		finishRace(game, 0);
		assertEquals(5, game.levelController.levelId);
		assertTrue(hudText(game).startsWith("Like playing this game for free?"));

		game = launch(0);
		// Raising unlockedLevelId in memory after the launch makes this level-1 race a replay. A
		// replay keeps the level at 1 and pays 100 instead of 750.
		game.playerProfileManager.unlockedLevelId = 10;
		int money = game.money;
		finishRace(game, 0);
		assertTrue(game.levelController.replay);
		assertEquals(1, game.levelController.levelId);
		assertEquals(money + 100, savedProfile(game).money);
	}

	@Test
	public void rateAndShareButtonsSendTheirIntents() {
		GameLogicController game = launch(0);
		finishRace(game, 0);

		tap(game, hudButton(game, game.loveTextureRegion), TouchEvent.ACTION_DOWN);
		// The up event of the same tap starts no second activity, so only one intent is waiting.
		tap(game, hudButton(game, game.loveTextureRegion), TouchEvent.ACTION_UP);
		Intent rate = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=she.games.ratRodRacing", rate.getDataString());
		assertNull("one tap is taken once", shadowOf(game).getNextStartedActivity());

		// Advances the main looper's clock by one second. That is more than the 500 ms
		// checkTouchTime requires, so the share tap is accepted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		tap(game, hudButton(game, game.shareTextureRegion), TouchEvent.ACTION_DOWN);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent sits inside a chooser as its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=she.games.ratRodRacing"));
	}

	@Test
	public void nextBuildsTheNextRaceWithNothingOfTheLastOne() {
		GameLogicController game = launch(0);
		// A seeded generator fixes the track of the next race, which gives 28 + 8 + 2 × 5 bumps on
		// level 2.
		game.levelController.randomGenerator = new Random(1);
		finishRace(game, 0);
		LevelController level = game.levelController;
		Object finishedScene = game.levelScene;
		Object finishedWorld = game.mPhysicsWorld;

		tap(game, level.nextLevel, TouchEvent.ACTION_DOWN);
		game.getEngine().onUpdate(1 / 60f);

		assertEquals(2, level.levelId);
		// changeTruckScene disposes the old physics world and creates a new world and a new scene,
		// so neither one is reused.
		assertNotSame(finishedScene, game.levelScene);
		assertNotSame(finishedWorld, game.mPhysicsWorld);
		assertSame(game.levelScene, game.getEngine().getScene());
		// The result's buttons and texts are gone from the HUD once the new race starts.
		assertEquals(0, game.hud.getChildCount());
		assertEquals(1, level.getEndPointList().size());
		assertEquals(28 + 8 + 2 * 5, level.getBumpList().size());
		assertTrue(game.isInPlay && level.frontJointa.isMotorEnabled());
	}

	@Test
	public void anInterstitialShowsShortlyAfterAResult() {
		GameLogicController game = launch(0);
		// Three opponents ahead means fourth place. The interstitial is posted with a one-second
		// delay and has not been shown yet.
		finishRace(game, 3);
		assertEquals(0, game.interstitial.getShownCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After one second of looper time the ad has been shown exactly once.
		assertEquals(1, game.interstitial.getShownCount());
	}
}
