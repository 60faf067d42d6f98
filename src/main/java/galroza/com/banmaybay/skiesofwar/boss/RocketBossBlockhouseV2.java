/*
 * Rocket fired by a blockhouse boss that flies a path fixed at launch, then becomes a large
 * explosion. The constructor picks three points by type, mostly relative to the boss, and hands
 * them to BenzierV2. While running, draw advances that object and copies its position and angle
 * onto the sprite. Once rocket_state is EXPLOSION, draw shows a 250-square blast and Bounds covers
 * that area instead of the rocket.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.hs.BenzierV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

public class RocketBossBlockhouseV2 extends GameObjectV2 {
    public enum ROCKETBOSSBLOCKHOUSE_STATE{
        LIFE, EXPLOSION
    }
    public BenzierV2 benzier;
    Vector2[] p;
    public float speed, timeremove, time_draw, time_exp;
    public int type;
    public ROCKETBOSSBLOCKHOUSE_STATE rocket_state;
    TextureRegion region;
    float damage;
    /**
     * Types 1, 2, 4 and 5 leave from separate launch points on the boss and end at a fixed point
     * on y 0. Type 3 ends at the player's horizontal centre and bottom edge as they are now, so it
     * is aimed once and does not follow the player.
     */
    public RocketBossBlockhouseV2(PlayerV2 player, BossBlockHouseV2 boss , int type) {
        this.type = type;
        rocket_state = ROCKETBOSSBLOCKHOUSE_STATE.LIFE;
        switch (type){
            case 1:
                p = new Vector2[]{
                        new Vector2(boss.getX()+94, boss.getY()+224),
                        new Vector2(boss.getX()-200, boss.getY()-300),
                        new Vector2(200,0),
                };
                break;
            case 2:
                p = new Vector2[]{
                        new Vector2(boss.getX()+106, boss.getY()+181),
                        new Vector2(boss.getX()-200, boss.getY()-300),
                        new Vector2(240,0),
                };
                break;
            case 3:
                p = new Vector2[]{
                        new Vector2(boss.getX()+184, boss.getY()+153),
                        new Vector2(boss.getX(), boss.getY()),
                        new Vector2(player.getX()+player.getWidth()/2, player.getY()),
                };
                break;
            case 4:
                p = new Vector2[]{
                        new Vector2(boss.getX()+249, boss.getY()+180),
                        new Vector2(boss.getX()+250, boss.getY()-300),
                        new Vector2(240,0),
                };
                break;
            case 5:
                p = new Vector2[]{
                        new Vector2(boss.getX()+268, boss.getY()+226),
                        new Vector2(boss.getX()+250, boss.getY()-300),
                        new Vector2(380,0),
                };
                break;
        }
        benzier = new BenzierV2(p);
        damage = 100;
        speed = 0.1f;

    }
    public void draw(SpriteBatch batch, float delta, boolean running){
        switch (rocket_state){
            case LIFE:
                // Paused frames advance neither the path nor the animation, but the rocket is
                // still drawn where it stopped.
                if(running) {
                    time_draw += Gdx.graphics.getDeltaTime();
                    benzier.update(delta);
                    x = benzier.x;
                    y = benzier.y;
                }
                this.region = LoadAnimationTextureV2.rocketbossblockhouse1.getKeyFrame(time_draw, true);
                // Rotation about the frame centre is read from BenzierV2 on each frame, so it
                // turns as the rocket moves along the path.
                batch.draw(region, x, y, region.getRegionWidth()/2, region.getRegionHeight()/2, region.getRegionWidth(),
                        region.getRegionHeight(), 1, 1, benzier.getAngle());
                break;
            case EXPLOSION:
                if(running){
                    time_exp += Gdx.graphics.getDeltaTime();
                }
                // The blast loops for as long as the state stays EXPLOSION, and time_exp grows
                // only while the game is running.
                batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_exp, true), x-150, y-150,250,250);
                // enlarge the size to match the explosion
                width = 250;
                height = 250;
                break;
        }
    }

    /**
     * While exploding, the box is the drawn explosion, shifted 150 left and down like it.
     */
    @Override
    public Rectangle Bounds() {
        // width and height are 250 only after draw has run once in EXPLOSION; a check before that
        // uses the earlier size. Example: exploding at (200, 300) gives a box starting at (50,
        // 150).
        if (rocket_state == ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION) {
            bounds.set(x - 150, y - 150, width, height);
            return bounds;
        }
        return super.Bounds();
    }

}
