/*
 * Represents the player's plane. The constructor sets a start position, a height that grows with
 * the selected plane type and the starting blood, and starts the plane's music. Each draw picks
 * the region for the current type and refreshes width from it, run moves the plane, and BoundTouch
 * returns an enlarged area around it for touch tests, built from that width and height.
 */
package galroza.com.banmaybay.skiesofwar.player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class PlayerV2 extends GameObjectV2 {

    TextureRegion region;
    float time_duoi;
    public boolean isaddParticle;

    public boolean istouch = false;

    public enum STATEPlayer {
        CREAT, RUNNING, DIE
    }

    public STATEPlayer state = STATEPlayer.CREAT;
    TextureRegion shadows;
    public float blood;


    public PlayerV2() {
        x = 235;
        y = 10;
        width = 85;
        // Height is 11 per type step plus 20; for example, type 3 gives 53.
        height = 11 * AssetsV2.type_player + 20;
        boundtouch = new Rectangle();
        shadows = LoadAnimationTextureV2.playershadow;
        blood = AssetsV2.blood_player;

        // Music starts as soon as the object is built, with true passed to playMusic.
        AssetsV2.playMusic(AssetsV2.maybayplayer, true);
    }

    public void draw(SpriteBatch batch) {
        time_duoi += Gdx.graphics.getDeltaTime();
        // The region is chosen again on every draw, so a change to AssetsV2.type_player shows on
        // the next frame; only types 1 to 4 set a region.
        switch (AssetsV2.type_player) {
            case 1:
                region = LoadAnimationTextureV2.player1;
                break;
            case 2:
                region = LoadAnimationTextureV2.player2;
                break;
            case 3:
                region = LoadAnimationTextureV2.player3;
                break;
            case 4:
                region = LoadAnimationTextureV2.player4;

                break;
        }
        // BoundTouch reads width, so before the first draw it uses the constructor's 85 and
        // afterwards the region's width.
        width = region.getRegionWidth();

        batch.draw(region, x, y - 30);
    }

    public void drawShadow(SpriteBatch batch, float x, float y) {
        batch.draw(shadows, x + 10, y + 10, 50, 40);
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }

    /**
     * x0 is an offset added to x, while y0 replaces y outright.
     */
    public void run(float x0, float y0) {
        x += x0;
        y = y0;
    }

    Rectangle boundtouch;

    /**
     * Returns the one shared Rectangle, rewritten on each call. It reaches 100 left and 120 right
     * of the plane and is 200 taller. Example, type 2 at x 235, y 10, width 85, height 42: x 135,
     * y -70, width 305, height 242.
     */
    public Rectangle BoundTouch() {
        boundtouch.x = x - 100;
        boundtouch.y = y - 110 + 15 * AssetsV2.type_player;
        boundtouch.width = width + 220;
        boundtouch.height = height + 200;
        return boundtouch;
    }
}
