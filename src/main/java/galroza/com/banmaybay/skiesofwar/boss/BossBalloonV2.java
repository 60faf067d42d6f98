/*
 * A balloon boss carries eight guns that move with it and fire. update lowers the boss, places
 * each gun at a fixed offset, fires on two timers and moves its own bullets, taking damage from
 * the player when one hits. draw renders everything, and it also applies the player's rockets and
 * bullets to each gun, counts guns as they die, and marks the whole boss DIE once all eight are
 * down. Hits are therefore only applied when draw runs.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import galroza.com.banmaybay.skiesofwar.bullet.BulletPlayerV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.bullet.RocketV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;

import java.util.Iterator;

public class BossBalloonV2 extends BossV2 {
    TextureRegion region, regiondie;
    Array<BossBalloonObjectV2> arrSung;
    Array<BulletBossBalloonV2> arrbulboss;
    /**
     * The guns are kept both as named fields, for per-gun placement and firing, and in arrSung,
     * for the loop in draw.
     */
    BossBalloonObjectV2 sung1, sung2, sung3, sung4, sung5, sung6, sung7, sung8;


    public float time_boss_balloon_die;

    /**
     * This counts each gun once, at its switch to DIE, so it tops out at 8, which is the boss
     * death threshold.
     */
    float count_die;

    float time_boss_exp;
    float time_creat_bul_r;
    float time_creat_bul_12;

    /**
     * The boss starts at y = 810 and descends 1 unit per update until it halts.
     */
    public BossBalloonV2() {
        boss_state = BOSS_STATE.LIFE;
        x = 150;
        y = 810;
        dy = -1;
        score = 300;
        region = AssetsV2.atlasMap.findRegion("quacau");
        regiondie = AssetsV2.atlasMap.findRegion("quacaudie");
        arrSung = new Array<>();
        arrbulboss = new Array<>();
        // These constructor offsets only hold until the first update; update places guns 3 to 6 at
        // other offsets.
        sung1 = new BossBalloonObjectV2(x + 5, y + 5, 1, AssetsV2.atlasMap.findRegion("sung4"), AssetsV2.atlasMap.findRegion("sung4d"), AssetsV2.atlasMap.findRegion("sung4s"), 100);
        sung2 = new BossBalloonObjectV2(x + 163, y + 5, 2, AssetsV2.atlasMap.findRegion("sung3"), AssetsV2.atlasMap.findRegion("sung3d"), AssetsV2.atlasMap.findRegion("sung3s"), 150);
        sung3 = new BossBalloonObjectV2(x + 17, y + 105, 3, AssetsV2.atlasMap.findRegion("sungtrai"), AssetsV2.atlasMap.findRegion("sungtraid"), AssetsV2.atlasMap.findRegion("sungtrais"), 200);
        sung4 = new BossBalloonObjectV2(x + 47, y + 105, 4, AssetsV2.atlasMap.findRegion("sungtrai"),AssetsV2.atlasMap.findRegion("sungtraid"), AssetsV2.atlasMap.findRegion("sungtrais"),200);
        sung5 = new BossBalloonObjectV2(x + 77, y + 100, 5, AssetsV2.atlasMap.findRegion("sungphai"), AssetsV2.atlasMap.findRegion("sungphaid"), AssetsV2.atlasMap.findRegion("sungphais"), 200);
        sung6 = new BossBalloonObjectV2(x + 97, y + 100, 6, AssetsV2.atlasMap.findRegion("sungphai"), AssetsV2.atlasMap.findRegion("sungphaid"), AssetsV2.atlasMap.findRegion("sungphais"), 200);
        sung7 = new BossBalloonObjectV2(x - 70, y + 125, 7, AssetsV2.atlasMap.findRegion("sung1"), AssetsV2.atlasMap.findRegion("sung1d"), AssetsV2.atlasMap.findRegion("sung1s"), 300);
        sung8 = new BossBalloonObjectV2(x + 177, y + 125, 8, AssetsV2.atlasMap.findRegion("sung2"), AssetsV2.atlasMap.findRegion("sung2d"), AssetsV2.atlasMap.findRegion("sung2s"), 300);
        arrSung.add(sung1);
        arrSung.add(sung2);
        arrSung.add(sung3);
        arrSung.add(sung4);
        arrSung.add(sung5);
        arrSung.add(sung6);
        arrSung.add(sung7);
        arrSung.add(sung8);
    }

    private void creatbulletboss(BossBalloonObjectV2 sung) {
        // The bullet appears 5 units right of the gun's x, at the gun's y.
        BulletBossBalloonV2 bulletBossBalloon = new BulletBossBalloonV2(sung.getX() + 5, sung.getY());
        arrbulboss.add(bulletBossBalloon);
    }

    public void update(float delta, PlayScreenV2 playscreen) {
        // The descent keeps going while the game is not running, but the fire timers do not, so
        // pausing stops the shooting but not the movement.
        y += dy;
        if (playscreen.running) {
            time_creat_bul_r += delta;
            time_creat_bul_12 += delta;
        }
        // The check comes after the move, so from 810 the boss stops at y = 419, which is the
        // first value below 420.
        if (y < 420) {
            dy = 0;
        }

        sung1.update(delta, x + 5, y + 5);
        sung2.update(delta, x + 163, y + 5);
        sung7.update(delta, x - 70, y + 125);
        sung8.update(delta, x + 177, y + 125);

        // The four lower guns follow the boss at these offsets, not at the ones from the
        // constructor.
        sung3.update(delta, x + 37, y + 82);
        sung4.update(delta, x + 55, y + 98);
        sung5.update(delta, x + 126, y + 98);
        sung6.update(delta, x + 142, y + 86);

        // Every 3 seconds or more, each live lower gun fires one bullet. The timer resets to 0 and
        // does not subtract, so the leftover time is dropped.
        if (time_creat_bul_r > 3) {
            if(sung3.state== BossBalloonObjectV2.BalloonGun.LIFE){
                creatbulletboss(sung3);
            }
            if(sung4.state== BossBalloonObjectV2.BalloonGun.LIFE){
                creatbulletboss(sung4);
            }
            if(sung5.state== BossBalloonObjectV2.BalloonGun.LIFE){
                creatbulletboss(sung5);
            }
            if(sung6.state== BossBalloonObjectV2.BalloonGun.LIFE){
                creatbulletboss(sung6);
            }
            time_creat_bul_r = 0;
        }
        // Every half second or more, each live upper gun asks the play screen for a bullet from a
        // fixed point beside the boss, with a random value from 0 to 480 as the third argument.
        if (time_creat_bul_12 > 0.5f) {
            if(sung1.state== BossBalloonObjectV2.BalloonGun.LIFE){
                playscreen.creatbulletBossShip(x - 36, y + 135,MathUtils.random(0f,480f), 0);
            }
            if(sung2.state== BossBalloonObjectV2.BalloonGun.LIFE){
                playscreen.creatbulletBossShip(x + 216, y + 135,MathUtils.random(0f,480f), 0);
            }
            time_creat_bul_12 = 0;
        }
        // An explicit iterator is used so bullets can be removed while the loop runs.
        Iterator<BulletBossBalloonV2> iterator = arrbulboss.iterator();
        while (iterator.hasNext()) {
            BulletBossBalloonV2 bull = iterator.next();
            bull.update(delta);
            // A bullet that reaches the player deals its damage once and is spent.
            if (bull.Bounds().overlaps(playscreen.player.Bounds())) {
                playscreen.bloodplayer -= bull.damge;
                iterator.remove();
            } else if (bull.getY() <= -20) {
                iterator.remove();
            }
        }
    }

    public void draw(SpriteBatch batch, PlayScreenV2 playscreen) {
        switch (boss_state) {
            case LIFE:
                batch.draw(region, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
                break;
            case DIE:
                // The wreck is drawn at the live region's size, so it takes up the same area.
                batch.draw(regiondie, x, y, 1, 1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
                time_boss_exp += Gdx.graphics.getDeltaTime();
                if (time_boss_exp < 1.5f) {
                    // For the first 1.5 seconds of the death timer, three explosions play. The two
                    // copies of explosion run once, and explosion2 loops.
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_boss_exp, false), x + 69, y + 74);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_boss_exp, true), x- 50, y + 100);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_boss_exp, false), x + 32, y + 290);
                    // Boss bullets still in flight are cleared on every frame of the explosion
                    // window. The boss only dies after all eight guns have died, so no new bullets
                    // are made afterwards.
                    arrbulboss.clear();
                }
                break;
        }
        // Bullets are drawn after the body so they show on top of it.
        for (BulletBossBalloonV2 bull : arrbulboss) {
            bull.draw(batch);

        }
        for (BossBalloonObjectV2 sung : arrSung) {
            // A rocket only damages a gun while it overlaps in EXPLOSION state with timeremove
            // above 0.99, and it then takes 100 blood on each draw call where that holds.
            for(RocketV2 rocket : playscreen.arrRocket){//tenlua boss
                if (rocket.Bounds().overlaps(sung.Bounds())) {
                    if(rocket.rocket_state == RocketV2.ROCKET_STATE.EXPLOSION && rocket.timeremove>0.99f){
                        sung.blood-=100;
                        sung.isoverlaps=true;
                    }
                }
            }
            for (BulletPlayerV2 bullet : playscreen.arrBulletPlayer) {//dansung
                // A player bullet counts only if both the bullet and the gun are alive; switching
                // the bullet to EXPLOSION stops it from hitting again.
                if (bullet.Bounds().overlaps(sung.Bounds()) && bullet.state == BulletV2.STATE.LIFE) {
                    if(sung.state== BossBalloonObjectV2.BalloonGun.LIFE){
                        sung.blood -= bullet.damge;
                        sung.isoverlaps = true;
                        bullet.state = BulletV2.STATE.EXPLOSION;
                    }

                }
            }
            if (sung.blood <= 0) {
                // The LIFE check means each gun moves to DIE and adds to count_die exactly once.
                if(sung.state== BossBalloonObjectV2.BalloonGun.LIFE){
                    sung.state = BossBalloonObjectV2.BalloonGun.DIE;
                    count_die ++;
                }
            }
            // This is checked inside the loop, so the boss turns DIE during the pass in which the
            // eighth gun dies.
            if (count_die >=8) {
               boss_state = BOSS_STATE.DIE ;
            }
            // The gun is drawn after its hits are applied, so a hit flash or death shows in the
            // same frame.
            sung.draw(batch, 1, 1);
        }

    }
}
