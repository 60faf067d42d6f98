/*
 * Builds a 480 by 800 panel for the play screen. It starts parked below the view at y -800 and
 * holds a coin top-up button, three purchase buttons and home, replay and continue buttons.
 * Purchases read and spend money through SettingGameV2 and raise the static counters in AssetsV2.
 * When money falls short, the play screen's napxu actor is slid to the origin instead. The
 * listeners keep the play screen they were given and drive its napxu, movescreen, shop and
 * gameState fields. The labels show construction-time values until update is called.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.hs.HStringV2;

public class ShopV2 extends Group {

    Image background;

    /**
     * These hold text fixed at construction; only update rewrites them after a purchase.
     */
    Label numrocket, numkid, yourmoney;

    public ImageButton addxu;

    ImageButton buyrocket, buykid, buyHP, home, replay, continu;

    /**
     * The play screen's labelStyle is read here, so it must exist before this constructor runs.
     * Its napxu, movescreen, shop, player and game fields are read only when a button is clicked.
     */
    public ShopV2(final PlayScreenV2 playscreen) {
        setWidth(480);
        setHeight(800);

        setPosition(0, -800);

        background = new Image(AssetsV2.atlastPlay.findRegion("pauseBG"));
        background.setPosition(12, 153);
        addActor(background);

        addxu = AssetsV2.createImageButton("addxu1", "addxu2", AssetsV2.skinPlay);
        addxu.setPosition(37, 165);
        addActor(addxu);

        addxu.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Slides the top-up panel to (0, 0) over half a second with circular easing. Every
                // purchase that lacks funds reuses this same action.
                playscreen.napxu.addAction(Actions.moveTo(0, 0f, 0.5f, Interpolation.circle));
            }
        });

        yourmoney = new Label("Your money : " + HStringV2.MoneyFomat(SettingGameV2.getmoney()) + " $ ", playscreen.labelStyle);
        yourmoney.setPosition(90, 172);
        addActor(yourmoney);


        numrocket = new Label(AssetsV2.countTenLua + "", playscreen.labelStyle);
        numrocket.setPosition(50, 560);
        addActor(numrocket);

        numkid = new Label("" + AssetsV2.countDETU, playscreen.labelStyle);
        numkid.setPosition(50, 415);
        addActor(numkid);

        buyrocket = AssetsV2.createImageButton("buy1", "buy2", AssetsV2.skinPlay);
        buyrocket.setPosition(310, 528);
        addActor(buyrocket);
        buyrocket.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // A rocket costs 1000. With exactly 1000 the buy goes through and leaves 0. With
                // 999 nothing is spent and the top-up panel opens instead. The rocket label
                // changes only when update runs.
                if (SettingGameV2.getmoney() >= 1000) {
                    AssetsV2.countTenLua++;
                    MainGameV2.handle.sendEvent("shop screen", "buy rocket", "price" + " " + 1000);
                    SettingGameV2.addMoney(-1000);
                } else {
                    playscreen.napxu.addAction(Actions.moveTo(0, 0f, 0.5f, Interpolation.circle));
                }

            }
        });
        buykid = AssetsV2.createImageButton("buy1", "buy2", AssetsV2.skinPlay);
        buykid.setPosition(310, 390);
        addActor(buykid);
        buykid.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (SettingGameV2.getmoney() >= 1000) {
                    AssetsV2.countDETU++;
                    MainGameV2.handle.sendEvent("shop screen", "buy support", "price" + " " + 1000);
                    SettingGameV2.addMoney(-1000);
                } else {
                    playscreen.napxu.addAction(Actions.moveTo(0, 0f, 0.5f, Interpolation.circle));
                }
            }
        });

        buyHP = AssetsV2.createImageButton("buy1", "buy2", AssetsV2.skinPlay);
        buyHP.setPosition(310, 250);
        addActor(buyHP);
        buyHP.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Health costs 2000. The play screen's bloodplayer is set to the player's blood
                // value rather than increased by it, and the toast shows that same value.
                if (SettingGameV2.getmoney() >= 2000) {
                    playscreen.bloodplayer = playscreen.player.blood;
                    MainGameV2.handle.showToast("+ " + playscreen.player.blood + " HP", 0);
                    MainGameV2.handle.sendEvent("shop screen", "buy health", "price" + " " + 2000);
                    SettingGameV2.addMoney(-2000);
                } else {
                    playscreen.napxu.addAction(Actions.moveTo(0, 0f, 0.5f, Interpolation.circle));
                }

            }
        });

        home = AssetsV2.createImageButton("home", "home2", AssetsV2.skinPlay);
        home.setPosition(76, 87);
        addActor(home);

        home.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Snaps the transition actor to the origin with no duration. It then sets load
                // type 1 and unload type 4 before raising isLoad, so both types are in place when
                // loading is flagged. The ad request comes after.
                playscreen.movescreen.addAction(Actions.moveTo(0, 0));
                playscreen.movescreen.typeScreenLoad = 1;
                playscreen.movescreen.typeScreenUnLoad = 4;
                playscreen.movescreen.isLoad = true;
                MainGameV2.handle.showStartAppAds();
            }
        });

        replay = AssetsV2.createImageButton("restart", "restart2", AssetsV2.skinPlay);
        replay.setPosition(209, 87);
        addActor(replay);

        replay.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The score starts over, as on the results panel's replay. The current screen is
                // disposed before a fresh PlayScreenV2 on the same game replaces it.
                PlayScreenV2.SCORE = 0;
                playscreen.dispose();
                playscreen.game.setScreen(new PlayScreenV2(playscreen.game));
            }
        });

        continu = AssetsV2.createImageButton("play", "play2", AssetsV2.skinPlay);
        continu.setPosition(338, 87);
        addActor(continu);

        continu.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // slide the shop off screen, then resume the game
                playscreen.shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // This runs only after the 0.5 second slide ends, so the state switches
                        // once the panel is back at y -800.
                        playscreen.gameState = PlayScreenV2.GAME_STATE.RUNNING;
                    }
                })));


            }
        });

    }

    /**
     * Rebuilds both counters and the balance from the current values. Within this class nothing
     * calls it, so whoever owns the panel must call it after purchases or before showing it.
     */
    public void update() {
        numrocket.setText("" + AssetsV2.countTenLua);
        numkid.setText("" + AssetsV2.countDETU);
        yourmoney.setText("Your Coins : " + HStringV2.MoneyFomat(SettingGameV2.getmoney()));
    }


}
