/*
 * Drives the select-map screen with simulated taps, swipes and Back presses. It checks which level
 * buttons show, what each mission slot draws, and which map and targets a pick sets. openSelectMap
 * seeds progress through SettingGameV2, taps Play on the menu and stores the SelectMapV2 it
 * reaches in the shared static field. The tests run in name order and each starts from where the
 * last one left off: b leaves a panel open for c, and d returns to the menu, so e reopens the
 * screen. Maps are numbered (level - 1) * 10 + mission, so level 3, mission 5 is map 25.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static galroza.com.banmaybay.skiesofwar.screen.MenuTest.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import galroza.com.banmaybay.skiesofwar.GameTestV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;

/** Jobs 7-9, with map progress 23 (levels 1-3 reached, maps up to 24 open) and stars on maps 21, 22. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SelectMapTest extends GameTestV2 {
    /**
     * Shared by every test; openSelectMap sets it again in e, because d has left this screen.
     */
    static SelectMapV2 screen;

    @BeforeClass
    public static void openSelectMap() {
        run(() -> {
            // Progress 23 shows levels 1 to 3 and opens maps up to 24, the first two missions of
            // level 3 among them.
            SettingGameV2.addMap(23);
            SettingGameV2.addStar(21, 3);
            SettingGameV2.addStar(22, 1);
        });
        MenuV2 menu = waitForScreen(MenuV2.class, 1);
        // An empty action list means the button's entry animation has ended, so the tap lands
        // where the button rests.
        waitFor("the play button in place", () -> menu.play.getActions().size == 0, 3);
        tapOn(menu.play);
        screen = waitForScreen(SelectMapV2.class, 10);
    }

    @Test
    public void a_swipeSnapsToPagesAndReachedLevelsShow() {
        // The indexes run from 1 to 10, so the array has at least 11 slots; with progress 23,
        // levels 1 to 3 are visible and 4 to 10 are hidden.
        for (int i = 1; i <= 10; i++)
            assertEquals("level " + i, i <= 3, screen.levelButtons[i].isVisible());
        assertEquals(1, screen.star_ok[3].getActions().size); // the current level's star blinks
        // Only the current level's star carries an action: an earlier level's star is still, and a
        // later one is hidden.
        assertTrue(screen.star_ok[2].getActions().size == 0 && !screen.star_ok[4].isVisible());
        tapOn(screen.levelButtons[4]); // not reached: hidden, so it opens nothing
        play(0.6f);
        // A y of -800 is the parked, off-screen spot of the mission panel; 0 is its open spot.
        assertEquals(-800, screen.mission.getY(), 0);

        // A 300-pixel leftward drag is enough to snap one page on. Pages are 480 wide, so page 2
        // rests at scroll x 480.
        swipe(420, 120);
        waitFor("page 2", () -> screen.scroll.getVisualScrollX() == 480 && !screen.scroll.isPanning(), 3);
        swipe(120, 420);
        waitFor("page 1", () -> screen.scroll.getVisualScrollX() == 0 && !screen.scroll.isPanning(), 3);
    }

    @Test
    public void b_levelOpensItsNineMissionsLockedPastProgressWithStars() {
        // Level 3, mission j is map 20 + j: mission 1 is map 21 with three stars, mission 2 is map
        // 22 with one, mission 4 is map 24 (open, no stars) and mission 5 is map 25 (past
        // progress, locked).
        openLevel(3);
        for (int j = 1; j <= 9; j++)
            assertTrue(screen.btnmission[3][j].isVisible() && !screen.btnmission[2][j].isVisible());
        assertEquals("lv1 star star star", regions(screen.btnmission[3][1]));
        assertEquals("lv2 star", regions(screen.btnmission[3][2]));
        assertEquals("lv4", regions(screen.btnmission[3][4]));
        assertEquals("lv5 block", regions(screen.btnmission[3][5]));
        tapOn(screen.btnmission[3][5].background); // map 25 is locked: the pick does nothing
        tapOn(screen.btnstart); // no pick yet: Start does nothing
        play(0.3f);
        // mapID stays at 1 because neither the locked slot nor Start changed it.
        assertEquals(1, (int) get(() -> AssetsV2.mapID));
        assertTrue(screen.movescreen.getY() == -800 && game.getScreen() == screen);
    }

    @Test
    public void c_backButtonAndBackCloseThePanel_missionsTwoAndSixSetMapAndTargets() {
        tapOn(screen.btnback);
        waitFor("the panel closed", () -> screen.mission.getY() == -800, 2);
        openLevel(1);
        // a press on a slot that is released off it picks nothing, and the slot still works
        Vector2 at = get(() -> screen.btnmission[1][2].background.localToStageCoordinates(new Vector2(20, 20)));
        run(() -> {
            Gdx.input.getInputProcessor().touchDown((int) at.x, (int) (800 - at.y), 0, 0);
            Gdx.input.getInputProcessor().touchUp(240, 20, 0, 0);
        });
        assertEquals(1, (int) get(() -> AssetsV2.mapID));
        tapOn(screen.btnmission[1][2].background); // map 2: kill targets, fewer planes, 8 boats
        assertTrue(get(() -> AssetsV2.mapID == 2 && AssetsV2.killPercen && !AssetsV2.halfBlood));
        int planes = SelectMapV2.numfly;
        // The plane count for map 2 varies from run to run; only its range 45 to 50 is fixed, so
        // the label is compared with the value read back.
        assertTrue("" + planes, planes >= 45 && planes <= 50);
        assertEquals("missioninfo2", name(screen.missioninfo));
        waitFor("the targets shown", () -> screen.lblfly.isVisible() && screen.lblfly.getText().toString().equals("" + planes)
                && screen.lblboat.getText().toString().equals("8"), 1);
        key(Input.Keys.ESCAPE);
        waitFor("the panel closed by Back", () -> screen.mission.getY() == -800, 2);
        // Back clears the pick as well as closing the panel.
        assertFalse(screen.check_select_mission);

        openLevel(2);
        tapOn(screen.btnmission[2][6].background); // map 16: cannons on level 2
        assertTrue(get(() -> AssetsV2.mapID == 16 && LoadAnimationTextureV2.map.equals("mapforestday")));
        assertTrue(SelectMapV2.numfly >= 55 && SelectMapV2.numfly <= 60);
        assertTrue(SelectMapV2.numcannon >= 10 && SelectMapV2.numcannon <= 15 && SelectMapV2.numtank == 0);
        key(Input.Keys.ESCAPE);
        waitFor("the panel closed by Back", () -> screen.mission.getY() == -800, 2);
    }

    @Test
    public void d_backWithNoPanelReturnsToTheMenu() {
        key(Input.Keys.ESCAPE);
        waitForScreen(MenuV2.class, 10);
        // Leaving for the menu loads the menu atlas and unloads the select-map atlas.
        assertTrue(get(() -> LoadingAssetsScreenV2.manage.isLoaded("images/menu/menu.pack")
                && !LoadingAssetsScreenV2.manage.isLoaded("images/selectmap/selectmap.pack")));
    }

    @Test
    public void e_startAfterAPickOpensTheUpgradeScreen() {
        // Runs the setup again because d left the game on the menu; progress is added a second
        // time before Play is tapped.
        openSelectMap();
        openLevel(1);
        tapOn(screen.btnmission[1][1].background);
        tapOn(screen.btnstart);
        waitForScreen(FeeScreenV2.class, 10);
        assertEquals(1, (int) get(() -> AssetsV2.mapID));
        assertTrue(get(() -> LoadingAssetsScreenV2.manage.isLoaded("images/upgrade/upgrade.pack")
                && !LoadingAssetsScreenV2.manage.isLoaded("images/selectmap/selectmap.pack")));
    }

    private static void openLevel(int level) {
        tapOn(screen.levelButtons[level]);
        // Opening is done only once the panel has slid fully in to y 0.
        waitFor("the mission panel of level " + level, () -> screen.mission.getY() == 0, 2);
    }

    /** A horizontal drag with pointer 0 at world y 600, in steps, as a finger gives it. */
    private static void swipe(int fromX, int toX) {
        // Screen y 200 is world y 600 on the 800-high stage. From 420 to 120, step i goes to 420 -
        // 300 * i / 6: 370, 320, 270, 220, 170 and 120. The product comes before the integer
        // division, so the last step lands exactly on toX.
        run(() -> Gdx.input.getInputProcessor().touchDown(fromX, 200, 0, 0));
        for (int i = 1; i <= 6; i++) {
            int x = fromX + (toX - fromX) * i / 6;
            run(() -> Gdx.input.getInputProcessor().touchDragged(x, 200, 0));
        }
        run(() -> Gdx.input.getInputProcessor().touchUp(toX, 200, 0, 0));
    }

    /** The atlas regions a slot shows, back to front: its picture, then the lock and stars. */
    private static String regions(Group slot) {
        StringBuilder names = new StringBuilder();
        for (Actor child : slot.getChildren())
            names.append(names.length() == 0 ? "" : " ").append(name((Image) child));
        return names.toString();
    }

    private static String name(Image image) {
        // Works only for images drawn from a TextureRegionDrawable whose region is an AtlasRegion;
        // any other drawable throws ClassCastException.
        return ((AtlasRegion) ((TextureRegionDrawable) image.getDrawable()).getRegion()).name;
    }
}
