/*
 * Builds and scores a race level. It sets collision filters and fixture presets, builds four
 * trucks from joined physics bodies, and scatters road, bumps and rocks along a long static
 * ground. Each truck has a chassis, two circle tires, two suspension slider boxes and a hidden
 * fire body, joined by prismatic, revolute and distance joints. random() and randomBump() must run
 * first, because createObstacles() and the addBump methods read the positions they draw into
 * ranNum and bumpNum. loadLevel() picks a per-level loader by levelId; it sets the pass score and
 * parses an SVG level asset. When a race ends, a showSign method clears the HUD, pays out money,
 * saves it and any unlocked progress, and places buttons whose taps queue a scene change on the
 * engine's update thread.
 */
package she.games.ratRodRacing;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.HorizontalAlign;
import org.xml.sax.SAXException;

/**
 * Holds the bodies, joints, sprites and random layout of the level being played. Nearly every
 * builder multiplies pixel sizes by wr and hr. So those fields, the scene and the physics world
 * must be set before any builder is called.
 */
public class LevelController {

   /**
    * Box2D lets two fixtures touch only when each one's category bits AND the other's mask bits is
    * nonzero. Ground (1), Player (2) and Bump (4) are single bits. Fire (3) sets both the Ground
    * and Player bits, so in that test it counts as either one.
    */
   public static final short CATEGORYBIT_Ground = 1;
   public static final short CATEGORYBIT_Player = 2;
   public static final short CATEGORYBIT_Fire = 3;
   public static final short CATEGORYBIT_Bump = 4;

   /* And what should collide with those physical objects? */
   public static final short MASKBITS_Ground = 7;
   /**
    * Worked tests: player against player gives 2 & 5 = 0, so trucks pass through each other.
    * Player against ground gives 2 & 7 and 1 & 5, both nonzero, so they collide. Fire against
    * player gives 2 & 5 = 0 on one side, so they never touch. Bump against bump gives 4 & 3 = 0,
    * so stacked bumps ignore each other.
    */
   public static final short MASKBITS_Player = 5;
   public static final short MASKBITS_Fire = 5;
   public static final short MASKBITS_Bump = 3;

   /**
    * The arguments to createFixtureDef are density, elasticity, friction, sensor flag, category,
    * mask and group index. A group of 0 leaves filtering entirely to the bits. This preset is a
    * sensor with zero density, so it reports contacts without pushing or adding mass.
    */
   public FixtureDef FIX_BOTTOM = PhysicsFactory.createFixtureDef(0,
           0f, 0f, true, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);

   /**
    * A solid player-category preset with half density and no friction or bounce.
    */
   public FixtureDef FIX_WEIGHT = PhysicsFactory.createFixtureDef(0.50f,
           0f, 0f, false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);

   /**
    * Rock presets use the ground category, so vehicles, bumps and other rocks all collide with
    * them. A friction of 30 makes a resting truck grip them firmly.
    */
   public FixtureDef FIX_ROCK = PhysicsFactory.createFixtureDef(0.3f,
           0f, 30f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
   /**
    * The heavier ground-category presets differ only in density (1.0 and 1.2) and in a lower
    * friction of 5.
    */
   public FixtureDef FIX_ROCK_Heavy = PhysicsFactory.createFixtureDef(1.0f,
           0f, 5f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
   public FixtureDef FIX_LOG_Heavy = PhysicsFactory.createFixtureDef(1.2f,
           0f, 5f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);

   /**
    * A zero-density, zero-friction preset in the player category, so a fixture using it slides
    * freely.
    */
   public FixtureDef skid = PhysicsFactory.createFixtureDef(0f,
           0f, 0f, false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
   /**
    * The preset for the suspension connector boxes built in each create method. Their density of
    * 0.8 gives the sliders real mass.
    */
   public FixtureDef fd = PhysicsFactory.createFixtureDef(0.8f,
           0f, 0.3f, false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
   /**
    * The chassis preset that createPlayer and all three opponent builders use for the truck body
    * polygon.
    */
   public FixtureDef FIXTURE = PhysicsFactory.createFixtureDef(0.8f,
           0f, 0.1f, false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
   /**
    * Tire presets, used by the front (fw) and back (bw) tires. A low density of 0.1 keeps the
    * wheels light against the 0.8 chassis, and a friction of 0.4 gives traction on the ground.
    */
   public FixtureDef fw = PhysicsFactory.createFixtureDef(0.1f,
           0f, 0.4f, false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
   public FixtureDef bw = PhysicsFactory.createFixtureDef(0.1f,
           0f, 0.4f, false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
   /**
    * A sensor in the Fire category. With mask 5 it still reports overlap with ground and bumps,
    * but never pushes the truck it rides on.
    */
   public FixtureDef fireDef = PhysicsFactory.createFixtureDef(0.1f,
           0f, 2.7f, true, CATEGORYBIT_Fire, MASKBITS_Fire, (short) 0);
   /**
    * Bumps collide with ground and players (mask 3). They cannot collide with each other because 4
    * & 3 = 0, so randomly overlapping bumps do not shove each other apart.
    */
   public FixtureDef FIX_BUMP = PhysicsFactory.createFixtureDef(0.2f,
           0f, 1f, false, CATEGORYBIT_Bump, MASKBITS_Bump, (short) 0);


   private GameLogicController gameLogicController;
    public Scene scene;
    public AutoParallaxBackground pb;
    public Body playerBody;
    private PhysicsWorld mPhysicsWorld;
    public Rectangle land;
    public Body landBody;
    /**
     * Horizontal and vertical scale factors. Every builder multiplies its layout constants by
     * them, so they must be set before any create, add or showSign call.
     */
    public float wr;
    public float hr;
    /**
     * Finish-line trigger boxes appended by createEndPoint. Other code reads them through
     * getEndPointList to detect arrival.
     */
    public ArrayList<Rectangle> endPointList = new ArrayList<Rectangle>();
    /**
     * Every bump body created by addBump, addBump2, addBump3 and addBump4, in creation order.
     */
    public ArrayList<Body> bumpList = new ArrayList<Body>();
    public ArrayList<Body> rockList = new ArrayList<Body>();
    /**
     * Set to true by showSignCompleted when the finished level was already unlocked, meaning the
     * reward was the smaller replay payment.
     */
    public boolean replay = false;
    public int diff;
    public int showTapjoy=0;
    public int hintNum = 1;


    public GameLogicController getGameLogicController() {
        return gameLogicController;
    }



    /**
     * Receives the two sounds passed to addSoundManager.
     */
    private  SoundManager soundManager = new SoundManager();

    protected int mCameraWidth;
    protected int mCameraHeight;
    /**
     * The level currently loaded or about to be loaded. The showSign methods advance it after a
     * win, and loadLevel() dispatches on it.
     */
    int levelId = 1;
    int modeNumber = 0;
    public Sprite flag;
    public Sprite road;

    public AnimatedSprite fire;
    public AnimatedSprite firea;
    public AnimatedSprite fireb;
    public AnimatedSprite firec;
    public Body opponentBody;
    public Body opponentBodyb;
    public Body opponentBodyc;
    public Body opponentBodyd;
    /**
     * Sprite for the player's own truck. callbackCollisionWithEndPoint compares against it by
     * reference, so only this truck reaching the finish ends the race.
     */
    Player mPlayer;
    Player mOpponent;
    Player mOpponentb;
    Player mOpponentc;
    Player mOpponentd;
    /**
     * Each create method reassigns these two fields, and connect1 and connect2, to its own
     * vehicle's sprites. After all four builders run, they hold the last-built truck's tires.
     */
    public Sprite frontTire;
    public Sprite backTire;
    /**
     * Joints with no suffix belong to the player truck. Suffix a belongs to mOpponent, b to
     * mOpponentb and c to mOpponentc.
     */
    public PrismaticJoint spring1;
    public PrismaticJoint spring2;
    public PrismaticJoint spring1a;
    public PrismaticJoint spring2a;
    public PrismaticJoint spring1b;
    public PrismaticJoint spring2b;
    public PrismaticJoint spring1c;
    public PrismaticJoint spring2c;
    public DistanceJoint distanceJoint1;
    public DistanceJoint distanceJoint2;
    public DistanceJoint distanceJoint1a;
    public DistanceJoint distanceJoint2a;
    public DistanceJoint distanceJoint1b;
    public DistanceJoint distanceJoint2b;
    public DistanceJoint distanceJoint1c;
    public DistanceJoint distanceJoint2c;
    public RevoluteJoint frontJoint;
    public RevoluteJoint backJoint;
    public RevoluteJoint frontJointa;
    public RevoluteJoint backJointa;
    public RevoluteJoint frontJointb;
    public RevoluteJoint backJointb;
    public RevoluteJoint frontJointc;
    public RevoluteJoint backJointc;
    /**
     * Joints that pin each truck's hidden fire body to its chassis.
     */
    public RevoluteJoint fireJoint;
    public RevoluteJoint fireJointa;
    public RevoluteJoint fireJointb;
    public RevoluteJoint fireJointc;

    public Sprite car1;
    public Sprite tryAgain;
    public Shape youWin;
    public Sprite rockb;
    public PhysicsConnector rockbPhysicsConnector;
    public Body rockbBody;
    public Body groundBody;
    public Body endBlockBody;
    public Fixture friction;
    public Sprite bump;
    public Sprite endBlock;
    public Body car1Body;
    public PhysicsConnector car1PhysicsConnector;
    public Sprite connect1;
    public Sprite connect2;
    public Sprite zombieAd;
    public Sprite nextLevel;
    public ChangeableText completion;
    public ChangeableText hint;
    public ChangeableText global;
    public ChangeableText bestTime;

    PlayerProfileManager playerProfileManager;
    public  double globalBest;
    public double globalBest1=0;
    public double globalBest2 =0;
    public double globalBest3 =0;
    public double globalBest4 =0;
    public double globalBest5 =0;
    public double globalBest6 =0;
    public double globalBest7 =0;
    public double globalBest8 =0;
    public double globalBest9 =0;
    public double globalBest10 =0;
    public double globalBest11 =0;
    public double globalBest12 =0;
    public double globalBest13 =0;
    public double globalBest14 =0;
    public double globalBest15 =0;
    public double globalBest16 =0;
    public double globalBest17 =0;
    public double globalBest18 =0;
    public double globalBest19 =0;
    public double globalBest20 =0;
    public double globalBest21 =0;
    public double globalBest22 =0;
    public double globalBest23 =0;
    public double globalBest24 =0;
    public double globalBest25 =0;
    public double globalBest26 =0;
    public double globalBest27 =0;
    public double globalBest28 =0;
    public double globalBest29 =0;
    public double globalBest30 =0;

    /**
     * Set to true again by callbackCollisionWithEndPoint when the player's truck crosses the
     * finish.
     */
    boolean isGameFinished = true;
    boolean isChicken = false;
    boolean isCatTouched = false;
    boolean isBigHead = false;
    boolean mToggleBox = true;
    /**
     * Thirty-one distinct obstacle positions drawn by random(). createObstacles reads only the
     * first obNum of them.
     */
    public int [] ranNum = new int [31];
    /**
     * Ten values drawn by randomTurbo, each in the range 0 to 149 after its adjustment.
     */
    public int [] turboNum = new int [10];


    /**
     * The local profile manager is built from the controller before the controller is stored. The
     * showSign methods go through gameLogicController.playerProfileManager instead of this field.
     */
    public LevelController(GameLogicController gameLogicController) {
        playerProfileManager = new PlayerProfileManager(gameLogicController);

        this.gameLogicController = gameLogicController;
    }

    public int getCameraWidth() {
        return mCameraWidth;
    }

    public ArrayList<Rectangle> getEndPointList() {
        return endPointList;
    }

    public ArrayList<Body> getBumpList() {
        return bumpList;
    }

    public ArrayList<Body> getRockList() {
        return rockList;
    }

    public int getCameraHeight() {
        return mCameraHeight;
    }

    /**
     * Passes the two sounds to the local SoundManager for later playback.
     */
    public void addSoundManager(Sound deadSound, Sound gameWinSound) {
        soundManager.SetSound(deadSound, gameWinSound);
    }

    /**
     * Only records the id. Nothing is built until loadLevel() runs.
     */
    public void setCurrentLevel(int levelId) {
        this.levelId = levelId;
    }

    /**
     * Result screen for a first-place finish. It pays out, saves money and unlock progress, and
     * fills the HUD with text and buttons for rating, sharing and moving on.
     */
    public void showSignCompleted() {

        // All three result screens begin by letting the controller check for earned coins before
        // anything else changes.
        gameLogicController.checkForEarnedTJCoins();

        // Stops the rev and idle sounds so they do not keep looping behind the result screen.
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();
        // This branch applies only when the level right after this one is not yet unlocked.
        // Example: levelId 4 with unlockedLevelId 5 gives 5 < 6, so levelId becomes 5, money rises
        // by 750 and level 5 is recorded as unlocked. With unlockedLevelId 6 the test fails, and
        // only 100 is paid.
        if (gameLogicController.playerProfileManager.unlockedLevelId < (this.levelId + 2)) {
            this.levelId++;
            gameLogicController.money = gameLogicController.money + 750;

            gameLogicController.playerProfileManager.increaseUnlockedLevelNumber(levelId);
        } else {
            replay = true;
            gameLogicController.money = gameLogicController.money + 100;
        }
        // Removes the in-race HUD items and their touch areas before the result items are
        // attached. Old buttons would otherwise stay tappable.
        gameLogicController.hud.detachChildren();
        gameLogicController.hud.clearTouchAreas();
        // Saves the balance after whichever reward branch ran.
        gameLogicController.playerProfileManager.writeMoney(gameLogicController.money);
        // This tests levelId after any increment above. Finishing level 4 as new progress makes
        // levelId 5, so the rating prompt shows.
        if (levelId == 5 || levelId == 12 || levelId == 21 || levelId == 35) {
            hint = new ChangeableText(0, 10, this.gameLogicController.mFontSmall, "Like playing this game for free?\nPlease help us out by leaving a rating.", HorizontalAlign.CENTER, 100);
            hint.setPosition(mCameraWidth / 2 - hint.getWidth() / 2, hint.getY());
            hint.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            hint.setColor(0.99f, 0.08f, 0.45f);
            gameLogicController.hud.attachChild(hint);
            // The sprite position and size are pixel values scaled by wr and hr.
            Sprite rateButton = new Sprite(146 * wr, 70 * hr, 167 * wr, 90 * hr, this.gameLogicController.loveTextureRegion) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                    // The store is opened only when checkTouchTime approves the tap. Returning
                    // true in every case marks the touch as handled.
                    if (GameLogicController.getInstance().checkTouchTime()) {
                     Intent i = new Intent(Intent.ACTION_VIEW);
                    // A market URI with this package name opens its store page in the device's
                    // store app.
                    i.setData(Uri.parse("market://details?id=" + "she.games.ratRodRacing"));

                    gameLogicController.startActivity(i);
                    }
                    return true;
                }

            };
            rateButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            rateButton.setColor(1f, 1f, 1f);
            gameLogicController.hud.registerTouchArea(rateButton);
            gameLogicController.hud.attachChild(rateButton);


            // Placed lower (170 times hr) than in the other branch, because the rating hint
            // occupies the top.
            completion = new ChangeableText(0, hr * 170, this.gameLogicController.mFont, "Sorry, it's too much fun to stop.", HorizontalAlign.CENTER, 80);
            completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());
            completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            completion.setColor(0, 1f, 0);
            gameLogicController.hud.attachChild(completion);

            // A continue button whose handler tears down the HUD and moves to the truck scene.
            nextLevel = new Sprite(wr * 130, hr * 215, wr * 200, hr * 60, this.gameLogicController.nextTextureRegion) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
                        final float pTouchAreaLocalY) {
                    if (GameLogicController.getInstance().checkTouchTime()) {
                    // Unregistering first stops further taps on this button from reaching the
                    // handler while the queued scene change is still pending.
                    gameLogicController.hud.unregisterTouchArea(nextLevel);
                    // The HUD is cleared and the scene switched on the engine's update thread, so
                    // entities are not detached in the middle of an update pass.
                    gameLogicController.runOnUpdateThread(new Runnable() {

                    public void run() {
                    gameLogicController.hud.detachChildren();
                    gameLogicController.hud.clearTouchAreas();
                    gameLogicController.changeTruckScene();
                    }

                    });
                    }
                    return true;
                }
            };
            gameLogicController.hud.registerTouchArea(nextLevel);
            nextLevel.setColor(1, 1, 1);
            gameLogicController.hud.attachChild(nextLevel);
        } else {


            // The usual win layout: a reward message at the top, a small rating button at left, a
            // share button at right and a continue button in the middle.
            completion = new ChangeableText(0, 15, this.gameLogicController.mFont, "First place earns $750..\nSpin 'em for the crowd!", HorizontalAlign.CENTER, 80);
            completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());
            completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            completion.setColor(0, 1f, 0);

            gameLogicController.hud.attachChild(completion);

            Sprite rateButton = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                    if (GameLogicController.getInstance().checkTouchTime()) {
                        final Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("market://details?id=" + "she.games.ratRodRacing"));

                        gameLogicController.startActivity(i);
                    }

                    return true;
                }

            };
            rateButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            rateButton.setColor(1, 1, 1);

            gameLogicController.hud.registerTouchArea(rateButton);
            gameLogicController.hud.attachChild(rateButton);


            // Sends plain text through the system share chooser, letting the user pick the app
            // that receives the subject and message.
            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");

// Add data to the intent, the receiving app will decide
// what to do with it.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "RATROD Turbo Racing, Free Android Game!");
                        String shareMessage = "Check out the game Ratrod Turbo Racing for free!\n https://play.google.com/store/apps/details?id=she.games.ratRodRacing";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        gameLogicController.startActivity(Intent.createChooser(shareIntent, "Share with friends!"));
                    }
                    return true;
                }

            };

            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1, 1, 1);
            gameLogicController.hud.registerTouchArea(balloonButton);
            gameLogicController.hud.attachChild(balloonButton);

            nextLevel = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, this.gameLogicController.nextTextureRegion) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
                        final float pTouchAreaLocalY) {
                    // Same teardown as the other branch's continue button, except that zombieAd's
                    // touch area is also removed before the scene change is queued.
                    if (GameLogicController.getInstance().checkTouchTime()) {
                    gameLogicController.hud.unregisterTouchArea(nextLevel);
			            gameLogicController.hud.unregisterTouchArea(zombieAd);
                    gameLogicController.runOnUpdateThread(new Runnable() {
                    public void run() {
                    gameLogicController.hud.detachChildren();
                    gameLogicController.hud.clearTouchAreas();
                    gameLogicController.changeTruckScene();
                    }

                    });
                    }
                    return true;
                }
            };
        gameLogicController.hud.registerTouchArea(nextLevel);
        nextLevel.setColor(1, 1, 1);
        gameLogicController.hud.attachChild(nextLevel);
    }


    // After either layout, players without the ad-free flag get a delayed ad; this screen passes
    // false.
    if (!this.gameLogicController.mIsAdFree) {
            this.gameLogicController.delayAd(false);
    }


}



/**
 * Result screen for finishing below first place. Unlike showSignCompleted it leaves levelId and
 * unlock progress untouched, and only pays by finishing position.
 */
public void showSignUncompleted() {
        gameLogicController.checkForEarnedTJCoins();

        gameLogicController.hud.detachChildren();
        gameLogicController.hud.clearTouchAreas();
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();



    // Position 2 pays 450 and position 3 pays 250. Any other value, including 4 or higher, takes
    // the last branch and pays 150.
    if (gameLogicController.orderNum == 2) {
            gameLogicController.money = gameLogicController.money + 450;
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "Second place gets you $450...\nnot a bad payday!", HorizontalAlign.CENTER, 80);

    } else if (gameLogicController.orderNum == 3) {
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "3rd place = $250...\nnot terrible, but not great either.", HorizontalAlign.CENTER, 80);
            gameLogicController.money = gameLogicController.money + 250;
    } else {
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "4th place gets the pity pay $150...\ndon't spend it all in one place!", HorizontalAlign.CENTER, 80);
            gameLogicController.money = gameLogicController.money + 150;
    }


            completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());
            completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            // Red text, where the first-place screen uses green.
            completion.setColor(1f, 0, 0);
            gameLogicController.hud.attachChild(completion);
            // Saves the new balance right after the position reward is added.
            gameLogicController.playerProfileManager.writeMoney(gameLogicController.money);

    Sprite rateButton = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    if (GameLogicController.getInstance().checkTouchTime()) {
            final Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=" + "she.games.ratRodRacing"));
            gameLogicController.startActivity(i);
    }
    return true;
    }

};
            rateButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            rateButton.setColor(1, 1, 1);
            gameLogicController.hud.registerTouchArea(rateButton);
            gameLogicController.hud.attachChild(rateButton);



            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // Add data to the intent, the receiving app will decide
                        // what to do with it.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "RATROD Turbo Racing, Free Android Game!");
                        String shareMessage = "Check out the game Ratrod Turbo Racing for free!\n https://play.google.com/store/apps/details?id=she.games.ratRodRacing";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        gameLogicController.startActivity(Intent.createChooser(shareIntent, "Share with friends!"));
                    }
                    return true;
                }

            };

            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1, 1, 1);
            gameLogicController.hud.registerTouchArea(balloonButton);
            gameLogicController.hud.attachChild(balloonButton);



            // The continue button reuses the next-level texture. levelId was not changed by this
            // method, so the following scene reads the same level id.
            tryAgain = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, gameLogicController.nextTextureRegion) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
                        final float pTouchAreaLocalY) {
                    if (GameLogicController.getInstance().checkTouchTime()) {
                    // The HUD is torn down on the update thread, as the first-place screens do.
                    // This button's touch area is not unregistered before the runnable is queued.
                    gameLogicController.runOnUpdateThread(new Runnable() {
                    public void run() {
                    gameLogicController.hud.detachChildren();
                    gameLogicController.hud.clearTouchAreas();
                    gameLogicController.changeTruckScene();
                    }

                });
                }

            return true;
            }
            };
    gameLogicController.hud.registerTouchArea(tryAgain);
    tryAgain.setColor(1, 1, 1);
    gameLogicController.hud.attachChild(tryAgain);


    // Unlike the first-place screens, this passes true to delayAd.
    if (!gameLogicController.mIsAdFree) {
            gameLogicController.delayAd(true);
    }


}

/**
 * Final screen after clearing the last level. It pays 5000, advances and unlocks the next level
 * id, saves money, and shows a thank-you text with one store button.
 */
public void showSignYouWin() {
        gameLogicController.checkForEarnedTJCoins();

        // levelId is incremented before increaseUnlockedLevelNumber, so the profile records the id
        // one past the level just finished.
        levelId++;
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();
        gameLogicController.money = gameLogicController.money + 5000;
        gameLogicController.hud.detachChildren();
        gameLogicController.hud.clearTouchAreas();
        gameLogicController.playerProfileManager.increaseUnlockedLevelNumber(levelId);
        gameLogicController.playerProfileManager.writeMoney(gameLogicController.money);
        // Reattaches the HUD to the camera so the cleared HUD and the items added below are
        // displayed.
        gameLogicController.camera.setHUD(gameLogicController.hud);

        final Text textCenter = new Text(wr * 140, hr * 2, this.gameLogicController.mFont, "Thanks for\nplaying!", HorizontalAlign.CENTER);
        textCenter.setPosition(mCameraWidth / 2 - textCenter.getWidth() / 2, textCenter.getY());
        textCenter.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gameLogicController.hud.attachChild(textCenter);


        Sprite rateButton = new Sprite(wr * 146, hr * 120, wr * 167, hr * 90, gameLogicController.loveTextureRegion) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                if (GameLogicController.getInstance().checkTouchTime()) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Unlike the other rating buttons, this opens the store page for the package
                    // id given in this string.
                    i.setData(Uri.parse("market://details?id=" + "she.games.bajaFree"));

                    gameLogicController.startActivity(i);
                }

                return true;
            }

        };
        rateButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gameLogicController.hud.registerTouchArea(rateButton);
        gameLogicController.hud.attachChild(rateButton);


        // Players without the ad-free flag get a delayed ad, with false as on the first-place
        // screen.
        if (!gameLogicController.mIsAdFree) {
            gameLogicController.delayAd(false);
        }


    }

    /**
     * Builds the player's truck from a chassis, two tires, two slider boxes and a hidden fire
     * body, all joined together, then registers and attaches them. mPhysicsWorld must already hold
     * the same world as gameLogicController.mPhysicsWorld, since bodies from both references are
     * joined. The spawn height is fixed at 400 times hr.
     */
    public void createPlayer(TextureRegion truckTextureRegion, int x, int y) {
        mPlayer = new Player(x * wr, 400 * hr, 250 * wr, 79 * hr, truckTextureRegion, this, gameLogicController);
        // Polygon corners are pixel offsets from the sprite centre, divided by 32, the
        // pixel-to-meter ratio PhysicsFactory uses by default. The bottom-right corner sits at 60
        // rather than 115, so the front face is slanted.
        vertices3a[0] = new Vector2(-115 / 32f * wr, -39 / 32f * hr);
        vertices3a[1] = new Vector2(115 / 32f * wr, -34 / 32f * hr);
        vertices3a[2] = new Vector2(60 / 32f * wr, 39 / 32f * hr);
        vertices3a[3] = new Vector2(-115 / 32f * wr, 39 / 32f * hr);

        playerBody = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, mPlayer, vertices3a, BodyDef.BodyType.DynamicBody, FIXTURE);

        // Rotation damping grows with the handling level. Example: handlLev 2 gives 2 × 0.75 =
        // 1.5, so the chassis stops spinning sooner in the air.
        playerBody.setAngularDamping(gameLogicController.handlLev * 0.75f);
        // The fire sprite starts fully transparent (alpha 0). It stays invisible until other code
        // changes its alpha.
        fire = new AnimatedSprite(mPlayer.getX() - 125 * wr, mPlayer.getY() - 15 * hr, 180 * wr, 35 * hr, gameLogicController.fireTextureRegion);
        fire.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        fire.setAlpha(0);
        // The fire body uses the sensor preset, so it follows the truck without colliding with it
        // or adding contact forces.
        final Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, fire, BodyType.DynamicBody, fireDef);
        final RevoluteJointDef fireJointDef = new RevoluteJointDef();
        // The hinge anchor is a fixed 20/32 and 40/32 meters from the chassis centre. Unlike most
        // offsets here, it is not scaled by wr or hr.
        fireJointDef.initialize(fireBody, playerBody, new Vector2(playerBody.getWorldCenter().x - 20f / 32, playerBody.getWorldCenter().y - 40f / 32));
        fireJointDef.enableMotor = true;
        fireJointDef.collideConnected = false;
        fireJointDef.referenceAngle = 0;
        fireJointDef.enableLimit = true;
        // In integer arithmetic -0 / 180 * 3 and 0 / 180 * 3 are both 0. With the limit enabled,
        // the joint cannot rotate, and the fire keeps the chassis angle.
        fireJointDef.lowerAngle = -0 / 180 * 3;
        fireJointDef.upperAngle = 0 / 180 * 3;
        fireJoint = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
        // Both tire dimensions use wr, so the sprite stays square and the circle body derived from
        // it stays round when wr and hr differ.
        frontTire = new Sprite(mPlayer.getX() + 207 * wr, mPlayer.getY() + 43 * hr, 52 * wr, 52 * wr, gameLogicController.tire2TextureRegion);
        final Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyType.DynamicBody, fw);
        // Stores each tire's body on its sprite so code holding only the sprite can reach the
        // body.
        frontTire.setUserData(frontTireBody);
        backTire = new Sprite(mPlayer.getX() + 3 * wr, mPlayer.getY() + 20 * hr, 75 * wr, 75 * wr, gameLogicController.tire2TextureRegion);
        final Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyType.DynamicBody, bw);
        backTire.setUserData(backTireBody);
        // The connector sprites are given bodies but are never attached to the scene, so they are
        // not drawn. They exist only as the sliding parts of the suspension.
        connect1 = new Sprite(mPlayer.getX() + 28 * wr, mPlayer.getY(), 16 * wr, 70 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
        connect2 = new Sprite(mPlayer.getX() + 224 * wr, mPlayer.getY(), 16 * wr, 75 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyType.DynamicBody, fd);
        float pjMotorSpeed = 5;
        // The slider motor may push with force equal to the chassis weight. Example: a mass of 10
        // with gravity y of 9.8 gives a limit of 98.
        float pjMotorForce = playerBody.getMass() * mPhysicsWorld.getGravity().y;
        // With the limit enabled, each slider can travel from 1.3 meters one way to 0.3 meters the
        // other along the axis given in initialize, a total range of 1.6 meters.
        float pjLT = -1.3f;
        float pjUT = 0.3f;

        // Wheel motor settings come from opponentSpeed and opponentTorque, even for the player's
        // own truck.
        float rjMotorSpeed = opponentSpeed;
        float rjMotorTorque = opponentTorque;
        // The distance joints behave as springs with a frequency of 1 Hz. A damping ratio of 1 is
        // critical damping, so the body settles without bouncing.
        float frequencyHz = 1;
        float dampingRatio = 1;
        // Make Prismatic Joints.
        final PrismaticJointDef springdef1 = new PrismaticJointDef();
        // The slider is anchored at the connector's centre, with axis (0, 1), so the connector
        // moves only vertically relative to the chassis.
        springdef1.initialize(playerBody, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0, 1));
        springdef1.collideConnected = false;
        springdef1.lowerTranslation = pjLT;
        springdef1.upperTranslation = pjUT;
        springdef1.enableLimit = true;
        springdef1.enableMotor = true;
        springdef1.motorSpeed = pjMotorSpeed;
        springdef1.maxMotorForce = pjMotorForce;
        final PrismaticJointDef springdef2 = new PrismaticJointDef();
        springdef2.initialize(playerBody, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0, 1));
        springdef2.collideConnected = false;
        springdef2.lowerTranslation = pjLT;
        springdef2.upperTranslation = pjUT;
        springdef2.enableLimit = true;
        springdef2.enableMotor = true;
        springdef2.motorSpeed = pjMotorSpeed;
        springdef2.maxMotorForce = pjMotorForce;
        // Make Revolute Joints.
        final RevoluteJointDef backJointDef = new RevoluteJointDef();
        // The back tire spins on its connector about its own centre, and collideConnected is false
        // so the pair never collides.
        backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
        backJointDef.collideConnected = false;
        // The motor is created disabled, but the speed and torque are stored on the joint. If
        // other code enables the motor, these values drive the wheel.
        backJointDef.enableMotor = false;
        backJointDef.maxMotorTorque = rjMotorTorque;
        backJointDef.motorSpeed = -rjMotorSpeed;

        final RevoluteJointDef frontJointDef = new RevoluteJointDef();
        frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
        frontJointDef.collideConnected = false;
        frontJointDef.enableMotor = false;
        frontJointDef.maxMotorTorque = rjMotorTorque;
        frontJointDef.motorSpeed = -rjMotorSpeed;

// Make Distance Joints.
        final DistanceJointDef disdef1 = new DistanceJointDef();
        // The spring runs from a chassis point 89 × wr / 32 meters left of centre to the back
        // tire's centre. initialize sets its rest length to the distance between those two anchors
        // as they are now.
        disdef1.initialize(playerBody, backTireBody, new Vector2(playerBody.getWorldCenter().x - 89 * wr / 32, playerBody.getWorldCenter().y), backTireBody.getWorldCenter());
        disdef1.collideConnected = false;
        disdef1.frequencyHz = frequencyHz;
        disdef1.dampingRatio = dampingRatio;

        final DistanceJointDef disdef2 = new DistanceJointDef();
        disdef2.initialize(playerBody, frontTireBody, new Vector2(playerBody.getWorldCenter().x + 108 * wr / 32, playerBody.getWorldCenter().y), frontTireBody.getWorldCenter());
        disdef2.collideConnected = false;
        disdef2.frequencyHz = frequencyHz;
        disdef2.dampingRatio = dampingRatio;
        // Joints are created only after every body exists. They are stored in fields so other code
        // can adjust the suspension and motors later.
        spring1 = (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
        spring2 = (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
        frontJoint = (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
        backJoint = (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
        distanceJoint1 = (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
        distanceJoint2 = (DistanceJoint) mPhysicsWorld.createJoint(disdef2);

        // Each connector copies its body's position and rotation onto the sprite on every physics
        // step.
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mPlayer, playerBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(fire, fireBody, true, true));

        // Attachment order sets drawing order: chassis first, then back tire, front tire and fire
        // drawn over it.
        gameLogicController.levelScene.attachChild(mPlayer);
        gameLogicController.levelScene.attachChild(backTire);
        gameLogicController.levelScene.attachChild(frontTire);


        gameLogicController.levelScene.attachChild(fire);
    }

    /**
     * Same assembly as createPlayer for the first opponent: a 230 by 74 truck spawned at 250 times
     * hr using tire3 textures, with its joints stored in the fields ending in a.
     */
    public void createOpponent(TextureRegion truckTextureRegion, int x, int y) {
        mOpponent = new Player(x * wr, 250 * hr, 230 * wr, 74 * hr, truckTextureRegion, this, gameLogicController);
        vertices2a[0] = new Vector2(-110 / 32f * wr, -37 / 32f * hr);
        vertices2a[1] = new Vector2(110 / 32f * wr, -30 / 32f * hr);
        vertices2a[2] = new Vector2(50 / 32f * wr, 37 / 32f * hr);
        vertices2a[3] = new Vector2(-110 / 32f * wr, 37 / 32f * hr);

        opponentBody = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, mOpponent, vertices2a, BodyDef.BodyType.DynamicBody, FIXTURE);

        opponentBody.setAngularDamping(gameLogicController.handlLev * 0.75f);
        // Fire offsets and size differ from the player's to suit this truck's sprite. The sprite
        // is still created invisible.
        firea = new AnimatedSprite(mOpponent.getX() - 20 * wr, mOpponent.getY() + 35 * hr, 140 * wr, 40 * hr, gameLogicController.fireTextureRegion);
        firea.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        firea.setAlpha(0);
        final Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, firea, BodyType.DynamicBody, fireDef);
        final RevoluteJointDef fireJointDef = new RevoluteJointDef();
        fireJointDef.initialize(fireBody, opponentBody, new Vector2(opponentBody.getWorldCenter().x - 20f / 32, opponentBody.getWorldCenter().y - 40f / 32));
        fireJointDef.enableMotor = true;
        fireJointDef.collideConnected = false;
        fireJointDef.referenceAngle = 0;
        fireJointDef.enableLimit = true;
        fireJointDef.lowerAngle = -0 / 180 * 3;
        fireJointDef.upperAngle = 0 / 180 * 3;
        fireJointa = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
        // Overwrites the shared frontTire field. The player's tire sprite stays in the scene, and
        // only its field reference is lost.
        frontTire = new Sprite(mOpponent.getX() + 187 * wr, mOpponent.getY() + 36 * hr, 50 * wr, 50 * wr, gameLogicController.tire3TextureRegion);
        final Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyType.DynamicBody, fw);
        frontTire.setUserData(frontTireBody);
        backTire = new Sprite(mOpponent.getX() + 3 * wr, mOpponent.getY() + 23 * hr, 65 * wr, 65 * wr, gameLogicController.tire3TextureRegion);
        final Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyType.DynamicBody, bw);
        backTire.setUserData(backTireBody);
        connect1 = new Sprite(mOpponent.getX() + 28 * wr, mOpponent.getY(), 16 * wr, 64 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
        connect2 = new Sprite(mOpponent.getX() + 204 * wr, mOpponent.getY(), 16 * wr, 70 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyType.DynamicBody, fd);
        float pjMotorSpeed = 5;
        float pjMotorForce = opponentBody.getMass() * mPhysicsWorld.getGravity().y;
        float pjLT = -1.3f;
        float pjUT = 0.3f;

        float rjMotorSpeed = opponentSpeed;
        float rjMotorTorque = opponentTorque;
        float frequencyHz = 1;
        float dampingRatio = 1;
        // Make Prismatic Joints.
        final PrismaticJointDef springdef1 = new PrismaticJointDef();
        springdef1.initialize(opponentBody, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0, 1));
        springdef1.collideConnected = false;
        springdef1.lowerTranslation = pjLT;
        springdef1.upperTranslation = pjUT;
        springdef1.enableLimit = true;
        springdef1.enableMotor = true;
        springdef1.motorSpeed = pjMotorSpeed;
        springdef1.maxMotorForce = pjMotorForce;
        final PrismaticJointDef springdef2 = new PrismaticJointDef();
        springdef2.initialize(opponentBody, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0, 1));
        springdef2.collideConnected = false;
        springdef2.lowerTranslation = pjLT;
        springdef2.upperTranslation = pjUT;
        springdef2.enableLimit = true;
        springdef2.enableMotor = true;
        springdef2.motorSpeed = pjMotorSpeed;
        springdef2.maxMotorForce = pjMotorForce;
        // Make Revolute Joints.
        final RevoluteJointDef backJointDef = new RevoluteJointDef();
        backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
        backJointDef.collideConnected = false;
        backJointDef.enableMotor = false;
        backJointDef.maxMotorTorque = rjMotorTorque;
        backJointDef.motorSpeed = -rjMotorSpeed;

        final RevoluteJointDef frontJointDef = new RevoluteJointDef();
        frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
        frontJointDef.collideConnected = false;
        frontJointDef.enableMotor = false;
        frontJointDef.maxMotorTorque = rjMotorTorque;
        frontJointDef.motorSpeed = -rjMotorSpeed;

// Make Distance Joints.
        final DistanceJointDef disdef1 = new DistanceJointDef();
        // Spring anchors sit 80 and 97 units left and right of centre (scaled by wr / 32), placed
        // to suit this truck's wheel spacing.
        disdef1.initialize(opponentBody, backTireBody, new Vector2(opponentBody.getWorldCenter().x - 80 * wr / 32, opponentBody.getWorldCenter().y), backTireBody.getWorldCenter());
        disdef1.collideConnected = false;
        disdef1.frequencyHz = frequencyHz;
        disdef1.dampingRatio = dampingRatio;

        final DistanceJointDef disdef2 = new DistanceJointDef();
        disdef2.initialize(opponentBody, frontTireBody, new Vector2(opponentBody.getWorldCenter().x + 97 * wr / 32, opponentBody.getWorldCenter().y), frontTireBody.getWorldCenter());
        disdef2.collideConnected = false;
        disdef2.frequencyHz = frequencyHz;
        disdef2.dampingRatio = dampingRatio;
        spring1a = (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
        spring2a = (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
        frontJointa = (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
        backJointa = (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
        distanceJoint1a = (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
        distanceJoint2a = (DistanceJoint) mPhysicsWorld.createJoint(disdef2);


        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mOpponent, opponentBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(firea, fireBody, true, true));


        gameLogicController.levelScene.attachChild(mOpponent);
        gameLogicController.levelScene.attachChild(backTire);
        gameLogicController.levelScene.attachChild(frontTire);


        gameLogicController.levelScene.attachChild(firea);
    }

    /**
     * The second opponent is built like the others: 220 by 85, spawned at 100 times hr, with tire4
     * textures and joints stored in the fields ending in b.
     */
    public void createOpponentb(TextureRegion truckTextureRegion, int x, int y) {
        mOpponentb = new Player(x * wr, 100 * hr, 220 * wr, 85 * hr, truckTextureRegion, this, gameLogicController);
        vertices1a[0] = new Vector2(-105 / 32f * wr, -42 / 32f * hr);
        vertices1a[1] = new Vector2(105 / 32f * wr, -35 / 32f * hr);
        vertices1a[2] = new Vector2(50 / 32f * wr, 42 / 32f * hr);
        vertices1a[3] = new Vector2(-105 / 32f * wr, 42 / 32f * hr);

        opponentBodyb = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, mOpponentb, vertices1a, BodyDef.BodyType.DynamicBody, FIXTURE);

        opponentBodyb.setAngularDamping(gameLogicController.handlLev * 0.75f);
        fireb = new AnimatedSprite(mOpponentb.getX() + 18 * wr, mOpponentb.getY() + 63 * hr, 150 * wr, 20 * hr, gameLogicController.fireTextureRegion);
        fireb.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        fireb.setAlpha(0);
        final Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, fireb, BodyType.DynamicBody, fireDef);
        final RevoluteJointDef fireJointDef = new RevoluteJointDef();
        fireJointDef.initialize(fireBody, opponentBodyb, new Vector2(opponentBodyb.getWorldCenter().x - 20f / 32, opponentBodyb.getWorldCenter().y - 40f / 32));
        fireJointDef.enableMotor = true;
        fireJointDef.collideConnected = false;
        fireJointDef.referenceAngle = 0;
        fireJointDef.enableLimit = true;
        fireJointDef.lowerAngle = -0 / 180 * 3;
        fireJointDef.upperAngle = 0 / 180 * 3;
        fireJointb = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
        frontTire = new Sprite(mOpponentb.getX() + 185 * wr, mOpponentb.getY() + 52 * hr, 45 * wr, 45 * wr, gameLogicController.tire4TextureRegion);
        final Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyType.DynamicBody, fw);
        frontTire.setUserData(frontTireBody);
        backTire = new Sprite(mOpponentb.getX() + 2 * wr, mOpponentb.getY() + 36 * hr, 65 * wr, 65 * wr, gameLogicController.tire4TextureRegion);
        final Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyType.DynamicBody, bw);
        backTire.setUserData(backTireBody);
        connect1 = new Sprite(mOpponentb.getX() + 23 * wr, mOpponentb.getY(), 16 * wr, 73 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
        connect2 = new Sprite(mOpponentb.getX() + 200 * wr, mOpponentb.getY(), 16 * wr, 79 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyType.DynamicBody, fd);
        float pjMotorSpeed = 5;
        float pjMotorForce = opponentBodyb.getMass() * mPhysicsWorld.getGravity().y;
        float pjLT = -1.3f;
        float pjUT = 0.3f;

        // Here the wheel speed is positive infinity rather than opponentSpeed. After negation, the
        // disabled motor stores negative infinity as its target speed.
        float rjMotorSpeed = Float.POSITIVE_INFINITY;
        float rjMotorTorque = opponentTorque;
        float frequencyHz = 1;
        float dampingRatio = 1;
        // Make Prismatic Joints.
        final PrismaticJointDef springdef1 = new PrismaticJointDef();
        springdef1.initialize(opponentBodyb, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0, 1));
        springdef1.collideConnected = false;
        springdef1.lowerTranslation = pjLT;
        springdef1.upperTranslation = pjUT;
        springdef1.enableLimit = true;
        springdef1.enableMotor = true;
        springdef1.motorSpeed = pjMotorSpeed;
        springdef1.maxMotorForce = pjMotorForce;
        final PrismaticJointDef springdef2 = new PrismaticJointDef();
        springdef2.initialize(opponentBodyb, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0, 1));
        springdef2.collideConnected = false;
        springdef2.lowerTranslation = pjLT;
        springdef2.upperTranslation = pjUT;
        springdef2.enableLimit = true;
        springdef2.enableMotor = true;
        springdef2.motorSpeed = pjMotorSpeed;
        springdef2.maxMotorForce = pjMotorForce;
        // Make Revolute Joints.
        final RevoluteJointDef backJointDef = new RevoluteJointDef();
        backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
        backJointDef.collideConnected = false;
        backJointDef.enableMotor = false;
        backJointDef.maxMotorTorque = rjMotorTorque;
        backJointDef.motorSpeed = -rjMotorSpeed;

        final RevoluteJointDef frontJointDef = new RevoluteJointDef();
        frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
        frontJointDef.collideConnected = false;
        frontJointDef.enableMotor = false;
        frontJointDef.maxMotorTorque = rjMotorTorque;
        frontJointDef.motorSpeed = -rjMotorSpeed;

// Make Distance Joints.
        final DistanceJointDef disdef1 = new DistanceJointDef();
        disdef1.initialize(opponentBodyb, backTireBody, new Vector2(opponentBodyb.getWorldCenter().x - 81 * wr / 32, opponentBodyb.getWorldCenter().y), backTireBody.getWorldCenter());
        disdef1.collideConnected = false;
        disdef1.frequencyHz = frequencyHz;
        disdef1.dampingRatio = dampingRatio;

        final DistanceJointDef disdef2 = new DistanceJointDef();
        disdef2.initialize(opponentBodyb, frontTireBody, new Vector2(opponentBodyb.getWorldCenter().x + 99 * wr / 32, opponentBodyb.getWorldCenter().y), frontTireBody.getWorldCenter());
        disdef2.collideConnected = false;
        disdef2.frequencyHz = frequencyHz;
        disdef2.dampingRatio = dampingRatio;
        spring1b = (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
        spring2b = (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
        frontJointb = (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
        backJointb = (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
        distanceJoint1b = (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
        distanceJoint2b = (DistanceJoint) mPhysicsWorld.createJoint(disdef2);

        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mOpponentb, opponentBodyb, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(fireb, fireBody, true, true));

        gameLogicController.levelScene.attachChild(mOpponentb);
        gameLogicController.levelScene.attachChild(backTire);
        gameLogicController.levelScene.attachChild(frontTire);


        gameLogicController.levelScene.attachChild(fireb);
    }

    /**
     * The third opponent is spawned at -50 times hr, above the others. It uses the tire texture
     * and stores its joints in the fields ending in c.
     */
    public void createOpponentc(TextureRegion truckTextureRegion, int x, int y) {
        mOpponentc = new Player(x * wr, -50 * hr, 240 * wr, 79 * hr, truckTextureRegion, this, gameLogicController);
        verticesOa[0] = new Vector2(-110 / 32f * wr, -39 / 32f * hr);
        verticesOa[1] = new Vector2(110 / 32f * wr, -30 / 32f * hr);
        verticesOa[2] = new Vector2(55 / 32f * wr, 39 / 32f * hr);
        verticesOa[3] = new Vector2(-110 / 32f * wr, 39 / 32f * hr);

        opponentBodyc = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, mOpponentc, verticesOa, BodyDef.BodyType.DynamicBody, FIXTURE);

        opponentBodyc.setAngularDamping(gameLogicController.handlLev * 0.75f);
        firec = new AnimatedSprite(mOpponentc.getX() - 47 * wr, mOpponentc.getY() + 50 * hr, 240 * wr, 40 * hr, gameLogicController.fireTextureRegion);
        firec.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        firec.setAlpha(0);
        final Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, firec, BodyType.DynamicBody, fireDef);
        final RevoluteJointDef fireJointDef = new RevoluteJointDef();
        fireJointDef.initialize(fireBody, opponentBodyc, new Vector2(opponentBodyc.getWorldCenter().x - 20f / 32, opponentBodyc.getWorldCenter().y - 40f / 32));
        fireJointDef.enableMotor = true;
        fireJointDef.collideConnected = false;
        fireJointDef.referenceAngle = 0;
        fireJointDef.enableLimit = true;
        fireJointDef.lowerAngle = -0 / 180 * 3;
        fireJointDef.upperAngle = 0 / 180 * 3;
        fireJointc = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
        frontTire = new Sprite(mOpponentc.getX() + 205 * wr, mOpponentc.getY() + 37 * hr, 55 * wr, 55 * wr, gameLogicController.tireTextureRegion);
        final Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyType.DynamicBody, fw);
        frontTire.setUserData(frontTireBody);
        // The back tire is offset 18.5 units left of the sprite's origin, so it sticks out behind
        // the chassis.
        backTire = new Sprite(mOpponentc.getX() - 18.5f * wr, mOpponentc.getY() + 30 * hr, 63 * wr, 63 * wr, gameLogicController.tireTextureRegion);
        final Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyType.DynamicBody, bw);
        backTire.setUserData(backTireBody);
        connect1 = new Sprite(mOpponentc.getX() + 6 * wr, mOpponentc.getY(), 16 * wr, 70 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
        connect2 = new Sprite(mOpponentc.getX() + 223 * wr, mOpponentc.getY(), 16 * wr, 74 * hr, gameLogicController.playTextureRegion);
        final Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyType.DynamicBody, fd);
        float pjMotorSpeed = 5;
        float pjMotorForce = opponentBodyc.getMass() * mPhysicsWorld.getGravity().y;
        float pjLT = -1.3f;
        float pjUT = 0.3f;

        float rjMotorSpeed = opponentSpeed;
        float rjMotorTorque = opponentTorque;
        float frequencyHz = 1;
        float dampingRatio = 1;
        // Make Prismatic Joints.
        final PrismaticJointDef springdef1 = new PrismaticJointDef();
        springdef1.initialize(opponentBodyc, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0, 1));
        springdef1.collideConnected = false;
        springdef1.lowerTranslation = pjLT;
        springdef1.upperTranslation = pjUT;
        springdef1.enableLimit = true;
        springdef1.enableMotor = true;
        springdef1.motorSpeed = pjMotorSpeed;
        springdef1.maxMotorForce = pjMotorForce;
        final PrismaticJointDef springdef2 = new PrismaticJointDef();
        springdef2.initialize(opponentBodyc, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0, 1));
        springdef2.collideConnected = false;
        springdef2.lowerTranslation = pjLT;
        springdef2.upperTranslation = pjUT;
        springdef2.enableLimit = true;
        springdef2.enableMotor = true;
        springdef2.motorSpeed = pjMotorSpeed;
        springdef2.maxMotorForce = pjMotorForce;
        // Make Revolute Joints.
        final RevoluteJointDef backJointDef = new RevoluteJointDef();
        backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
        backJointDef.collideConnected = false;
        backJointDef.enableMotor = false;
        backJointDef.maxMotorTorque = rjMotorTorque;
        backJointDef.motorSpeed = -rjMotorSpeed;

        final RevoluteJointDef frontJointDef = new RevoluteJointDef();
        frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
        frontJointDef.collideConnected = false;
        frontJointDef.enableMotor = false;
        frontJointDef.maxMotorTorque = rjMotorTorque;
        frontJointDef.motorSpeed = -rjMotorSpeed;

// Make Distance Joints.
        final DistanceJointDef disdef1 = new DistanceJointDef();
        disdef1.initialize(opponentBodyc, backTireBody, new Vector2(opponentBodyc.getWorldCenter().x - 107 * wr / 32, opponentBodyc.getWorldCenter().y), backTireBody.getWorldCenter());
        disdef1.collideConnected = false;
        disdef1.frequencyHz = frequencyHz;
        disdef1.dampingRatio = dampingRatio;

        final DistanceJointDef disdef2 = new DistanceJointDef();
        disdef2.initialize(opponentBodyc, frontTireBody, new Vector2(opponentBodyc.getWorldCenter().x + 111 * wr / 32, opponentBodyc.getWorldCenter().y), frontTireBody.getWorldCenter());
        disdef2.collideConnected = false;
        disdef2.frequencyHz = frequencyHz;
        disdef2.dampingRatio = dampingRatio;
        spring1c = (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
        spring2c = (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
        frontJointc = (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
        backJointc = (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
        distanceJoint1c = (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
        distanceJoint2c = (DistanceJoint) mPhysicsWorld.createJoint(disdef2);

        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mOpponentc, opponentBodyc, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(firec, fireBody, true, true));

        gameLogicController.levelScene.attachChild(mOpponentc);
        gameLogicController.levelScene.attachChild(backTire);
        gameLogicController.levelScene.attachChild(frontTire);


        gameLogicController.levelScene.attachChild(firec);
    }

    /**
     * These are read by the create methods. Field initializers run at construction, so declaring
     * them after those methods changes nothing.
     */
    public float opponentSpeed = 60;
    public float opponentTorque = Float.POSITIVE_INFINITY;
    /**
     * Each vehicle builder has its own four-corner array and refills it on every call.
     */
    public Vector2[] vertices3a = new Vector2[4];
    public Vector2[] vertices2a = new Vector2[4];
    public Vector2[] vertices1a = new Vector2[4];
    public Vector2[] verticesOa = new Vector2[4];

    /**
     * Loads the level chosen by levelId. An id outside 1 to 30 matches no branch, so nothing is
     * loaded.
     */
    public void loadLevel() {
        this.setCurrentLevel(levelId);
        if (levelId == 1) {
            loadLevel1();
        } else if (levelId == 2) {
            loadLevel2();
        } else if (levelId == 3) {
            loadLevel3();
        } else if (levelId == 4) {
            loadLevel4();
        } else if (levelId == 5) {
            loadLevel5();
        } else if (levelId == 6) {
            loadLevel6();
        } else if (levelId == 7) {
            loadLevel7();
        } else if (levelId == 8) {
            loadLevel8();
        } else if (levelId == 9) {
            loadLevel9();
        } else if (levelId == 10) {
            loadLevel10();
        } else if (levelId == 11) {
            loadLevel11();
        } else if (levelId == 12) {
            loadLevel12();
        } else if (levelId == 13) {
            loadLevel13();
        } else if (levelId == 14) {
            loadLevel14();
        } else if (levelId == 15) {
            loadLevel15();
        } else if (levelId == 16) {
            loadLevel16();
        } else if (levelId == 17) {
            loadLevel17();
        } else if (levelId == 18) {
            loadLevel18();
        } else if (levelId == 19) {
            loadLevel19();
        } else if (levelId == 20) {
            loadLevel20();
        } else if (levelId == 21) {
            loadLevel21();
        } else if (levelId == 22) {
            loadLevel22();
        } else if (levelId == 23) {
            loadLevel23();
        } else if (levelId == 24) {
            loadLevel24();
        } else if (levelId == 25) {
            loadLevel25();
        } else if (levelId == 26) {
            loadLevel26();
        } else if (levelId == 27) {
            loadLevel27();
        } else if (levelId == 28) {
            loadLevel28();
        } else if (levelId == 29) {
            loadLevel29();
        } else if (levelId == 30) {
            loadLevel30();
        }
    }

    /**
     * Lays a static ground box and the road sprites drawn over it. lineFixtureDef is declared
     * further down, but as a field it is already initialised when this method runs.
     */
    public void addGround() {
        // The ground spans x from -1500 to 83500 (times wr), with its top edge at 600 times hr.
        Rectangle ground = new Rectangle(-1500 * wr, 600 * hr, 85000 * wr, 500 * hr);
        groundBody = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, ground, BodyDef.BodyType.StaticBody, lineFixtureDef);
        scene.attachChild(ground);
        // The physics ground is transparent. The road sprites provide what the player sees.
        ground.setAlpha(0f);

        // Road tiles overlap by one pixel.
        for (int i = 0; i < 168; i++) {
            // Tiles start at x = -2000 and step by 499. The last (i = 167) starts at 81333 and
            // ends at 81833, past the 80000 finish line.
            road = new Sprite((499f * i - (2000)) * wr, 595 * hr, wr * 500f, hr * 500, this.gameLogicController.roadTextureRegion);
            gameLogicController.levelScene.attachChild(road);
        }




    }

    /**
     * Places an invisible trigger box and a pulsing flag at the finish. Level id 0 uses a shorter
     * course ending at 50000, and every other id ends at 80000 (times wr).
     */
    public void createEndPoint() {
        if (levelId == 0) {
            // The box is very tall and transparent, so a truck crosses it at any height it happens
            // to be.
            Rectangle box = new Rectangle(50000 * wr, -1000 * hr, 50f * wr, 2000 * hr);
            box.setAlpha(0);
            gameLogicController.levelScene.attachChild(box);
            endPointList.add(box);
            flag = new Sprite(50000 * wr, hr * -300, 80 * wr, hr * 900, this.gameLogicController.flagTextureRegion);
            // The flag fades from 0.8 to 0 and back over 1.5 seconds each way, repeating forever.
            flag.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1.5f, 0.8f, 0f), new AlphaModifier(1.5f, 0f, 0.8f))));
        } else {
            Rectangle box = new Rectangle(80000 * wr, -5000 * hr, 50f * wr, 7000 * hr);
            box.setAlpha(0);
            gameLogicController.levelScene.attachChild(box);
            endPointList.add(box);
            flag = new Sprite(80000 * wr, hr * -300, 80 * wr, hr * 900, this.gameLogicController.flagTextureRegion);
            flag.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1.5f, 0.8f, 0f), new AlphaModifier(1.5f, 0f, 0.8f))));
        }


        gameLogicController.levelScene.attachChild(flag);
    }

    /**
     * Runs when a truck meets a finish box. The menu music starts only if it is not already
     * playing, and only the player's truck stops the race.
     */
    public void callbackCollisionWithEndPoint(final Player player) {
        if (!gameLogicController.menuMusicPlaying) {
            gameLogicController.menuMusic.play();
            gameLogicController.menuMusicPlaying = true;
        }
        // Opponents reaching the finish only trigger the music check above. Because the comparison
        // is by reference, the race continues.
        if (player == mPlayer) {
            isGameFinished = true;
            gameLogicController.outOfTime = false;
            gameLogicController.failed = false;
            // The state is flipped to paused only while racing and not already paused, so a second
            // call does not toggle it back.
            if (!gameLogicController.isPaused && gameLogicController.isPlaying) {
                gameLogicController.isPlaying = false;
                gameLogicController.isPaused = true;
            }
            gameLogicController.stopUpdateHandlers();
        }

    }

    /**
     * Counts of each bump kind for the current level, computed from levelId inside the addBump
     * methods.
     */
    public int bump1Num;
    public int bump2Num;
    public int bump3Num;
    /**
     * Random bump positions from randomBump. addBump reads indices 0 to 29, addBump2 reads 30 to
     * 79 and addBump3 reads 80 to 129, so the three kinds never share a slot.
     */
    public int[] bumpNum = new int[200];
    public Vector2[] verticesBump = new Vector2[8];
    public Vector2[] verticesBump2 = new Vector2[5];
    public Vector2[] verticesBump3 = new Vector2[5];
    public Vector2[] verticesBump4 = new Vector2[5];

    /**
     * Places the first kind of bump. There are fewer of them on later levels, but never fewer than
     * 10.
     */
    public void addBump() {
        // Example: level 5 gives 25 bumps. Level 25 gives 5, which is then raised to 10.
        bump1Num = 30 - levelId;

        if (bump1Num < 10) {
            bump1Num = 10;
        }
        for (int i = 0; i < bump1Num; i++) {
            // The x position is the random slot times 100, scaled by wr. Slots range from 0 to
            // 799, so bumps land between 0 and 79900, before the 80000 finish.
            bump = new Sprite((bumpNum[i] * 100) * wr, 400 * hr, wr * 500, hr * 500, this.gameLogicController.bumpTextureRegion);
            // Eight points, the most a Box2D polygon takes by default. They trace only a thin arc
            // near the top of the 500 by 500 sprite, so the hill surface is what collides.
            verticesBump[0] = new Vector2(-250 / 32f * wr, -205 / 32f * hr);
            verticesBump[1] = new Vector2(-138f / 32f * wr, -227 / 32f * hr);
            verticesBump[2] = new Vector2(-71f / 32f * wr, -239 / 32f * hr);
            verticesBump[3] = new Vector2(-30f / 32f * wr, -242 / 32f * hr);
            verticesBump[4] = new Vector2(62f / 32f * wr, -243 / 32f * hr);
            verticesBump[5] = new Vector2(70f / 32f * wr, -242 / 32f * hr);
            verticesBump[6] = new Vector2(161 / 32f * wr, -230 / 32f * hr);
            verticesBump[7] = new Vector2(250 / 32f * wr, -209 / 32f * hr);
            // Bumps are dynamic bodies, so vehicles and gravity can move them.
            Body body = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, bump, verticesBump, BodyType.DynamicBody, FIX_BUMP);
            mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bump, body, true, true));
            bumpList.add(body);

            gameLogicController.levelScene.attachChild(bump);


        }
    }

    /**
     * Places the second kind of bump, more of them on later levels. Example: level 10 gives 32.
     * From level 17 on (53 or more), the count is capped at 50.
     */
    public void addBump2() {
        bump2Num = 3 * levelId + 2;
        if (bump2Num > 50) {
            bump2Num = 50;
        }
        for (int i = 0; i < bump2Num; i++) {
            bump = new Sprite((bumpNum[i + 30] * 100) * wr, 400 * hr, wr * 500, hr * 500, this.gameLogicController.bump2TextureRegion);
            verticesBump2[0] = new Vector2(-250 / 32f * wr, -143 / 32f * hr);
            verticesBump2[1] = new Vector2(-92.5f / 32f * wr, -233.5f / 32f * hr);
            verticesBump2[2] = new Vector2(-25f / 32f * wr, -245f / 32f * hr);
            verticesBump2[3] = new Vector2(53f / 32f * wr, -236 / 32f * hr);
            verticesBump2[4] = new Vector2(250 / 32f * wr, -133 / 32f * hr);
            Body body = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, bump, verticesBump2, BodyType.DynamicBody, FIX_BUMP);
            mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bump, body, true, true));
            bumpList.add(body);

            gameLogicController.levelScene.attachChild(bump);


        }
    }

    /**
     * Places paired ramps. Each rising piece is followed by a falling piece from addBump4.
     * Example: level 10 gives 21 pairs, and level 25 (51) is capped at 50.
     */
    public void addBump3() {
        bump3Num = 2 * levelId + 1;
        if (bump3Num > 50) {
            bump3Num = 50;
        }
        for (int i = 0; i < bump3Num; i++) {
            bump = new Sprite((bumpNum[i + 80] * 100) * wr, 390 * hr, wr * 500, hr * 500, this.gameLogicController.bump3TextureRegion);
            // The first and last points share the same y, giving a flat base. The middle points
            // climb to the right to form the rising ramp.
            verticesBump3[0] = new Vector2(-275 / 32f * wr, 0.9375f * hr);
            verticesBump3[1] = new Vector2(-47f / 32f * wr, -142f / 32f * hr);
            verticesBump3[2] = new Vector2(144f / 32f * wr, -231f / 32f * hr);
            verticesBump3[3] = new Vector2(249f / 32f * wr, -244f / 32f * hr);

            verticesBump3[4] = new Vector2(249f / 32f * wr, 0.9375f * hr);


            Body body = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, bump, verticesBump3, BodyType.DynamicBody, FIX_BUMP);
            mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bump, body, true, true));
            bumpList.add(body);

            gameLogicController.levelScene.attachChild(bump);

            // The raw unscaled x is passed, and addBump4 adds its own offset before scaling.
            addBump4(bumpNum[i + 80] * 100);
        }
    }

    /**
     * Builds the falling half of a ramp pair, the mirror image of the addBump3 shape. Adding 500
     * to the unscaled x places it directly right of its partner, since both sprites are 500 wide.
     */
    public void addBump4(float x) {
        bump = new Sprite((x + 500) * wr, 390 * hr, wr * 500, hr * 500, this.gameLogicController.bump4TextureRegion);
        verticesBump4[0] = new Vector2(-250f / 32f * wr, .9375f * hr);
        verticesBump4[1] = new Vector2(-250f / 32f * wr, -244f / 32f * hr);
        verticesBump4[2] = new Vector2(-144f / 32f * wr, -231f / 32f * hr);
        verticesBump4[3] = new Vector2(47f / 32f * wr, -142f / 32f * hr);
        verticesBump4[4] = new Vector2(275f / 32f * wr, 0.9375f * hr);


        Body body = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, bump, verticesBump4, BodyType.DynamicBody, FIX_BUMP);
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bump, body, true, true));
        bumpList.add(body);

        gameLogicController.levelScene.attachChild(bump);

    }


    public int obstaclePos;
    public boolean hard = false;
    /**
     * Used for the static ground body in addGround.
     */
    final FixtureDef lineFixtureDef = PhysicsFactory.createFixtureDef(0.2f, 0, 1, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);

    /**
     * Used for rocks, with low friction and moderate density.
     */
    final FixtureDef rockFixtureDef = PhysicsFactory.createFixtureDef(0.5f, 0, 0.1f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);

    /**
     * The x argument is an unscaled position, multiplied by wr here. The sprite is only 1.5 by 1.5
     * before scaling, and the circle body takes its size from the sprite.
     */
    public void createRockb(int x) {
        rockb = new Sprite(x * wr, 300 * hr, wr * 1.5f, hr * 1.5f, this.gameLogicController.rockbTextureRegion);
		/*
		 * The rock body is dynamic, so it is
		 * influenced by gravity and forces.
		 */
        rockbBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, rockb, BodyType.DynamicBody, rockFixtureDef);

        // Only the connector for the most recently created rock is kept in a field. Each call
        // overwrites it.
        rockbPhysicsConnector = new PhysicsConnector(rockb, rockbBody, true, true);

        // link the sprite with its body in the physics world
        mPhysicsWorld.registerPhysicsConnector(rockbPhysicsConnector);
        // Every rock body is appended to rockList, even though the field above holds only the
        // latest.
        rockList.add(rockbBody);
        // and attach the sprite to the scene
        gameLogicController.levelScene.attachChild(rockb);
    }

    /**
     * Only 30 of the 31 drawn positions are used for rocks.
     */
    public int obNum = 30;
    /**
     * random() must run first. Entries of 100 or less are skipped, and the rest become rocks at
     * ten times the value. Example: 420 places a rock at 4200 times wr, and 60 places none.
     */
    public void createObstacles() {

        for (int i = 0; i < obNum; i++) {
            if (ranNum[i] > 100) {
                createRockb(ranNum[i] * 10);
            }
        }
    }

    /**
     * Fills ranNum with 31 distinct values from 0 to 7499, then draws the turbo values.
     */
    public void random() {
        for (int i = 0; i < 31; i++) {
            obstaclePos = randomGenerator.nextInt(7500);
            if (i == 0) {
                ranNum[i] = obstaclePos;
            } else {
                // When a match is found, a new value is drawn and j is set to -1. The loop
                // increment brings it back to 0, so the new value is checked against every earlier
                // entry again.
                for (int j = 0; j < i; j++) {
                    if (ranNum[j] == obstaclePos) {
                        obstaclePos = randomGenerator.nextInt(7500);
                        j = -1;
                    }
                    // The candidate is written on each pass. After the inner loop ends, the stored
                    // value equals none of the earlier entries.
                    ranNum[i] = obstaclePos;
                }
            }

        }
        // Chaining here means turboNum is always refreshed together with the obstacle positions.
        randomTurbo();
    }

    /**
     * Each value is drawn from 0 to 149. Values below 5 are pushed up by ten times the index.
     * Example: index 3 drawing 2 stores 32, while index 0 keeps its small value.
     */
    public void randomTurbo() {
        for (int i = 0; i < 10; i++) {
            turboNum[i] = randomGenerator.nextInt(150);
            if (turboNum[i] < 5) {
                turboNum[i] = turboNum[i] + i * 10;
            }
        }

    }

    /**
     * Fills all 200 slots with values from 0 to 799. Values below 8 are replaced by the index plus
     * 300. Example: slot 45 drawing 3 becomes 345, which places a bump at 34500 times wr.
     */
    public void randomBump() {
        for (int i = 0; i < 200; i++) {
            bumpNum[i] = randomGenerator.nextInt(800);
            if (bumpNum[i] < 8) {
                bumpNum[i] = i + 300;
            }
        }

    }

    public boolean valid = true;
    /**
     * The generator is not given a seed, so each session gets a different layout.
     */
    public Random randomGenerator = new Random();

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public PhysicsWorld getmPhysicsWorld() {
        return mPhysicsWorld;
    }

    public void setmPhysicsWorld(PhysicsWorld mPhysicsWorld) {
        this.mPhysicsWorld = mPhysicsWorld;
    }


    public ParallaxEntity backA;
    public ParallaxEntity backB;
    public ParallaxEntity backC;
    public ParallaxEntity backD;

    /**
     * Builds a three-layer auto-scrolling background. The arguments are each layer's y offset,
     * scaled by hr, and its parallax factor. The middle and front layers are also kept in backA
     * and backC for other code to reach.
     */
    public void addBackground(float pyb, float pym, float pyf, float sb, float sm, float sf) {
        // The background colour is black (0, 0, 0), and the scroll rate starts at 0.
        pb = new AutoParallaxBackground(0, 0, 0, 0);

        pb.attachParallaxEntity(new ParallaxEntity(sb, new Sprite(0, hr * pyb, wr * 460, 210 * hr, this.gameLogicController.cityBackgroundTextureRegion)));

        backA = new ParallaxEntity(sm, new Sprite(0, hr * pym, 512 * wr, 230 * hr, this.gameLogicController.housesBackgroundTextureRegion));

        backC = new ParallaxEntity(sf, new Sprite(0, hr * pyf, wr * 460, 275 * hr, this.gameLogicController.roadsideBackgroundTextureRegion));

        pb.attachParallaxEntity(backA);
        pb.attachParallaxEntity(backC);
        scene.setBackground(pb);


    }


    /**
     * Levels 1 to 20 set the pass score to ten times the level number, then parse the level's SVG
     * asset. A SAXException is only printed, so a malformed file leaves the level partly built and
     * play continues.
     */
    public void loadLevel1() {
        gameLogicController.passScore = 10;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/1.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }

    }

    public void loadLevel2() {
        gameLogicController.passScore = 20;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/2.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel3() {
        gameLogicController.passScore = 30;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/3.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel4() {
        gameLogicController.passScore = 40;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/4.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel5() {
        gameLogicController.passScore = 50;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/5.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel6() {
        gameLogicController.passScore = 60;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/6.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel7() {
        gameLogicController.passScore = 70;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/7.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel8() {
        gameLogicController.passScore = 80;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/8.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel9() {
        gameLogicController.passScore = 90;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/9.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel10() {
        gameLogicController.passScore = 100;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/10.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel11() {
        gameLogicController.passScore = 110;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/11.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel12() {
        gameLogicController.passScore = 120;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/12.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel13() {
        gameLogicController.passScore = 130;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/13.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel14() {
        gameLogicController.passScore = 140;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/14.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel15() {
        gameLogicController.passScore = 150;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/15.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel16() {
        gameLogicController.passScore = 160;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/16.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel17() {
        gameLogicController.passScore = 170;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/17.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel18() {
        gameLogicController.passScore = 180;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/18.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel19() {
        gameLogicController.passScore = 190;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/19.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel20() {
        gameLogicController.passScore = 200;

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/20.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Levels 21 to 30 choose the pass score by difficulty 0, 1 or 2. Any other difficulty leaves
     * the previous passScore in place.
     */
    public void loadLevel21() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 250;

        }

        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 1000;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 1900;

        }

        // Replaces any background set earlier, including one from addBackground, with plain black
        // that auto-scrolls at rate 5 and has no layers. Calling addBackground afterwards would
        // replace it again.
        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);

        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/21.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }

    }

    public void loadLevel22() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 200;

        }

        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 1600;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 2800;

        }

        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);

        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/22.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel23() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 200;

        }

        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 650;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 1300;

        }

        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);

        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/23.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel24() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 250;
        }
        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 900;
        }
        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 1650;
        }
        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);

        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/24.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel25() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 350;
        }
        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 1500;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 2250;

        }

        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);

        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/25.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel26() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 150;

        }

        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 600;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 1150;

        }
        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);

        scene.setBackground(levelBackground);

        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/26.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel27() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 150;

        }

        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 600;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 1150;

        }
        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);
        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/27.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel28() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 300;

        }

        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 1100;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 2550;

        }
        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);
        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/28.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel29() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 400;
        }
        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 1400;

        }

        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 2750;

        }
        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);
        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/29.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public void loadLevel30() {
        if (gameLogicController.difficulty == 0) {
            gameLogicController.passScore = 750;
        }
        if (gameLogicController.difficulty == 1) {
            gameLogicController.passScore = 1500;
        }
        if (gameLogicController.difficulty == 2) {
            gameLogicController.passScore = 3000;
        }

        AutoParallaxBackground levelBackground = new AutoParallaxBackground(0, 0, 0, 5);
        scene.setBackground(levelBackground);
        levelLoader mLevelLoader = new levelLoader();
        try {
            mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/30.svg");
        } catch (SAXException e) {
            e.printStackTrace();
        }

    }


}
