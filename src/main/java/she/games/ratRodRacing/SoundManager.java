package she.games.ratRodRacing;

import org.anddev.andengine.audio.sound.Sound;

/*
 * Keeps the sounds that the level controller is handed for a lost and a won race.
 */
public class SoundManager {
	private Sound mDeadSound;
	private Sound mGameWinSound;

	public void SetSound(Sound deadSound, Sound gameWinSound) {
		mDeadSound = deadSound;
		mGameWinSound = gameWinSound;
	}
}
