/*
 * A scene2d button built from an Image that swaps between an up and a down drawable while a touch
 * is inside it, and calls the listener's onUp when that touch is released inside. Hit tests
 * multiply the local touch point by ConfigV2.RATE_X and RATE_Y before comparing it with the image
 * size. Constructors add an optional text label, or a block overlay and up to three stars; the
 * text-only constructor attaches no listener.
 */
package galroza.com.banmaybay.skiesofwar.hs;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import galroza.com.banmaybay.skiesofwar.Config.ConfigV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;

public class GroupButtonV2 extends Group {
	public Image background;
	public Drawable up, down;

	/**
	 * Each constructor sets at most one of these, and the listener2 constructor pairs it with
	 * setlistener2.
	 */
	onClickListener listener;
	onClickListener2 listener2;
	public boolean isChecked;

	public interface onClickListener {
		void onUp();
	}

	public interface onClickListener2 {
		void onUp();
	}

	public GroupButtonV2(TextureRegion down, TextureRegion up, onClickListener listener) {
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		this.listener = listener;
		setlistener();
	}

	public GroupButtonV2(TextureRegion down, TextureRegion up, String name, onClickListener listener,Label.LabelStyle labelstyle) {
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		this.name = new Label(name,labelstyle);
		this.name.setPosition(45,10);
		// Touches on the label reach the button image under it.
		this.name.setTouchable(Touchable.disabled);
		addActor(this.name);
		this.listener = listener;
		setlistener();
	}

	public GroupButtonV2(TextureRegion down, TextureRegion up, boolean tb, onClickListener listener) {
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		this.listener = listener;
		setlistener();
	}

	public GroupButtonV2(TextureRegion down, TextureRegion up, boolean close, int numstar, onClickListener2 listener) {
		// The field initializer close = true has already run, since initializers run before the
		// constructor body wherever they sit in the class.
		this.close = close;
		this.numstar = numstar;
		this.down = new TextureRegionDrawable(down);
		this.up = new TextureRegionDrawable(up);
		background = new Image(up);
		addActor(background);
		// The block overlay is created in any case, sized 81 by 105, and added only when close is
		// true.
		imgClose = new Image(AssetsV2.atlasSelectmap.findRegion("block"));
		imgClose.setSize(81, 105);
		if (close) {
			addActor(imgClose);
		}
		star1 = new Image(AssetsV2.atlasSelectmap.findRegion("star"));
		star1.setPosition(1, 2);
		star2 = new Image(AssetsV2.atlasSelectmap.findRegion("star"));
		star2.setPosition(28, 2);
		star3 = new Image(AssetsV2.atlasSelectmap.findRegion("star"));
		star3.setPosition(54, 2);
		// A numstar of 1 to 3 adds that many stars at x 1, 28 and 54; any other value shows none.
		if (this.numstar == 1)
			addActor(star1);
		if (this.numstar == 2) {
			addActor(star1);
			addActor(star2);
		}
		if (this.numstar == 3) {
			addActor(star1);
			addActor(star2);
			addActor(star3);
		}
		listener2 = listener;
		setlistener2();
	}

	/**
	 * Display-only: up and down use the same region and no listener is added, so touches change
	 * nothing.
	 */
	public GroupButtonV2(TextureRegion region, String text, Label.LabelStyle labelstyle) {
		down = new TextureRegionDrawable(region);
		up = new TextureRegionDrawable(region);
		background = new Image(up);
		addActor(background);
		name = new Label(text,labelstyle);
		name.setPosition(40,20);
		addActor(name);
	}

	public boolean close = true;
	Image imgClose;
	Image star1, star2, star3;
	int numstar;
	public Label name;

	/**
	 * Only stores the count; stars are added in the constructor, so this does not change what is
	 * shown.
	 */
	public void setStar(int star) {
		numstar = star;
	}

	@Override
	public void setName(String text) {
		name.setText(text);
	}

	/**
	 * Tracks only pointer 0. Touch down inside shows the down drawable, dragging shows down or up
	 * depending on whether the point is inside, and release inside restores up and calls onUp.
	 */
	private void setlistener() {
		background.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer < 1) {
					// Example: with RATE_X 2 and an image 100 wide, a local x of 49 maps to 98 and
					// counts as inside, while 50 maps to 100 and does not.
					if (x*ConfigV2.RATE_X >= 0 && x*ConfigV2.RATE_X < background.getWidth() && y*ConfigV2.RATE_Y >= 0 && y*ConfigV2.RATE_Y < background.getHeight()) {
						background.setDrawable(down);
						background.setScale(1);
					}
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (pointer < 1) {
					if (x*ConfigV2.RATE_X >= 0 && x*ConfigV2.RATE_X < background.getWidth() && y*ConfigV2.RATE_Y >= 0 && y*ConfigV2.RATE_Y < background.getHeight()) {
						background.setDrawable(down);
						background.setScale(1);
					} else {
						background.setDrawable(up);
						background.setScale(1);
					}
				}
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				if(pointer<1) {
					// A release outside neither calls onUp nor changes the drawable, which stays
					// as the last touch event set it.
					if (x*ConfigV2.RATE_X >= 0 && x*ConfigV2.RATE_X < background.getWidth() && y*ConfigV2.RATE_Y >= 0 && y*ConfigV2.RATE_Y < background.getHeight()) {
						background.setDrawable(up);
						background.setScale(1);
						listener.onUp();
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}

		});
	}

	private void setlistener2() {
		// Same as setlistener but with no pointer check, so every finger drives the drawable and
		// any release inside calls onUp.
		background.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				if (x*ConfigV2.RATE_X >= 0 && x*ConfigV2.RATE_X < background.getWidth() && y*ConfigV2.RATE_Y >= 0 && y*ConfigV2.RATE_Y < background.getHeight()) {
					background.setDrawable(down);
					background.setScale(1);
				}
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (x*ConfigV2.RATE_X >= 0 && x*ConfigV2.RATE_X < background.getWidth() && y*ConfigV2.RATE_Y >= 0 && y*ConfigV2.RATE_Y < background.getHeight()) {
					background.setDrawable(down);
					background.setScale(1);
				} else {
					background.setDrawable(up);
					background.setScale(1);
				}
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				if (x*ConfigV2.RATE_X >= 0 && x*ConfigV2.RATE_X < background.getWidth() && y*ConfigV2.RATE_Y >= 0 && y*ConfigV2.RATE_Y < background.getHeight()) {
					background.setDrawable(up);
					background.setScale(1);
					listener2.onUp();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
}
