/*
 * Starts the game by storing the platform handle statically, keeping back-key presses inside the
 * app, and opening the loading screen first.
 */
package galroza.com.banmaybay.skiesofwar.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import galroza.com.banmaybay.skiesofwar.screen.LoadingAssetsScreenV2;

public class MainGameV2 extends Game {

	Game game;
	public static IHandleV2 handle;

	public MainGameV2(IHandleV2 ihandle) {
		handle = ihandle;
	}

	@Override
	public void create() {
		
		Gdx.input.setCatchBackKey(true);
		game = this;
		game.setScreen(new LoadingAssetsScreenV2(this));
	}

}
