/*
 * Shows a full-size loading overlay with a spinning icon and drives screen changes through it: the
 * owner sets typeScreenLoad, typeScreenUnLoad and isLoad, then calls update every frame. The first
 * call after isLoad queues the atlases of the target screen and unloads those of the screen being
 * left, then waits on manage.update(); once that returns true, the matching AssetsV2 loader runs
 * and a new screen is set. Types 1 to 4 map to the menu, select map, upgrade and play screens.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class MoveScreenV2 extends Group{
	/**
	 * Values 1 to 4 choose the target and the screen being left; any other value loads or unloads
	 * nothing and sets no screen.
	 */
	public int typeScreenLoad,typeScreenUnLoad;
	public boolean isLoad,nextScreen;
	Image bg,load;
	Texture txBg,txLoad;

	public MoveScreenV2() {
		// Starts one full height below the view; the owner moves it to y 0 to show it.
		setBounds(0,-800,480,800);
		
		txBg = new Texture(Gdx.files.internal("images/napxu/movescreenBG.jpg"));
		txBg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bg = new Image(txBg);
		addActor(bg);

		txLoad = new Texture(Gdx.files.internal("images/napxu/load.png"));
		txLoad.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		load = new Image(txLoad);
		load.setPosition(214, 302);
		// Turns -360 degrees each second, forever; the origin set on the next line makes it spin
		// about its centre.
		load.addAction(forever(Actions.rotateBy(-360, 1)));
		load.setOrigin(load.getWidth()/2, load.getHeight()/2);
		addActor(load);
	}

	/**
	 * The owning screen calls this when it is disposed.
	 */
	public void dispose() {
		txBg.dispose();
		txLoad.dispose();
	}

	public void update(Game game) {
		if (isLoad) {

			switch (typeScreenLoad) {
				case 1:{
					LoadingAssetsScreenV2.manage.load("images/menu/menu.pack", TextureAtlas.class);
					break;
				}
				case 2:{
					LoadingAssetsScreenV2.manage.load("images/selectmap/selectmap.pack", TextureAtlas.class);
					break;
				}

				case 3:{
					LoadingAssetsScreenV2.manage.load("images/upgrade/upgrade.pack", TextureAtlas.class);
					break;
				}
				case 4: {
					LoadingAssetsScreenV2.manage.load("images/play/play.pack", TextureAtlas.class);
					LoadingAssetsScreenV2.manage.load("images/map1/map1.pack", TextureAtlas.class);
					break;
				}

			}

			switch (typeScreenUnLoad) {
				case 1:{
					LoadingAssetsScreenV2.manage.unload("images/menu/menu.pack");
					break;
				}
				case 2:{
					LoadingAssetsScreenV2.manage.unload("images/selectmap/selectmap.pack");
					break;
				}
				case 3:{
					LoadingAssetsScreenV2.manage.unload("images/upgrade/upgrade.pack");
					break;
				}
				case 4:
				{
					LoadingAssetsScreenV2.manage.unload("images/play/play.pack");
					LoadingAssetsScreenV2.manage.unload("images/map1/map1.pack");
					break;
				}
			}

			nextScreen = true;
			// Clearing isLoad stops the load and unload requests from repeating on later frames
			// while nextScreen waits for manage.update().
			isLoad = false;
		}

		if (nextScreen && LoadingAssetsScreenV2.manage.update()) {
			nextScreen = false;			
			//load màn hình
			switch (typeScreenLoad) {
				case 1:
					AssetsV2.loadMenu();
					game.setScreen(new MenuV2(game));
					break;
				case 2:
					AssetsV2.loadSelectMap();
					// A levelshow of 0 opens map select with its default constructor; any other
					// value is passed in as the level to show.
					if (PlayScreenV2.levelshow==0) 							
						game.setScreen(new SelectMapV2(game));
					
					else game.setScreen(new SelectMapV2(game,PlayScreenV2.levelshow));
					
					break;
				case 3:
					AssetsV2.loadUpgrade();
					game.setScreen(new FeeScreenV2(game));
					break;
				case 4:
					AssetsV2.loadPlay();
					LoadAnimationTextureV2.loadplay();
					LoadAnimationTextureV2.loadMap();
					// Enemy textures are loaded for the map chosen in AssetsV2.mapID.
					LoadAnimationTextureV2.loadenemy(AssetsV2.mapID);
					game.setScreen(new PlayScreenV2(game));
					break;
				
			}
		}

	}


}
