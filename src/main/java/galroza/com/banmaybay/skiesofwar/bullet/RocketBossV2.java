/*
 * Boss rocket that follows a curve through three points: the boss's bottom centre, a control point
 * beside and above the boss, and the player's bottom centre. The constructor builds the points for
 * type 1 or 2 and hands them to BenzierV2. draw then moves the rocket along the curve in LIFE, or
 * plays the explosion in EXPLOSION. Nothing in this class moves rocket_state off LIFE, so other
 * code switches it.
 */
package galroza.com.banmaybay.skiesofwar.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.boss.BossFlyV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.hs.BenzierV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

public class RocketBossV2 extends GameObjectV2 {
    public float time_draw, time_exp, timeremove;
    TextureRegion region;
    public int type;
    public enum ROCKETBOSS_STATE {LIFE, EXPLOSION}

    public ROCKETBOSS_STATE rocket_state;
    public BenzierV2 benzier;
    Vector2[] p;
    float damage;
    public float speed;

    public RocketBossV2(PlayerV2 player, BossFlyV2 boss,int type) {
        this.type = type;
        rocket_state = ROCKETBOSS_STATE.LIFE;
        // Type 1 bends the path out 200 units left of the boss and type 2 bends it 250 units
        // right; both control points sit 300 above the boss.
        switch (type) {
            case 1:
                p = new Vector2[]{
                        new Vector2(boss.getX() + boss.getWidth()/2, boss.getY()),
                        new Vector2(boss.getX() - 200, boss.getY() + 300),
                        new Vector2(player.getX() + player.getWidth()/2, player.getY())
                };
                break;
            case 2:
                p = new Vector2[]{
                        new Vector2(boss.getX() + boss.getWidth()/2, boss.getY()),
                        new Vector2(boss.getX() + 250, boss.getY() + 300),
                        new Vector2(player.getX() + player.getWidth()/2, player.getY())
                };
                break;
        }
        // The player's position is captured now, so the rocket heads for where the player stood at
        // launch.
        benzier = new BenzierV2(p);
        damage = 100;
        speed = 0.1f;
    }

    /**
     * When running is false, the rocket and its animation stay frozen at their last position.
     * Animation time uses the frame delta, but the curve advances by deltatime.
     */
    public void draw(SpriteBatch sb, float deltatime, boolean running) {
        switch (rocket_state) {
            case LIFE:
                if (running) {
                    time_draw += Gdx.graphics.getDeltaTime();
                    benzier.update(deltatime);
                    x = benzier.x;
                    y = benzier.y;
                }
                // Because time_draw only grows while running, a paused rocket also holds its
                // animation frame.
                region = LoadAnimationTextureV2.bulletboss2.getKeyFrame(time_draw, true);
                // Rotation comes from the curve's angle in BenzierV2 and turns the sprite about
                // the frame's centre; the sprite is still drawn while paused, so it stays visible.
                sb.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(),
                        region.getRegionHeight(), 1, 1, benzier.getAngle());

                break;
            case EXPLOSION:
                if (running) {
                    time_exp += Gdx.graphics.getDeltaTime();
                }
                // The 250-unit box spans x-150 to x+100, so for x 400 it covers 250 to 500 and
                // centres at 375. Width and height are set to match the box.
                sb.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_exp, true), x - 150, y - 150, 250, 250);
                width = 250;
                height = 250;
                break;
        }

    }


}
