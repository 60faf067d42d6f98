/*
 * Tests pausing, the pause shop, leaving and returning to the app, game over and level completion
 * on the play screen. toPlay reaches play through the real menu, map and fee screens. click waits
 * for a button and all its parents to stop moving, then taps its centre. complete forces the end
 * of a level by writing the screen's enemy counters and state on the game's thread. Order matters:
 * test c carries on with the running level that b leaves, and e ends at the menu. setMoney fixes
 * the balance so that prices can be checked exactly.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import galroza.com.banmaybay.skiesofwar.GameTestV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2.GAME_STATE;

/** Jobs 17-20 and the end-of-level rules; the methods run in name order on one game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PauseAndEndTest extends GameTestV2 {

    /** Clicks the middle of an actor (a button group: its picture) once it and its parents stand still. */
    static void click(Callable<Actor> button) {
        // Climbs from the actor through its parents. Any pending action, such as a slide or fade,
        // means it may still move, so the wait goes on for up to 3 s.
        waitFor("button at rest", () -> {
            for (Actor a = button.call(); a != null; a = a.getParent())
                if (a.getActions().size > 0)
                    return false;
            return true;
        }, 3);
        // The actor is fetched again inside get so that it is read on the game's thread. A
        // zero-width group carries no hit area of its own, so its first child, the picture, is
        // tapped instead.
        Vector2 p = get(() -> {
            Actor a = button.call();
            if (a.getWidth() == 0 && a instanceof Group)
                a = ((Group) a).getChildren().first();
            return a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
        });
        tap(p.x, p.y);
    }

    /** The user's way into play: menu Play, level 1, mission 1, Start, then Start on plane 1. */
    static PlayScreenV2 toPlay() {
        // Play is clicked only from the menu. From any other screen, this step is skipped and the
        // select-map screen is expected to appear anyway.
        if (game.getScreen() instanceof MenuV2)
            click(() -> ((MenuV2) game.getScreen()).play);
        SelectMapV2 map = waitForScreen(SelectMapV2.class, 10);
        // Level 1's button is pressed only when the mission panel is not already showing.
        if (!get(() -> map.showmission))
            click(() -> map.levelButtons[1]);
        click(() -> map.btnmission[1][1]);
        click(() -> map.btnstart);
        FeeScreenV2 fee = waitForScreen(FeeScreenV2.class, 10);
        waitFor("Start on plane 1", () -> fee.upgrade.upgradeObject1.btnstart.isVisible(), 3);
        click(() -> fee.upgrade.upgradeObject1.btnstart);
        return waitForScreen(PlayScreenV2.class, 10);
    }

    static PlayScreenV2 play() {
        return (PlayScreenV2) game.getScreen();
    }

    static void waitState(GAME_STATE state) {
        // Polls the state for up to 8 s and names the wait after the state.
        waitFor(state.name(), () -> play().gameState == state, 8);
    }

    static void setMoney(int money) {
        // addMoney takes a difference, so adding the target minus the current balance sets the
        // balance. For example, setMoney(4000) with 2600 held adds 1400.
        run(() -> SettingGameV2.addMoney(money - SettingGameV2.getmoney()));
    }

    @Test
    public void a_pauseShopBuysAndBackResumes() {
        PlayScreenV2 s = toPlay();
        waitState(GAME_STATE.RUNNING);
        // Back pauses and slides the shop in; the top-up panel is parked, so the next Back resumes
        key(Input.Keys.ESCAPE);
        // Back pauses the game at once.
        assertEquals(GAME_STATE.PAUSE, get(() -> s.gameState));
        waitFor("shop in", () -> s.shop.getY() == 0 && s.shop.getActions().size == 0, 3);
        // -800 is the top-up panel's parked height, off the bottom of the screen.
        assertEquals(-800, get(() -> s.napxu.getY()), 0);
        key(Input.Keys.ESCAPE);
        waitFor("resumed, shop out", () -> s.gameState == GAME_STATE.RUNNING && s.shop.getY() == -800, 3);

        click(() -> s.btnpause);
        waitFor("shop in", () -> s.gameState == GAME_STATE.PAUSE && s.shop.getY() == 0, 3);
        // With 4000, health costs 2000 (the price in the analytics event), leaving 2000. A rocket
        // and a wingman then use up the rest, leaving 0, and each count rises by one.
        setMoney(4000);
        // Health is lowered to 30 so the health purchase visibly refills to the plane's full
        // blood.
        run(() -> s.bloodplayer = 30);
        int rockets = get(() -> AssetsV2.countTenLua), wingmen = get(() -> AssetsV2.countDETU);
        click(() -> s.shop.buyHP);
        assertEquals(get(() -> s.player.blood), get(() -> s.bloodplayer), 0);
        assertEquals(2000, (int) get(SettingGameV2::getmoney));
        click(() -> s.shop.buyrocket);
        click(() -> s.shop.buykid);
        assertEquals(0, (int) get(SettingGameV2::getmoney));
        assertEquals(rockets + 1, (int) get(() -> AssetsV2.countTenLua));
        assertEquals(wingmen + 1, (int) get(() -> AssetsV2.countDETU));
        assertTrue(handle.called("sendEvent shop screen buy health price 2000"));
        // too little money: nothing bought, the top-up panel slides in; Back closes only it
        click(() -> s.shop.buyrocket);
        waitFor("top-up panel in", () -> s.napxu.getY() == 0, 3);
        assertEquals(rockets + 1, (int) get(() -> AssetsV2.countTenLua));
        assertEquals(0, (int) get(SettingGameV2::getmoney));
        key(Input.Keys.ESCAPE);
        waitFor("top-up panel out", () -> s.napxu.getY() == -800, 3);
        assertEquals(GAME_STATE.PAUSE, get(() -> s.gameState));
        assertEquals(0, get(() -> s.shop.getY()), 0);

        // Continue does not resume at once: the state stays PAUSE until the shop has slid out.
        click(() -> s.shop.continu);
        assertEquals(GAME_STATE.PAUSE, get(() -> s.gameState));
        waitFor("resumed, shop out", () -> s.gameState == GAME_STATE.RUNNING && s.shop.getY() == -800, 3);

        click(() -> s.btnpause);
        // A score of 300 is set before replay to show that replay builds a new screen with SCORE
        // back at 0 and state CREAT, the countdown.
        run(() -> PlayScreenV2.SCORE = 300);
        click(() -> s.shop.replay);
        PlayScreenV2 again = waitForScreen(PlayScreenV2.class, 5);
        assertNotSame(s, again);
        assertEquals(0, (int) get(() -> PlayScreenV2.SCORE));
        assertEquals(GAME_STATE.CREAT, get(() -> again.gameState));
        waitState(GAME_STATE.RUNNING);
        click(() -> again.btnpause);
        // Home from the pause shop returns to the menu, where toPlay in the next test starts.
        click(() -> again.shop.home);
        waitForScreen(MenuV2.class, 10);
    }

    @Test
    public void b_leavingTheAppPausesCountdownAndRunningGame() {
        PlayScreenV2 s = toPlay();
        // Pausing the app during the countdown moves CREAT to PAUSE. Resuming keeps it paused with
        // the shop in, and only Continue restarts play. The same holds later for a running game.
        assertEquals(GAME_STATE.CREAT, get(() -> s.gameState));
        run(game::pause);
        assertEquals(GAME_STATE.PAUSE, get(() -> s.gameState));
        run(game::resume);
        assertEquals(GAME_STATE.PAUSE, get(() -> s.gameState));
        waitFor("shop in", () -> s.shop.getY() == 0, 3);
        click(() -> s.shop.continu);
        waitState(GAME_STATE.RUNNING);
        run(game::pause);
        run(game::resume);
        assertEquals(GAME_STATE.PAUSE, get(() -> s.gameState));
        waitFor("shop in", () -> s.shop.getY() == 0, 3);
        click(() -> s.shop.continu);
        waitState(GAME_STATE.RUNNING);
    }

    @Test
    public void c_gameOverPaysOnceResetsChargesThenReplayAndNext() {
        // Works on the running level that test b left on screen.
        PlayScreenV2 s = play();
        int money = get(SettingGameV2::getmoney);
        // Wingmen at 2, rockets at 3 and health at 0 trigger game over. After the results appear,
        // wingmen are 0 and rockets 1.
        run(() -> {
            AssetsV2.countDETU = 2;
            AssetsV2.countTenLua = 3;
            s.bloodplayer = 0;
        });
        waitState(GAME_STATE.GAMEOVER);
        play(2);
        // explosions first: no results and no reward yet
        assertEquals(-500, get(() -> s.win.getY()), 0);
        assertEquals(money, (int) get(SettingGameV2::getmoney));
        // The panel rests at y 135. Only then are 100 coins paid and the coins label updated with
        // the new total.
        waitFor("results panel", () -> s.win.getY() == 135, 5);
        assertEquals(money + 100, (int) get(SettingGameV2::getmoney));
        assertEquals(0, (int) get(() -> AssetsV2.countDETU));
        assertEquals(1, (int) get(() -> AssetsV2.countTenLua));
        assertEquals("Coins : " + (money + 100), get(() -> s.totalMoney.getText().toString()));
        // A pause and resume during game over leaves the state GAMEOVER and pays nothing more.
        run(game::pause);
        run(game::resume);
        play(0.5f);
        assertEquals(GAME_STATE.GAMEOVER, get(() -> s.gameState));
        assertEquals(money + 100, (int) get(SettingGameV2::getmoney));

        // Replay builds a new screen and releases the old one. A texture handle of 0 shows that
        // its fonts' and particles' textures are gone.
        click(() -> s.replay);
        PlayScreenV2 again = waitForScreen(PlayScreenV2.class, 5);
        assertNotSame(s, again);
        // the screen replayed from is released: its fonts and its particle images
        assertTrue(get(() -> s.font_mission.getRegion().getTexture().getTextureObjectHandle() == 0
                && s.effect.getEmitters().first().getSprite().getTexture().getTextureObjectHandle() == 0));
        waitState(GAME_STATE.RUNNING);
        // On the new screen, a score of 700, a timer of 3.8 and no health end the level again.
        // Next then opens level 1's missions with only mission 1 shown, and resets SCORE to 0.
        run(() -> {
            PlayScreenV2.SCORE = 700;
            again.time_runningtocomplate = 3.8f;
            again.bloodplayer = 0;
        });
        waitFor("results panel", () -> again.win.getY() == 135, 5);
        click(() -> again.next);
        SelectMapV2 map = waitForScreen(SelectMapV2.class, 10);
        waitFor("missions of level 1", () -> map.mission.getY() == 0 && map.btnmission[1][1].isVisible()
                && !map.btnmission[2][1].isVisible(), 3);
        assertEquals(0, PlayScreenV2.SCORE);
    }

    /** Ends the level with killed of total aircraft down; returns once the coins are paid. */
    static void complete(PlayScreenV2 s, int mapId, int killed, int total, boolean skipExplosions) {
        // Writes the map id, empties the enemies and sets the total and the kill counter, so
        // killed/total is the share shot down. A timer of 3.8 skips the explosions. COMPLATED is
        // set last, after the counters it depends on. The wait ends when condauwinactor turns
        // true.
        run(() -> {
            AssetsV2.mapID = mapId;
            s.arrEnemy.clear();
            s.count_enemy = total;
            s.numEnemy[0] = killed;
            if (skipExplosions)
                s.time_runningtocomplate = 3.8f;
            s.gameState = GAME_STATE.COMPLATED;
        });
        waitFor("coins paid", () -> s.condauwinactor, 8);
    }

    @Test
    public void d_levelCompleteSavesStarsProgressCoinsThenShareAndNext() {
        // Score 500, then 9 of 10 down (90%) on map 1: 3 stars saved, progress 1, 400 coins and a
        // toast. One more second of play pays nothing more.
        PlayScreenV2 s = toPlay();
        waitState(GAME_STATE.RUNNING);
        int money = get(SettingGameV2::getmoney);
        run(() -> PlayScreenV2.SCORE = 500);
        assertEquals(0, (int) get(() -> SettingGameV2.getStar(1)));
        complete(s, 1, 9, 10, false);
        assertEquals(3, (int) get(() -> SettingGameV2.getStar(1)));
        assertEquals(1, (int) get(SettingGameV2::getMap));
        assertEquals(money + 400, (int) get(SettingGameV2::getmoney));
        assertTrue(handle.called("showToast You have got 400 coints"));
        waitFor("win effects and three stars in place", () -> s.Draweffectwin && s.condauWin.getScaleX() == 1
                && s.star3.getParent() == s.win && s.star3.getY() == 420, 3);
        play(1);
        assertEquals(money + 400, (int) get(SettingGameV2::getmoney));

        // Share calls shareScoreFacebook. Next opens level 1 with mission 2 unlocked and mission 3
        // still closed, and keeps SCORE at 500, unlike next after game over.
        click(() -> s.share);
        assertTrue(handle.called("shareScoreFacebook"));
        click(() -> s.next);
        SelectMapV2 map = waitForScreen(SelectMapV2.class, 10);
        waitFor("missions of level 1", () -> map.mission.getY() == 0 && map.btnmission[1][2].isVisible(), 3);
        assertTrue(get(() -> !map.btnmission[1][2].close && map.btnmission[1][3].close));
        assertEquals(500, PlayScreenV2.SCORE);
    }

    @Test
    public void e_starsFromKillPercentageAndProgressOnLevelsEndingIn9() {
        // A one-slot array lets the lambdas follow the current screen after replay replaces it.
        PlayScreenV2[] s = {toPlay()};
        // The kill share sets stars and coins: 69% gives 1 star and 200 coins, 70% gives 2 and
        // 300, 90% gives 3 and 400. Map 5 saves progress 5, while map 19 at 100% saves 20.
        int[][] cases = { // map, killed of 100, stars, coins, saved progress
                {5, 69, 1, 200, 5}, {5, 70, 2, 300, 5}, {5, 90, 3, 400, 5}, {19, 100, 3, 400, 20}};
        for (int[] c : cases) {
            int money = get(SettingGameV2::getmoney);
            complete(s[0], c[0], c[1], 100, true);
            String at = c[0] + " with " + c[1] + "%";
            assertEquals(at, c[2], (int) get(() -> s[0].number_setStar));
            assertEquals(at, c[2], (int) get(() -> SettingGameV2.getStar(c[0])));
            assertEquals(at, money + c[3], (int) get(SettingGameV2::getmoney));
            assertEquals(at, c[4], (int) get(SettingGameV2::getMap));
            waitFor("results panel", () -> s[0].win.getY() == 135, 3);
            // The last case skips replay so its own results panel's home button is pressed.
            if (c[0] == 19)
                break;
            click(() -> s[0].replay);
            // Replay swaps the screen, and the new current screen becomes the next case's level.
            waitFor("a fresh level", () -> game.getScreen() != s[0], 5);
            s[0] = play();
        }
        click(() -> s[0].home); // the results panel's home, shared with game over
        waitForScreen(MenuV2.class, 10);
    }
}
