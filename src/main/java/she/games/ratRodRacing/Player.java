/*
 * A sprite for the player's vehicle that, while gameLogicController.isInPlay is true, checks every
 * third update whether it touches any end point in the level's list and reports the first hit to
 * the level controller. It also makes the background parallax follow the physics body's horizontal
 * speed. It reads state owned by the two controllers: the scene, the end point list, playerBody
 * and pb.
 */
package she.games.ratRodRacing;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Player extends Sprite{
	LevelController levelController;
	GameLogicController gameLogicController;
	
	public Player(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, LevelController nLevelController, GameLogicController nGameLogicController){
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		
		levelController = nLevelController;
		gameLogicController = nGameLogicController;
		
		levelController.scene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void onUpdate(float pSecondsElapsed) {
				//method is called on every game loop update
			}

			@Override
			public void reset() {
				//no-op
			}
		});

	}
	/**
	 * Counts updates between end point checks; the check runs when this reaches 2 and then resets
	 * it, so calls go 0, 1, 2 (check), 0, 1, 2 (check).
	 */
	int frameCount = 0;
	private boolean onBeforePositionChanged() {
		if(frameCount >= 2)
		{
			frameCount = 0;
			for(int i=0; i < levelController.getEndPointList().size(); i++)
			{
				if(collidesWith(levelController.getEndPointList().get(i)))
				{
					levelController.callbackCollisionWithEndPoint(this);
					return false;
				}
			}
		}
		else
		{
			frameCount++;
		}
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {

		super.onManagedUpdate(pSecondsElapsed);
		if(!gameLogicController.isInPlay)
			return;

		onBeforePositionChanged();
		
		// Speeds within ±1 stop the parallax. Otherwise it scrolls at -1.6 times the velocity, so
		// 5 gives -8 and the background moves against the direction of travel.
		if (levelController.playerBody.getLinearVelocity().x > 1 || levelController.playerBody.getLinearVelocity().x < -1){
			levelController.pb.setParallaxChangePerSecond(levelController.playerBody.getLinearVelocity().x * -1.6f);
		}
		else{
			levelController.pb.setParallaxChangePerSecond(0);
		}
	}
}
