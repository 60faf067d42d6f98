/*
 * A single gun mounted on the balloon boss has a LIFE or DIE state. Its owner sets the gun's
 * position every frame through update, and the owner also lowers blood and sets isoverlaps when
 * hits land. draw then shows the live gun, with a short hit flash and, for types 7 and 8, a
 * spinning propeller, or it shows the wreck with an explosion.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class BossBalloonObjectV2 extends GameObjectV2 {
    public TextureRegion region;
	public TextureRegion die;
    public BalloonGun state;
	public TextureRegion overlaps;
	public TextureRegion tenluakkc;
	float blood;
	public boolean isoverlaps;
	float timeoverlaps;
	public int type;

	float time_gun_die;
	float time_vongxoay;
	public float goc_canhquat;
	/**
	 * Width and height come from the live region and serve as its draw size and the size passed to
	 * the overlay.
	 */
	public BossBalloonObjectV2(float x, float y, int type, TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
		this.x = x;
		this.y = y;
		this.type=type;
		this.region = region;
		this.die=die;
		this.overlaps=overlaps;
		this.blood=blood;
		tenluakkc=AssetsV2.atlasMap.findRegion("tenluakkc");
		state=BalloonGun.LIFE;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}


	/**
	 * delta is ignored here; the owner passes the absolute position each frame.
	 */
	public void update(float delta, float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void draw(SpriteBatch batch, float originX, float originY) {
		switch (state) {
		case LIFE:
			time_vongxoay+=Gdx.graphics.getDeltaTime();
			// The propeller turns 10 degrees on each draw call and goes back to 0 once it passes
			// 360, so it runs at frame rate and is not time based.
			goc_canhquat+=10;
			if(goc_canhquat>360){
				goc_canhquat=0;
			}
			// Only types 7 and 8 get the propeller and the spinning animation, placed at mirrored
			// offsets for the two side guns.
			if(type==7)
				batch.draw(LoadAnimationTextureV2.canhquat, x-26, 29+y, 46, 58,
						LoadAnimationTextureV2.canhquat.getRegionWidth(), LoadAnimationTextureV2.canhquat.getRegionHeight(), 1, 1, goc_canhquat);
			if(type==8)
				batch.draw(LoadAnimationTextureV2.canhquat, 23+x, 29+y, 46, 58,
						LoadAnimationTextureV2.canhquat.getRegionWidth(), LoadAnimationTextureV2.canhquat.getRegionHeight(), 1, 1, goc_canhquat);

			batch.draw(region, x, y, originX, originY, width, height, 1, 1, 0);
			if(type==7)
				batch.draw(LoadAnimationTextureV2.vongxoay.getKeyFrame(time_vongxoay, true), x+27, y+4);
			if(type==8)
				batch.draw(LoadAnimationTextureV2.vongxoay.getKeyFrame(time_vongxoay, true), x+24, y+4);
			// After a hit, the overlay image is drawn on top until about 0.2 seconds of frame time
			// have passed, and then the flag and timer reset for the next hit.
			if (isoverlaps) {
				batch.draw(overlaps, x, y, originX, originY, width, height, 1, 1, 0);
				timeoverlaps += Gdx.graphics.getDeltaTime();
				if (timeoverlaps > 0.2f) {
					isoverlaps = false;
					timeoverlaps = 0;
				}
			}
			break;
		case DIE:
			// The wreck image stays on screen; the 100 by 100 explosion, shifted 35 left and down,
			// plays only during the first second.
			time_gun_die += Gdx.graphics.getDeltaTime();
			batch.draw(die, x, y);
			if(time_gun_die<1)
				batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_gun_die, true), x-35, y-35,100,100);
			break;
		}


	}
	/**
	 * LIFE is the starting state; the owner switches a gun to DIE once its blood reaches zero or
	 * below.
	 */
	public static enum BalloonGun {
		LIFE, DIE
	}
}
