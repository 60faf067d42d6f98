/*
 * Builds an options panel parked one screen below the view, with a back image and seven image
 * buttons from the menu skin inside an inner group at (40, 120). The constructor lays out every
 * button, chooses which volume button to show from the saved setting, then wires the listeners.
 * Five buttons only play the click sound; the two volume buttons share one spot and swap
 * visibility as they turn sound and menu music on or off.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;

public class OptionsMenuV2 extends Group {
    Group options;
    Image label;
    ImageButton info,money,help,down,achi,volOn,volOff;
    public OptionsMenuV2(){
        // A size of 480 by 800 at y -800 keeps the group one full view height below the screen
        // until it is moved up.
        setSize(480, 800);
        setPosition(0,-800);

        options = new Group();
        options.setPosition(40,120);
        options.setSize(246,287);
        addActor(options);

        label = new Image(AssetsV2.atlasMenu.findRegion("back"));
        options.addActor(label);

        // Button positions are relative to the options group, not the screen, so each sits 40 px
        // right and 120 px up from its stated spot.
        down = AssetsV2.createImageButton("down1","down2",AssetsV2.skinMenu);
        down.setPosition(46,164);
        options.addActor(down);

        money = AssetsV2.createImageButton("money1","money2",AssetsV2.skinMenu);
        money.setPosition(270,163);
        options.addActor(money);

        achi = AssetsV2.createImageButton("danhhieu1","danhhieu2",AssetsV2.skinMenu);
        achi.setPosition(43,282);
        options.addActor(achi);

        help = AssetsV2.createImageButton("help1","help2",AssetsV2.skinMenu);
        help.setPosition(270, 282);
        options.addActor(help);

        info = AssetsV2.createImageButton("info1","info2",AssetsV2.skinMenu);
        info.setPosition(47, 44);
        options.addActor(info);

        // volOff and volOn occupy the same spot at (270, 44), so only one is visible at a time.
        volOff = AssetsV2.createImageButton("vl1","vl2",AssetsV2.skinMenu);
        volOff.setPosition(270, 44);
        options.addActor(volOff);

        volOn = AssetsV2.createImageButton("vl3","vl4",AssetsV2.skinMenu);
        volOn.setPosition(270, 44);
        options.addActor(volOn);

        // volOn shows when sound is on, because tapping it turns sound off.
        if (SettingGameV2.getVolume()) {
            volOn.setVisible(true);
            volOff.setVisible(false);
        }
        else  {
            volOn.setVisible(false);
            volOff.setVisible(true);
        }
        // Listeners are attached only after both volume buttons exist, since each volume listener
        // changes the visibility of the other.
        clicklistener();
    }

    private void clicklistener(){
        // down, money, achi, help and info only play the click sound here.
        down.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);
            }
        });
        money.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);
            }
        });
        achi.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);
            }
        });
        help.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);
            }
        });
        info.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);
            }
        });
        volOn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Saves sound as off and stops the menu music, then shows volOff in this button's
                // place.
                SettingGameV2.setVolume(false);
                AssetsV2.stopMusic(AssetsV2.mainMenu);
                AssetsV2.playsound(AssetsV2.clicked, 1);
                volOn.setVisible(false);
                volOff.setVisible(true);
            }
        });
        volOff.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Saves sound as on and restarts the menu music, then shows volOn in this button's
                // place.
                SettingGameV2.setVolume(true);
                AssetsV2.playMusic(AssetsV2.mainMenu, true);
                AssetsV2.playsound(AssetsV2.clicked, 1);
                volOn.setVisible(true);
                volOff.setVisible(false);
            }
        });

    }
}
