/*
 * Lays out one achievement row: a background image, a progress track with a fill bar on top of it,
 * a percentage label, and a claim button covered by a lock image at the same spot. The creator
 * sets id and money after construction; clicking the button pays money, records id as claimed and
 * hides the button.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.hs.GroupButtonV2;

public class GroupAchiV2 extends Group {
    public Image bg, bar2, bar1;
    public GroupButtonV2 bonus;
    Image close;
    public Label percen;
    public boolean isOpened;
    public int id, money;

    public GroupAchiV2(TextureRegion region, MenuV2 menu) {
        this.setBounds(0, 20, 399, 110);
        bg = new Image(region);
        this.addActor(bg);

        bar2 = new Image(AssetsV2.atlasMenu.findRegion("barachi2"));
        bar2.setPosition(115, 10);
        this.addActor(bar2);

        bar1 = new Image(AssetsV2.atlasMenu.findRegion("barachi1"));
        bar1.setPosition(115, 10);
        // The fill starts 20 wide; the owner resizes it to show progress.
        bar1.setWidth(20);
        this.addActor(bar1);

        percen = new Label("", menu.labelStyle);
        percen.setPosition(115, 18);
        this.addActor(percen);

        // "1000" is only the initial text; the owner replaces it with the row's reward.
        bonus = new GroupButtonV2(AssetsV2.atlasMenu.findRegion("bonusprice"), AssetsV2.atlasMenu.findRegion("bonuspriced"), "1000", new GroupButtonV2.onClickListener() {
            @Override
            public void onUp() {
                // money and id are read at click time, so they must be set before the button can
                // be pressed.
                SettingGameV2.addMoney(money);
                SettingGameV2.setNhanxu(id);
                bonus.setVisible(false);
                MainGameV2.handle.showToast("Congratulation ! ",0);
            }
        }, menu.labelStyle);
        bonus.setPosition(320, 8);
        bonus.name.setPosition(2, 2);
        this.addActor(bonus);

        // Added after the button at the same position, so it is drawn over it; the owner hides it
        // on open rows.
        close = new Image(AssetsV2.atlasMenu.findRegion("bonuspriceclose"));
        close.setPosition(320, 8);
        this.addActor(close);
    }
}
