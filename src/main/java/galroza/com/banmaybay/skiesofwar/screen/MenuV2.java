/*
 * Builds and runs the main menu: show() starts the menu music, then creates a drifting plane,
 * slide-in play, more and achievements buttons, a paired volume toggle, an achievements panel, a
 * loading overlay and a top-up group on the stage. Each frame draw() first advances the overlay,
 * then paints the background and the stage over it. Pressing play raises the overlay and tells it
 * which atlas to load and which to drop, and the overlay then swaps the screen itself. The quit
 * flag records whether a panel is open, so Back either closes it or asks to exit.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static com.badlogic.gdx.math.Interpolation.bounceOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.hs.GroupButtonV2;
import galroza.com.banmaybay.skiesofwar.hs.HAnimationV2;
import galroza.com.banmaybay.skiesofwar.hs.HButtonAnimationV2;

public class MenuV2 extends BaseScreenV2{
    /**
     * Loading overlay, parked below the view until play moves it to y 0; keyDown reads its y to
     * ignore Back during a screen change.
     */
    MoveScreenV2 movescreen;
    Image maybay,information;
    float statetime;
    HAnimationV2 playanim;
    HButtonAnimationV2 play;
    GroupButtonV2 down,achi,volOn,volOff;
    /**
     * Achievements panel, built hidden at alpha 0; the achi button fades it in and Back fades it
     * out.
     */
    AchiV2 danhhieu;
    /**
     * True while no panel is open, so Back opens the exit dialog; the achi button clears it and
     * Back sets it again after closing panels.
     */
    boolean quit = true;
    BitmapFont font_fee;
    public LabelStyle labelStyle;
    NapXuV2 napxu;

    public MenuV2(Game game) {
        super(game);

    }

    @Override
    public void show() {
        super.show();
        AssetsV2.playMusic(AssetsV2.mainMenu,true);
        MainGameV2.handle.RequestAds();
        MainGameV2.handle.sendScreen("Menu Screen");

        font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),false);
        font_fee.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        labelStyle = new LabelStyle(font_fee, font_fee.getColor());

        maybay = new Image(AssetsV2.atlasMenu.findRegion("maybay1"));
        maybay.setPosition(-120,100);
        // Loops the plane around a 20 by 20 square, one second per leg; the first leg also covers
        // the 20 px from its start at x -120, so it moves 40 px while later legs move 20.
        maybay.addAction(forever(sequence(moveTo(-160,100,1),moveTo(-160, 120, 1),moveTo(-140, 120, 1),moveTo(-140, 100, 1))));
        stage.addActor(maybay);

        playanim = new HAnimationV2(0.1f, AssetsV2.atlasMenu.findRegions("play"));
        play = new HButtonAnimationV2(playanim, true);
        play.setPosition(-100, 160);
        // Starts off the left edge at x -100 and bounces in to x 22 over 0.3 s; the down button
        // uses the same slide-in.
        play.addAction(moveTo(22, 160, 0.3f, bounceOut));
        stage.addActor(play);

        play.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                AssetsV2.playsound(AssetsV2.clicked, 1);
                // With no duration given the overlay jumps to (0, 0) at once, covering the menu
                // while assets change.
                movescreen.addAction(Actions.moveTo(0,0));

                // Type 2 queues the select-map atlas and type 1 unloads the menu atlas; isLoad
                // makes the next movescreen.update call from draw start that exchange.
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 1;
                movescreen.isLoad = true;
            }
        });

        down = new GroupButtonV2(AssetsV2.atlasMenu.findRegion("down2"), AssetsV2.atlasMenu.findRegion("down1"), new GroupButtonV2.onClickListener() {
            @Override
            public void onUp() {
                AssetsV2.playsound(AssetsV2.clicked, 1);
                MainGameV2.handle.more();
            }


        });
        down.setPosition(-100, 86);
        down.addAction(moveTo(17, 86, 0.3f, bounceOut));
        stage.addActor(down);

        achi = new GroupButtonV2(AssetsV2.atlasMenu.findRegion("achi2"), AssetsV2.atlasMenu.findRegion("achi1"), true,new GroupButtonV2.onClickListener() {
            @Override
            public void onUp() {
                AssetsV2.playsound(AssetsV2.clicked, 1);
                // Back later reverses this fade and hides the panel, because quit is now false.
                danhhieu.setVisible(true);
                danhhieu.addAction(Actions.alpha(1, 2));
                quit = false;
            }
        });
        achi.setPosition(-100, 20);
        achi.addAction(moveTo(30, 20, 1, Interpolation.circle));
        stage.addActor(achi);

        // volOff and volOn share one spot and only one is visible; clicking the visible one flips
        // the saved setting, the music and which of the two is shown.
        volOff = new GroupButtonV2(AssetsV2.atlasMenu.findRegion("vl1"), AssetsV2.atlasMenu.findRegion("vl2"), new GroupButtonV2.onClickListener() {
            @Override
            public void onUp() {
                SettingGameV2.setVolume(true);
                AssetsV2.playMusic(AssetsV2.mainMenu, true);
                AssetsV2.playsound(AssetsV2.clicked, 1);
                volOn.setVisible(true);
                volOff.setVisible(false);
            }
        });
        volOff.setPosition(-100, 20);
        volOff.addAction(moveTo(100, 20, 1, Interpolation.circle));
        stage.addActor(volOff);

        volOn = new GroupButtonV2(AssetsV2.atlasMenu.findRegion("vl3"), AssetsV2.atlasMenu.findRegion("vl4"), new GroupButtonV2.onClickListener() {
            @Override
            public void onUp() {
                SettingGameV2.setVolume(false);
                AssetsV2.stopMusic(AssetsV2.mainMenu);
                AssetsV2.playsound(AssetsV2.clicked, 1);
                volOn.setVisible(false);
                volOff.setVisible(true);
            }
        });
        volOn.setPosition(-100, 20);
        volOn.addAction(moveTo(100, 20, 1, Interpolation.circle));
        stage.addActor(volOn);

        if (SettingGameV2.getVolume()) {
            volOn.setVisible(true);
            volOff.setVisible(false);
        }
        else  {
            volOn.setVisible(false);
            volOff.setVisible(true);
        }

        information = new Image(AssetsV2.atlasMenu.findRegion("information"));
        information.setPosition(0, 0);
        information.addAction(Actions.alpha(0));
        information.setVisible(false);
        stage.addActor(information);

        danhhieu = new AchiV2(this);
        danhhieu.setVisible(false);
        danhhieu.addAction(Actions.alpha(0));
        stage.addActor(danhhieu);

        // napxu
        napxu = new NapXuV2();
        // movescreen
        movescreen = new MoveScreenV2();
        // Added after the menu actors and panel, the overlay draws over them, while napxu, added
        // last, draws above the overlay.
        stage.addActor(movescreen);

        stage.addActor(napxu);
    }


    @Override
    public boolean keyDown(int keycode) {
        // Back is handled only while the overlay sits below y -100, that is, parked off screen
        // rather than mid-transition.
        if (keycode == Input.Keys.BACK && movescreen.getY()<-100){
            if (quit) {
                MainGameV2.handle.showExitDialogGame();
            }
            else {
                // Each panel is hidden only when its fade-out action completes, so the fade
                // remains visible until then.
                danhhieu.addAction(sequence(alpha(0, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        danhhieu.setVisible(false);
                    }
                })));
                information.addAction(sequence(alpha(0, 1), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        information.setVisible(false);
                    }
                })));

                // Slides napxu back to its parked y of -800 over half a second.
                napxu.addAction(Actions.moveTo(0, -800, 0.5f));
                quit = true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    void draw(float delta) {
        // Advancing the overlay before drawing lets its load, unload and screen switch happen in
        // this frame.
        movescreen.update(game);
        statetime += delta;

        napxu.update();
        batch.begin();
        // Drawn with the screen batch before stage.draw, so every stage actor appears over the
        // background.
        batch.draw(AssetsV2.atlasMenu.findRegion("menuBG"), 0, 0);
        batch.end();

        stage.act();
        stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        font_fee.dispose();
        // Releases the overlay's two textures, which it created in its constructor.
        movescreen.dispose();
    }
}
