/*
 * Drives the main menu on one shared game, with the methods in name order: the start check, then
 * numbered steps. Each step opens a fresh MenuV2 with newMenu and waits for its buttons to finish
 * sliding in. It then presses buttons with tapOn, which turns an actor's centre into stage
 * coordinates for the inherited tap. Effects are checked through SettingGameV2, the menu music,
 * the visibility of icons and panels, and the call names recorded by handle. reloadSettings
 * between checks shows which values are saved rather than only held in memory.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import galroza.com.banmaybay.skiesofwar.GameTestV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;

/** Jobs 1-6: start, then the main menu. The play test runs last: it unloads the menu pack. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest extends GameTestV2 {

    @Test
    public void startLoadsAssetsAndWritesDefaultsOnFirstRun() {
        // On a first run with no saved settings, the menu atlas is loaded, money starts at 3000,
        // volume is on and the menu music plays.
        assertNotNull(get(() -> AssetsV2.atlasMenu));
        assertEquals(3000, (int) get(SettingGameV2::getmoney));
        assertTrue(get(SettingGameV2::getVolume));
        assertTrue(get(() -> AssetsV2.mainMenu.isPlaying()));
    }

    @Test
    public void step3_moreGamesButtonCallsMore() {
        MenuV2 menu = newMenu();
        // handle records the names of platform calls. "more" is absent until the button's picture,
        // its background, is tapped.
        assertFalse(handle.called("more"));
        tapOn(menu.down.background);
        assertTrue(handle.called("more"));
    }

    @Test
    public void step4_achievementsShowProgressAndPayAnOpenRewardOnce() {
        // After addMap(23), row 2's bar is full at 180 px and row 3's bar is a third full: "33 %"
        // and 60 of 180 px. Row 4's bar is empty.
        run(() -> SettingGameV2.addMap(23));
        MenuV2 menu = newMenu();
        AchiV2 panel = menu.danhhieu;
        tapOn(menu.achi.background);
        // The bars are read only once the fade has finished at alpha 1.
        waitFor("the panel faded in", () -> panel.isVisible() && panel.getColor().a == 1, 4);
        assertEquals(180, panel.achi[2].bar1.getWidth(), 0);
        assertEquals("33 %", panel.achi[3].percen.getText().toString());
        assertEquals(60, panel.achi[3].bar1.getWidth(), 0);
        assertEquals(0, panel.achi[4].bar1.getWidth(), 0);

        // The balance is taken before any reward is claimed, so the total change across the three
        // taps can be measured.
        int money = get(SettingGameV2::getmoney);
        tapOn(panel.achi[2].bonus.background);
        tapOn(panel.achi[2].bonus.background); // a second tap on the same spot pays nothing
        tapOn(panel.achi[3].bonus.background); // row 3 is not reached: its reward lies under the lock
        // A rise of exactly 1400 over three taps shows that only row 2 paid, and only once. That
        // row's bonus button then hides, and a single congratulation toast is recorded.
        assertEquals(money + 1400, (int) get(SettingGameV2::getmoney));
        assertFalse(get(() -> panel.achi[2].bonus.isVisible()));
        assertEquals(1, handle.calls.stream().filter("showToast Congratulation ! "::equals).count());

        // After the settings reload, the money and the claimed flag survive. In a new menu, row
        // 2's bonus stays hidden while row 1's is still offered.
        reloadSettings();
        assertEquals(money + 1400, (int) get(SettingGameV2::getmoney));
        AchiV2 next = newMenu().danhhieu;
        assertFalse(next.achi[2].bonus.isVisible());
        assertTrue(next.achi[1].bonus.isVisible());
    }

    @Test
    public void step5_volumeToggleIsSavedAndPicksTheIconOnTheNextStart() {
        MenuV2 menu = newMenu();
        // This relies on volume being on from earlier steps. The toggle must persist through a
        // reload, and the last reload confirms volume is saved as on again for later tests.
        assertTrue(menu.volOn.isVisible() && !menu.volOff.isVisible());
        tapOn(menu.volOn.background);
        assertFalse(get(SettingGameV2::getVolume));
        assertFalse(get(() -> AssetsV2.mainMenu.isPlaying()));
        assertTrue(!menu.volOn.isVisible() && menu.volOff.isVisible());

        reloadSettings();
        MenuV2 next = newMenu();
        assertTrue(!next.volOn.isVisible() && next.volOff.isVisible());
        assertFalse(get(() -> AssetsV2.mainMenu.isPlaying()));
        tapOn(next.volOff.background);
        assertTrue(get(() -> AssetsV2.mainMenu.isPlaying()));
        assertTrue(next.volOn.isVisible() && !next.volOff.isVisible());
        reloadSettings();
        assertTrue(get(SettingGameV2::getVolume));
    }

    @Test
    public void step6_backClosesTheAchievementsElseOpensTheExitDialog() {
        MenuV2 menu = newMenu();
        // Runs twice: closer null closes the panel with Back, and the second pass uses the panel's
        // close button. Either way, closing the panel must not open the exit dialog, and a Back
        // with the panel closed must open it exactly once.
        for (Actor closer : new Actor[] { null, menu.danhhieu.close.background }) {
            tapOn(menu.achi.background);
            waitFor("the panel shown", () -> menu.danhhieu.isVisible(), 1);
            long exits = exitCalls();
            if (closer == null)
                key(Input.Keys.ESCAPE);
            else
                tapOn(closer);
            waitFor("the panel hidden", () -> !menu.danhhieu.isVisible(), 2);
            assertEquals(exits, exitCalls());
            key(Input.Keys.ESCAPE);
            assertEquals(exits + 1, exitCalls());
        }
    }

    @Test
    public void step9_playCoversTheScreenSwapsPacksAndOpensSelectMap() {
        MenuV2 menu = newMenu();
        tapOn(menu.play);
        waitForScreen(SelectMapV2.class, 10);
        // The curtain, movescreen, ends at y 0 and covers the screen. On the shared asset manager,
        // the select-map pack is loaded and the menu pack is unloaded.
        assertEquals(0, menu.movescreen.getY(), 0);
        assertTrue(get(() -> LoadingAssetsScreenV2.manage.isLoaded("images/selectmap/selectmap.pack")));
        assertFalse(get(() -> LoadingAssetsScreenV2.manage.isLoaded("images/menu/menu.pack")));
        // the menu left is released: its font and its curtain's images
        waitFor("the menu released", () -> menu.font_fee.getRegion().getTexture().getTextureObjectHandle() == 0
                && menu.movescreen.txBg.getTextureObjectHandle() == 0, 1);
    }

    /**
     * handle.calls holds calls from earlier tests too, so callers compare counts taken before and
     * after an action instead of expecting absolute numbers.
     */
    private static long exitCalls() {
        return handle.calls.stream().filter("showExitDialogGame"::equals).count();
    }

    /** Opens a new menu (as a restart would) and waits until its buttons have slid in. */
    private static MenuV2 newMenu() {
        // The menu is built and set on the game's thread. Each step gets its own danhhieu panel
        // and buttons rather than reusing a menu changed by an earlier step.
        MenuV2 menu = get(() -> {
            MenuV2 screen = new MenuV2(game);
            game.setScreen(screen);
            return screen;
        });
        // A tap on a button that is still sliding would land off target. No pending actions on
        // volOn and achi means the slide-in is over.
        waitFor("the menu buttons in place", () -> menu.volOn.getActions().size == 0 && menu.achi.getActions().size == 0, 3);
        return menu;
    }

    /** A click on the centre of the actor that takes the touch (a GroupButtonV2's image: the group has no size). */
    static void tapOn(Actor actor) {
        // Converts the centre in the actor's own coordinates to stage coordinates, as tap expects.
        // For a zero-size group the centre would be its origin, which is why callers pass a
        // button's background.
        Vector2 at = get(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        tap(at.x, at.y);
    }
}
