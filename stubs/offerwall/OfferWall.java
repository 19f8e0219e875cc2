/*
 * Offer wall stand-in (no offer wall service is reached here): no offers can be completed, so no
 * coins are ever earned.
 */
package offerwall;

public class OfferWall {
	/** Returns the coins earned since the last call, and takes them from the wall. */
	public int takeEarnedCoins() {
		return 0;
	}
}
