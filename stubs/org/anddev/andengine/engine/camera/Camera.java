/*
 * Engine stand-in: the part of the scene that is shown, with the HUD laid over it.
 */
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;

public class Camera {
	private HUD mHUD;

	/** The size only matters to drawing, which this stand-in does not do. */
	public Camera(final float pWidth, final float pHeight) {
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}
}
