/*
 * A scrolling background tile chooses one of five textures by id, then moves down each frame by
 * the shared background speed. This lets the caller stack tiles and check their y and height to
 * see when one has left the screen.
 */
package galroza.com.banmaybay.skiesofwar.background;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class BackgroundV2 {
    public Sprite bg;
    public boolean addparticle = false;
    private int id;
    float smok;
    /**
     * The id must be 0 to 4; any other id leaves bg null, and the setSize call below then fails.
     */
    public BackgroundV2(float y, int id) {
        this.id = id;
        switch (id){
            case 0:
                bg = new Sprite(LoadAnimationTextureV2.background1);
                break;
            case 1:
                bg = new Sprite(LoadAnimationTextureV2.background2);
                break;
            case 2:
                bg = new Sprite(LoadAnimationTextureV2.background3);
                break;
            case 3:
                bg = new Sprite(LoadAnimationTextureV2.background4);
                break;
            case 4:
                bg = new Sprite(LoadAnimationTextureV2.background5);
                break;
        }
        // With a width of 580 placed at x = -50, the tile hangs 50 units past each side of a
        // 480-wide view.
        bg.setSize(580, 800);
        bg.setPosition(-50, y);
    }

    /**
     * Only the stored id changes; the sprite picked in the constructor stays the same.
     */
    public void setid(int id) {
        this.id = id;
    }

    public void update() {
        // The move is a fixed amount per call and is not scaled by frame time.
        bg.setY(bg.getY() - AssetsV2.speedBackground);
    }

    public int getid() {
        return id;
    }
    public void draw(SpriteBatch batch) {
        bg.draw(batch);
    }
    public float gety() {
        return bg.getY();
    }
    public float getHeight() {
        return bg.getHeight();
    }
}
