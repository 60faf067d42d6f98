/*
 * Creates a cloud sprite at a random x and a fixed starting height, and picks one of two cloud
 * regions. Each update call then moves it down by its own speed, and draw renders the chosen
 * region at the current position.
 */
package galroza.com.banmaybay.skiesofwar.other;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class CloundV2 extends GameObjectV2 {
    TextureRegion region;
    float speedX, speedY;
    int type;

    public CloundV2() {
        x = MathUtils.random(0f, 480f);
        y = 900;
        // MathUtils.random(1, 2) includes both ends, so type is 1 or 2 and exactly one of the
        // branches below assigns region.
        type = MathUtils.random(1, 2);
        if (type == 1)
            region = LoadAnimationTextureV2.clound1;
        if (type == 2)
            region = LoadAnimationTextureV2.clound2;

        speedX = MathUtils.random(-0.5f, 0.5f);
        speedY = MathUtils.random(1, 1.5f);

    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        // The step is applied once per call and ignores deltaTime, so a speedY of 1.2 moves the
        // cloud 1.2 units each frame, however long the frame is.
        y -= speedY;

    }

    public void draw(SpriteBatch batch) {
        batch.draw(region, x, y);

    }
}
