/*
 * Builds a scene2d actor placed 100 units below a player, sized from its atlas region, with a
 * health value and a small health bar. draw paints the sprite, an offset shadow, a bar frame and a
 * fill whose width is scaled by the remaining blood, and bound reports the current hit rectangle.
 */
package galroza.com.banmaybay.skiesofwar.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;

public class MinisterV2 extends Actor {

    TextureRegion region,shadow;
    /**
     * Declared before blood, so blood starts from this full value, which is HESO_BLOOD_MINISTER
     * plus 300.
     */
    public float defaulblood = AssetsV2.HESO_BLOOD_MINISTER+300;
    public float blood = defaulblood;
    float widthblood ;
    Rectangle bounds;

    public MinisterV2(PlayerV2 player) {
        this.setX(player.getX());
        this.setY(player.getY() -100);

        bounds = new Rectangle();
        region = AssetsV2.atlastPlay.findRegion("hotong");
        shadow = AssetsV2.atlastPlay.findRegion("hotongshadow");
        this.setHeight(region.getRegionHeight());
        this.setWidth(region.getRegionWidth());
    }

    /**
     * Rewrites and returns the same Rectangle on each call, so a caller holding an earlier result
     * sees it change on the next call.
     */
    public Rectangle bound() {
        bounds.x = this.getX();
        bounds.y = this.getY();
        bounds.width = this.getWidth();
        bounds.height = this.getHeight();

        return bounds;
    }

    public void draw(SpriteBatch batch, PlayScreenV2 playscreen) {
        // The fill is 52 units wide at full blood. For example, blood at half of defaulblood gives
        // 26, and blood 0 gives an empty bar.
        widthblood = blood / defaulblood * 52;
        batch.draw(region, this.getX(), this.getY());
        batch.draw(shadow, this.getX()+40, getY()-25);
        batch.draw(LoadAnimationTextureV2.nonBloodboss, this.getX() + 29, this.getY() +10);
        // The fill starts one unit right of and one unit above the frame's corner and is 8 units
        // tall.
        batch.draw(LoadAnimationTextureV2.bloodBoss, this.getX() + 30, this.getY() + 11, widthblood, 8);
    }
}
