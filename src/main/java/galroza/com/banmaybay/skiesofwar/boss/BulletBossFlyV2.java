/*
 * An animated boss bullet that flies along its angle and draws an explosion once it leaves the
 * LIFE state. It must have set() called and anim assigned before it is used.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class BulletBossFlyV2 extends BulletV2 {

    public int type, gift;
    public Animation anim;
    public float blood = 35;
    public float time_remove;
    TextureRegion region;
    float sttime;


    public void set() {
        this.type = 1;
        damge = 10;
        state = STATE.LIFE;
        width = 25;
        height = 39;
        // MathUtils.random(int, int) includes both ends, so gift is 1, 2, 3 or 4.
        gift = MathUtils.random(1, 4);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The heading is -90 minus angle in degrees, and the speed is height times 5 per second.
        // With angle 0 and height 39, the bullet moves straight down at 195 px per second.
        x = (float) (x + Math.cos(Math.toRadians(-90 - angle)) * height * delta * 5);
        y = (float) (y + Math.sin(Math.toRadians(-90 - angle)) * height * delta * 5);
    }

    public void draw(SpriteBatch batch, boolean running, BossFlyV2 boss) {
        // The animation only advances while the game is running.
        if (running)
            sttime += Gdx.graphics.getDeltaTime();
        if (state == STATE.LIFE) {

            region = anim.getKeyFrame(sttime, true);
            // The frame is rotated by -angle about its own centre so that it matches the direction
            // of travel.
            batch.draw(region, x, y, region.getRegionWidth() / 2,
                    region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, -angle);

        } else {
            // The explosion frame is chosen by time_remove, and the sprite is offset to centre it
            // on the bullet.
            region = LoadAnimationTextureV2.explosion.getKeyFrame(time_remove, true);
            batch.draw(region, x - 30, y - 40);

        }
    }

}
