/*
 * Holds a game object with a fixed 81 by 60 size and 20 blood, starting at y -100 in the CREAT
 * state. draw renders a given region at the object's position after the base class draw, and
 * drawShadow renders a region scaled to 40 by 29 at caller-supplied coordinates.
 */
package galroza.com.banmaybay.skiesofwar.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;

public class KidsV2 extends GameObjectV2 {
    public STATE state = STATE.CREAT;
    public int blood = 20;

    public KidsV2() {
        y = -100;
        width = 81;
        height = 60;

    }

    public enum STATE {
        CREAT, RUNNING, DIE
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        super.draw(batch, region);
        batch.draw(region, x, y);
    }

    public void drawShadow(SpriteBatch batch, TextureRegion region, float x, float y) {
        batch.draw(region, x, y, 40, 29);
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }
}
