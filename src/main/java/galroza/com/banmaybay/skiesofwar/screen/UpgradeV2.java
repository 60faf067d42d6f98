/*
 * Builds a 480x800 upgrade panel holding a background, a horizontally scrolling row of four
 * UpgradeObjectV2 entries, a money button, left and right image buttons and a close button. The
 * money and close buttons act on the FeeScreenV2 passed to the constructor by moving its napxu and
 * movescreen actors. update() must be called to refresh each entry and the displayed money, since
 * draw only delegates to Group.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.hs.GroupButtonV2;
import galroza.com.banmaybay.skiesofwar.hs.HStringV2;

public class UpgradeV2 extends Group {
	Image background;
	float width_bardam1;
	UpgradeObjectV2 upgradeObject1, upgradeObject2, upgradeObject3,
			upgradeObject4;
	Table table;
	ScrollPane scroll;
	GroupButtonV2 mymoney;
	ImageButton left, right;
	GroupButtonV2 close;

	public UpgradeV2(final FeeScreenV2 feescreen) {
		this.setWidth(480);
		this.setHeight(800);
		// Starts at y = -800, a full panel height below the origin, so it stays out of view until
		// something moves it.
		this.setPosition(0, -800);
		background = new Image(AssetsV2.atlasUpgrade.findRegion("upgradeBG"));
		background.setPosition(14, 67);
		addActor(background);

		// Entries 1 to 4 get third arguments 0, 8000, 20000 and 50000, and each keeps the
		// feescreen reference.
		upgradeObject1 = new UpgradeObjectV2(1, AssetsV2.atlasUpgrade
				.findRegion("name1"), 0, AssetsV2.atlasUpgrade
				.findRegion("plane1s"), feescreen);
		upgradeObject2 = new UpgradeObjectV2(2, AssetsV2.atlasUpgrade
				.findRegion("name2"), 8000, AssetsV2.atlasUpgrade
				.findRegion("plane2s"), feescreen);
		upgradeObject3 = new UpgradeObjectV2(3, AssetsV2.atlasUpgrade
				.findRegion("name3"), 20000, AssetsV2.atlasUpgrade
				.findRegion("plane3s"), feescreen);
		upgradeObject4 = new UpgradeObjectV2(4, AssetsV2.atlasUpgrade
				.findRegion("name4"), 50000, AssetsV2.atlasUpgrade
				.findRegion("plane4s"), feescreen);

		// Cells are added with no row() call between them, so all four entries sit side by side in
		// one row.
		table = new Table();
		table.add(upgradeObject1);
		table.add(upgradeObject2);
		table.add(upgradeObject3);
		table.add(upgradeObject4);

		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		// Horizontal scrolling stays on and vertical scrolling is off, which matches the single
		// row. The short fling time keeps a swipe from coasting far.
		scroll.setScrollingDisabled(false, true);
		scroll.setFlingTime(0.1f);

		addActor(scroll);

		mymoney = new GroupButtonV2(AssetsV2.atlasUpgrade.findRegion("money1"),
				AssetsV2.atlasUpgrade.findRegion("money2"), "",
				new GroupButtonV2.onClickListener() {

					@Override
					public void onUp() {
						// Slides napxu to the origin over half a second with circular easing.
						feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f,
								Interpolation.circle));
					}
				}, feescreen.pricestyle);
		mymoney.setPosition(80, 90);
		mymoney.name.setPosition(34, 25);
		addActor(mymoney);

		left = AssetsV2.createImageButton("btnleft", "btnleft",
				AssetsV2.skinUpgrade);
		left.setPosition(43, 455);
		addActor(left);

		right = AssetsV2.createImageButton("btnright", "btnright",
				AssetsV2.skinUpgrade);

		right.setPosition(415, 455);
		addActor(right);

		close = new GroupButtonV2(AssetsV2.atlasUpgrade.findRegion("x2"),
				AssetsV2.atlasUpgrade.findRegion("x1"), new GroupButtonV2.onClickListener() {

					@Override
					public void onUp() {
						// moveTo without a duration places movescreen at the origin at once, and
						// the following lines flag a load with the screen type codes 2 and 3.
						feescreen.movescreen.addAction(Actions.moveTo(0, 0));
						feescreen.movescreen.typeScreenLoad = 2;
						feescreen.movescreen.typeScreenUnLoad = 3;
						feescreen.movescreen.isLoad = true;

					}
				});
		close.setPosition(434, 720);
		addActor(close);

	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

	}

	 /**
	  * Calls each entry's draw() and rewrites the money label from SettingGameV2.getmoney(),
	  * formatted by HStringV2.MoneyFomat with a leading space.
	  */
	 public void update() {

		upgradeObject1.draw();
		upgradeObject2.draw();
		upgradeObject3.draw();
		upgradeObject4.draw();

		mymoney.name.setText(" "
				+ HStringV2.MoneyFomat(SettingGameV2.getmoney()));
	}
}
