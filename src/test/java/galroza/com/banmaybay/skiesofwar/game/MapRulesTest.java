/*
 * Pure table tests of static map rules in LoadAnimationTextureV2 and AssetsV2, run without
 * starting the game. Each case sets the static input (a map number or mapID), calls the rule, and
 * reads the static fields it sets. Since those fields are shared statics that keep their values,
 * each row's expectations depend on the rows run before it.
 */
package galroza.com.banmaybay.skiesofwar.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Per-map rules that need no Gdx: enemy looks, difficulty bands, weather. */
public class MapRulesTest {

    @Test
    public void loadenemyPicksTheFiveLooksByBandAndLeavesThemOutsideOneTo99() {
        // Slots 1 to 32 get distinct empty regions so that assertSame can tell which slot
        // loadenemy chose; slot 0 is left as it was.
        for (int i = 1; i < 33; i++)
            LoadAnimationTextureV2.enemy[i] = new TextureRegion();
        // first and last map of each band -> slots of enemy1..enemy5
        int[][] bands = {{1, 3, 1, 2, 3, 7, 7}, {4, 7, 4, 5, 6, 8, 11}, {8, 11, 1, 6, 7, 8, 12},
                {12, 15, 2, 9, 10, 15, 15}, {16, 19, 3, 12, 15, 8, 11}, {20, 23, 5, 12, 13, 16, 17},
                {24, 29, 13, 17, 18, 7, 19}, {30, 39, 15, 16, 19, 11, 20}, {40, 49, 21, 22, 23, 9, 23},
                {50, 59, 21, 24, 17, 23, 21}, {60, 69, 22, 25, 25, 10, 11}, {70, 79, 26, 28, 27, 29, 21},
                {80, 89, 27, 30, 31, 25, 29}, {90, 99, 31, 17, 22, 32, 32}};
        for (int[] band : bands)
            for (int map = band[0]; map <= band[1]; map += band[1] - band[0]) {
                LoadAnimationTextureV2.loadenemy(map);
                TextureRegion[] got = {LoadAnimationTextureV2.enemy1, LoadAnimationTextureV2.enemy2,
                        LoadAnimationTextureV2.enemy3, LoadAnimationTextureV2.enemy4, LoadAnimationTextureV2.enemy5};
                for (int k = 0; k < 5; k++)
                    assertSame("map " + map + " enemy" + (k + 1), LoadAnimationTextureV2.enemy[band[k + 2]], got[k]);
            }
        // Maps 0 and 100 fall outside every band, so enemy1 keeps slot 31, the value that map 99
        // left.
        LoadAnimationTextureV2.loadenemy(0);
        LoadAnimationTextureV2.loadenemy(100);
        assertSame(LoadAnimationTextureV2.enemy[31], LoadAnimationTextureV2.enemy1);
    }

    @Test
    public void loadMapinfoSetsEachBandAndTheMultiplesOf10ChangeNothing() {
        // map, HESOMAU, HESODAMGE, HESO_SOLUONG, HESO_BLOOD_MINISTER (-1: kept), background
        Object[][] bands = {{1, 0, 0, 0, 0, "mapocean"}, {11, 5, 2, 0, 20, "mapforestday"},
                {29, 10, 5, 1, 30, "mapcitynight"}, {31, 15, 10, 1, 40, "mapsamac"},
                {49, 20, 12, 1, -1, "mapforestnight"}, {51, 20, 12, 1, -1, "maptuyet"},
                {69, 20, 12, 1, -1, "mapcityday"}, {71, 25, 12, 2, -1, "mapoceanstone"},
                {89, 25, 12, 3, -1, "mapocean"}, {91, 25, 13, 3, -1, "mapsamac"}};
        for (Object[] b : bands) {
            // The map is chosen through the static mapID, not through an argument.
            AssetsV2.mapID = (Integer) b[0];
            AssetsV2.loadMapinfo();
            String at = "map " + b[0];
            assertEquals(at, b[1], AssetsV2.HESOMAU);
            assertEquals(at, b[2], AssetsV2.HESODAMGE);
            assertEquals(at, b[3], AssetsV2.HESO_SOLUONG);
            // The -1 rows expect 40 to stay from the 31 row that runs before them, so the order of
            // the rows matters.
            assertEquals(at, (Integer) b[4] < 0 ? 40 : b[4], AssetsV2.HESO_BLOOD_MINISTER);
            assertEquals(at, b[5], LoadAnimationTextureV2.map);
            // Every background named here must exist on the test classpath as map5.jpg.
            assertNotNull(at, getClass().getResource("/images/background/" + b[5] + "/map5.jpg"));
        }
        // 50 and 100 change nothing, so they keep the values left by the 91 row: 25, 13, 3 and
        // mapsamac.
        for (int map : new int[] {50, 100}) {
            AssetsV2.mapID = map;
            AssetsV2.loadMapinfo();
            assertEquals(25, AssetsV2.HESOMAU);
            assertEquals(13, AssetsV2.HESODAMGE);
            assertEquals(3, AssetsV2.HESO_SOLUONG);
            assertEquals("mapsamac", LoadAnimationTextureV2.map);
        }
    }

    @Test
    public void weatherIsOneOfRainSnowCloudsOrClearWithNoRainOrSnowOnTheDesertMaps() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 2000; i++) {
            // i % 79 runs from 0 to 78, so mapID cycles over 21 to 99, and each desert map from 31
            // to 39 comes up about 25 times in 2000 draws.
            AssetsV2.mapID = 21 + i % 79;
            AssetsV2.thoitiet();
            boolean desert = AssetsV2.mapID > 30 && AssetsV2.mapID < 40;
            int flags = (AssetsV2.rain ? 1 : 0) + (AssetsV2.snow ? 1 : 0) + (AssetsV2.clound ? 1 : 0);
            // At most one weather flag is set at a time.
            assertTrue(flags <= 1);
            if (desert)
                assertFalse("map " + AssetsV2.mapID, AssetsV2.rain || AssetsV2.snow);
            seen.add((desert ? "desert " : "") + (AssetsV2.rain ? "rain" : AssetsV2.snow ? "snow" : AssetsV2.clound ? "cloud" : "clear"));
        }
        // The set must match exactly: all four kinds must appear, and a desert map must show both
        // cloud and clear. The draw is random, so this relies on 2000 draws being enough.
        assertEquals(new HashSet<>(Arrays.asList("rain", "snow", "cloud", "clear", "desert cloud", "desert clear")), seen);
    }
}
