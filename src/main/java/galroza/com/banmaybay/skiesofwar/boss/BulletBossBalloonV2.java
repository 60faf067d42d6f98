/*
 * A boss bullet that falls straight down, dealing 100 damage and drawn as a single fixed region.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class BulletBossBalloonV2 extends BulletV2 {
    TextureRegion region;

    public BulletBossBalloonV2(float x, float y) {
        this.x = x;
        this.y = y;
        this.damge = 100;
        region = LoadAnimationTextureV2.tenluakkc;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The bullet drops a fixed 10 px on every call, whatever delta is, so its speed depends on
        // the frame rate.
        y -= 10;

    }

    public void draw(SpriteBatch batch) {
        batch.draw(region, x, y);
    }

}
