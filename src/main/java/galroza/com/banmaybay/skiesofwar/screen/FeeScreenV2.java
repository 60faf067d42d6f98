/*
 * Runs the upgrade screen. show loads two fonts and label styles, slides an UpgradeV2 panel into
 * place, and adds a NapXuV2 overlay and a MoveScreenV2 transition to the stage. The upgrade panel
 * pages horizontally in 480-wide steps, and page tracks the current page (0 to 3) through the
 * arrow buttons and a snap after each drag. Each draw updates the three parts, then paints the
 * background, the stage and the floating notes on top. The Back key closes the overlay or starts
 * the screen transition.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.other.NoteGameV2;

import java.util.Iterator;

public class FeeScreenV2 extends BaseScreenV2 {


    Array<NoteGameV2> arrNote;
    public BitmapFont font_fee, font_price;
    TextureRegion backgr;
    public Label.LabelStyle labelStyle, pricestyle;
    UpgradeV2 upgrade;
    MoveScreenV2 movescreen;
    public NapXuV2 napxu;
    int page;

    public FeeScreenV2(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        // Reports the screen name through MainGameV2.handle as soon as the screen shows.
        MainGameV2.handle.sendScreen("Upgrade screen");
        backgr = AssetsV2.atlasUpgrade.findRegion("menuBG");
        font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_price = new BitmapFont(Gdx.files.internal("font/fontprice.fnt"), false);
        font_price.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arrNote = new Array<NoteGameV2>();
        // labelStyle and pricestyle are public, so panels built with this screen can reuse the
        // fonts; both fonts are disposed in dispose.
        labelStyle = new Label.LabelStyle(font_fee, font_fee.getColor());
        pricestyle = new Label.LabelStyle(font_price, font_price.getColor());
        upgrade = new UpgradeV2(this);
        stage.addActor(upgrade);
        // The panel moves to the origin over 0.5 s with circle easing, starting from wherever its
        // constructor placed it.
        upgrade.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
        page = 0;
        upgrade.left.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Scrolls one page back and then lowers page: from page 2 this sets the scroll to
                // 480 and page to 1. draw hides this button on page 0.
                upgrade.scroll.setScrollX(page * 480 - 480);
                page--;

            }
        });
        upgrade.right.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // From page 1 this sets the scroll to 960 and page to 2; draw hides this button
                // once page reaches 3.
                upgrade.scroll.setScrollX(page * 480 + 480);
                page++;
            }
        });
        napxu = new NapXuV2();
        stage.addActor(napxu);

        movescreen = new MoveScreenV2();
        stage.addActor(movescreen);

    }

    /**
     * Notes are drawn and removed by drawNote; each note rescales font_fee itself while it
     * animates.
     */
    public void creatnote(float x, float y, String content) {
        NoteGameV2 note = new NoteGameV2(x, y, content, font_fee);
        arrNote.add(note);
    }

    private void drawNote(float delta) {
        for (Iterator<NoteGameV2> iterator = arrNote.iterator(); iterator.hasNext(); ) {
            NoteGameV2 note = iterator.next();
            note.draw(batch, delta);
            // A note is removed only after its final frame is drawn, through the iterator so the
            // loop stays valid.
            if (note.complate)
                iterator.remove();
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            // The overlay counts as open while its y is above -100; Back then slides it down to
            // -800 over 0.5 s instead of leaving the screen.
            if (napxu.getY() >-100)
                napxu.addAction(Actions.moveTo(0,-800,0.5f));
            else {
                // Back moves the transition view to the origin only when it is below -100, and
                // marks it to load type 2 and unload type 3. A second press while the view is
                // shown starts nothing new.
                if (movescreen.getY() < -100) {
                    movescreen.addAction(Actions.moveTo(0, 0));
                    movescreen.typeScreenLoad = 2;
                    movescreen.typeScreenUnLoad = 3;
                    movescreen.isLoad = true;
                }
            }
        }

        // Returning false leaves the key event unhandled, so other input processors can still
        // receive it.
        return false;
    }

    @Override
    void draw(float delta) {
        movescreen.update(game);
        napxu.update();
        upgrade.update();
        batch.begin();
        batch.draw(backgr, 0, 0);
        batch.end();

        stage.act();
        stage.draw();
        // Notes are drawn in a second batch pass after stage.draw, so they appear above the stage.
        batch.begin();

        drawNote(delta);

        batch.end();

        // Snap the scroll pane to the nearest page once the user stops dragging
        if (!upgrade.scroll.isFlinging() && !upgrade.scroll.isPanning()) {
            // Any drag past the current page boundary advances a whole page in that direction.
            // From page 1 at 480, stopping at 500 jumps to 960 and page 2, while stopping at 470
            // jumps to 0 and page 0.
            if (page * 480 < upgrade.scroll.getScrollX()) {
                upgrade.scroll.setScrollX(page * 480 + 480);
                page++;
            }
            if (page * 480 > upgrade.scroll.getScrollX()) {
                upgrade.scroll.setScrollX(page * 480 - 480);
                page--;
            }
        }
        // Arrow visibility follows page, with 0 and 3 as the ends of the range.
        if (page <= 0)
            upgrade.left.setVisible(false);
        else
            upgrade.left.setVisible(true);
        if (page >= 3)
            upgrade.right.setVisible(false);
        else
            upgrade.right.setVisible(true);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The fonts are created in show, so they are freed here along with movescreen.
        font_fee.dispose();
        font_price.dispose();
        movescreen.dispose();
    }
}
