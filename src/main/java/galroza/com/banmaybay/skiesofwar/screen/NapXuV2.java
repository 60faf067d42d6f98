package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Placeholder panel; update() does nothing, though MenuV2 calls it every frame.
 */
public class NapXuV2 extends Group{

	public NapXuV2() {
		// Parked one screen below, like ShopV2, MoveScreenV2 and UpgradeV2, until slid to 0.
		setBounds(0, -800, 480, 800);
	}

	public void update() {}
}
