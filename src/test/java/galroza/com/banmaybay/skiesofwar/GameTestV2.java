/*
 * Base class for tests that drive the real game. startGame clears the saved preferences, boots
 * MainGameV2 with a RecordingHandleV2 in an LWJGL window, and blocks until the menu screen shows.
 * Test code runs on the JUnit thread and reaches the game only through get, which posts a Callable
 * to the render thread and waits on a latch. run, waitFor, waitForScreen, play, tap, key and
 * reloadSettings are all built on get. An uncaught exception on any thread is stored in crash, so
 * a test that is waiting fails at once instead of waiting forever.
 */
package galroza.com.banmaybay.skiesofwar;

import static org.junit.Assert.fail;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Assume;
import org.junit.BeforeClass;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglFileHandle;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;

import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.screen.MenuV2;

/**
 * Starts the real game once per test class (one JVM each) in a 480x800 window, from a first run
 * with its own preferences, and waits for the main menu. Steps run on the game's thread.
 */
public abstract class GameTestV2 {
    protected static RecordingHandleV2 handle;
    protected static MainGameV2 game;
    private static final AtomicReference<Throwable> crash = new AtomicReference<Throwable>();

    @BeforeClass
    public static void startGame() throws Exception {
        String arch = System.getProperty("os.arch");
        // The 64-bit names plus i386 to i686 and x86 count as x86; any other name, such as
        // aarch64, makes the assumption below skip the whole class.
        boolean x86 = arch.equals("amd64") || arch.equals("x86_64") || arch.matches("i[3-6]86|x86");
        if (!x86)
            System.out.println("Skipped: libGDX 0.9.9 has desktop natives for x86 only, not for " + arch);
        // A failed assumption in @BeforeClass marks every test in the class as skipped rather than
        // failed; the println only makes the skip visible in the console output.
        Assume.assumeTrue("libGDX 0.9.9 has desktop natives for x86 only, not for " + arch, x86);
        // Deleting the saved preferences makes each class start from a first run; delete just
        // returns false when the file does not exist.
        File home = new File(System.getProperty("user.home"), ".prefs/skieswar.preference");
        home.delete();
        // The handler is set before the application starts, so a crash on the LWJGL thread during
        // startup is recorded too.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            crash.set(e);
            e.printStackTrace();
        });
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 480;
        config.height = 800;
        config.useGL20 = true;
        // With forceExit false, LWJGL does not call System.exit when the application ends, which
        // would otherwise end the test JVM.
        config.forceExit = false;
        handle = new RecordingHandleV2();
        game = new MainGameV2(handle);
        new LwjglApplication(game, config);
        // waitFor fails the class setup if the menu has not shown within 60 seconds.
        waitForScreen(MenuV2.class, 60);
    }

    /** Runs the call on the game's thread between two frames and returns its result. */
    protected static <T> T get(Callable<T> call) {
        final AtomicReference<T> result = new AtomicReference<T>();
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        final CountDownLatch done = new CountDownLatch(1);
        // Every Throwable from the call is caught here, so the latch is always counted down and
        // the failure is thrown again on the test thread below.
        Gdx.app.postRunnable(() -> {
            try {
                result.set(call.call());
            } catch (Throwable e) {
                error.set(e);
            }
            done.countDown();
        });
        try {
            // Polling every 100 ms instead of waiting without limit lets a crash that stops the
            // game thread, and leaves this runnable unrun, end the wait.
            while (!done.await(100, TimeUnit.MILLISECONDS))
                if (crash.get() != null)
                    throw new AssertionError("the game crashed", crash.get());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (error.get() != null)
            throw new AssertionError("step failed on the game's thread", error.get());
        return result.get();
    }

    protected static void run(Runnable step) {
        get(() -> {
            step.run();
            return null;
        });
    }

    /** Waits, frame by frame, until the condition holds on the game's thread. */
    protected static void waitFor(String what, Callable<Boolean> condition, float seconds) {
        // Each check is one get, so conditions are read between frames and never during an update;
        // the deadline is only checked after a false result, so a condition that is true at once
        // passes even with zero seconds.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!Boolean.TRUE.equals(get(condition))) {
            if (System.currentTimeMillis() > end)
                fail("timed out after " + seconds + " s waiting for " + what);
            // The short sleep lets frames run between checks.
            sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Screen> T waitForScreen(Class<T> type, float seconds) {
        waitFor(type.getSimpleName(), () -> type.isInstance(game.getScreen()), seconds);
        return (T) game.getScreen();
    }

    /** Lets the game render for the given seconds. */
    protected static void play(float seconds) {
        // The empty step after the sleep waits until the render thread reaches a frame boundary,
        // so the time played is over and its effects can be seen.
        sleep((long) (seconds * 1000));
        run(() -> {
        });
    }

    /** A click with pointer 0 at world (x, y): the window is 480x800, screen y grows downwards. */
    protected static void tap(float x, float y) {
        run(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            // World y is flipped to screen y, so world y 100 becomes screen y 700. Both events go
            // straight to the current processor in one frame, with no drag between them.
            input.touchDown((int) x, (int) (800 - y), 0, 0);
            input.touchUp((int) x, (int) (800 - y), 0, 0);
        });
    }

    /** A key press, as the window's input gives it (Escape stands for Back). */
    protected static void key(int keycode) {
        run(() -> {
            // Calling the installed processor directly means the Escape-to-Back mapping from
            // BaseScreenV2 applies, just as for a real key press.
            Gdx.input.getInputProcessor().keyDown(keycode);
            Gdx.input.getInputProcessor().keyUp(keycode);
        });
    }

    /** Stands for a restart: the game's settings are read again from the saved file. */
    protected static void reloadSettings() {
        run(() -> {
            // FileType.External resolves a relative path against the user's home directory, so
            // this is the same file that startGame deleted.
            SettingGameV2.pref = new LwjglPreferences(
                    new LwjglFileHandle(new File(".prefs/skieswar.preference"), FileType.External));
            SettingGameV2.load();
        });
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
