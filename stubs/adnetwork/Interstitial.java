/*
 * Ad network stand-in (no ad network is reached here): a full-screen ad that, when shown, is only
 * counted.
 */
package adnetwork;

public class Interstitial {
	private int mShownCount;

	public void show() {
		this.mShownCount++;
	}

	public int getShownCount() {
		return this.mShownCount;
	}
}
