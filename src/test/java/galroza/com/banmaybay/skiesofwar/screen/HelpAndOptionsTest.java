/*
 * Checks two panels that the tests build by hand: the options panel, placed on the live menu, and
 * the help practice screen, shown in place of a level. All game objects are read and changed on
 * the game's thread through the inherited run and get, and buttons are pressed with
 * PauseAndEndTest.click. The first test counts click sounds by wrapping the shared click Sound in
 * a proxy. The second test drives the help screen with raw pointer events from touch. The tests
 * run in name order on one shared game, so the options test finds the menu still on screen before
 * the help test leaves it for play.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static galroza.com.banmaybay.skiesofwar.screen.PauseAndEndTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import galroza.com.banmaybay.skiesofwar.GameTestV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;

/** Job 21: the two parts no screen opens, created as the code stands; options first, on the menu. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HelpAndOptionsTest extends GameTestV2 {

    @Test
    public void a_optionsButtonsClickAndToggleVolume() {
        // The real sound is kept for two reasons: the proxy forwards every call to it, and the
        // finally block puts it back.
        Sound real = get(() -> AssetsV2.clicked);
        AtomicInteger clicks = new AtomicInteger();
        // The dynamic proxy over the Sound interface counts each call named play and passes every
        // call on to the real sound, so audio still behaves as before. Only the count is added.
        run(() -> AssetsV2.clicked = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
                new Class<?>[] {Sound.class}, (proxy, method, args) -> {
                    if (method.getName().equals("play"))
                        clicks.incrementAndGet();
                    return method.invoke(real, args);
                }));
        // The cast assumes the current screen is a MenuV2. This holds because this test sorts
        // first and the help test is the one that leaves the menu.
        OptionsMenuV2 o = get(() -> {
            OptionsMenuV2 panel = new OptionsMenuV2();
            ((MenuV2) game.getScreen()).stage.addActor(panel);
            panel.setPosition(0, 0); // parked below the screen; its owner would slide it in
            return panel;
        });
        try {
            // The panel starts with the on icon shown and the off icon hidden, which needs the
            // volume setting to be on when the test begins.
            assertTrue(get(() -> o.volOn.isVisible() && !o.volOff.isVisible()));
            click(() -> o.down);
            click(() -> o.money);
            click(() -> o.achi);
            click(() -> o.help);
            click(() -> o.info);
            // Each of the five buttons plays the click exactly once, so five presses give five
            // counted plays.
            assertEquals(5, clicks.get());

            click(() -> o.volOn);
            assertFalse(get(SettingGameV2::getVolume));
            assertFalse(get(() -> AssetsV2.mainMenu.isPlaying()));
            assertTrue(get(() -> !o.volOn.isVisible() && o.volOff.isVisible()));
            click(() -> o.volOff);
            assertTrue(get(SettingGameV2::getVolume));
            assertTrue(get(() -> AssetsV2.mainMenu.isPlaying()));
            assertTrue(get(() -> o.volOn.isVisible() && !o.volOff.isVisible()));
            // After 5 clicks, the two volume presses raise the count by only one, so just one of
            // the two toggles plays the click.
            assertEquals(6, clicks.get());
        } finally {
            run(() -> {
                AssetsV2.clicked = real;
                o.remove();
            });
        }
    }

    /**
     * Sends one raw pointer-0 event to the current input processor on the game's thread: "down",
     * "drag", and any other word means up. World y is flipped for an 800-high screen, so world
     * (60, 700) becomes screen (60, 100). The int casts drop fractions.
     */
    static void touch(String what, float x, float y) {
        run(() -> {
            int sx = (int) x, sy = (int) (800 - y);
            if (what.equals("down"))
                Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
            else if (what.equals("drag"))
                Gdx.input.getInputProcessor().touchDragged(sx, sy, 0);
            else
                Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
        });
    }

    @Test
    public void b_helpPlaneFollowsADragFromItFiresTwinShotsAndMeetsOneEnemyAtATime() {
        PauseAndEndTest.toPlay(); // loads the play art the practice screen draws
        // The help screen is created and set on the game's thread, so it replaces the play screen
        // that toPlay opened.
        HelpScreenV2 h = get(() -> {
            HelpScreenV2 help = new HelpScreenV2(game);
            game.setScreen(help);
            return help;
        });
        // Waits until the plane's intro actions are used up. Only then is its resting height of
        // 280 reliable.
        waitFor("intro glide", () -> h.playerAction.getActions().size == 0, 5);
        assertEquals(280, get(() -> h.playerAction.getY()), 0);
        // a touch away from the plane fires but does not move it
        touch("down", 60, 700);
        // The finger goes down at (60, 700), far above the plane resting at y 280. The drag raises
        // the fire flag but leaves the plane's height unchanged.
        touch("drag", 80, 650);
        play(0.3f);
        assertTrue(get(() -> h.fire));
        touch("up", 80, 650);
        assertEquals(280, get(() -> h.playerAction.getY()), 0);

        // This drag starts at the plane's own x and at y 290, which is on the plane. Dragging to
        // (300, 400) puts the plane's x at the finger's x, 300, and its y at 400 + 60 = 460.
        float planeX = get(() -> h.playerAction.getX());
        touch("down", planeX, 290);
        touch("drag", 300, 400);
        waitFor("plane 60 above the finger", () -> h.playerAction.getX() == 300 && h.playerAction.getY() == 460, 2);
        waitFor("a pair of shots", () -> h.arrBulletPlayer.size >= 2, 2);
        // Shots come in pairs: the second bullet of the list lies 40 to the right of the first.
        assertEquals(40, get(() -> h.arrBulletPlayer.get(1).x - h.arrBulletPlayer.get(0).x), 0.01);
        touch("up", 300, 400);
        waitFor("no more shots after the finger lifts", () -> h.arrBulletPlayer.size == 0, 4);

        // For 3 s the enemy count is sampled every 20 ms. No sample may exceed one, and at least
        // one sample must show exactly one.
        boolean seen = false;
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            int enemies = get(() -> h.arrEnemy.size);
            assertTrue("one enemy at a time, saw " + enemies, enemies <= 1);
            seen |= enemies == 1;
            sleep(20);
        }
        assertTrue(seen);
    }
}
