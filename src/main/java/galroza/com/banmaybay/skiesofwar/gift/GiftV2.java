/*
 * A falling pickup. Each update runs the base update and then moves it down 130 units per second.
 * Each draw chooses a texture region from its numeric type, sizes the object to that region and
 * draws it at x, y.
 */
package galroza.com.banmaybay.skiesofwar.gift;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class GiftV2 extends GameObjectV2 {
	public int type;
	TextureRegion region;

	@Override
	public void update(float delta) {
		super.update(delta);
		y -= 130 * delta;
	}

	public void draw(SpriteBatch batch) {
		switch (type) {
		case 1:
			region = LoadAnimationTextureV2.giftHP;
			break;
		case 2:
			region = LoadAnimationTextureV2.giftDetu;
			break;
		case 3:
			region = LoadAnimationTextureV2.giftbulletM;
			break;
		case 4:
			region = LoadAnimationTextureV2.giftbulletS;
			break;
		case 5:
			region = LoadAnimationTextureV2.giftUSD;
			break;
		case 6:
			region = LoadAnimationTextureV2.giftBom;
			break;
		case 7:
			region = LoadAnimationTextureV2.giftBaove;
			break;
		case 8:
			region = LoadAnimationTextureV2.giftTenlua;
			break;
		}
		// For a type outside 1 to 8, the switch leaves region as the previous draw chose it.
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		batch.draw(region, x, y, width, height);
	}
}
