/*
 * Base class for play tests: it reaches PlayScreenV2 through the real screens and provides raw
 * touches, font spies, injected enemy bullets and timer setting. start first leaves any level on
 * screen with leave. It then taps Play on the menu, closes a mission panel left open on
 * select-map, and swipes to page 2 for levels above 5. Finally it picks the level, the mission,
 * Start, and Start on plane 1. All actor reads go through get and all changes through run, so they
 * happen on the game's thread.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import galroza.com.banmaybay.skiesofwar.GameTestV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletEnemyV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.map.LoadMapV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2.GAME_STATE;

/** Reaches the play screen the way a user does, from the menu or from a level in play. */
public abstract class PlayTestV2 extends GameTestV2 {

    @BeforeClass
    public static void openAllMaps() {
        // Runs once before the class's tests: it raises the saved map progress by 98 before any
        // level is picked.
        run(() -> SettingGameV2.addMap(98));
    }

    /** Clicks the centre of a real actor at its place on the screen. */
    protected static void tapActor(Callable<Actor> actor) {
        // The actor is fetched and converted on the game's thread. Its centre is turned into stage
        // coordinates for tap.
        Vector2 at = get(() -> {
            Actor a = actor.call();
            return a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
        });
        tap(at.x, at.y);
    }

    /** A touch with pointer 0 at world (x, y): 'd'own, dra'g' or 'u'p. */
    protected static void touch(char kind, float x, float y) {
        // World y is flipped for an 800-high screen, so world (100, 200) becomes screen (100,
        // 600). Callers wrap this in run so that the input processor is called on the game's
        // thread.
        int sx = (int) x, sy = (int) (800 - y);
        if (kind == 'd')
            Gdx.input.getInputProcessor().touchDown(sx, sy, 0, 0);
        else if (kind == 'g')
            Gdx.input.getInputProcessor().touchDragged(sx, sy, 0);
        else
            Gdx.input.getInputProcessor().touchUp(sx, sy, 0, 0);
    }

    /** Menu Play, level button, mission, Start, then Start on the owned plane 1; waits for RUNNING. */
    protected static PlayScreenV2 play(int level, int mission) {
        PlayScreenV2 s = start(level, mission);
        waitFor("RUNNING", () -> s.gameState == GAME_STATE.RUNNING, 10);
        return s;
    }

    /** As play, but returns as soon as the play screen is shown, during the countdown. */
    protected static PlayScreenV2 start(int level, int mission) {
        // A level still on screen is left first, so every start begins from the menu.
        if (game.getScreen() instanceof PlayScreenV2)
            leave(get(() -> (PlayScreenV2) game.getScreen()));
        MenuV2 menu = waitForScreen(MenuV2.class, 30);
        // The play button reaches x 22 when its slide-in ends. Tapping earlier could miss it.
        waitFor("play button", () -> menu.play.getX() == 22, 5);
        tapActor(() -> menu.play);
        SelectMapV2 map = waitForScreen(SelectMapV2.class, 30);
        // Gives the select-map screen 0.7 s to settle before its mission panel's height is read.
        play(0.7f);
        if (get(() -> map.mission.getY() > -100)) { // reopened on the last level's missions
            key(Input.Keys.ESCAPE);
            waitFor("panel closed", () -> map.mission.getY() == -800, 5);
        }
        // Swipes from x 400 to 100 in 40-px steps (380, 340, … 100), 20 ms apart. The page counts
        // as reached when the visual scroll stops at 480.
        if (level > 5) { // swipe to the second page
            run(() -> touch('d', 400, 650));
            for (int x = 380; x >= 100; x -= 40) {
                int dx = x;
                sleep(20);
                run(() -> touch('g', dx, 650));
            }
            run(() -> touch('u', 100, 650));
            waitFor("page 2", () -> map.scroll.getVisualScrollX() == 480, 5);
        }
        tapActor(() -> map.levelButtons[level]);
        // The mission panel rests at y 0 when open and at -800 when closed.
        waitFor("mission panel", () -> map.mission.getY() == 0, 5);
        tapActor(() -> map.btnmission[level][mission].background);
        tapActor(() -> map.btnstart);
        FeeScreenV2 fee = waitForScreen(FeeScreenV2.class, 30);
        waitFor("upgrade panel", () -> fee.upgrade.getY() == 0, 5);
        tapActor(() -> fee.upgrade.upgradeObject1.btnstart);
        return waitForScreen(PlayScreenV2.class, 30);
    }

    /** Home from the pause shop, or from the results panel once the level has ended. */
    protected static void leave(PlayScreenV2 s) {
        // A level still in its CREAT countdown cannot be left this way, so the wait is for any
        // other state.
        waitFor("a state to leave from", () -> s.gameState != GAME_STATE.CREAT, 10);
        // A running level is left through Back, the shop and its home button. Any other state is
        // treated as ended: the wait is for the results panel at y 135, then its home button is
        // pressed.
        if (get(() -> s.gameState == GAME_STATE.RUNNING)) {
            key(Input.Keys.ESCAPE);
            waitFor("shop", () -> s.shop.getY() == 0, 5);
            tapActor(() -> s.shop.home);
        } else {
            waitFor("results", () -> s.win.getY() == 135, 15);
            tapActor(() -> s.home);
        }
        waitForScreen(MenuV2.class, 30);
    }

    /** A font that records each text it draws (a repeat of the last text is recorded once). */
    protected static BitmapFont spy(String file, List<String> texts) {
        return new BitmapFont(Gdx.files.internal(file), false) {
            // Fonts draw every frame, so a text equal to the last one recorded is skipped. "3"
            // drawn for many frames is stored once.
            void record(CharSequence text) {
                if (texts.isEmpty() || !texts.get(texts.size() - 1).equals(text.toString()))
                    texts.add(text.toString());
            }

            @Override
            public TextBounds draw(SpriteBatch batch, CharSequence text, float x, float y) {
                record(text);
                return super.draw(batch, text, x, y);
            }

            @Override
            public TextBounds drawMultiLine(SpriteBatch batch, CharSequence text, float x, float y, float width,
                    HAlignment alignment) {
                record(text);
                return super.drawMultiLine(batch, text, x, y, width, alignment);
            }
        };
    }

    /** An enemy bullet at (x, y), heading down; on the game's thread. */
    protected static BulletEnemyV2 shoot(PlayScreenV2 s, float x, float y) {
        BulletEnemyV2 b = new BulletEnemyV2();
        // The target is 100 straight below the start, so the bullet heads downward.
        b.set(x, y, x, y - 100);
        b.type = 1;
        s.arrBulletEnemy.add(b);
        return b;
    }

    /**
     * Gives subclasses the screen's loadmap field.
     */
    protected static LoadMapV2 loadmap(PlayScreenV2 s) {
        return s.loadmap;
    }

    /** Sets the level's timer past 128 s, where the level music has faded out (from 120 s, over 8 s). */
    protected static void bossTime(PlayScreenV2 s, float seconds) {
        run(() -> {
            // The timer and the level volume are set together, with volume at 0 as it would be
            // once the music has faded.
            s.timegame = seconds;
            s.playvolume = 0;
        });
    }
}
