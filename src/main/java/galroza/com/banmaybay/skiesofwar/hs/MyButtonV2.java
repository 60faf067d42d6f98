/*
 * An Image actor used as a button, holding a pressed and an unpressed drawable. A scene2d
 * ClickListener swaps these drawables and the scale while a touch is inside the actor's bounds,
 * and calls onClickListener.onUp when a click ends inside them. Only the constructors that take a
 * listener, and setListener(listener), attach input handling, so buttons built any other way
 * ignore touches until setListener is called. Several constructors start at scale 0, so those
 * buttons draw at zero size until something scales them up. setDisabled(true) stops all visual
 * feedback and the callback.
 */
package galroza.com.banmaybay.skiesofwar.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MyButtonV2 extends Image {
	/**
	 * Called on a completed click inside the bounds; when null, clicked leaves the drawable and
	 * scale unchanged.
	 */
	private onClickListener listener = null;
	boolean isDisable = false;
	boolean isDisable2 = false;
	/**
	 * dpress is shown while a touch is inside the button, and dunpress at rest.
	 */
	private Drawable dpress, dunpress;

	public MyButtonV2(TextureRegion region) {
		super(region);
		// The origin at the center makes later scaling and rotation happen around the middle of
		// the button.
		setOrigin(getWidth() / 2, getHeight() / 2);
		setScale(0);
		setRotation(0);
		dpress = new TextureRegionDrawable(region);
		dunpress = new TextureRegionDrawable(region);
	}

	public MyButtonV2(TextureRegion region, float originX, float originY, float x, float y) {
		super(region);
		setOrigin(originX, originY);
		setScale(0);
		setRotation(0);
		setX(x);
		setY(y);
		dpress = new TextureRegionDrawable(region);
		dunpress = new TextureRegionDrawable(region);
	}

	public MyButtonV2(TextureRegion region, float width, float height, float x, float y, onClickListener listener) {
		super(region);
		this.listener = listener;
		// The origin comes from the region's size, because width and height are set after it.
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(width);
		setHeight(height);
		setX(x);
		setY(y);
		setListener();
		dpress = new TextureRegionDrawable(region);
		dunpress = new TextureRegionDrawable(region);
	}

	public MyButtonV2(TextureRegion down, TextureRegion up) {
		super(down);
		// The 2f divisor keeps half-sizes of odd region widths from being truncated.
		setOrigin(down.getRegionWidth() / 2f, down.getRegionHeight() / 2f);
		setWidth(down.getRegionWidth());
		setHeight(down.getRegionHeight());
		dpress = new TextureRegionDrawable(down);
		dunpress = new TextureRegionDrawable(up);
	}

	public MyButtonV2(TextureRegion unpress, TextureRegion press, float width, float height, float x, float y) {
		super(unpress);
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(width);
		setHeight(height);
		setX(x);
		setY(y);
		dpress = new TextureRegionDrawable(press);
		dunpress = new TextureRegionDrawable(unpress);
	}

	public MyButtonV2(TextureRegion unpress, TextureRegion press, float width, float height, float x, float y, onClickListener listener) {
		super(unpress);
		this.listener = listener;
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(width);
		setHeight(height);
		setX(x);
		setY(y);
		setListener();
		dpress = new TextureRegionDrawable(press);
		dunpress = new TextureRegionDrawable(unpress);

	}

	public MyButtonV2(TextureRegion unpress, TextureRegion press, float x, float y, onClickListener listener) {
		super(unpress);
		this.listener = listener;
		setOrigin(getWidth() / 2, getHeight() / 2);
		setWidth(unpress.getRegionWidth());
		setHeight(unpress.getRegionHeight());
		setX(x);
		setY(y);
		setListener();
		dpress = new TextureRegionDrawable(press);
		dunpress = new TextureRegionDrawable(unpress);
	}

	/**
	 * No origin, size or position is set here, so Image's defaults from the region apply.
	 */
	public MyButtonV2(TextureRegion region, onClickListener listener) {
		super(region);
		this.listener = listener;
		dpress = new TextureRegionDrawable(region);
		dunpress = new TextureRegionDrawable(region);
		setListener();
	}

	/**
	 * Pressed and unpressed use the same region, and the button returns to its unpressed look.
	 */
	public void setTextureRegion(TextureRegion region) {
		dpress = new TextureRegionDrawable(region);
		dunpress = new TextureRegionDrawable(region);
		setDrawable(dunpress);

	}

	public void setTextureRegion(TextureRegion unpress, TextureRegion press) {
		dpress = new TextureRegionDrawable(press);
		dunpress = new TextureRegionDrawable(unpress);
		setDrawable(dunpress);
	}

	public void setDisabled(boolean value) {
		isDisable = value;
	}

	/**
	 * Each call adds another ClickListener and keeps any already attached, and every one of them
	 * calls the current listener field.
	 */
	public void setListener(onClickListener listener) {
		this.listener = listener;
		setListener();
	}

	private void setListener() {
		this.addListener(new ClickListener() {
			// Returning true while disabled still claims the touch, so the later events of that
			// touch come to this listener.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (isDisable) {
					return true;
				} else {
					// x and y are in the actor's local coordinates, so this tests whether the
					// touch is inside the button. The 1.1 scale enlarges the button while it is
					// pressed.
					if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
						setDrawable(dpress);
						setScale(1.1f);
					}
					// The super call lets ClickListener track the press that decides whether
					// clicked fires later.
					return super.touchDown(event, x, y, pointer, button);
				}
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (isDisable) {
				} else {
					// Dragging out of the bounds restores the unpressed look and dragging back in
					// shows the pressed one, both at scale 1.
					if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
						setDrawable(dpress);
						setScale(1);
					} else {
						setDrawable(dunpress);
						setScale(1);
					}
					super.touchDragged(event, x, y, pointer);
				}
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (isDisable) {
				} else {
					// ClickListener calls clicked from its touchUp only when the release counts as
					// a click; the bounds check here is repeated before onUp runs.
					if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
						if (listener != null) {
							listener.onUp();
							setDrawable(dunpress);
							setScale(1);
						}
					}
					super.clicked(event, x, y);
				}
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isDisable) {
				} else {
					// This reset runs before super.touchUp, which is where ClickListener may call
					// clicked.
					if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) {
						if (listener != null) {
							setDrawable(dunpress);
							setScale(1);
						}

					}
					super.touchUp(event, x, y, pointer, button);
				}
			}

		});
	}

	/**
	 * Callback run when the button is released inside its bounds.
	 */
	public interface onClickListener {
		void onUp();
	}
}
