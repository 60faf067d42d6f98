/*
 * Checks that AssetsV2.setPlayer fills the static health, bullet damage and bullet time for planes
 * 1 to 4, and that type 5 leaves plane 4's values in place.
 */
package galroza.com.banmaybay.skiesofwar.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AssetsRulesTest {

    /**
     * The delta of 0 demands exact float equality, which holds for these whole numbers.
     */
    static void assertStats(float blood, float damage, float time) {
        assertEquals(blood, AssetsV2.blood_player, 0);
        assertEquals(damage, AssetsV2.damage_bullet, 0);
        assertEquals(time, AssetsV2.time_bullet, 0);
    }

    @Test
    public void setPlayerGivesEachPlaneItsStatsAndIgnoresOtherTypes() {
        AssetsV2.setPlayer(1);
        assertStats(160, 5, 10);
        AssetsV2.setPlayer(2);
        assertStats(220, 8, 10);
        AssetsV2.setPlayer(3);
        assertStats(250, 11, 10);
        AssetsV2.setPlayer(4);
        assertStats(250, 13, 10);
        AssetsV2.setPlayer(5);
        assertStats(250, 13, 10);
    }
}
