/*
 * Player rocket that follows a curve from the player's top centre, past a control point beside and
 * above the player, to a fixed point: (100,600) for type 1 and (300,700) for type 2. The
 * constructor builds the three points and hands them to BenzierV2. draw then advances the rocket
 * in LIFE or plays a 400-unit explosion in EXPLOSION. Other code switches rocket_state.
 */
package galroza.com.banmaybay.skiesofwar.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.hs.BenzierV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

public class RocketV2 extends GameObjectV2 {
    public float time_draw, time_exp, timeremove;
    TextureRegion region;
    public int type;

    public enum ROCKET_STATE {LIFE, EXPLOSION}

    public ROCKET_STATE	rocket_state;
    public BenzierV2 benzier;
    Vector2[] p;
    float damage;
    public float speed;

    public RocketV2(PlayerV2 player,int type) {
        this.type = type;
        rocket_state = ROCKET_STATE.LIFE;
        // Type 1 swings 200 units left of the player and type 2 swings 250 right, both 300 up; the
        // end points are constants and follow no enemy.
        switch (type) {
            case 1:
                p = new Vector2[]{
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight()),
                        new Vector2(player.getX() - 200, player.getY() + 300),
                        new Vector2(100, 600)
                };
                break;
            case 2:
                p = new Vector2[]{
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight()),
                        new Vector2(player.getX() + 250, player.getY() + 300),
                        new Vector2(300, 700)
                };
                break;
        }
        benzier = new BenzierV2(p);
        damage = 100;
        speed = 0.1f;
    }

    /**
     * When running is false, the rocket stays at its last position. The curve advances by
     * deltatime, and the animation by the frame delta.
     */
    public void draw(SpriteBatch sb, float deltatime, boolean running) {
        switch (rocket_state) {
            case LIFE:
                if (running) {
                    // Animation time uses the real frame delta, while the curve moves by the
                    // deltatime argument, so the two can run at different rates.
                    time_draw += Gdx.graphics.getDeltaTime();
                    benzier.update(deltatime);
                    x = benzier.x;
                    y = benzier.y;
                }
                // This shares the boss rocket's animation, so both kinds of rocket look alike in
                // flight.
                region = LoadAnimationTextureV2.bulletboss2.getKeyFrame(time_draw, true);
                sb.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(),
                        region.getRegionHeight(), 1, 1, benzier.getAngle());

                break;
            case EXPLOSION:
                if (running) {
                    time_exp += Gdx.graphics.getDeltaTime();
                }
                // The box spans x-150 to x+250, so it centres at x+50; for x 400 that is 250 to
                // 650. Width and height grow to 400 to match it.
                sb.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_exp, true), x - 150, y - 150, 400, 400);
                width = 400;
                height = 400;
                break;
        }

    }


}
