/*
 * A large scrolling target has a fixed 321 by 50 size and 100 blood, and it drifts down at the
 * background speed. Its owner lowers blood from outside. Once blood is zero or below, draw shows
 * the wreck image and, for its first second, three overlapping explosions. Its hit box is offset
 * from the point where it is drawn.
 */
package galroza.com.banmaybay.skiesofwar.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;

public class HD981V2 extends GameObjectV2 {
    public float blood = 100;
    TextureRegion region;
    TextureRegion regiondie;
    float time_die;
    public HD981V2(float x, float y) {
        this.x = x;
        this.y = y;
        width = 321;
        height = 50;
        region = AssetsV2.atlasMap.findRegion("hd981");
        regiondie = AssetsV2.atlasMap.findRegion("hddie");
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The base update runs first, then y follows the background scroll each frame, so it stays
        // fixed to the map.
        y-=AssetsV2.speedBackground;
    }

    public void draw(SpriteBatch batch, PlayScreenV2 playscreen) {
        // The intact image shows only while blood is above zero; once blood is zero or below, the
        // wreck branch runs.
        if(blood >0)
            batch.draw(region,x,y);
        else{
            batch.draw(regiondie,x,y);
            // The death timer moves forward only while draw is called in the wreck state, and the
            // explosions stop after one second of accumulated frame time.
            time_die+= Gdx.graphics.getDeltaTime();
            if(time_die<1){
                // Three 400-unit explosion frames are stepped 50 right and 50 up from each other,
                // so they fan across the wreck.
                batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_die, true), x + 50, y, 400, 400);
                batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_die, true), x + 100, y + 50, 400, 400);
                batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_die, true), x + 150, y + 100, 400, 400);

            }
        }

    }

    @Override
    public Rectangle Bounds() {
        // The box sits 96 right of and 140 above the draw position; for example, drawing at (10,
        // 0) puts the box at (106, 140), with size 321 by 50.
        bounds.x=x+96;
        bounds.y=y+140;
        bounds.height=height;
        bounds.width=width;
        return bounds;
    }
}
