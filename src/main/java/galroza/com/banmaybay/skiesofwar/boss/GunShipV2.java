/*
 * Draws a boss turret that either aims at the player or spins, plus its wreck with a short
 * explosion. The owner places it through update and then picks a draw. The five-argument draw aims
 * while gunreadly is true and follows state. The six-argument draw only spins the live sprite.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

public class GunShipV2 extends GameObjectV2 {
    /**
     * Rotations in degrees; anglegun keeps its last value while gunreadly is false.
     */
    public float anglegun, autoangle;
    float timeoverlaps;
    public boolean isoverlaps = false;
    public Gunship state = Gunship.LIFE;
    float time_gun_die, blood = 200;
    public TextureRegion region, die, overlaps;
    public boolean creatbullet, draw_creat_bullet;
    public enum Gunship{
        LIFE, DIE
    }
    public Vector2 vecP, vecG;

    public GunShipV2(float x, float y, TextureRegion region, TextureRegion die, TextureRegion overlaps) {
        this.x = x;
        this.y = y;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
    }
    public void update(float x, float y){
        this.x = x;
        this.y = y;
    }
    public void draw(SpriteBatch batch, float originX, float originY ,PlayerV2 player, boolean gunreadly) {
        if(gunreadly){
            vecP.set(player.getX() + player.getWidth()/2, player.getY() + player.getHeight()/2);
            vecG.set(x + getWidth()/2, y + getHeight()/2);
            // Angle of the gun-to-player vector plus 90. With the player straight below, the
            // vector points at 270 and the rotation is 360, the unrotated pose. sub changes vecP,
            // so both vectors are set again on each call.
            anglegun = vecP.sub(vecG).angle() + 90;
        }
        switch (state){
            case LIFE:
                batch.draw(region,x, y,originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, anglegun);
                if(isoverlaps){
                    batch.draw(overlaps, x, y ,originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, anglegun);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if(timeoverlaps > 0.2f){
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                break;
            case DIE:
                time_gun_die += Gdx.graphics.getDeltaTime();
                batch.draw(die,x, y);
                // The explosion plays only during the first second after death; the wreck stays
                // drawn afterwards.
                if(time_gun_die < 1)
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_gun_die, true), x-35, y-35, 100,100);
                break;
        }
    }
    /**
     * Ignores player, gunreadly and state. It turns 4 degrees per running call, so spin speed
     * follows the frame rate, and it wraps to 0 at 360.
     */
    public void draw(SpriteBatch batch, float originX, float originY ,PlayerV2 player, boolean gunreadly, boolean running) {
        if(running){
            autoangle +=4;
            if(autoangle >=360){
                autoangle = 0;
            }
        }
        batch.draw(region,x, y,originX, originY, region.getRegionWidth(), region.getRegionHeight(), 1, 1, autoangle);
    }
}
