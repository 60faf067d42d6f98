/*
 * Beam bullet that flies in a straight line along its angle and is drawn rotated about its centre.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class LadeV2 extends BulletV2 {
    public float speed1,time_bullet_player_remove;
    float timetexture;
    public TextureRegion anim;
    public LadeV2() {
        damge = AssetsV2.damage_bullet;
        state = STATE.LIFE;
        speed1 = 25f;
        this.anim = LoadAnimationTextureV2.lade;
    }

    @Override
    public void update(float delta) {
        // Heading is angle + 90 degrees, and each step covers height × speed1 × delta. With angle
        // -180, cos is 0 and sin is -1, so a 40-high beam drops 1000 units a second. height is set
        // only in draw, so earlier steps use its prior value.
        x += Math.cos(Math.toRadians(angle+90))*height*delta*speed1;
        y += Math.sin(Math.toRadians(angle+90))*height*delta*speed1;
    }
    public void draw(SpriteBatch batch){
        timetexture += Gdx.graphics.getDeltaTime();
        width = anim.getRegionWidth();
        height = anim.getRegionHeight();
        batch.draw(anim,x, y,anim.getRegionWidth()/2, anim.getRegionHeight()/2, anim.getRegionWidth(), anim.getRegionHeight(), 1, 1, angle);
    }
}
