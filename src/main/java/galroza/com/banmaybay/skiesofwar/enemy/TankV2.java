/*
 * Moves an enemy tank along a path while alive, draws its hull plus a separate gun that turns
 * toward the player, and after death shows a wreck with a one-second explosion. The caller sets
 * state to DIE, after which draw advances and reads timeremove and update slides the wreck down.
 * Position comes from the airline's benzier object on each running frame, so the constructor's x
 * and y hold only until the first draw with isRun true.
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

public class TankV2 extends GameObjectV2{


    /**
     * LIFE and DIE pick the draw branch; nothing in this class moves a tank from LIFE to DIE.
     */
    public static enum STATEENEMYTANK {
        LIFE,
        DIE
    }

    public STATEENEMYTANK state;
    public float blood;
    public boolean bullet;
    public Vector2 vecP;
    public Vector2 vecG;
    float anglegun;
    public float time_bullet_enemy;
    public float time_draw;
    AirLineV2 airline;
    public float timeremove;
    public boolean particle;
    public int score;
    public boolean isKilled;
    TextureRegion region;

    public TankV2(float x, float y, float blood, boolean bullet) {
        super();
        this.x = x;
        this.y = y;
        state = STATEENEMYTANK.LIFE;
        this.blood = blood;
        this.bullet = bullet;
        airline = new AirLineV2(10);
        // Both bounds are inclusive, so the score is one of 50 through 70.
        score = MathUtils.random(50, 70);
        region = LoadAnimationTextureV2.tankmini;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }

    public void draw(SpriteBatch batch, float timedraw, boolean isRun, PlayerV2 playerV2) {
        switch (state) {
            case LIFE:
                if (isRun) {
                    // The path advances only while isRun is true; otherwise the tank stays put but
                    // its gun still tracks the player.
                    airline.benzier.update(timedraw);
                    this.x = airline.benzier.x;
                    this.y = airline.benzier.y;
                }

                // vecP must be refilled every frame because the sub below overwrites it with the
                // difference vector, whose angle in degrees is then used.
                vecP.set(playerV2.getX() + playerV2.getWidth() / 2, playerV2.getY() + playerV2.getHeight() / 2);
                vecG.set(this.x + 16f, this.y + 11f);

                // the gun turret points at the player's centre
                anglegun = vecP.sub(vecG).angle() + 90f;

                // The hull rotates about its own centre by the path's angle, while the gun is
                // drawn over it with its own pivot and anglegun.
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());
                batch.draw(LoadAnimationTextureV2.guntankmini, 3 + x, y - 7.0f, 8f, 28f, LoadAnimationTextureV2.guntankmini.getRegionWidth(), LoadAnimationTextureV2.guntankmini.getRegionHeight(), 1, 1, anglegun);
                break;
            case DIE:
                // timeremove grows only while running, so a pause freezes the explosion frame;
                // past 1 second only the wreck is drawn.
                if (isRun) {
                    timeremove += Gdx.graphics.getDeltaTime();
                    if (timeremove < 1.0f) {
                        batch.draw(LoadAnimationTextureV2.tankminidie, x, y);
                        batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(timeremove), x - 50, y - 40);
                    } else {
                        batch.draw(LoadAnimationTextureV2.tankminidie, x, y);
                    }

                } else {
                    if (timeremove < 1.0f) {
                        batch.draw(LoadAnimationTextureV2.tankminidie, x, y);
                        batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(timeremove), x - 50, y - 40);
                    } else {
                        batch.draw(LoadAnimationTextureV2.tankminidie, x, y);
                    }
                }


                break;
            default:
                break;
        }
    }

    /**
     * deltatime and isRun are ignored: a dead tank drops exactly 1 unit per call, so its speed
     * follows the call rate.
     */
    public void update(float deltatime, boolean isRun) {
        if (state == STATEENEMYTANK.DIE)
            y -= 1.0f;
    }
}
