/*
 * The game's Activity, which Android starts. It loads the engine, the art, fonts and sounds, reads
 * the player's profile and builds the race of the level after the last completed one. Touching the
 * race scene drives the player's truck. When the player reaches the end point the race stops, the
 * place is counted and the level controller shows the result; its Next and Try again buttons
 * build the race of its current level again.
 */
package she.games.ratRodRacing;

import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import adnetwork.Interstitial;
import offerwall.OfferWall;

public class GameLogicController extends BaseGameActivity implements IOnSceneTouchListener {
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	private static final int LAST_LEVEL = 30;
	private static final long TOUCH_INTERVAL_MS = 500;
	private static final long AD_DELAY_MS = 1000;

	/** The running activity, which getInstance() returns. */
	private static GameLogicController instance;

	public static GameLogicController getInstance() {
		return instance;
	}

	public Camera camera;
	public HUD hud;
	public Scene levelScene;
	public PhysicsWorld mPhysicsWorld;
	public LevelController levelController;
	public PlayerProfileManager playerProfileManager;
	public Interstitial interstitial = new Interstitial();
	public OfferWall offerWall = new OfferWall();

	public Font mFont;
	public Font mFontSmall;
	public Sound rev;
	public Sound idle;
	public Music menuMusic;

	public TextureRegion truck1TextureRegion;
	public TextureRegion truck2TextureRegion;
	public TextureRegion truck3TextureRegion;
	public TextureRegion truck4TextureRegion;
	public TextureRegion tireTextureRegion;
	public TextureRegion tire2TextureRegion;
	public TextureRegion tire3TextureRegion;
	public TextureRegion tire4TextureRegion;
	public TextureRegion playTextureRegion;
	public TiledTextureRegion fireTextureRegion;
	public TextureRegion flagTextureRegion;
	public TextureRegion rockbTextureRegion;
	public TextureRegion roadTextureRegion;
	public TextureRegion cityBackgroundTextureRegion;
	public TextureRegion housesBackgroundTextureRegion;
	public TextureRegion roadsideBackgroundTextureRegion;
	public TextureRegion bumpTextureRegion;
	public TextureRegion bump2TextureRegion;
	public TextureRegion bump3TextureRegion;
	public TextureRegion bump4TextureRegion;
	public TextureRegion loveTextureRegion;
	public TextureRegion shareTextureRegion;
	public TextureRegion nextTextureRegion;

	public int money;
	public int handlLev;
	public int passScore;
	public int difficulty;
	public int orderNum;
	public boolean isInPlay;
	public boolean isPlaying;
	public boolean isPaused;
	public boolean outOfTime;
	public boolean failed;
	public boolean menuMusicPlaying;
	public boolean mIsAdFree = false;

	private long mLastTouchTime = -TOUCH_INTERVAL_MS;

	@Override
	public Engine onLoadEngine() {
		instance = this;
		camera = new Camera(CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(camera);
	}

	@Override
	public void onLoadResources() {
		truck1TextureRegion = loadRegion("truck1");
		truck2TextureRegion = loadRegion("truck2");
		truck3TextureRegion = loadRegion("truck3");
		truck4TextureRegion = loadRegion("truck4");
		tireTextureRegion = loadRegion("tire");
		tire2TextureRegion = loadRegion("tire2");
		tire3TextureRegion = loadRegion("tire3");
		tire4TextureRegion = loadRegion("tire4");
		playTextureRegion = loadRegion("play");
		fireTextureRegion = TextureRegionFactory.createTiledFromAsset(this, "gfx/fire.png");
		flagTextureRegion = loadRegion("flag");
		rockbTextureRegion = loadRegion("rockb");
		roadTextureRegion = loadRegion("road");
		cityBackgroundTextureRegion = loadRegion("city");
		housesBackgroundTextureRegion = loadRegion("houses");
		roadsideBackgroundTextureRegion = loadRegion("roadside");
		bumpTextureRegion = loadRegion("bump");
		bump2TextureRegion = loadRegion("bump2");
		bump3TextureRegion = loadRegion("bump3");
		bump4TextureRegion = loadRegion("bump4");
		loveTextureRegion = loadRegion("love");
		shareTextureRegion = loadRegion("share");
		nextTextureRegion = loadRegion("next");

		mFont = new Font(32);
		mFontSmall = new Font(20);
		try {
			rev = SoundFactory.createSoundFromAsset(this, "sfx/rev.wav");
			idle = SoundFactory.createSoundFromAsset(this, "sfx/idle.wav");
			menuMusic = MusicFactory.createMusicFromAsset(this, "sfx/menu.wav");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private TextureRegion loadRegion(String name) {
		return TextureRegionFactory.createFromAsset(this, "gfx/" + name + ".png");
	}

	@Override
	public Scene onLoadScene() {
		playerProfileManager = new PlayerProfileManager(this);
		playerProfileManager.ReadSettings();
		money = playerProfileManager.money;
		handlLev = playerProfileManager.handlLev1;

		levelController = new LevelController(this);
		levelController.setCurrentLevel(Math.min(playerProfileManager.unlockedLevelId + 1, LAST_LEVEL));
		hud = new HUD();
		changeTruckScene();
		return levelScene;
	}

	/**
	 * Builds the race of the level controller's current level in a new scene and physics world,
	 * and starts it: at the start, and from the Next and Try again buttons.
	 */
	public void changeTruckScene() {
		if (mPhysicsWorld != null) {
			mPhysicsWorld.dispose();
		}
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		levelScene = new Scene();
		levelScene.registerUpdateHandler(mPhysicsWorld);
		levelScene.setOnSceneTouchListener(this);

		levelController.setScene(levelScene);
		levelController.setmPhysicsWorld(mPhysicsWorld);
		levelController.wr = CAMERA_WIDTH / 480f;
		levelController.hr = CAMERA_HEIGHT / 320f;
		levelController.mCameraWidth = CAMERA_WIDTH;
		levelController.mCameraHeight = CAMERA_HEIGHT;
		levelController.getEndPointList().clear();
		levelController.getBumpList().clear();
		levelController.getRockList().clear();

		levelController.addBackground(0, 60, 110, 2, 5, 10);
		levelController.random();
		levelController.randomBump();
		levelController.addGround();
		levelController.addBump();
		levelController.addBump2();
		levelController.addBump3();
		levelController.createObstacles();
		levelController.createEndPoint();
		levelController.loadLevel();
		levelController.createPlayer(truck1TextureRegion, 50, 400);
		levelController.createOpponent(truck2TextureRegion, 50, 250);
		levelController.createOpponentb(truck3TextureRegion, 50, 100);
		levelController.createOpponentc(truck4TextureRegion, 50, -50);

		camera.setHUD(hud);
		mEngine.setScene(levelScene);

		isInPlay = true;
		isPlaying = true;
		isPaused = false;
		idle.play();
		RevoluteJoint[] opponentWheels = {levelController.frontJointa, levelController.backJointa,
				levelController.frontJointb, levelController.backJointb, levelController.frontJointc, levelController.backJointc};
		for (RevoluteJoint wheel : opponentWheels) {
			wheel.setMotorSpeed(-levelController.opponentSpeed);
			wheel.enableMotor(true);
		}
	}

	/** Touching the race scene holds the gas: the player's wheel motors run while it is pressed. */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			levelController.frontJoint.enableMotor(true);
			levelController.backJoint.enableMotor(true);
			rev.play();
		} else if (pSceneTouchEvent.isActionUp()) {
			levelController.frontJoint.enableMotor(false);
			levelController.backJoint.enableMotor(false);
			rev.pause();
		}
		return true;
	}

	/** The player reached the end point: the race stops, and the place decides the result shown. */
	public void stopUpdateHandlers() {
		levelScene.clearUpdateHandlers();
		isInPlay = false;

		float playerX = levelController.playerBody.getPosition().x;
		orderNum = 1;
		for (Body opponent : new Body[] {levelController.opponentBody, levelController.opponentBodyb, levelController.opponentBodyc}) {
			if (opponent.getPosition().x > playerX) {
				orderNum++;
			}
		}

		if (orderNum == 1 && levelController.levelId == LAST_LEVEL) {
			levelController.showSignYouWin();
		} else if (orderNum == 1) {
			levelController.showSignCompleted();
		} else {
			levelController.showSignUncompleted();
		}
	}

	/** True when enough time has passed since the last accepted touch, so that one tap is taken once. */
	public boolean checkTouchTime() {
		long now = SystemClock.uptimeMillis();
		if (now - mLastTouchTime < TOUCH_INTERVAL_MS) {
			return false;
		}
		mLastTouchTime = now;
		return true;
	}

	/** Shows an interstitial a moment after a result; the flag tells a lost race, which shows the same ad. */
	public void delayAd(boolean lost) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				interstitial.show();
			}
		}, AD_DELAY_MS);
	}

	/** Adds the coins earned on the offer wall to the money, and saves it. */
	public void checkForEarnedTJCoins() {
		int coins = offerWall.takeEarnedCoins();
		if (coins > 0) {
			money = money + coins;
			playerProfileManager.writeMoney(money);
		}
	}
}
