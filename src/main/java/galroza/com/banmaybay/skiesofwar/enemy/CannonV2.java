/*
 * A ground gun that scrolls down with the background and is drawn by its owner in one of two
 * states. One of two looks is picked at random, and only type 1 draws a barrel aimed at the
 * player's centre. In DIE an explosion plays over the wreck for its first second.
 */
package galroza.com.banmaybay.skiesofwar.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

public class CannonV2 extends GameObjectV2 {
    public float time_fire;
    public float timeremove;
    public boolean fire = false;
    float anglegun;
    public float blood;
    public int score;
    public CannonState state = CannonState.LIFE;
    public Vector2 vecP, vecG, getG;
    TextureRegion region, sung;
    public int type;
    TextureRegion locot2die;

    public CannonV2(float x, float y, float blood) {
        this.x = x;
        this.y = y;

        this.blood = blood;
        // random(1, 2) includes both ends, giving each look even odds.
        type = MathUtils.random(1, 2);
        score = MathUtils.random(30, 40);
        if (type == 1) {
            region = LoadAnimationTextureV2.phao;
        } else {
            region = AssetsV2.atlasMap.findRegion("locot2");
            locot2die = AssetsV2.atlasMap.findRegion("locot2die");

        }
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        vecP = new Vector2();
        vecG = new Vector2();
        getG = new Vector2();

    }

    public void draw(SpriteBatch batch, PlayerV2 player, boolean running) {
        switch (state) {
            case LIFE:
                batch.draw(region, x, y);


                if (running) {
                    time_fire += Gdx.graphics.getDeltaTime();
                    // Once the count passes 3 seconds, fire stays true, since this class never
                    // clears it. The count only grows while running.
                    if (time_fire > 3) {
                        fire = true;
                    }

                }
                if (fire) {
                    sung = LoadAnimationTextureV2.daudanphao;
                } else sung = LoadAnimationTextureV2.sungphao;

                if (type == 1) {
                    vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
                    vecG.set(x + LoadAnimationTextureV2.sungphao.getRegionWidth()/2, y + region.getRegionHeight() / 2 - 10);
                    // sub overwrites vecP, which is set again each frame. The +90 means a player
                    // due right (angle 0) gives a rotation of 90.
                    anglegun = vecP.sub(vecG).angle() + 90;
                    // The size comes from sungphao even when daudanphao is drawn, so both fill the
                    // same box and turn about the offset (29, 50).
                    batch.draw(sung, 7 + x, y - 20, 29, 50, LoadAnimationTextureV2.sungphao.getRegionWidth(), LoadAnimationTextureV2.sungphao.getRegionHeight(), 1, 1, anglegun);
                } else vecG.set(x + 62, y + 64);

                break;
            case DIE:
                if (running) {
                    timeremove += Gdx.graphics.getDeltaTime();
                }
                // Type 1 keeps its living sprite as the wreck, while type 2 swaps to locot2die.
                if (type == 1) {
                    batch.draw(region, x, y);
                    // Shown only while timeremove is under 1 second; after that only the body
                    // stays.
                    if (timeremove < 1f) {
                        batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(timeremove, true), x-30, y - 34);
                    }
                } else {

                    batch.draw(locot2die, x, y);
                    if (timeremove < 1f)
                        batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(timeremove, true), x, y);
                }


                break;

        }
    }

    @Override
    public void update(float delta) {
        // A fixed step per call, not scaled by delta.
        y -= AssetsV2.speedBackground;
    }


    public enum CannonState {
        LIFE, DIE
    }
}
