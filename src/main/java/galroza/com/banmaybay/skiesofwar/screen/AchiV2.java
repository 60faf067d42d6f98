/*
 * Builds the achievements panel: ten rows, one per block of ten maps. Each row unlocks once the
 * saved map count passes its block, and the row after the last open one shows progress toward the
 * next block. A row's claim button shows until SettingGameV2 records that reward as taken, and
 * thongbao flags any open row still waiting. The rows sit in a vertically scrolling table, and the
 * close button fades the panel out and hides it.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.hs.GroupButtonV2;

public class AchiV2 extends Group {

    Image bg;
    Table table;
    GroupAchiV2[] achi;
    ScrollPane scroll;
    GroupButtonV2 close;
    public boolean thongbao;

    public AchiV2(final MenuV2 menu) {
        this.setBounds(0, 0, 480, 800);
        bg = new Image(AssetsV2.atlasMenu.findRegion("achiBG"));
        this.addActor(bg);

        table = new Table();
        // Index 0 is never filled; the loop uses indexes 1 to 10, which serve as the atlas names
        // and the claim ids.
        achi = new GroupAchiV2[11];
        for (int i = 1; i < 11; i++) {
            achi[i] = new GroupAchiV2(AssetsV2.atlasMenu.findRegion("0" + i), menu);
            // The reward grows by 200 per row: row 1 pays 1200 and row 10 pays 3000.
            achi[i].money = 200 * i + 1000;
            achi[i].id = i;
            achi[i].bonus.name.setText(achi[i].money + "");

            // Example with getMap() of 23: rows 1 and 2 are open, row 3 is the one in progress,
            // and rows 4 to 10 get an empty bar.
            if (i <= SettingGameV2.getMap() / 10) {
                achi[i].isOpened = true;
                achi[i].bar1.setWidth(180);
            } else {
                achi[i].isOpened = false;
                if (i == SettingGameV2.getMap() / 10 + 1) {
                    // Integer arithmetic: map 23 gives 3 * 100 / 9 = 33 % and a bar 60 wide; 9
                    // maps into a block give 100 % and 180, the full width used for open rows.
                    achi[i].percen.setText(SettingGameV2.getMap() % 10 * 100 / 9 + " %");
                    achi[i].bar1.setWidth(20 * (SettingGameV2.getMap() % 10));
                    // The percentage label is moved to the right end of the filled bar.
                    achi[i].percen.setX(achi[i].bar1.getX() + achi[i].bar1.getWidth());
                } else
                    achi[i].bar1.setWidth(0);
            }

            if (achi[i].isOpened) {
                achi[i].bg.setDrawable(new TextureRegionDrawable(AssetsV2.atlasMenu.findRegion("0" + i)));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(AssetsV2.atlasMenu.findRegion("bonuspriced")));
                achi[i].close.setVisible(false);
            } else {
                // Locked rows use the region name with an s suffix, together with the locked bonus
                // background and the visible close overlay.
                achi[i].bg.setDrawable(new TextureRegionDrawable(AssetsV2.atlasMenu.findRegion("0" + i + "s")));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(AssetsV2.atlasMenu.findRegion("bonusprices")));
                achi[i].close.setVisible(true);
            }
            // The claim button shows while reward i is unclaimed. On locked rows, the close image
            // is drawn over it. thongbao records that at least one open row's reward is waiting.
            if (!SettingGameV2.getNhanxu(i)) {
                achi[i].bonus.setVisible(true);
                if (achi[i].isOpened)
                    thongbao = true;
            } else
                achi[i].bonus.setVisible(false);

            // Calling row() before add() puts each achievement on its own line of the table.
            table.row();
            table.add(achi[i]);
        }

        scroll = new ScrollPane(table);
        scroll.setBounds(42, 50, 399, 550);
        // Horizontal scrolling is disabled, so the list only scrolls vertically.
        scroll.setScrollingDisabled(true, false);
        this.addActor(scroll);

        close = new GroupButtonV2(AssetsV2.atlasMenu.findRegion("x2"), AssetsV2.atlasMenu.findRegion("x1"), new GroupButtonV2.onClickListener() {
            @Override
            public void onUp() {
                // Fades out over 0.5 s, then hides. Alpha stays 0 afterwards, so showing the panel
                // again needs alpha restored. Back then opens the exit dialog again.
                menu.quit = true;
                addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        setVisible(false);
                    }
                })));
            }
        });
        close.setPosition(434, 720);
        this.addActor(close);

    }
}
