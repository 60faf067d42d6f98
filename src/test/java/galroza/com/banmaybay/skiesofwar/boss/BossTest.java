/*
 * Boss tests on the running game, using PlayTestV2 helpers such as play, loadmap and bossTime.
 * bossOf asks a fresh LoadMapV2 which boss its Sort creates for a given level and time. The tests
 * then play a boss level, push the boss or the player into a chosen state, and check what the game
 * does next, such as completing the level and crediting the boss's score.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import galroza.com.banmaybay.skiesofwar.map.LoadMapV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2.GAME_STATE;
import galroza.com.banmaybay.skiesofwar.screen.PlayTestV2;

public class BossTest extends PlayTestV2 {

    /** The boss a fresh schedule creates for the level at the given time, on the running screen. */
    static String bossOf(PlayScreenV2 s, int level, float time) {
        // This runs on the game's thread because Sort works against the live screen s. The name is
        // checked in a fixed order, so if several bosses were set only the first one in that order
        // would be reported.
        return get(() -> {
            LoadMapV2 m = new LoadMapV2();
            // s.boss is forced to true before the call and again after it, so whatever Sort leaves
            // in the flag, the screen ends with it true.
            s.boss = true;
            m.Sort(level, time, 0, s);
            s.boss = true;
            return m.bossFly != null ? "fly" : m.bossShip != null ? "ship"
                    : m.bossBalloon != null ? "balloon" : m.blockHouse != null ? "house" : "none";
        });
    }

    @Test
    public void flyBossOnLevel99FiresVolleysThatTravelAndItsDeathCompletesTheLevel() {
        PlayScreenV2 s = play(10, 9);
        String[] kinds = {"ship", "house", "balloon", "house", "house", "balloon", "balloon", "ship", "ship"};
        // This checks levels 9, 19, ... 89, and level / 10 gives the index 0 to 8 into kinds; for
        // example, level 39 expects kinds[3], "house".
        for (int level = 9; level < 99; level += 10)
            assertEquals("level " + level, kinds[level / 10], bossOf(s, level, 130.5f));
        // Level 99 has the fly boss at 125.5 but no boss at exactly 125, and level 9 has no boss
        // at exactly 130 though it has one at 130.5.
        assertEquals("fly", bossOf(s, 99, 125.5f));
        assertEquals("none", bossOf(s, 99, 125));
        assertEquals("none", bossOf(s, 9, 130));

        LoadMapV2 m = loadmap(s);
        bossTime(s, 130.5f);
        waitFor("the fly boss", () -> m.bossFly != null, 2);
        // issue 4: its volley stays in the list and flies down
        waitFor("a volley", () -> m.arrbulletbossFly.size == 4, 3);
        BulletBossFlyV2 shot = get(() -> m.arrbulletbossFly.first());
        float y0 = get(shot::getY);
        play(0.3f);
        // The true argument makes contains compare by reference, so it must be this very bullet
        // and not an equal one.
        assertTrue(get(() -> m.arrbulletbossFly.contains(shot, true) && shot.getY() < y0 - 20));

        int score = get(() -> m.bossFly.score);
        // Setting blood to 0 on the game's thread lets the game's own death handling run on its
        // next update.
        run(() -> m.bossFly.blood = 0);
        waitFor("level complete", () -> s.gameState == GAME_STATE.COMPLATED, 8);
        // Slot 4 of numEnemy and scoreEnemy is where the boss kill is counted: one kill, worth
        // exactly the boss's score.
        assertEquals(1, (int) get(() -> s.numEnemy[4]));
        assertEquals(score, (int) get(() -> s.scoreEnemy[4]));
    }

    @Test
    public void balloonRocketLowersHealthNotItsMaximumAndTheBalloonFallsWithItsGuns() {
        PlayScreenV2 s = play(3, 9);
        LoadMapV2 m = loadmap(s);
        bossTime(s, 130.5f);
        waitFor("the balloon", () -> m.bossBalloon != null, 2);
        BossBalloonV2 balloon = get(() -> m.bossBalloon);
        // player.blood is used as the maximum health, and bloodplayer is the current health that
        // the rocket lowers.
        float max = get(() -> s.player.blood);
        // one rocket that passes through the plane over three updates (it falls 10 a frame) hits
        // once; shield on for the other weapons
        run(() -> {
            s.checkbaove = true;
            s.bloodplayer = max;
            // The rocket starts 20 across and 35 up from the plane's corner, so it falls into the
            // hit box.
            balloon.arrbulboss.add(new BulletBossBalloonV2(s.player.getX() + 20, s.player.getY() + 35));
        });
        waitFor("rocket hit", () -> s.bloodplayer < max, 2);
        play(0.3f);
        assertEquals(max, get(() -> s.player.blood), 0);
        // One hit takes exactly 100 and leaves the maximum unchanged, so a second hit during the
        // three overlapping updates would show as 200.
        assertEquals(max - 100, get(() -> s.bloodplayer), 0);

        run(() -> {
            // With every gun at zero health, a touch down on the plane makes it fire at what is
            // left of the balloon.
            for (BossBalloonObjectV2 gun : balloon.arrSung)
                gun.blood = 0;
            touch('d', s.player.getX() + s.player.getWidth() / 2, s.player.getY() + 10);
        });
        waitFor("level complete", () -> s.gameState == GAME_STATE.COMPLATED, 5);
        // The balloon's score lands in slot 4, as the fly boss's does.
        assertEquals(balloon.score, (int) get(() -> s.scoreEnemy[4]));
    }

    @Test
    public void blockHouseGun5DisarmsWhenItDiesAndFallenBeamsLeaveTheList() {
        PlayScreenV2 s = play(2, 9);
        LoadMapV2 m = loadmap(s);
        bossTime(s, 130.5f);
        waitFor("the block house", () -> m.blockHouse != null, 2);
        BossBlockHouseV2 house = get(() -> m.blockHouse);
        // Both fields are set directly so that gun 5 arms without waiting for the house to arrive.
        run(() -> {
            house.y = 379; // stopped
            house.time_sung5_readly = 5.1f;
        });
        waitFor("gun 5 armed", () -> house.sung5_fire, 3);
        run(() -> house.sung5.blood = 0);
        waitFor("gun 5 dead", () -> house.sung5.state == GunBlockHouseV2.BlockHouseGun.DIE, 1);
        // Once gun 5 is dead, its fire flag must be cleared as well.
        assertFalse(get(() -> house.sung5_fire));

        // gun 1 drops beams beside the plane; those that fall past the bottom leave the list
        waitFor("beams", () -> house.sung1.arrLade.size > 0, 5);
        play(3);
        // A beam below -300 would mean it fell past the bottom but stayed in the list.
        assertTrue(get(() -> {
            for (LadeV2 beam : house.sung1.arrLade)
                if (beam.getY() < -300)
                    return false;
            return true;
        }));
    }
}
