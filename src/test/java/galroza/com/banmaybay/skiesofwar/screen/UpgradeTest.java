/*
 * Tests the upgrade screen FeeScreenV2 by tapping fixed screen points. It covers plane prices, the
 * rules for buying, charges for upgrades, and the jump into play. openUpgrade reaches the screen
 * from wherever the previous test stopped: the menu, select map, or the upgrade screen itself.
 * That is why the tests depend on name order and on game state shared between them. Money and
 * upgrade levels are forced through SettingGameV2 before each check, and analytics calls are
 * matched through handle.called against the exact strings the screen sends.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import galroza.com.banmaybay.skiesofwar.GameTestV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.other.NoteGameV2;

/** Jobs 10-12: the upgrade screen, reached from the menu as a user does. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UpgradeTest extends GameTestV2 {
    // Centres of the buttons on screen (the visible card sits at y 175 in the pager).
    static final int LEFT_X = 63, RIGHT_X = 435, ARROW_Y = 485, BUY_X = 360, BUY_Y = 367, START_X = 380,
            START_Y = 372, ADD_X = 380, DAMAGE_Y = 297, HEALTH_Y = 247, TIME_Y = 197;

    /** Menu Play, level 1, mission 1, Start; or stays on the upgrade screen already open. */
    static FeeScreenV2 openUpgrade() {
        if (game.getScreen() instanceof MenuV2) {
            MenuV2 menu = (MenuV2) game.getScreen();
            // x 22 is where the play button rests once it has moved in; tapping earlier could miss
            // it.
            waitFor("play button in place", () -> menu.play.getX() == 22, 3);
            tap(122, 195);
        }
        if (!(game.getScreen() instanceof FeeScreenV2)) {
            SelectMapV2 map = waitForScreen(SelectMapV2.class, 10);
            play(0.2f);
            // A panel below -100 is parked, so the level 1 button is tapped; if the panel is
            // already open, that tap is skipped.
            if (get(() -> map.mission.getY() < -100))
                tap(70, 455);
            waitFor("mission panel", () -> map.mission.getY() == 0, 3);
            // Taps mission 1 of level 1, then Start.
            tap(100, 630);
            tap(343, 55);
        }
        FeeScreenV2 fee = waitForScreen(FeeScreenV2.class, 10);
        waitFor("upgrade panel", () -> fee.upgrade.getY() == 0, 3);
        return fee;
    }

    static void toPage(FeeScreenV2 fee, int page) {
        // There are four pages (0 to 3), so three arrow taps at most cover any distance. Each tap
        // reads the page again, so an early stop ends the loop.
        for (int i = 0; i < 3 && get(() -> fee.page) != page; i++)
            tap(get(() -> fee.page) < page ? RIGHT_X : LEFT_X, ARROW_Y);
        // Page p rests at scroll x p * 480: page 2 is at 960.
        waitFor("page " + page, () -> fee.page == page && fee.upgrade.scroll.getVisualScrollX() == page * 480, 5);
    }

    static void setMoney(int money) {
        // Adds the difference from the current balance, which is negative when lowering it: going
        // from 2000 to 10000 adds 8000.
        run(() -> SettingGameV2.addMoney(money - SettingGameV2.getmoney()));
    }

    static void setLevel(String key, int level) {
        // Keys join a stat with a plane number: "damage1" is read back by getDamage(1).
        run(() -> SettingGameV2.pref.putInteger(key, level));
    }

    static String lastNote(FeeScreenV2 fee) throws Exception {
        // The note text sits in a private field, so it is read by reflection from the note that
        // arrNote.peek returns.
        Field content = NoteGameV2.class.getDeclaredField("content");
        content.setAccessible(true);
        return (String) content.get(get(() -> fee.arrNote.peek()));
    }

    @Test
    public void a_pagerShowsFourPlanesAndBuyRecordsTheNextOne() {
        FeeScreenV2 fee = openUpgrade();
        UpgradeV2 up = fee.upgrade;
        // Plane 1 starts out equipped: its price label reads " EQUIPED" and it shows Start in
        // place of Buy.
        assertEquals(" EQUIPED", get(() -> "" + up.upgradeObject1.price.getText()));
        assertTrue(get(() -> up.upgradeObject1.btnstart.isVisible() && !up.upgradeObject1.buy.isVisible()));
        assertEquals("8.000", get(() -> "" + up.upgradeObject2.price.getText()));
        assertEquals("20.000", get(() -> "" + up.upgradeObject3.price.getText()));
        assertEquals("50.000", get(() -> "" + up.upgradeObject4.price.getText()));
        assertTrue(get(() -> up.upgradeObject4.buy.isVisible() && !up.upgradeObject4.btnstart.isVisible()));
        assertFalse(get(() -> up.left.isVisible()));

        setMoney(10000);
        toPage(fee, 1);
        assertTrue(get(() -> up.left.isVisible()));
        tap(BUY_X, BUY_Y);
        // 10000 - 8000 leaves 2000, and getplayer goes from 1 to 2.
        assertEquals(2000, (int) get(SettingGameV2::getmoney));
        assertEquals(2, (int) get(SettingGameV2::getplayer));
        assertTrue(handle.called("sendEvent upgrade screen buy plane 2 price 8000"));
        waitFor("plane 2 equipped", () -> up.upgradeObject2.btnstart.isVisible()
                && up.upgradeObject2.price.getText().toString().equals(" EQUIPED"), 2);

        // a short swipe left snaps to the next card, the left arrow goes back
        run(() -> {
            // A 100-pixel drag (400 down to 300 in steps of 20) is short, yet it still snaps from
            // card 2 to card 3.
            Gdx.input.getInputProcessor().touchDown(400, 300, 0, 0);
            for (int x = 380; x >= 300; x -= 20)
                Gdx.input.getInputProcessor().touchDragged(x, 300, 0);
            Gdx.input.getInputProcessor().touchUp(300, 300, 0, 0);
        });
        waitFor("snap to card 3", () -> fee.page == 2 && up.scroll.getVisualScrollX() == 960, 5);
        toPage(fee, 3);
        assertFalse(get(() -> up.right.isVisible()));
        tap(LEFT_X, ARROW_Y);
        waitFor("back to card 3", () -> fee.page == 2 && up.scroll.getVisualScrollX() == 960, 5);
    }

    @Test
    public void b_buyNeedsMoneyThenOrder() {
        FeeScreenV2 fee = openUpgrade();
        UpgradeObjectV2 plane4 = fee.upgrade.upgradeObject4;
        toPage(fee, 3);
        int owned = get(SettingGameV2::getplayer);
        // Plane 3 is not bought, so the order rule refuses plane 4 before money is checked.
        assertTrue(owned < 3);

        setMoney(100000);
        tap(BUY_X, BUY_Y);
        assertEquals("You have to buy aircraft previously", get(() -> "" + plane4.notification.getText()));
        // The refusal charges nothing and leaves the top-up panel parked at -800.
        assertEquals(100000, (int) get(SettingGameV2::getmoney));
        assertEquals(owned, (int) get(SettingGameV2::getplayer));
        assertTrue(get(() -> plane4.buy.isVisible() && fee.napxu.getY() == -800));

        // One short of the 50000 price, so the screen asks for a top-up and slides in the napxu
        // panel.
        setMoney(49999);
        tap(BUY_X, BUY_Y);
        assertEquals("You haven't enough money, let's recharge", get(() -> "" + plane4.notification.getText()));
        waitFor("top-up panel slid in", () -> fee.napxu.getY() == 0, 2);
        assertEquals(49999, (int) get(SettingGameV2::getmoney));
        assertEquals(owned, (int) get(SettingGameV2::getplayer));

        // Back closes the top-up panel and stays on the upgrade screen
        key(Input.Keys.ESCAPE);
        waitFor("top-up panel parked", () -> fee.napxu.getY() == -800, 2);
        play(0.3f);
        // Back closes only the top-up panel; the screen and its movescreen stay put.
        assertTrue(get(() -> game.getScreen() == fee && fee.movescreen.getY() == -800));
    }

    @Test
    public void c_upgradeDamageChargesTheLevelPrice() throws Exception {
        FeeScreenV2 fee = openUpgrade();
        UpgradeObjectV2 plane1 = fee.upgrade.upgradeObject1;
        toPage(fee, 0);
        setLevel("damage1", 1);
        setMoney(5000);
        tap(ADD_X, DAMAGE_Y);
        // Going from damage level 1 to 2 costs 1450: 5000 - 1450 = 3550.
        assertEquals(3550, (int) get(SettingGameV2::getmoney));
        assertEquals(2, (int) get(() -> SettingGameV2.getDamage(1)));
        assertEquals("- 1450 $", lastNote(fee));
        assertTrue(handle.called("sendEvent upgrade screen upgrade damage1 price 1450"));
        // The next price is 1900, and the bar grows by 40 per level, so it is 80 wide at level 2.
        waitFor("next price and bar", () -> plane1.adddamage.name.getText().toString().equals("1900")
                && plane1.bardam.getWidth() == 80, 2);
    }

    @Test
    public void d_upgradePricesCapAndLocks() throws Exception {
        FeeScreenV2 fee = openUpgrade();
        UpgradeObjectV2 plane1 = fee.upgrade.upgradeObject1;
        toPage(fee, 0);
        setLevel("time1", 2);
        setMoney(10000);
        tap(ADD_X, TIME_Y);
        // Going from level 2 to 3 costs 1900: 10000 - 1900 = 8100. The price rises by 450 a level.
        assertEquals(8100, (int) get(SettingGameV2::getmoney));
        assertEquals("- 1900 $", lastNote(fee));
        assertTrue(handle.called("sendEvent upgrade screen upgrade time bullet1 price 1900"));

        // level 3 costs 2350 and reaches the cap; at level 4 nothing more is charged
        setLevel("health1", 3);
        tap(ADD_X, HEALTH_Y);
        // Going from level 3 to 4 costs 2350: 8100 - 2350 = 5750. Level 4 is the cap, so the label
        // reads "limit" and the bar is 160 wide.
        assertEquals(5750, (int) get(SettingGameV2::getmoney));
        assertTrue(handle.called("sendEvent upgrade screen upgrade health1 price 2350"));
        waitFor("health limit", () -> plane1.addhealth.name.getText().toString().equals("limit")
                && plane1.barheal.getWidth() == 160, 2);
        // A tap at the cap must not charge, raise the level or send an event, so the call count
        // must not change.
        int events = handle.calls.size();
        tap(ADD_X, HEALTH_Y);
        assertEquals(5750, (int) get(SettingGameV2::getmoney));
        assertEquals(4, (int) get(() -> SettingGameV2.getHealth(1)));
        assertEquals(events, handle.calls.size());

        // a plane not owned: its upgrades are covered and charge nothing
        toPage(fee, 3);
        // Page 3 is plane 4, which is not owned; its add button changes neither money nor damage.
        tap(ADD_X, DAMAGE_Y);
        assertEquals(5750, (int) get(SettingGameV2::getmoney));
        assertEquals(0, (int) get(() -> SettingGameV2.getDamage(4)));

        // too little money for an upgrade slides in the top-up panel
        toPage(fee, 0);
        setLevel("damage1", 1);
        // One short of the 1450 price.
        setMoney(1449);
        tap(ADD_X, DAMAGE_Y);
        waitFor("top-up panel slid in", () -> fee.napxu.getY() == 0, 2);
        assertEquals(1449, (int) get(SettingGameV2::getmoney));
        assertEquals(1, (int) get(() -> SettingGameV2.getDamage(1)));
        key(Input.Keys.ESCAPE);
        waitFor("top-up panel parked", () -> fee.napxu.getY() == -800, 2);
    }

    @Test
    public void e_closeButtonAndBackReturnToSelectMap() {
        openUpgrade();
        // (454, 740) is the close button near the top right.
        tap(454, 740);
        waitForScreen(SelectMapV2.class, 10);
        openUpgrade();
        key(Input.Keys.ESCAPE);
        waitForScreen(SelectMapV2.class, 10);
    }

    @Test
    public void f_startAppliesPlaneStatsAndUpgradesThenPlays() {
        FeeScreenV2 fee = openUpgrade();
        // Owning plane 2 lets its card show Start; page 1 is plane 2.
        run(() -> SettingGameV2.addplayer(2));
        setLevel("damage2", 1);
        setLevel("health2", 2);
        setLevel("time2", 3);
        toPage(fee, 1);
        tap(START_X, START_Y);
        PlayScreenV2 play = waitForScreen(PlayScreenV2.class, 20);
        assertEquals(2, AssetsV2.type_player);
        // The values follow from the levels set above: damage is 8 + 2 * 1 = 10, health is 220 +
        // 20 * 2 = 260, and bullet time is 10 + 2 * 3 = 16.
        assertEquals(8 + 2 * 1, AssetsV2.damage_bullet, 0);
        assertEquals(220 + 20 * 2, AssetsV2.blood_player, 0);
        assertEquals(10 + 2 * 3, AssetsV2.time_bullet, 0);
        assertEquals(260, get(() -> play.player.blood), 0);
        assertTrue(get(() -> LoadingAssetsScreenV2.manage.isLoaded("images/play/play.pack")
                && LoadingAssetsScreenV2.manage.isLoaded("images/map1/map1.pack")));
        // A handle of 0 is what a libGDX texture reports once it has been disposed, so the
        // screen's fonts were released on the way to play.
        assertTrue(get(() -> fee.font_fee.getRegion().getTexture().getTextureObjectHandle() == 0
                && fee.font_price.getRegion().getTexture().getTextureObjectHandle() == 0));
    }
}
