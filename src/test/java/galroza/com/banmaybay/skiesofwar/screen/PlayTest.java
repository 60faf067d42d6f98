/*
 * Plays real levels through PlayTestV2's start and play helpers. It checks the countdown text, the
 * opening shield, dragging and firing, mission wave counts, scoring for kills, bullet damage, a
 * boat's gun aim and two late-wave spawn slots. Fonts are replaced with spies that record the text
 * they draw. Touches are raw pointer events sent on the game's thread inside run. Each start
 * leaves any level still on screen before opening the next one.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import galroza.com.banmaybay.skiesofwar.bullet.BulletEnemyV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.enemy.EnemyBoatV2;
import galroza.com.banmaybay.skiesofwar.enemy.EnemyV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2.GAME_STATE;

public class PlayTest extends PlayTestV2 {

    /** An enemy bullet on the plane's centre. */
    static BulletEnemyV2 shootPlayer(PlayScreenV2 s) {
        // The bullet starts at the plane's centre x and 2 above its centre y, then heads down
        // through the plane.
        return get(() -> shoot(s, s.player.getX() + s.player.getWidth() / 2, s.player.getY() + s.player.getHeight() / 2 + 2));
    }

    @Test
    public void countdownThenTheDraggedPlaneFollowsAndFiresUnderTheShield() {
        PlayScreenV2 s = start(1, 1);
        List<String> shown = new CopyOnWriteArrayList<>();
        // The spy font goes in before the countdown. The list must be copy-on-write because the
        // game's thread writes to it while the test reads it.
        run(() -> s.font_score = spy("font/score.fnt", shown));
        waitFor("RUNNING", () -> s.gameState == GAME_STATE.RUNNING, 10);
        List<String> seen = new ArrayList<>(shown);
        // The first four distinct texts drawn are the countdown. The sublist is capped so that a
        // shorter list fails the equality instead of throwing.
        assertEquals(Arrays.asList("3", "2", "1", "GO !!!"), seen.subList(0, Math.min(4, seen.size())));

        // shield: an enemy bullet explodes on the plane but takes no health
        float full = get(() -> s.player.blood);
        // The level has only just reached RUNNING, so the shield is still up.
        BulletEnemyV2 hit = shootPlayer(s);
        waitFor("bullet explodes", () -> hit.state == BulletV2.STATE.EXPLOSION, 2);
        assertEquals(full, get(() -> s.bloodplayer), 0);

        // a drag that starts away from the plane does not move it
        float x0 = get(() -> s.playerAction.getX());
        // The finger goes down at (440, 700), far from the plane, then drags.
        run(() -> {
            touch('d', 440, 700);
            touch('g', 300, 600);
        });
        play(0.3f);
        assertEquals(x0, get(() -> s.playerAction.getX()), 0);
        run(() -> touch('u', 300, 600));

        // a drag that starts on the plane moves it (60 above the finger) and fires while touched
        run(() -> touch('d', s.player.getX() + s.player.getWidth() / 2, s.player.getY() + 10));
        // A drag to (100, 200) puts the plane's centre x at 100 and its y at 260, which is 60
        // above the finger.
        run(() -> touch('g', 100, 200));
        waitFor("plane at the finger", () -> Math.abs(s.player.getX() + s.player.getWidth() / 2 - 100) < 1
                && s.player.getY() == 260, 2);
        waitFor("player bullets", () -> s.arrBulletPlayer.size >= 4, 2);
        run(() -> touch('u', 100, 200));
        waitFor("no more bullets once released", () -> s.arrBulletPlayer.size == 0, 4);

        // The shield ends with timegame at about 10 s (within 0.5).
        waitFor("shield off", () -> !s.checkbaove, 10);
        assertEquals(10, get(() -> s.timegame), 0.5);
    }

    @Test
    public void enemyWavesFromTheMissionScheduleAreShotForScoreAndTheirBulletsHurt() {
        // play waits for RUNNING, so wave timing starts from the running game.
        PlayScreenV2 s = play(1, 1);
        int before = PlayScreenV2.SCORE;
        // mission 1: one plane of wave 1 after 1 s, two of wave 3 after 9 s, wave 6 not before 15 s
        waitFor("wave 1", () -> s.count[1] == 1, 3);
        assertEquals(0, (int) get(() -> s.count[3]));
        waitFor("wave 3", () -> s.count[3] == 2, 10);
        // A further second proves that waves 1 and 3 have stopped growing and that wave 6 is still
        // empty.
        play(1);
        assertEquals(2, (int) get(() -> s.count[3]));
        assertEquals(1, (int) get(() -> s.count[1]));
        assertEquals(0, (int) get(() -> s.count[6]));

        // hunt: keep the plane 190 below a living enemy while firing, until a bullet kills one
        List<String> notes = new CopyOnWriteArrayList<>();
        // The note font is spied, and the finger goes down on the plane so that the following
        // drags move it.
        run(() -> {
            s.font_note = spy("font/score.fnt", notes);
            touch('d', s.player.getX() + s.player.getWidth() / 2, s.player.getY() + 10);
        });
        long end = System.currentTimeMillis() + 40000;
        // Until the first kill, with a 40 s limit: each pass finds the first live enemy inside y
        // 260..760 and x -20..420 and drags the finger to its centre x + 11 and to y - 250. The
        // plane then sits 60 above the finger, 190 below the enemy.
        while (get(() -> s.numEnemy[0] == 0)) {
            assertTrue("no enemy shot down in 40 s", System.currentTimeMillis() < end);
            run(() -> {
                for (EnemyV2 e : s.arrEnemy)
                    if (e.state == EnemyV2.STATEENEMY.LIFE && e.y > 260 && e.y < 760 && e.x > -20 && e.x < 420) {
                        e.gift = 2; // this one drops a gift when killed
                        touch('g', e.x + e.width / 2 + 11, e.y - 250);
                        break;
                    }
            });
            sleep(40);
        }
        // All counters are read in one game-thread call so that they agree with each other.
        int[] got = get(() -> new int[] {s.numEnemy[0], s.scoreEnemy[0], s.scoreEnemy[2], PlayScreenV2.SCORE,
                s.arrGift.size});
        assertTrue(got[1] >= 20 * got[0] && got[1] <= 30 * got[0]); // each plane scores 20 to 30
        // SCORE rises by the planes' score plus the boats' score in scoreEnemy[2].
        assertEquals(before + got[1] + got[2], got[3]); // planes and boats shot
        assertTrue(got[4] >= 1);
        // The note shows "+" and a two-digit score from 20 to 39.
        waitFor("note +score", () -> notes.stream().anyMatch(n -> n.matches("\\+[23]\\d")), 1);
        run(() -> touch('u', 0, 0));

        // once the shield is off, an enemy bullet on the plane takes its damage from the health
        waitFor("shield off", () -> !s.checkbaove, 15);
        // Enemies, enemy bullets, boats and gifts are cleared so that only the test bullet can
        // change health, and the health is read in the same step.
        float health = get(() -> {
            s.arrEnemy.clear();
            s.arrBulletEnemy.clear();
            s.arrBoat.clear();
            s.arrGift.clear();
            return s.bloodplayer;
        });
        BulletEnemyV2 hit = shootPlayer(s);
        waitFor("bullet explodes", () -> hit.state == BulletV2.STATE.EXPLOSION, 2);
        // One enemy bullet of type 1 costs 5 health.
        assertEquals(health - 5, get(() -> s.bloodplayer), 0);

        // a boat's muzzle point lies 68 along its gun, toward the plane
        EnemyBoatV2 boat = get(() -> {
            EnemyBoatV2 b = new EnemyBoatV2(100, 600, 50, false);
            s.arrBoat.add(b);
            return b;
        });
        play(0.2f);
        // After 0.2 s, vecP's angle matches the direction from vecG to getG within 1 degree.
        assertEquals(get(() -> boat.vecP.angle()), get(() -> boat.getG.cpy().sub(boat.vecG).angle()), 1);
    }

    @Test
    public void theLastWavesOfMissions4And7SpawnFromTheirOwnSlots() {
        // Each timer jumps just past its wave's start, so the single spawn shows up in count[55]
        // and count[90].
        PlayScreenV2 four = play(1, 4);
        run(() -> four.timegame = 158.5f);
        waitFor("the 158 s wave of mission 4", () -> four.count[55] == 1, 3);
        PlayScreenV2 seven = play(1, 7);
        run(() -> seven.timegame = 142.5f);
        waitFor("the 142 s wave of mission 7", () -> seven.count[90] == 1, 3);
    }
}
