/*
 * Animates a floating text note. Each draw call moves it up one unit, grows and then shrinks the
 * font's scale while sliding the text left and then right, and sets complate once the scale falls
 * back to 1 so the owner can drop it.
 */
package galroza.com.banmaybay.skiesofwar.other;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;

public class NoteGameV2 extends GameObjectV2 {
    float time;
    String content;
    BitmapFont font;
    boolean uptime = true;
    float timescale;
    public boolean complate=false;

    public NoteGameV2(float x, float y, String content, BitmapFont font) {
        this.x = x;
        this.y = y;
        this.content = content;
        this.font = font;
        this.font.setScale(1f);
    }

    public void draw(SpriteBatch batch, float delta) {
        time += delta;
        y += 1;
        if (time > 0.4f)
            uptime = false;
        if (uptime) {
            // Example at 60 fps: delta is about 0.0167, so timescale gains about 0.067 per frame
            // and reaches about 1.6 when the 0.4 s growth phase ends; the shrink phase then needs
            // about nine frames to bring it to 1 or below.
            timescale += delta * 4;
            x -= timescale;
        } else {
            timescale -= delta * 4;
            x += timescale;
            if (timescale <= 1)
                complate=true;
        }
        // The font object passed to the constructor is kept as is, not copied, so this rescale
        // applies to every other user of the same BitmapFont.
        font.setScale(timescale);
        font.draw(batch, content, x, y);
    }

    public float getFontScale() {
        return font.getScaleX();
    }

    public void setFontScale(float sc) {
        font.setScale(sc);
    }
}
