/*
 * Common plumbing for every screen: render clears to black, updates the world camera, points batch
 * at it and then calls the subclass's draw(delta), so a subclass only draws. show installs a
 * multiplexer that offers each event to the stage first and then to the screen's own
 * InputProcessor methods. Those methods all return false here, so an event nobody handles falls
 * through. hide schedules dispose for later on the render thread, and the disposed flag turns any
 * second dispose into a no-op.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

import galroza.com.banmaybay.skiesofwar.Config.ConfigV2;

/**
 * Base of the screens: a camera over the 480x800 world for batch, a fixed 480x800 stageBatch and
 * a stage drawing with it. Input goes to the stage first, then to the screen. Each screen acts and
 * draws its own stage in draw(delta).
 */
public abstract class BaseScreenV2 implements Screen, InputProcessor {
    protected Game game;
    protected SpriteBatch batch, stageBatch;
    protected Stage stage;
    protected OrthographicCamera camera;
    private boolean disposed;

    public BaseScreenV2(Game game) {
        this.game = game;
        // The camera's position is its centre, so placing it at half the width and half the height
        // puts world (0,0) at the bottom-left corner, the same origin stageBatch uses.
        camera = new OrthographicCamera(ConfigV2.SCREEN_WIDTH, ConfigV2.SCREEN_HEIGHT);
        camera.position.set(ConfigV2.SCREEN_WIDTH / 2, ConfigV2.SCREEN_HEIGHT / 2, 0);
        batch = new SpriteBatch();
        stageBatch = new SpriteBatch();
        // stageBatch gets a fixed projection here and is not tied to camera in this class, so
        // stage drawing stays put if the camera moves.
        stageBatch.getProjectionMatrix().setToOrtho2D(0, 0, ConfigV2.SCREEN_WIDTH, ConfigV2.SCREEN_HEIGHT);
        // The stage draws with stageBatch and so shares its fixed 480x800 projection; the false
        // argument tells the stage not to keep its aspect ratio.
        stage = new Stage(ConfigV2.SCREEN_WIDTH, ConfigV2.SCREEN_HEIGHT, false, stageBatch);
    }

    abstract void draw(float delta);

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        camera.update();
        // This is set every frame because camera.combined changes whenever the camera moves.
        batch.setProjectionMatrix(camera.combined);
        draw(delta);
    }

    @Override
    public void show() {
        // Escape stands for the Android Back key on the desktop.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, this) {
            @Override
            public boolean keyDown(int keycode) {
                // The mapped code goes to the stage and then to the screen, stopping at the first
                // one that returns true, so screens only ever need to handle BACK.
                return super.keyDown(keycode == Input.Keys.ESCAPE ? Input.Keys.BACK : keycode);
            }
        });
    }

    @Override
    public void resize(int width, int height) {
    }

    /**
     * Every switch shows a new screen, so the one left is disposed. The frame that switched still
     * draws it, so that waits until the frame is over.
     */
    @Override
    public void hide() {
        // Once dispose has run, the flag stops any more tasks being posted; postRunnable runs the
        // task later on the render thread, outside the frame that is drawing now.
        if (!disposed)
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    dispose();
                }
            });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // dispose can arrive twice, from the posted task and from a direct call, and the flag
        // makes sure the batches and the stage are released only once.
        if (disposed)
            return;
        disposed = true;
        batch.dispose();
        stageBatch.dispose();
        stage.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
