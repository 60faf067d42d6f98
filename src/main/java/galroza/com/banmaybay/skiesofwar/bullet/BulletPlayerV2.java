/*
 * Player bullet that flies along its angle and draws a looping animation rotated by that angle.
 * draw records the current frame's size, and update uses that height to scale each step.
 */
package galroza.com.banmaybay.skiesofwar.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;

public class BulletPlayerV2 extends BulletV2 {
    public float speed1;
    public float time_bullet_player_remove;
    public Animation anim;
    float timetexture;


    public BulletPlayerV2() {
        this.damge = AssetsV2.damage_bullet;
        state = STATE.LIFE;
    }


    public void update(float delta) {
        // Angle 0 moves straight up. Example: height 40, speed1 10 and delta 1/60 move the bullet
        // 6.67 units per update.
        x += Math.cos(Math.toRadians(angle + 90)) * height * delta * speed1;
        y += Math.sin(Math.toRadians(angle + 90)) * height * delta * speed1;

    }

    public void draw(SpriteBatch s) {
        timetexture += Gdx.graphics.getDeltaTime();
        // The frame size stored here feeds the next update, so a taller frame makes the bullet
        // travel faster.
        width = anim.getKeyFrame(timetexture, true).getRegionWidth();
        height = anim.getKeyFrame(timetexture, true).getRegionHeight();
        s.draw(anim.getKeyFrame(timetexture, true), x, y, anim.getKeyFrame(timetexture, true).getRegionWidth() / 2,
                anim.getKeyFrame(timetexture, true).getRegionHeight() / 2,
                anim.getKeyFrame(timetexture, true).getRegionWidth(),
                anim.getKeyFrame(timetexture, true).getRegionHeight(), 1, 1, angle);
    }
}
