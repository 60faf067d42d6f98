package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Placeholder panel; update() does nothing, though MenuV2 calls it every frame.
 */
public class NapXuV2 extends Group{

	public void update() {}
}
