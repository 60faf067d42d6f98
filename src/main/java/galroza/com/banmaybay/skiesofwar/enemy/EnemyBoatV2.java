/*
 * A boat enemy that drifts down the screen. While it is alive, each draw turns its gun toward the
 * player's centre and stores the muzzle point in getG. Aiming happens inside draw, so it only
 * updates when draw runs; update only moves the boat. On death the wreck shows under an explosion
 * for one second, then alone.
 */
package galroza.com.banmaybay.skiesofwar.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

public class EnemyBoatV2 extends GameObjectV2 {
    float anglegun, time_wave;
    public boolean bullet, isKilled, particle;
    public STATEENEMYBOAT state;
    public float blood, time_bullet_enemy;
    public float timeremove;
    public int score;
    TextureRegion region;
    public Vector2 vecP, vecG, getG;

    public EnemyBoatV2(float x, float y, float blood, boolean bullet) {
        this.x = x;
        this.y = y;
        state = STATEENEMYBOAT.LIFE;
        this.blood = blood;
        this.bullet = bullet;
        score = MathUtils.random(50, 70);
        region = LoadAnimationTextureV2.thuyen1;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
        getG = new Vector2();
    }

    public void draw(SpriteBatch batch, float delta, boolean running, PlayerV2 player) {
        switch (state) {
            case LIFE:
                // Driven by the delta argument rather than the running flag, so the waves animate
                // whenever draw gets a nonzero delta.
                time_wave += delta;

                vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
                vecG.set(x + LoadAnimationTextureV2.gunBoat.getRegionWidth()/2, y + region.getRegionHeight() / 2 - 10);

                // sub changes vecP in place, and it is set again each frame. Adding 90 means a
                // player straight below (270) gives a rotation of 360, which is no turn. The
                // muzzle lies 68 along the barrel, toward the player, at anglegun - 90 degrees.
                anglegun = vecP.sub(vecG).angle() + 90;
                getG.set(vecG.x + MathUtils.cosDeg(anglegun - 90) * 68, vecG.y + MathUtils.sinDeg(anglegun - 90) * 68);


                // The negative sizes mirror the wave region: this one flips on both axes and the
                // next only vertically, giving a mirrored pair on either side of the hull.
                batch.draw(LoadAnimationTextureV2.wave1.getKeyFrame(time_wave, true), 70 + x, 90 + y, -67, -104);
                batch.draw(LoadAnimationTextureV2.wave1.getKeyFrame(time_wave, true), -40 + x, 90 + y, 67, -104);
                batch.draw(region, x, y);
                batch.draw(LoadAnimationTextureV2.gunBoat, x + width / 2 - LoadAnimationTextureV2.gunBoat.getRegionWidth() / 2, y + height / 2 - LoadAnimationTextureV2.gunBoat.getRegionHeight(), LoadAnimationTextureV2.gunBoat.getRegionWidth()/2, region.getRegionHeight() / 2 - 10, LoadAnimationTextureV2.gunBoat.getRegionWidth(), LoadAnimationTextureV2.gunBoat.getRegionHeight(), 1, 1, anglegun);
                break;
            case DIE:
                if (running) {
                    // Advances only while running, so the explosion and the one-second window
                    // pause with the game.
                    timeremove += Gdx.graphics.getDeltaTime();
                }

                // Before 1 second the explosion plays over the wreck; after that the else branch
                // draws the same wreck with no explosion.
                if (timeremove < 1f) {
                    batch.draw(LoadAnimationTextureV2.thuyen1die, x, y);

                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(timeremove), x-50, y-40);

                } else {
                    batch.draw(LoadAnimationTextureV2.thuyen1die, x, y);
                }


                break;

        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (state == STATEENEMYBOAT.DIE) {
            // Both speeds are fixed per call: a living boat moves 1.5 per update and a sunk one
            // moves 1.
            y -= 1;
        } else
            y = (float) (y - 1.5);
    }

    public enum STATEENEMYBOAT {
        LIFE, DIE
    }
}
