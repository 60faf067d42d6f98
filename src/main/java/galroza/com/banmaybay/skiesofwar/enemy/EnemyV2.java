/*
 * An aircraft enemy that follows an AirLineV2 path. set() readies an instance, so it must run
 * before the first draw. Each draw call advances the path while running and copies its position
 * into x and y. Either the play-screen or the help-screen overload is used; both share movement
 * and death handling, but only the play-screen one draws a shadow. About one set in eight makes a
 * gift carrier that shows the screen's in and on actors over the plane.
 */
package galroza.com.banmaybay.skiesofwar.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.screen.HelpScreenV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;

public class EnemyV2 extends GameObjectV2 {

    public int enemytype;
    public float blood;
    public float damge;
    public boolean creatGift = false, creatNote = true, creatbul, isKilled, playsounddie = false;
    public int typebulletenemy, playsound, gift;
    public int score;
    public float speed;
    public STATEENEMY state;
    public float time_draw, time_bullet_enemy, time_remove;
    AirLineV2 airline;
    TextureRegion region;
    float timeupdate, timeremove;

    public EnemyV2() {

    }

    /**
     * Resets state and builds a fresh path on every call, so one instance can be set up again.
     */
    public void set(int typeairline, float blood, float damge, int typeBulletenemy, int score, int enemytype, boolean creatbul) {
        state = STATEENEMY.LIFE;
        // random(1, 8) includes both ends, so gift is 2, the carrier case, with odds of one in
        // eight.
        gift = MathUtils.random(1, 8);
        airline = new AirLineV2(typeairline);
        // The passed blood and damge are added to shared AssetsV2 values rather than used alone.
        this.blood = AssetsV2.HESOMAU + blood;
        this.damge = AssetsV2.HESODAMGE / 2 + damge;
        typebulletenemy = typeBulletenemy;
        this.score = MathUtils.random(20,30);
        this.enemytype = enemytype;
        if (gift == 2) {
            region = LoadAnimationTextureV2.enemygift;
        } else {
            switch (this.enemytype) {
                case 1:
                    region = LoadAnimationTextureV2.enemy1;
                    break;
                case 2:
                    region = LoadAnimationTextureV2.enemy2;
                    break;
                case 3:
                    region = LoadAnimationTextureV2.enemy3;

                    break;
                case 4:
                    region = LoadAnimationTextureV2.enemy4;
                    break;
                case 5:
                    region = LoadAnimationTextureV2.enemy5;
                    break;

            }
        }
        // The size follows whichever region was picked, either the carrier sprite or the type
        // sprite.
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        this.creatbul = creatbul;
    }

    public void draw(SpriteBatch batch, float delta, boolean running, PlayScreenV2 playscreen) {

        switch (state) {
            case LIFE:
                if (running) {
                    // The path only advances while running; when paused, the plane is redrawn at
                    // its last point.
                    airline.benzier.update(delta);
                    x = airline.benzier.x;
                    y = airline.benzier.y;
                }
                // The shadow sits 60 to the right and 30 below the path point, is drawn at 50 by
                // 29, and turns by the same path angle.
                batch.draw(LoadAnimationTextureV2.enemyshadow, 60 + airline.benzier.x, airline.benzier.y - 30, region.getRegionWidth() / 2, region.getRegionHeight() / 2, 50, 29, 1, 1, airline.benzier.getAngle()); // 60 khoang cach
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());
                if (gift == 2) {

                    playscreen.in.setPosition(x - 26, y - 28);
                    playscreen.on.setPosition(x - 26, y - 28);
                    // The actors step by a fixed 0.05 on each draw, whatever delta or running is,
                    // so their animation goes on during a pause.
                    playscreen.in.act(0.05f);
                    playscreen.on.act(0.05f);
                    playscreen.in.draw(batch, 1f);
                    playscreen.on.draw(batch, 1f);
                }
                break;
            case DIE:
                if (running) {
                    // Uses the frame time from Gdx, not the delta argument, and only while
                    // running.
                    timeremove += Gdx.graphics.getDeltaTime();
                }


                // Unlike the cannon and the boat, nothing here stops the explosion after one
                // second; getKeyFrame picks the frame for timeremove.
                batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(timeremove), x - 60, y - 64);


                break;
        }
    }

    public void draw(SpriteBatch batch, float delta, boolean running, HelpScreenV2 helpscreen) {
        switch (state) {
            case LIFE:
                if (running) {
                    airline.benzier.update(delta);
                    x = airline.benzier.x;
                    y = airline.benzier.y;

                }

                // Same as the play-screen draw, but without the shadow.
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());
                if (gift == 2) {

                    helpscreen.in.setPosition(x - 26, y - 28);
                    helpscreen.on.setPosition(x - 26, y - 28);
                    helpscreen.in.act(0.05f);
                    helpscreen.on.act(0.05f);
                    helpscreen.in.draw(batch, 1f);
                    helpscreen.on.draw(batch, 1f);
                }
                break;
            case DIE:
                if (running) {
                    timeremove += Gdx.graphics.getDeltaTime();
                }


                batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(timeremove), x - 60, y - 64);


                break;
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    public enum STATEENEMY {LIFE, DIE}
}
