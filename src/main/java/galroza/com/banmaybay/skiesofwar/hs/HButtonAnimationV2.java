package galroza.com.banmaybay.skiesofwar.hs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * An Actor that plays an HAnimationV2, advancing its own state time by the frame delta each time
 * it is drawn, so the animation pauses while the actor is not drawn. Its size comes from the
 * animation's width and height. The two constructors that add a click listener loop the animation,
 * while the isLoop constructor and setAnimation use ping-pong looping.
 */
public class HButtonAnimationV2 extends Actor {
	HAnimationV2 animation;
	private float stateTime;
	boolean loop;
	public interface onClickListener {
		void clicked();
	}

	private onClickListener listener;

	/**
	 * Leaves animation null and size zero, so draw shows nothing until setAnimation is called.
	 */
	public HButtonAnimationV2() {
		loop = true;
		setWidth(0);
		setHeight(0);
	}

	public HButtonAnimationV2(HAnimationV2 animation, onClickListener listener) {
		this.animation = animation;
		loop = true;
		if (loop)
			animation.setPlayMode(Animation.LOOP);
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		this.listener = listener;
		setListener();
	}

	public HButtonAnimationV2(HAnimationV2 animation) {
		this.animation = animation;
		loop = true;
		if (loop)
			animation.setPlayMode(Animation.LOOP);
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		listener = null;
		setListener();
	}

	/**
	 * Adds no listener, and with isLoop false keeps the animation's existing play mode.
	 */
	public HButtonAnimationV2(HAnimationV2 animation, boolean isLoop) {
		this.animation = animation;
		loop = isLoop;
		if (loop)
			animation.setPlayMode(Animation.LOOP_PINGPONG);
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
	}

	public void setAnimation(HAnimationV2 animation) {
		this.animation = animation;
		setWidth(animation.getWidth());
		setHeight(animation.getHeight());
		animation.setPlayMode(Animation.LOOP_PINGPONG);
	}

	public HAnimationV2 getAnimation() {
		return animation;
	}

	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
	}

	private void setListener() {
		addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {

					if (listener != null) {
						setScale(1);
					}
				}

				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {

				// The callback runs after the super call and is skipped when the listener is null,
				// as the single-argument constructor sets it.
				super.clicked(event, x, y);

				if (listener != null) {
					listener.clicked();
					setScale(1);
				}
			}
		});

	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (animation != null) {
			stateTime += Gdx.graphics.getDeltaTime();
			Color c = getColor();
			// The actor's colour, with alpha multiplied by the parent alpha, tints the frame.
			batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
			batch.draw(animation.getKeyFrame(stateTime), getX(), getY(), getOriginX(), getOriginY(), getWidth(),
					getHeight(), getScaleX(), getScaleY(), getRotation());

		}
	}

	/**
	 * Draws green unscaled bounds, red bounds scaled about the origin, and a 3 by 3 square at the
	 * origin. It begins and ends the renderer itself, so call it outside any open shape batch.
	 */
	public void debugRender(ShapeRenderer shapeRenderer) {
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.setColor(0, 1, 0, 1);
		shapeRenderer.rect(getX(), getY(), getWidth(), getHeight());
		shapeRenderer.setColor(1, 0, 0, 1);
		shapeRenderer.rect(getX() + getOriginX() - getOriginX() * getScaleX(),
				getY() + getOriginY() - getOriginY() * getScaleY(), getWidth() * getScaleX(), getHeight() * getScaleY());
		shapeRenderer.rect(getX() + getOriginX(), getY() + getOriginY(), 3, 3);
		shapeRenderer.end();
	}
}
