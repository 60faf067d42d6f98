/*
 * Runs each level's timed enemy schedule and boss fight for the play screen. Sort takes the level
 * number and the elapsed time. Each level group issues timed creatEnemy calls on the PlayScreenV2
 * and decides when the level is won or lost; the group ending in 9 also creates one of four
 * bosses. boss advances whichever boss exists, and when its death timer runs out it awards the
 * score and marks the level complete; drawboss renders it. For the flying boss, bulletboss fires
 * volleys or rockets, resolves hits in both directions and detects its death, while drawbulletboss
 * and rocketboss draw and retire those projectiles. The four boss fields and two projectile arrays
 * are the state these methods share, and a boss exists exactly while its field is non-null.
 */
package galroza.com.banmaybay.skiesofwar.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import galroza.com.banmaybay.skiesofwar.boss.BossBalloonV2;
import galroza.com.banmaybay.skiesofwar.boss.BossBlockHouseV2;
import galroza.com.banmaybay.skiesofwar.boss.BossFlyV2;
import galroza.com.banmaybay.skiesofwar.boss.BossShipV2;
import galroza.com.banmaybay.skiesofwar.boss.BossV2;
import galroza.com.banmaybay.skiesofwar.boss.BulletBossFlyV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletPlayerV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.bullet.RocketBossV2;
import galroza.com.banmaybay.skiesofwar.enemy.EnemyV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;
import galroza.com.banmaybay.skiesofwar.screen.SelectMapV2;

import java.util.Iterator;

public class LoadMapV2 {
    /**
     * Set by Sort only on level 99, and set back to null by boss() five seconds after it enters
     * DIE. bulletboss, creatrocketboss and the bullet clearing in Sort all test this field, so
     * while it is null they do nothing for the flying boss.
     */
    public BossFlyV2 bossFly;
    /**
     * Set by Sort on levels 9, 79 and 89, and set back to null by boss() two seconds after it
     * enters DIE.
     */
    public BossShipV2 bossShip;
    /**
     * Set by Sort on levels 29, 59 and 69, and set back to null by boss() two seconds after it
     * enters DIE.
     */
    public BossBalloonV2 bossBalloon;
    /**
     * Set by Sort on levels 19, 39 and 49, and set back to null by boss() two seconds after it
     * enters DIE, when the background speed is also reset.
     */
    public BossBlockHouseV2 blockHouse;
    /**
     * Flying-boss bullets. creatbulletbossfly adds them, bulletboss updates them and removes
     * exploded ones, and drawbulletboss renders them. Sort empties the array whenever bossFly is
     * null in the group ending in 9.
     */
    public Array<BulletBossFlyV2> arrbulletbossFly = new Array<>();
    /**
     * Rockets from the flying boss's low-blood phase. Only rocketboss removes entries, about one
     * second after each rocket explodes. Sort does not clear this array.
     */
    public Array<RocketBossV2> arrrocketboss = new Array<>();


    public static float x, y;

    /**
     * Must be called repeatedly with the growing level time. Inside each branch, timeBoss is
     * compared with strict greater-than against thresholds in ascending order, so every wave whose
     * threshold has passed is requested again on every call. This method keeps no record of waves
     * already issued, so any once-only behaviour of a wave depends on creatEnemy. dt is only
     * passed through to creatEnemy.
     */
    public void Sort(int levelthis, float timeBoss, float dt, PlayScreenV2 playScreenV2) {
        // Levels are grouped by their last digit. Level 1 has its own branch, and 11 to 91 share
        // one branch. Each last digit from 2 to 9 covers ten levels, from n up to 90 + n. A level
        // that matches no case, such as 10, 20, 100 or 0, leaves the switch without spawning
        // anything or changing gameState.
        switch (levelthis) {
            case 1: {
                // Traced example: with timeBoss at 20, the tests at 1, 9, 15 and 19 pass and those
                // four creatEnemy calls run in order; the rest are skipped. At exactly 1.0 nothing
                // runs, because the comparison is strict.
                if (timeBoss > 1) {
                    playScreenV2.creatEnemy(10, 1, 10, 2, 1, 10, 1, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(10, 3, 15, 5, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(10, 6, 20, 5, 1, 30, 1, 2.0f, 1, 0.22f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 7, 15, 7, 1, 30, 2, 0.8f, 1, 0.35f, true, dt);
                }
                if (timeBoss > 21) {
                    playScreenV2.creatEnemy(1, 8, 20, 7, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(301, 9, 20, 7, 1, 20, 2, 0.8f, 3, 0.1f, true, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(13, 10, 15, 7, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                // Thresholds in this branch are not evenly spaced; the gap between entries ranges
                // from two to eight seconds. To retime a wave, change only its threshold and keep
                // the list ascending, so that reading the branch top to bottom still matches the
                // order of play.
                if (timeBoss > 39) {
                    playScreenV2.creatEnemy(10, 12, 10, 7, 2, 20, 2, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(12, 13, 20, 7, 1, 20, 1, 0.8f, 3, 0.33f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(13, 15, 20, 7, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);

                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 16, 10, 7, 2, 20, 4, 0.8f, 1, 0.2f, true, dt);

                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(402, 17, 20, 7, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);

                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(10, 18, 10, 7, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);

                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(8, 19, 20, 7, 1, 20, 1, 0.8f, 4, 0.1f, true, dt);

                }
                if (timeBoss > 69) {
                    playScreenV2.creatEnemy(12, 20, 10, 7, 2, 20, 4, 0.8f, 2, 0.2f, true, dt);

                }
                // Level 1 completes only after 72 s have passed and arrEnemy is empty; any enemy
                // still in the list keeps the level running. This branch never sets GAMEOVER, so
                // losing this level is left to other code.
                if (timeBoss > 72 && playScreenV2.arrEnemy.size <= 0) {
                    playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                }
                break;
            }
            //MUC 2
            case 2:
            case 12:
            case 22:
            case 32:
            case 42:
            case 52:
            case 62:
            case 72:
            case 82:
            case 92: {

                // Branch shared by levels 2, 12 and up to 92. Its last wave is requested after 90
                // s and the outcome is judged after 93 s. Unlike level 1, finishing here also
                // requires kill quotas (see the check at the end of the branch).
                if (timeBoss > 1) {
                    playScreenV2.creatEnemy(10, 1, 11, 2, 1, 10, 1, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(10, 2, 12, 3, 2, 15, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 8) {
                    playScreenV2.creatEnemy(1, 3, 13, 2, 2, 20, 3, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 11) {
                    playScreenV2.creatEnemy(8, 5, 14, 3, 1, 20, 4, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(12, 6, 16, 3.0f, 1, 30, 1, 2.0f, 2, 0.3f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 7, 15, 3, 1, 30, 2, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 21) {
                    playScreenV2.creatEnemy(1, 8, 14, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    // This entry passes false as the boolean argument, like the ones at 58 s and
                    // 69 s, while most entries in the branch pass true. That argument goes to
                    // creatEnemy unchanged.
                    playScreenV2.creatEnemy(301, 9, 13, 3, 1, 20, 2, 0.8f, 5, 0.1f, false, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(13, 10, 17, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(407, 11, 21, 3, 2, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 39) {
                    playScreenV2.creatEnemy(10, 12, 12, 2, 2, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(10, 13, 22, 4, 1, 20, 1, 0.8f, 5, 0.33f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(1, 14, 22, 5, 2, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(13, 15, 23, 3, 2, 20, 3, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 16, 24, 2, 2, 20, 4, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(404, 17, 24, 2, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(13, 18, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, false, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(10, 19, 20, 4, 1, 20, 1, 0.8f, 4, 0.2f, true, dt);
                }

                if (timeBoss > 69) {
                    playScreenV2.creatEnemy(12, 20, 10, 3, 2, 20, 4, 0.8f, 1, 0.2f, false, dt);
                }

                // The entries from 72 s to 90 s go past level 1's last threshold. They are still
                // issued in ascending order, so the wave list for this branch runs out at 90 s,
                // three seconds before the outcome check.
                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(403, 21, 20, 2, 2, 20, 3, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 74) {
                    playScreenV2.creatEnemy(10, 22, 30, 1, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(8, 23, 30, 5, 2, 20, 5, 0.8f, 3, 0.1f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(10, 24, 25, 5, 1, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 84) {
                    playScreenV2.creatEnemy(10, 25, 25, 5, 1, 20, 3, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 26, 15, 1, 1, 20, 4, 0.8f, 2, 0.2f, true, dt);
                }
                // After 93 s with no enemies left, each tally in numEnemy must reach its target in
                // SelectMapV2: index 0 against numfly, 2 against numboat, 1 against numtank and 3
                // against numcannon. Example: if numfly is 20 and numEnemy[0] is 19, the level
                // becomes GAMEOVER even though every enemy is gone.
                if (timeBoss > 93 && playScreenV2.arrEnemy.size <= 0) {
                    if (playScreenV2.numEnemy[0] >= SelectMapV2.numfly &&
                            playScreenV2.numEnemy[2] >= SelectMapV2.numboat &&
                            playScreenV2.numEnemy[1] >= SelectMapV2.numtank &&
                            playScreenV2.numEnemy[3] >= SelectMapV2.numcannon) {
                        // All four comparisons are joined with &&, so one counter short of its
                        // target is enough to take the else branch and fail the level.
                        playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                    } else {
                        playScreenV2.gameState = PlayScreenV2.GAME_STATE.GAMEOVER;
                    }

                }


                break;
            }
            //MUC 3
            case 3:
            case 13:
            case 23:
            case 33:
            case 43:
            case 53:
            case 63:
            case 73:
            case 83:
            case 93: {

                // Branch shared by levels 3 to 93. Its timetable is close to the 2-group's but not
                // identical: for example it has 23 s instead of 21 s, 37 s instead of 35 s, and no
                // 46 s entry. The first wave already starts after 1 s.
                if (timeBoss > 1) {
                    playScreenV2.creatEnemy(404, 1, 20, 4, 1, 10, 1, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(10, 2, 22, 4, 2, 15, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 8) {
                    playScreenV2.creatEnemy(12, 3, 23, 4, 2, 20, 3, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 11) {
                    playScreenV2.creatEnemy(8, 5, 24, 4, 1, 20, 4, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(12, 6, 25, 4, 1, 30, 1, 2.0f, 2, 0.3f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 7, 26, 4, 1, 30, 2, 0.8f, 3, 0.35f, true, dt);
                }
                if (timeBoss > 23) {
                    playScreenV2.creatEnemy(1, 8, 27, 4, 2, 40, 5, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 27) {
                    // This entry and the ones at 58 s and 69 s pass false as the boolean argument.
                    // Some entries in this branch also pass 40, 41, 42 or 50 as the sixth
                    // argument, where most pass 20.
                    playScreenV2.creatEnemy(301, 9, 28, 4, 1, 40, 2, 0.8f, 5, 0.1f, false, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(13, 10, 22, 4, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 37) {
                    playScreenV2.creatEnemy(407, 11, 23, 4, 2, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 42) {
                    playScreenV2.creatEnemy(10, 12, 22, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 45) {
                    playScreenV2.creatEnemy(10, 13, 22, 4, 1, 41, 1, 0.8f, 5, 0.33f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(1, 14, 22, 5, 2, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(13, 15, 26, 4, 2, 20, 3, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(404, 17, 27, 4, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(13, 18, 24, 4, 2, 20, 5, 0.8f, 2, 0.2f, false, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(10, 19, 31, 4, 1, 20, 1, 0.8f, 4, 0.2f, true, dt);
                }

                if (timeBoss > 69) {
                    playScreenV2.creatEnemy(12, 20, 31, 4, 2, 42, 4, 0.8f, 2, 0.2f, false, dt);
                }

                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(403, 21, 31, 4, 2, 20, 3, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 74) {
                    playScreenV2.creatEnemy(10, 22, 40, 4, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(8, 23, 40, 4, 2, 40, 5, 0.8f, 3, 0.1f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(10, 24, 40, 4, 1, 20, 1, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 84) {
                    playScreenV2.creatEnemy(10, 25, 40, 5, 1, 50, 3, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 26, 40, 5, 1, 50, 4, 0.8f, 2, 0.2f, true, dt);
                }

                // Levels ending in 3 complete once 93 s have passed and the enemy list is empty.
                // There is no quota check and no GAMEOVER path here, unlike the 2-group.
                if (timeBoss > 93 && playScreenV2.arrEnemy.size <= 0) {

                    playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                }

                break;
            }
            //MUC 4
            case 4:
            case 14:
            case 24:
            case 34:
            case 44:
            case 54:
            case 64:
            case 74:
            case 84:
            case 94: {

                // Branch shared by levels 4 to 94. It is the longest script: waves run out to 158
                // s and completion is checked after 160 s. The opening wave fires after just 1 s
                // and passes false as the boolean argument.
                if (timeBoss > 1) {
                    playScreenV2.creatEnemy(10, 1, 20, 4, 1, 20, 4, 0.5f, 3, 0.15f, false, dt);
                }
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(11, 2, 25, 3, 2, 20, 1, 0.8f, 1, 0.15f, true, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(406, 3, 30, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }

                // The waves at 10 s and 12 s both pass 5 as the second argument and differ in
                // other arguments. From 12 s onward both are issued on every call.
                if (timeBoss > 10) {
                    playScreenV2.creatEnemy(10, 5, 35, 3, 1, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 12) {
                    playScreenV2.creatEnemy(10, 5, 35, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(301, 6, 35, 3, 1, 20, 4, 2.0f, 4, 0.085f, true, dt);
                }
                if (timeBoss > 17) {
                    playScreenV2.creatEnemy(12, 8, 35, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 10, 35, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 21) {
                    playScreenV2.creatEnemy(902, 11, 45, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(10, 14, 45, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 30) {
                    playScreenV2.creatEnemy(11, 15, 45, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(10, 16, 45, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(10, 17, 50, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 37) {
                    playScreenV2.creatEnemy(1, 21, 55, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(10, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(404, 34, 25, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    // From here the second argument jumps between the 30s and the 80s instead of
                    // rising steadily. This branch does not treat it as an order; the time
                    // threshold alone decides when each call starts.
                    playScreenV2.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 68) {
                    playScreenV2.creatEnemy(902, 35, 20, 6, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(10, 80, 20, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 74) {
                    playScreenV2.creatEnemy(10, 36, 40, 3, 1, 20, 2, 0.8f, 5, 0.18f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(13, 37, 40, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(11, 38, 35, 6, 1, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 86) {
                    playScreenV2.creatEnemy(10, 40, 35, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 41, 35, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, dt);
                }
                if (timeBoss > 92) {
                    playScreenV2.creatEnemy(10, 83, 35, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 95) {
                    playScreenV2.creatEnemy(302, 84, 35, 3, 1, 20, 1, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 99) {
                    playScreenV2.creatEnemy(407, 42, 30, 8, 1, 20, 5, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 103) {
                    playScreenV2.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 107) {
                    playScreenV2.creatEnemy(10, 44, 20, 4, 2, 20, 4, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 111) {
                    playScreenV2.creatEnemy(407, 46, 20, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 114) {
                    playScreenV2.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 118) {
                    playScreenV2.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 121) {
                    playScreenV2.creatEnemy(11, 86, 35, 6, 2, 20, 5, 0.8f, 1, 0.18f, true, dt);
                }
                // This entry and the next one share the 125 s threshold. From that moment both are
                // issued together on every call, differing only in the second argument (87 and
                // 88).
                if (timeBoss > 125) {
                    playScreenV2.creatEnemy(10, 87, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 125) {
                    playScreenV2.creatEnemy(10, 88, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 133) {
                    playScreenV2.creatEnemy(406, 89, 30, 8, 1, 20, 2, 0.8f, 2, 0.18f, false, dt);
                }
                if (timeBoss > 139) {
                    playScreenV2.creatEnemy(11, 52, 20, 4, 2, 20, 3, 0.8f, 1, 0.2f, false, dt);
                }
                if (timeBoss > 148) {
                    playScreenV2.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }
                if (timeBoss > 153) {
                    playScreenV2.creatEnemy(10, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.2f, false, dt);
                }
                if (timeBoss > 158) {
                    playScreenV2.creatEnemy(10, 55, 40, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }
                // Completion rule for levels ending in 4: after 160 s, an empty arrEnemy sets
                // COMPLATED. No quota is checked and no GAMEOVER is set.
                if (timeBoss > 160 && playScreenV2.arrEnemy.size <= 0) {

                    playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                }

                break;
            }
            //MUC 5
            case 5:
            case 15:
            case 25:
            case 35:
            case 45:
            case 55:
            case 65:
            case 75:
            case 85:
            case 95: {

                // Branch shared by levels 5 to 95. It follows the 4-group's timing almost entry
                // for entry, with some first and third arguments changed. It has no second 125 s
                // entry, and uses 117 s and 138 s where the 4-group uses 118 s and 139 s.
                if (timeBoss > 1) {
                    playScreenV2.creatEnemy(10, 1, 20, 4, 1, 20, 4, 0.5f, 3, 0.15f, false, dt);
                }
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(11, 2, 25, 3, 2, 20, 1, 0.8f, 1, 0.15f, true, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(404, 3, 30, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 10) {
                    playScreenV2.creatEnemy(10, 5, 35, 3, 1, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 12) {
                    playScreenV2.creatEnemy(13, 5, 35, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(301, 6, 30, 3, 1, 20, 4, 2.0f, 4, 0.085f, true, dt);
                }
                if (timeBoss > 17) {
                    playScreenV2.creatEnemy(12, 8, 35, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 10, 35, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 22) {
                    playScreenV2.creatEnemy(902, 11, 25, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(10, 14, 25, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 30) {
                    playScreenV2.creatEnemy(11, 15, 45, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(10, 16, 45, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(10, 17, 10, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 37) {
                    playScreenV2.creatEnemy(1, 21, 55, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(12, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(404, 34, 55, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 68) {
                    playScreenV2.creatEnemy(902, 35, 20, 6, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(10, 80, 30, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 74) {
                    playScreenV2.creatEnemy(10, 36, 20, 3, 1, 20, 2, 0.8f, 5, 0.18f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(13, 37, 20, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(11, 38, 35, 6, 1, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 86) {
                    playScreenV2.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 41, 25, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, dt);
                }
                if (timeBoss > 92) {
                    playScreenV2.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 95) {
                    playScreenV2.creatEnemy(302, 84, 35, 3, 1, 20, 1, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 99) {
                    playScreenV2.creatEnemy(404, 42, 20, 8, 1, 20, 5, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 103) {
                    playScreenV2.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                // Besides the 121 s and 138 s entries, this is one of the few entries in the
                // branch whose eighth argument is not 0.8. It passes 1.1 here.
                if (timeBoss > 107) {
                    playScreenV2.creatEnemy(12, 44, 50, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, dt);
                }
                if (timeBoss > 111) {
                    playScreenV2.creatEnemy(407, 46, 20, 6, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 114) {
                    playScreenV2.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 117) {
                    playScreenV2.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 121) {
                    playScreenV2.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 125) {
                    playScreenV2.creatEnemy(10, 87, 20, 4, 1, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 133) {
                    playScreenV2.creatEnemy(405, 89, 30, 8, 1, 20, 2, 0.8f, 2, 0.18f, false, dt);
                }
                if (timeBoss > 138) {
                    playScreenV2.creatEnemy(11, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, dt);
                }
                if (timeBoss > 148) {
                    playScreenV2.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }

                if (timeBoss > 153) {
                    playScreenV2.creatEnemy(10, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, dt);
                }
                if (timeBoss > 158) {
                    playScreenV2.creatEnemy(13, 55, 40, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }

                // Levels ending in 5 finish on the same rule as the 4-group: after 160 s, with the
                // enemy list empty. They have no quota and no loss outcome.
                if (timeBoss > 160 && playScreenV2.arrEnemy.size <= 0) {

                    playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                }

                break;
            }
            //MUC 6
            case 6:
            case 16:
            case 26:
            case 36:
            case 46:
            case 56:
            case 66:
            case 76:
            case 86:
            case 96: {

                // Branch shared by levels 6 to 96. From this group on, the first wave waits for 5
                // s instead of 1 s. There is no 1 s or 10 s entry, so the first seconds of these
                // levels spawn nothing from this method.
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(11, 1, 10, 4, 1, 20, 4, 0.5f, 3, 0.15f, false, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(407, 3, 20, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 12) {
                    playScreenV2.creatEnemy(12, 5, 25, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(301, 6, 30, 3, 1, 20, 4, 2.0f, 4, 0.085f, true, dt);
                }
                if (timeBoss > 17) {
                    playScreenV2.creatEnemy(1, 8, 25, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 10, 25, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 22) {
                    playScreenV2.creatEnemy(302, 11, 25, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(10, 14, 25, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 30) {
                    playScreenV2.creatEnemy(11, 15, 35, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(10, 16, 15, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(10, 17, 30, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 37) {
                    playScreenV2.creatEnemy(1, 21, 15, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(12, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(404, 34, 25, 2, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 68) {
                    playScreenV2.creatEnemy(902, 35, 20, 2, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                // Unlike the 4- and 5-groups, this branch has no 74 s entry and no 95 s entry. The
                // wave list moves from 72 s straight to 78 s, and from 92 s to 99 s.
                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(1, 80, 35, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(13, 37, 10, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(11, 38, 15, 1, 1, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 86) {
                    playScreenV2.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 41, 45, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, dt);
                }
                if (timeBoss > 92) {
                    playScreenV2.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 99) {
                    playScreenV2.creatEnemy(404, 42, 20, 5, 1, 20, 5, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 103) {
                    playScreenV2.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 107) {
                    playScreenV2.creatEnemy(12, 44, 30, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, dt);
                }
                if (timeBoss > 111) {
                    playScreenV2.creatEnemy(407, 46, 30, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 114) {
                    playScreenV2.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 117) {
                    playScreenV2.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 121) {
                    playScreenV2.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 125) {
                    playScreenV2.creatEnemy(10, 87, 25, 4, 1, 20, 3, 0.8f, 4, 0.2f, false, dt);
                }
                if (timeBoss > 133) {
                    playScreenV2.creatEnemy(405, 89, 25, 4, 1, 20, 2, 0.8f, 2, 0.18f, false, dt);
                }
                if (timeBoss > 138) {
                    playScreenV2.creatEnemy(11, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, dt);
                }
                if (timeBoss > 148) {
                    playScreenV2.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }

                if (timeBoss > 153) {
                    playScreenV2.creatEnemy(12, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, dt);
                }
                if (timeBoss > 158) {
                    playScreenV2.creatEnemy(13, 55, 45, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }

                // Same tally rule as the 2-group, but only numEnemy[0] against numfly and
                // numEnemy[2] against numboat are compared. Indices 1 and 3 cannot change the
                // outcome here. Example: numEnemy[1] at zero still allows COMPLATED if the two
                // checked counters meet their targets.
                if (timeBoss > 160 && playScreenV2.arrEnemy.size <= 0) {
                    if (playScreenV2.numEnemy[0] >= SelectMapV2.numfly &&
                            playScreenV2.numEnemy[2] >= SelectMapV2.numboat) {
                        playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                    } else {
                        playScreenV2.gameState = PlayScreenV2.GAME_STATE.GAMEOVER;
                    }

                }
                break;
            }
            //MUC 7
            case 7:
            case 17:
            case 27:
            case 37:
            case 47:
            case 57:
            case 67:
            case 77:
            case 87:
            case 97: {

                // Branch shared by levels 7 to 97. It uses the 6-group's timetable, adds a wave at
                // 142 s, and ends like the 4- and 5-groups, with no quota check.
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(11, 1, 10, 4, 1, 20, 4, 0.5f, 3, 0.15f, false, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(407, 3, 20, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 12) {
                    playScreenV2.creatEnemy(12, 5, 25, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(301, 6, 30, 3, 1, 20, 4, 2.0f, 4, 0.085f, true, dt);
                }
                if (timeBoss > 17) {
                    playScreenV2.creatEnemy(1, 8, 25, 3, 3, 20, 3, 0.8f, 2, 0.15f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 10, 25, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 22) {
                    playScreenV2.creatEnemy(302, 11, 25, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(10, 14, 25, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 30) {
                    playScreenV2.creatEnemy(11, 15, 35, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(10, 16, 15, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(10, 17, 30, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 37) {
                    playScreenV2.creatEnemy(1, 21, 15, 5, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(408, 25, 10, 3, 1, 20, 1, 0.8f, 2, 0.33f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(12, 30, 10, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(902, 31, 10, 3, 2, 20, 3, 0.8f, 5, 0.2f, true, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 32, 10, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(404, 34, 25, 2, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(901, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 68) {
                    playScreenV2.creatEnemy(902, 35, 20, 2, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(1, 80, 35, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(13, 37, 20, 3, 2, 20, 5, 0.8f, 2, 0.1f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(11, 38, 15, 1, 1, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 86) {
                    playScreenV2.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 41, 45, 3, 1, 20, 4, 0.8f, 1, 0.15f, true, dt);
                }
                if (timeBoss > 92) {
                    playScreenV2.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 99) {
                    playScreenV2.creatEnemy(404, 42, 20, 5, 1, 20, 5, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 103) {
                    playScreenV2.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 107) {
                    playScreenV2.creatEnemy(12, 44, 35, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, dt);
                }
                if (timeBoss > 111) {
                    playScreenV2.creatEnemy(407, 46, 30, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 114) {
                    playScreenV2.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 117) {
                    playScreenV2.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 121) {
                    playScreenV2.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 125) {
                    playScreenV2.creatEnemy(10, 87, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, false, dt);
                }
                if (timeBoss > 133) {
                    playScreenV2.creatEnemy(405, 89, 45, 4, 1, 20, 2, 0.8f, 2, 0.18f, true, dt);
                }
                if (timeBoss > 138) {
                    playScreenV2.creatEnemy(1, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, dt);
                }
                // The 142 s wave is the extra step this branch adds to the 6-group's list; it sits
                // between the 138 s and 148 s entries.
                if (timeBoss > 142) {
                    playScreenV2.creatEnemy(10, 90, 40, 4, 1, 20, 5, 0.95f, 1, 0.22f, true, dt);
                }
                if (timeBoss > 148) {
                    playScreenV2.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }

                if (timeBoss > 153) {
                    playScreenV2.creatEnemy(12, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, dt);
                }
                if (timeBoss > 158) {
                    playScreenV2.creatEnemy(13, 55, 45, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }

                // Levels ending in 7 complete after 160 s once arrEnemy is empty. No GAMEOVER is
                // set here.
                if (timeBoss > 160 && playScreenV2.arrEnemy.size <= 0) {

                    playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                }

                break;
            }
            //MUC 8
            case 8:
            case 18:
            case 28:
            case 38:
            case 48:
            case 58:
            case 68:
            case 78:
            case 88:
            case 98: {

                // Branch shared by levels 8 to 98. It has the same 5 s start and 142 s wave as the
                // 7-group. Some early entries pass first arguments of 201 and 204, which the
                // earlier groups do not use.
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(10, 1, 24, 4, 1, 20, 4, 0.5f, 3, 0.2f, false, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(201, 3, 25, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 12) {
                    playScreenV2.creatEnemy(12, 5, 26, 4, 1, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(204, 6, 24, 3, 1, 20, 4, 2.0f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 17) {
                    playScreenV2.creatEnemy(1, 8, 26, 3, 3, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(902, 10, 28, 3, 1, 20, 2, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 22) {
                    playScreenV2.creatEnemy(10, 11, 28, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(10, 14, 28, 5, 1, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 30) {
                    playScreenV2.creatEnemy(11, 15, 32, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(1, 16, 15, 3, 2, 20, 3, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(10, 17, 35, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 37) {
                    playScreenV2.creatEnemy(204, 21, 30, 5, 2, 20, 2, 0.8f, 3, 0.2f, false, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(8, 25, 21, 3, 1, 20, 1, 0.8f, 2, 0.15f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(10, 30, 23, 3, 2, 20, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 48) {
                    // This entry passes false as the boolean argument, as do the ones at 37 s, 68
                    // s, 90 s, 125 s, 138 s and 153 s in this branch.
                    playScreenV2.creatEnemy(902, 31, 31, 3, 2, 20, 3, 0.8f, 5, 0.2f, false, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 32, 29, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(402, 34, 35, 2, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(10, 81, 35, 3, 2, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(11, 82, 20, 3, 1, 20, 1, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 68) {
                    playScreenV2.creatEnemy(902, 35, 50, 2, 2, 20, 4, 0.8f, 4, 0.2f, false, dt);
                }
                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(1, 80, 35, 3, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(13, 37, 20, 3, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(302, 38, 15, 1, 1, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 86) {
                    playScreenV2.creatEnemy(10, 40, 25, 3, 1, 20, 3, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 41, 45, 3, 1, 20, 4, 0.8f, 1, 0.15f, false, dt);
                }
                if (timeBoss > 92) {
                    playScreenV2.creatEnemy(10, 83, 10, 3, 2, 20, 5, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 99) {
                    playScreenV2.creatEnemy(401, 42, 30, 5, 1, 20, 5, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 103) {
                    playScreenV2.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 107) {
                    playScreenV2.creatEnemy(12, 44, 35, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, dt);
                }
                if (timeBoss > 111) {
                    playScreenV2.creatEnemy(201, 46, 30, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 114) {
                    playScreenV2.creatEnemy(10, 85, 20, 4, 2, 20, 2, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 117) {
                    playScreenV2.creatEnemy(10, 47, 35, 4, 1, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 121) {
                    playScreenV2.creatEnemy(11, 86, 25, 6, 2, 20, 5, 0.9f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 125) {
                    playScreenV2.creatEnemy(204, 87, 35, 4, 1, 20, 3, 0.8f, 4, 0.2f, false, dt);
                }
                if (timeBoss > 133) {
                    playScreenV2.creatEnemy(405, 89, 45, 4, 1, 20, 2, 0.8f, 2, 0.18f, true, dt);
                }
                if (timeBoss > 138) {
                    playScreenV2.creatEnemy(1, 52, 32, 4, 2, 20, 3, 0.95f, 1, 0.22f, false, dt);
                }
                if (timeBoss > 142) {
                    playScreenV2.creatEnemy(10, 90, 40, 4, 1, 20, 5, 0.95f, 1, 0.22f, true, dt);
                }
                if (timeBoss > 148) {
                    playScreenV2.creatEnemy(10, 53, 30, 3, 2, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }

                if (timeBoss > 153) {
                    playScreenV2.creatEnemy(12, 54, 30, 8, 1, 20, 1, 0.8f, 2, 0.23f, false, dt);
                }
                if (timeBoss > 158) {
                    playScreenV2.creatEnemy(13, 55, 45, 3, 1, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }

                // Levels ending in 8 finish after 160 s with an empty enemy list. No quota is
                // checked.
                if (timeBoss > 160 && playScreenV2.arrEnemy.size <= 0) {
                    playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                }

                break;
            }
            //MUC 9
            case 9:
            case 19:
            case 29:
            case 39:
            case 49:
            case 59:
            case 69:
            case 79:
            case 89:
            case 99: {

                // Branch shared by levels 9 to 99. Its wave list matches the 8-group's timings,
                // but this branch has no completion test of its own. COMPLATED is set only by
                // boss(), after the boss spawned below finishes dying.
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(10, 1, 24, 4, 1, 20, 1, 0.5f, 3, 0.2f, false, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(301, 3, 25, 3, 2, 20, 2, 0.8f, 2, 0.085f, true, dt);
                }

                if (timeBoss > 12) {
                    playScreenV2.creatEnemy(11, 5, 26, 4, 1, 20, 3, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(405, 6, 30, 3, 1, 20, 4, 2.0f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 17) {
                    playScreenV2.creatEnemy(10, 8, 26, 3, 3, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(1, 10, 28, 3, 2, 20, 1, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 22) {
                    playScreenV2.creatEnemy(10, 11, 28, 3, 2, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(10, 14, 28, 5, 1, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 30) {
                    playScreenV2.creatEnemy(11, 15, 32, 3, 1, 20, 4, 0.8f, 1, 0.18f, true, dt);
                }
                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(1, 16, 15, 3, 2, 20, 5, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(10, 17, 35, 3, 2, 20, 1, 0.8f, 2, 0.235f, true, dt);
                }
                if (timeBoss > 37) {
                    playScreenV2.creatEnemy(404, 21, 30, 5, 2, 20, 2, 0.8f, 3, 0.2f, false, dt);
                }
                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(8, 25, 21, 3, 1, 20, 3, 0.8f, 2, 0.1f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(10, 30, 23, 3, 2, 20, 4, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(902, 31, 31, 3, 2, 20, 5, 0.8f, 5, 0.2f, false, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 32, 29, 3, 2, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(403, 34, 35, 2, 2, 20, 2, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(10, 81, 35, 3, 2, 20, 3, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(11, 82, 20, 3, 1, 20, 4, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 68) {
                    playScreenV2.creatEnemy(902, 35, 50, 2, 2, 20, 5, 0.8f, 4, 0.2f, false, dt);
                }
                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(1, 80, 35, 3, 2, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(13, 37, 20, 3, 2, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(204, 38, 15, 1, 1, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 86) {
                    playScreenV2.creatEnemy(10, 40, 25, 3, 1, 20, 4, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 41, 45, 3, 1, 20, 5, 0.8f, 1, 0.15f, false, dt);
                }
                if (timeBoss > 92) {
                    playScreenV2.creatEnemy(10, 83, 10, 3, 2, 20, 1, 0.8f, 3, 0.18f, true, dt);
                }
                if (timeBoss > 99) {
                    playScreenV2.creatEnemy(302, 42, 30, 5, 1, 20, 2, 0.8f, 3, 0.15f, true, dt);
                }
                if (timeBoss > 103) {
                    playScreenV2.creatEnemy(10, 43, 20, 4, 1, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 107) {
                    playScreenV2.creatEnemy(12, 44, 35, 4, 2, 20, 4, 1.1f, 4, 0.15f, true, dt);
                }
                if (timeBoss > 111) {
                    playScreenV2.creatEnemy(201, 46, 30, 3, 2, 20, 5, 0.8f, 4, 0.2f, true, dt);
                }
                if (timeBoss > 114) {
                    playScreenV2.creatEnemy(11, 85, 20, 4, 2, 20, 1, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 117) {
                    playScreenV2.creatEnemy(1, 47, 35, 4, 1, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 121) {
                    playScreenV2.creatEnemy(10, 86, 25, 6, 2, 20, 3, 0.9f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 125) {
                    playScreenV2.creatEnemy(201, 87, 35, 4, 1, 20, 4, 0.8f, 4, 0.2f, false, dt);
                }
                if (timeBoss > 133) {
                    playScreenV2.creatEnemy(403, 89, 45, 4, 1, 30, 5, 0.8f, 2, 0.18f, true, dt);
                }
                if (timeBoss > 138) {
                    playScreenV2.creatEnemy(1, 52, 32, 4, 2, 20, 1, 0.95f, 1, 0.22f, false, dt);
                }
                if (timeBoss > 142) {
                    playScreenV2.creatEnemy(10, 90, 40, 4, 1, 30, 2, 0.95f, 1, 0.22f, true, dt);
                }
                if (timeBoss > 148) {
                    playScreenV2.creatEnemy(10, 53, 32, 3, 2, 30, 3, 0.8f, 1, 0.18f, true, dt);
                }

                if (timeBoss > 153) {
                    playScreenV2.creatEnemy(12, 54, 32, 8, 1, 30, 4, 0.8f, 2, 0.23f, false, dt);
                }
                if (timeBoss > 158) {
                    playScreenV2.creatEnemy(13, 55, 45, 3, 1, 30, 5, 0.8f, 1, 0.2f, true, dt);
                }

                // The flying boss appears only on level 99, after 125 s. The boss flag on the play
                // screen must be true and is set to false at once. bossFly == null also stops a
                // second instance while one exists. After boss() sets the field to null on death,
                // the cleared flag keeps it from being recreated unless the play screen sets the
                // flag again.
                if (bossFly == null
                        && playScreenV2.boss
                        && timeBoss > 125
                        && levelthis == 99) {
                    bossFly = new BossFlyV2();
                    playScreenV2.boss = false;

                }
                // In any one level of this group only one boss kind can be created here, so at
                // least three of the four null tests in this branch hold. Once timeBoss is past
                // 140, arrEnemy is therefore emptied on every call, whichever boss the level has.
                if (bossFly == null && timeBoss > 140) {
                    playScreenV2.arrEnemy.clear();
                }
                // Leftover flying-boss bullets are dropped on every call where bossFly is null.
                // That includes every level of this group except 99, and the calls after boss()
                // removes a defeated flying boss.
                if (bossFly == null) {
                    arrbulletbossFly.clear();
                }


                //boss ship
                if (bossShip == null
                        && playScreenV2.boss
                        && timeBoss > 130
                        && (levelthis == 9 || levelthis == 89 || levelthis == 79)
                        ) {
                    // The boss ship is created on levels 9, 79 and 89 after 130 s. It uses the
                    // same gate as the flying boss: the play-screen flag must be true, it is
                    // cleared at once, and a null field is required.
                    bossShip = new BossShipV2();
                    playScreenV2.boss = false;

                }
                // Same 140 s clearing rule as for the flying boss. For levels without a ship this
                // test holds for the rest of the level.
                if (bossShip == null) {
                    if (timeBoss > 140) {
                        playScreenV2.arrEnemy.clear();
                    }
                }

                if (bossBalloon == null
                        && playScreenV2.boss
                        && timeBoss > 130
                        && (levelthis == 29 || levelthis == 69 || levelthis == 59)) {
                    // The balloon boss is created on levels 29, 59 and 69 after 130 s, with the
                    // same flag gate.
                    bossBalloon = new BossBalloonV2();
                    playScreenV2.boss = false;
                }
                if (bossBalloon == null && timeBoss > 140) {
                    playScreenV2.arrEnemy.clear();
                }
                if (blockHouse == null
                        && playScreenV2.boss
                        && timeBoss > 130
                        && (levelthis == 19 || levelthis == 49 || levelthis == 39)) {
                    // The block-house boss is created on levels 19, 39 and 49 after 130 s.
                    // Together with the three gates above, each of the ten levels in this group
                    // gets exactly one boss kind.
                    blockHouse = new BossBlockHouseV2();
                    playScreenV2.boss = false;
                }
                if (blockHouse == null && timeBoss > 140) {
                    playScreenV2.arrEnemy.clear();
                }


                break;
            }


            //MUC 11
            case 11:
            case 21:
            case 31:
            case 41:
            case 51:
            case 61:
            case 71:
            case 81:
            case 91: {
                // Branch shared by levels 11 to 91. It contains every threshold from level 1's
                // list and adds waves at 5, 12, 35, 46, 72, 74, 78, 82, 86, 90 and 92 s. Several
                // entries pass 5 as the ninth argument, where level 1 uses smaller values.
                if (timeBoss > 1) {
                    playScreenV2.creatEnemy(10, 1, 10, 2, 1, 10, 1, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 5) {
                    playScreenV2.creatEnemy(10, 2, 10, 3, 2, 15, 5, 0.8f, 3, 0.2f, true, dt);
                }
                if (timeBoss > 9) {
                    playScreenV2.creatEnemy(1, 3, 15, 5, 2, 20, 3, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 12) {
                    // This is one of four entries in the branch whose first argument is not a
                    // two-digit value; the others are at 27 s and 55 s (301 and 402) and the 9 s
                    // wave's 1. The value is passed to creatEnemy as given.
                    playScreenV2.creatEnemy(902, 5, 15, 5, 1, 20, 4, 0.8f, 3, 0.3f, true, dt);
                }

                if (timeBoss > 15) {
                    playScreenV2.creatEnemy(10, 6, 20, 5, 1, 30, 1, 2.0f, 2, 0.22f, true, dt);
                }
                if (timeBoss > 19) {
                    playScreenV2.creatEnemy(10, 7, 15, 7, 1, 30, 2, 0.8f, 2, 0.35f, true, dt);
                }
                if (timeBoss > 21) {
                    playScreenV2.creatEnemy(1, 8, 20, 7, 2, 20, 5, 0.8f, 2, 0.2f, true, dt);
                }
                if (timeBoss > 27) {
                    playScreenV2.creatEnemy(301, 9, 20, 7, 1, 20, 2, 0.8f, 5, 0.1f, true, dt);
                }

                if (timeBoss > 33) {
                    playScreenV2.creatEnemy(13, 10, 15, 7, 2, 20, 3, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 35) {
                    playScreenV2.creatEnemy(10, 11, 15, 7, 2, 20, 1, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 39) {
                    playScreenV2.creatEnemy(10, 12, 10, 7, 2, 20, 2, 0.8f, 2, 0.2f, true, dt);
                }

                if (timeBoss > 44) {
                    playScreenV2.creatEnemy(12, 13, 20, 7, 1, 20, 1, 0.8f, 5, 0.33f, true, dt);
                }
                if (timeBoss > 46) {
                    playScreenV2.creatEnemy(1, 14, 20, 7, 2, 20, 5, 0.8f, 1, 0.2f, true, dt);
                }

                if (timeBoss > 48) {
                    playScreenV2.creatEnemy(13, 15, 20, 7, 2, 20, 3, 0.8f, 5, 0.2f, true, dt);
                }
                if (timeBoss > 51) {
                    playScreenV2.creatEnemy(10, 16, 10, 7, 2, 20, 4, 0.8f, 1, 0.2f, true, dt);
                }
                if (timeBoss > 55) {
                    playScreenV2.creatEnemy(402, 17, 20, 7, 1, 20, 2, 0.8f, 5, 0.2f, true, dt);
                }
                if (timeBoss > 58) {
                    playScreenV2.creatEnemy(10, 18, 10, 7, 2, 20, 5, 0.8f, 5, 0.2f, true, dt);
                }

                if (timeBoss > 64) {
                    playScreenV2.creatEnemy(8, 19, 20, 7, 1, 20, 1, 0.8f, 5, 0.1f, true, dt);
                }

                if (timeBoss > 69) {
                    playScreenV2.creatEnemy(12, 20, 10, 7, 2, 20, 4, 0.8f, 1, 0.2f, true, dt);
                }

                if (timeBoss > 72) {
                    playScreenV2.creatEnemy(10, 21, 20, 7, 2, 20, 3, 0.8f, 5, 0.2f, true, dt);
                }

                if (timeBoss > 74) {
                    playScreenV2.creatEnemy(10, 22, 30, 7, 1, 20, 2, 0.8f, 5, 0.2f, true, dt);
                }

                if (timeBoss > 78) {
                    playScreenV2.creatEnemy(8, 23, 30, 7, 2, 20, 5, 0.8f, 5, 0.1f, true, dt);
                }

                if (timeBoss > 82) {
                    playScreenV2.creatEnemy(10, 24, 25, 7, 1, 20, 1, 0.8f, 5, 0.2f, true, dt);
                }

                if (timeBoss > 86) {
                    playScreenV2.creatEnemy(10, 25, 25, 7, 1, 20, 3, 0.8f, 4, 0.18f, true, dt);
                }
                if (timeBoss > 90) {
                    playScreenV2.creatEnemy(1, 26, 15, 7, 1, 20, 4, 0.8f, 1, 0.2f, true, dt);
                }

                if (timeBoss > 92) {
                    playScreenV2.creatEnemy(10, 27, 15, 7, 2, 20, 2, 0.8f, 1, 0.18f, true, dt);
                }


                // Levels in this group complete after 97 s once the enemy list is empty. That is
                // five seconds after the last wave at 92 s. There is no quota check.
                if (timeBoss > 97 && playScreenV2.arrEnemy.size <= 0) {
                    playScreenV2.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                }

                break;
            }
        }
    }


    /**
     * Advances each boss that exists, using a separate if for each field. In LIFE the boss's own
     * update runs. In DIE a per-boss timer counts up, and when it passes its limit the method sets
     * numEnemy[4] to 1, adds the boss score to scoreEnemy[4] and to the static SCORE, sets the
     * field to null and sets COMPLATED. The running flag is passed only to the ship's update.
     */
    public void boss(float dt, PlayScreenV2 playscreen, boolean running) {

        if (bossFly != null) {
            switch (bossFly.boss_state) {
                case LIFE:
                    bossFly.update(dt);
                    break;
                case DIE:
                    // The flying boss's death timer adds the frame time from Gdx.graphics instead
                    // of the dt argument, so it advances with each real frame whatever dt the
                    // caller passes.
                    bossFly.time_remove += Gdx.graphics.getDeltaTime();
                    // After more than 5 s in DIE the boss is finished off. Its font is disposed
                    // before the field is set to null, because this is the last place the class
                    // touches that boss.
                    if (bossFly.time_remove > 5) {
                        AssetsV2.playMusic(AssetsV2.exp3, false);
                        // numEnemy[4] is set to 1 rather than increased, so a boss counts once in
                        // that slot, while the score is added to the running totals.
                        playscreen.numEnemy[4] = 1;
                        playscreen.scoreEnemy[4] += bossFly.score;
                        PlayScreenV2.SCORE += bossFly.score;
                        bossFly.font.dispose();
                        bossFly = null;
                        playscreen.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                    } else if (bossFly.addparticle && bossFly.time_remove > 1.95f) {
                        playscreen.addParticle(playscreen.poolparticle,
                                bossFly.getX() + 120, bossFly.getY() + 50, 0);
                        bossFly.addparticle = false;
                    }


                    break;
            }

        }
        if (bossShip != null) {
            switch (bossShip.boss_state) {

                case LIFE:
                    bossShip.update(dt, running, playscreen);
                    break;
                case DIE:
                    // The ship's death timer uses dt, unlike the flying boss. The explosion sound
                    // call runs on every call while the ship is in DIE, not just once.
                    bossShip.time_bossshipdie += dt;
                    AssetsV2.playMusic(AssetsV2.exp3, false);
                    // After 2 s in DIE the ship's score is credited and the level is completed, in
                    // the same order of steps as the flying boss but with no font disposal and no
                    // particle.
                    if (bossShip.time_bossshipdie > 2) {
                        playscreen.numEnemy[4] = 1;
                        playscreen.scoreEnemy[4] += bossShip.score;
                        PlayScreenV2.SCORE += bossShip.score;
                        bossShip = null;
                        playscreen.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                    }

                    break;
            }

        }
        if (bossBalloon != null) {
            switch (bossBalloon.boss_state) {
                case LIFE:
                    bossBalloon.update(dt, playscreen);
                    break;
                case DIE:
                    // As with the ship, the sound call runs before the timer check on every call
                    // during DIE, and the timer advances by dt.
                    AssetsV2.playMusic(AssetsV2.exp3, false);
                    bossBalloon.time_boss_balloon_die += dt;
                    // After more than 2 s the balloon is removed and the level completes. Because
                    // the field becomes null, the later drawboss call stops drawing it in the same
                    // frame.
                    if (bossBalloon.time_boss_balloon_die > 2) {
                        playscreen.numEnemy[4] = 1;
                        playscreen.scoreEnemy[4] += bossBalloon.score;
                        PlayScreenV2.SCORE += bossBalloon.score;
                        bossBalloon = null;
                        playscreen.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                    }
                    break;
            }
        }

        if (blockHouse != null) {
            switch (blockHouse.boss_state) {
                case LIFE:
                    blockHouse.update(dt, playscreen);
                    break;
                case DIE:
                    // The block house follows the same DIE sequence as the balloon, with a 2 s
                    // limit measured in dt.
                    AssetsV2.playMusic(AssetsV2.exp3, false);
                    blockHouse.time_boss_blockhouse_die += dt;
                    if (blockHouse.time_boss_blockhouse_die > 2) {
                        // Only the block-house death resets the shared background speed, setting
                        // it back to 1 before the score is credited.
                        AssetsV2.speedBackground = 1;
                        playscreen.numEnemy[4] = 1;
                        playscreen.scoreEnemy[4] += blockHouse.score;
                        PlayScreenV2.SCORE += blockHouse.score;
                        blockHouse = null;
                        playscreen.gameState = PlayScreenV2.GAME_STATE.COMPLATED;
                    }
                    break;
            }
        }
    }

    /**
     * Draws each boss whose field is non-null; null fields are skipped, so this draws nothing
     * before a boss is created. The four draw methods take different arguments, so a new boss type
     * needs its own branch here rather than a shared call.
     */
    public void drawboss(SpriteBatch batch, boolean running, float dt, PlayerV2 player, PlayScreenV2 playscreen) {
        if (bossFly != null) {
            bossFly.draw(batch, running, dt);
        }
        if (bossShip != null) {
            bossShip.draw(batch, player, running);
        }
        if (bossBalloon != null) {
            bossBalloon.draw(batch, playscreen);
        }
        if (blockHouse != null) {
            blockHouse.draw(batch, playscreen, dt);
        }
    }

    /**
     * Builds one flying-boss bullet. The LIFE state, set(), the position, the angle and the
     * animation are applied in that order before the bullet is added to arrbulletbossFly, where
     * bulletboss updates it and drawbulletboss renders it.
     */
    private void creatbulletbossfly(float x, float y, float angle, Animation anim) {
        BulletBossFlyV2 bulletboss = new BulletBossFlyV2();
        bulletboss.state = BulletV2.STATE.LIFE;
        bulletboss.set();
        bulletboss.setPos(x, y);
        bulletboss.angle = angle;
        bulletboss.anim = anim;

        arrbulletbossFly.add(bulletboss);
    }

    /**
     * Seconds since the last volley, increased by dt in bulletboss only while bossFly exists. It
     * resets only after a volley is fired, so it can grow well past 1.5 while volleys are not
     * allowed.
     */
    public float time_creat_boss;
    /**
     * Animation given to every bullet in the next volley. It is chosen from the boss's blood each
     * time a volley fires.
     */
    Animation animbulletboss;
    /**
     * Seconds since the last rocket pair, increased by Gdx.graphics frame time while the boss is
     * alive and below 400 blood.
     */
    float time_creatrockeboss;

    /**
     * Per-frame combat step for the flying boss; it does nothing while bossFly is null. In order,
     * it fires a volley or a rocket pair, applies player-bullet damage to the boss, updates boss
     * bullets and their hits on the player and the two kids, and finally switches the boss to DIE
     * once blood reaches zero.
     */
    public void bulletboss(PlayScreenV2 playscreen, float dt) {
        if (bossFly != null) {
            time_creat_boss += dt;
            if (time_creat_boss > 1.5f) {
                // Volleys need LIFE and at least 400 blood. Below 400 the rocket branch takes over
                // instead, so the two attacks never run at the same blood level.
                if (bossFly.boss_state == BossV2.BOSS_STATE.LIFE && bossFly.blood >= 400) {

                    // Blood bands pick the bullet animation: 1000 or more gives bulletboss1, 800
                    // to 999 gives bulletboss2, and 400 to 799 gives bullet5. Example: blood 850
                    // fails the first test and passes the second, so bulletboss2 is used.
                    if (bossFly.blood >= 1000) {
                        animbulletboss = LoadAnimationTextureV2.bulletboss1;
                    } else if (bossFly.blood < 1000 && bossFly.blood >= 800) {
                        animbulletboss = LoadAnimationTextureV2.bulletboss2;
                    } else if (bossFly.blood < 800 && bossFly.blood >= 400) {
                        animbulletboss = LoadAnimationTextureV2.bullet5;
                    }
                    // Four bullets spread out from the boss's horizontal centre at offsets −90,
                    // −70, +15 and +35 with angles 10, 5, −5 and −10. Example: with x 100 and
                    // width 300 the centre is 250, so the bullets start at x 160, 180, 265 and
                    // 285, all at the boss's y.
                    creatbulletbossfly(bossFly.getX() + bossFly.getWidth() / 2 - 90, bossFly.getY(), 10, animbulletboss);
                    creatbulletbossfly(bossFly.getX() + bossFly.getWidth() / 2 - 70, bossFly.getY(), 5, animbulletboss);
                    creatbulletbossfly(bossFly.getX() + bossFly.getWidth() / 2 + 15, bossFly.getY(), -5, animbulletboss);
                    creatbulletbossfly(bossFly.getX() + bossFly.getWidth() / 2 + 35, bossFly.getY(), -10, animbulletboss);
                    time_creat_boss = 0;
                }
            }
            // In the low-blood phase, a pair of rockets (types 1 and 2) is launched each time the
            // frame-time timer passes 2 s, then the timer resets.
            if (bossFly.blood < 400 && bossFly.boss_state == BossV2.BOSS_STATE.LIFE) {
                time_creatrockeboss += Gdx.graphics.getDeltaTime();
                if (time_creatrockeboss > 2) {
                    creatrocketboss(1, playscreen);
                    creatrocketboss(2, playscreen);
                    time_creatrockeboss = 0;
                }
            }


            //va cham
            for (BulletPlayerV2 bulplayer : playscreen.arrBulletPlayer) {
                // A player bullet hurts the boss only while it is in LIFE. It is then switched to
                // EXPLOSION, so it cannot hit again in later frames. The boss's state is not
                // checked here, so blood keeps dropping from hits after DIE as well.
                if (bulplayer.Bounds().overlaps(bossFly.Bounds()) && bulplayer.state == BulletV2.STATE.LIFE) {
                    bossFly.blood -= bulplayer.damge;
                    bulplayer.state = BulletV2.STATE.EXPLOSION;
                }
            }

            // The explicit iterator is needed because exploded bullets are removed while the array
            // is being walked; removing with a for-each loop would not work here.
            Iterator<BulletBossFlyV2> iterator = arrbulletbossFly.iterator();
            while (iterator.hasNext()) {
                BulletBossFlyV2 bulboss = iterator.next();
                switch (bulboss.state) {
                    case LIFE:
                        bulboss.update(dt);
                        break;
                    case EXPLOSION:
                        // Exploded bullets stay in the array for half a second of frame time, so
                        // drawbulletboss can still render them, before they are removed.
                        bulboss.time_remove += Gdx.graphics.getDeltaTime();
                        if (bulboss.time_remove > 0.5f) {
                            iterator.remove();
                            bulboss.time_remove = 0;
                        }
                        break;
                }
                // Every hit test below requires LIFE, so a bullet removed or already exploded in
                // this pass cannot hit. The first target it overlaps switches it to EXPLOSION, so
                // one bullet damages at most one of the player, kid1 and kid2, in that order.
                if (bulboss.Bounds().overlaps(playscreen.player.Bounds()) && bulboss.state == BulletV2.STATE.LIFE) {
                    bulboss.state = BulletV2.STATE.EXPLOSION;
                    // While checkbaove is true the bullet still explodes on the player but causes
                    // no damage and no vibration.
                    if (!playscreen.checkbaove) {
                        playscreen.vibrate = true;
                        playscreen.bloodplayer -= bulboss.damge;
                    }

                }
                if (playscreen.kid1 != null) {
                    if (bulboss.Bounds().overlaps(playscreen.kid1.Bounds()) && bulboss.state == BulletV2.STATE.LIFE) {
                        bulboss.state = BulletV2.STATE.EXPLOSION;
                        playscreen.kid1.blood -= bulboss.damge;

                    }
                }
                if (playscreen.kid2 != null) {
                    if (bulboss.Bounds().overlaps(playscreen.kid2.Bounds()) && bulboss.state == BulletV2.STATE.LIFE) {
                        bulboss.state = BulletV2.STATE.EXPLOSION;
                        playscreen.kid2.blood -= bulboss.damge;

                    }
                }
            }


            // At zero blood or below, the boss switches to DIE, player firing is turned off, every
            // boss bullet is set to explode and every enemy is set to DIE. This runs again on each
            // later call until boss() removes the boss, and the DIE state starts the countdown
            // there.
            if (bossFly.blood <= 0) {
                bossFly.boss_state = BossV2.BOSS_STATE.DIE;
                playscreen.fire = false;
                for (BulletBossFlyV2 bul : arrbulletbossFly) {
                    bul.state = BulletV2.STATE.EXPLOSION;
                }
                for (EnemyV2 ene : playscreen.arrEnemy) {
                    ene.state = EnemyV2.STATEENEMY.DIE;
                }
            }
        }
    }

    /**
     * Draws every boss bullet, including exploding ones, and passes bossFly even when it is null.
     * A bullet at or below y −100 is marked EXPLOSION after it is drawn, so bulletboss removes it
     * half a second later.
     */
    public void drawbulletboss(SpriteBatch batch, boolean running) {
        for (BulletBossFlyV2 bulboss : arrbulletbossFly) {
            bulboss.draw(batch, running, bossFly);
            if (bulboss.getY() <= -100) {
                bulboss.state = BulletV2.STATE.EXPLOSION;

            }
        }

    }

    /**
     * Adds a rocket only while the flying boss exists. The rocket is built from the player, the
     * boss and the type (1 or 2), which rocketboss later uses to pick the height at which the
     * rocket explodes.
     */
    private void creatrocketboss(int type, PlayScreenV2 playscreen) {
        if (bossFly != null) {
            RocketBossV2 rocket = new RocketBossV2(playscreen.player, bossFly, type);
            arrrocketboss.add(rocket);
        }
    }

    /**
     * Draws, advances, detonates and retires rockets. It does not check bossFly, so existing
     * rockets keep running after the boss is gone.
     */
    public void rocketboss(SpriteBatch batch, float dt, boolean running, PlayScreenV2 playscreen) {
        Iterator<RocketBossV2> iterator = arrrocketboss.iterator();
        while (iterator.hasNext()) {
            RocketBossV2 rocket = iterator.next();
            if (running) {

                // The draw time advances by the rocket's own speed times dt only while running.
                // When paused, the rocket is redrawn at the same draw time.
                rocket.time_draw += rocket.speed * dt;
            }
            rocket.draw(batch, rocket.time_draw, running);
            // Type 1 explodes once its y is 100 or below, and type 2 once its y is 200 or below.
            // Any other type never switches state here.
            switch (rocket.type) {
                case 1:
                    if (rocket.getY() <= 100) {
                        rocket.rocket_state = RocketBossV2.ROCKETBOSS_STATE.EXPLOSION;
                    }
                    break;
                case 2:
                    if (rocket.getY() <= 200) {
                        rocket.rocket_state = RocketBossV2.ROCKETBOSS_STATE.EXPLOSION;
                    }
                    break;
            }
            if (rocket.rocket_state == RocketBossV2.ROCKETBOSS_STATE.EXPLOSION) {
                // The removal timer uses Gdx.graphics frame time, so an exploded rocket is removed
                // just after 0.99 s even while running is false.
                rocket.timeremove += Gdx.graphics.getDeltaTime();
                if (rocket.timeremove > 0.99f) {
                    iterator.remove();
                }
            }

            //check va cham
            if (rocket.Bounds().overlaps(playscreen.player.Bounds()) && rocket.rocket_state == RocketBossV2.ROCKETBOSS_STATE.EXPLOSION && rocket.timeremove > 0.99f) {
                // This test needs both EXPLOSION and more than 0.99 s elapsed, which is only true
                // on the frame the rocket is removed. Each rocket can therefore take 10 blood from
                // the player at most once, and only if it overlaps the player on that frame.
                playscreen.bloodplayer -= 10;
            }
        }

    }
}
