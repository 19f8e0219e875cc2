/*
 * Engine stand-in: a scene that stays fixed on the camera, over the game's scene.
 */
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
