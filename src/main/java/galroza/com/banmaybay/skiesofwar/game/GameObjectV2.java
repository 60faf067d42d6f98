/*
 * Shared state for game objects: public position, size and per-axis speed fields that subclasses
 * and callers read and write directly, plus one reused Rectangle that Bounds() refreshes from
 * them. Only Bounds() writes the rectangle, so a caller that keeps the returned object across a
 * move still sees the old box until Bounds() is called again.
 */
package galroza.com.banmaybay.skiesofwar.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of every object in play: position, size, speed and the hit box used by all collisions.
 * update and draw are hooks: subclasses move and draw themselves.
 */
public class GameObjectV2 {
    public float x, y, width, height, dx, dy;
    public Rectangle bounds = new Rectangle();

    public GameObjectV2() {
    }

    public void update(float delta) {
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
    }

    /**
     * Sets the hit box to the object's position and size on every call, and returns it.
     */
    public Rectangle Bounds() {
        bounds.set(x, y, width, height);
        return bounds;
    }

    public void setPos(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
