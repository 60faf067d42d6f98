/*
 * Moves a full-width 480 by 60 sweep upward from y -431 by 6 units per update call, drawing a
 * shadow and the sweep sprite. Bound reports a hit rectangle placed 250 units above the drawn y.
 */
package galroza.com.banmaybay.skiesofwar.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class ScanSkillV2 extends GameObjectV2 {
    TextureRegion shadow;

    public ScanSkillV2() {
        x = 0;
        y = -431;
        width = 480;
        height = 60;
        shadow = AssetsV2.atlastPlay.findRegion("huydietshadow");


    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        y += 6;
    }

    public void draw(SpriteBatch batch) {
        batch.draw(shadow, x + 200, y - 100);
        batch.draw(LoadAnimationTextureV2.scanskill, x, y);

    }


    /**
     * bounds is the rectangle inherited from GameObjectV2, filled in and returned on each call, so
     * all callers share the result.
     */
    public Rectangle Bound() {
        bounds.x = x;
        bounds.y = y + 250;
        bounds.width = width;
        bounds.height = height;
        return bounds;
    }
}
