/*
 * Draws one gun emplacement of a boss and runs its firing cycle. The caller moves it every frame
 * through update, which also builds up time_readly while its drawlade argument is true and the
 * game is running. Once that passes 2 seconds, draw opens a firing window that lasts until
 * time_fire passes 3 seconds, then resets both timers. During the window, drawlade spawns
 * straight-down beams for types 1 and 2, or asks PlayScreenV2 for aimed shots for types 3 and 4.
 * On every live frame it also moves, draws and hit-tests all beams the emplacement holds. The type
 * field also picks the muzzle and fire offsets and the hit box, while state switches between the
 * live and the wrecked drawing.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;

import java.util.Iterator;

public class GunBlockHouseV2 extends GameObjectV2 {
    public float goc_canhquat;
    float time_die;
    /**
     * Seconds the current firing window has run. It grows only while the screen is running and
     * also picks the muzzle flash frame.
     */
    public float time_fire;
    /**
     * Charge-up seconds gathered in update. Crossing 2 opens the firing window in draw, and draw
     * sets it back to 0 when the window closes.
     */
    public float time_readly;
    boolean lade1L, lade2L, lade3L, lade4L;
    /**
     * Selects the variant, 1 to 5; muzzle and fire offsets, what gets fired and the hit box all
     * switch on it. Type 5 never fires and only gets its own wreck fire spot and box.
     */
    public int type;
    float lade1 = -180, lade2 = -180, lade3 = -180, lade4 = -180;
    /**
     * True while the firing window is open. Only draw sets and clears it, and drawlade spawns
     * shots only while it is true.
     */
    boolean drawlade;
    /**
     * Set from outside to flash the overlaps region; draw clears it again after 0.2 seconds.
     */
    public boolean isoverlaps;
    /**
     * Per-type spawn cooldowns. All four advance while firing, but only the one matching type is
     * checked and reset.
     */
    float time_bullet1, time_bullet2, time_bullet3, time_bullet4, timeoverlaps;
    public TextureRegion region, die, overlaps;
    public TextureRegion tenluakkc;
    float blood;
    public enum BlockHouseGun{
        LIFE, DIE
    }
    public BlockHouseGun state;
    /**
     * Beams spawned by types 1 and 2. Each stays here until it has been exploding for 0.39
     * seconds.
     */
    Array<LadeV2> arrLade;

    public GunBlockHouseV2(float x, float y, int type,TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        state = BlockHouseGun.LIFE;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        arrLade = new Array<LadeV2>();
    }
    /**
     * The drawlade parameter shadows the field. Charge time grows only when the caller passes true
     * and the game is running, so a pause freezes the cycle.
     */
    public void update(float delta, float x, float y, PlayScreenV2 playscreen, boolean drawlade){
        this.x = x;
        this.y = y;
        if(playscreen.running) {
            if (drawlade)
                time_readly += delta;
        }
    }
    /**
     * Frame timers here use Gdx.graphics.getDeltaTime, while delta is only passed on to the beam
     * code.
     */
    public void draw(SpriteBatch batch, PlayScreenV2 playscreen, float delta) {
        switch (state){
            case LIFE:
                batch.draw(region, x, y);
                // The field itself is passed as the flag, so the spawn check reduces to the window
                // being open. Because the window opens further down, spawning starts on the frame
                // after time_readly crosses 2. Existing beams move and draw on every live frame
                // either way.
                drawlade(batch, drawlade, playscreen, delta);
                // Hit flash: the overlay stays for 0.2 seconds of frame time, roughly 12 frames at
                // 60 fps, then resets so the next hit can restart it.
                if(isoverlaps){
                    batch.draw(overlaps, x, y);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if(timeoverlaps > 0.2f){
                        isoverlaps = false;
                        timeoverlaps = 0;
                    }
                }
                // Example: once time_readly is past 2, time_fire climbs on each running frame. On
                // the first frame it exceeds 3, both timers return to 0 and the flag drops, so
                // shooting stops until update charges another 2 seconds.
                if (time_readly > 2) {
                    drawlade = true;
                    if (playscreen.running) {
                        time_fire += Gdx.graphics.getDeltaTime();
                        // Muzzle glow plus a looping bullet5 flash at per-type offsets; type 5 has
                        // no case and draws nothing extra.
                        switch (type) {
                            case 1:
                                batch.draw(LoadAnimationTextureV2.locot_vongdo, x + 23, y + 155);
                                batch.draw(LoadAnimationTextureV2.bullet5.getKeyFrame(time_fire, true), x - 10, y + 130);
                                break;
                            case 2:
                                batch.draw(LoadAnimationTextureV2.locot_vongdo, x + 135, y + 150);
                                batch.draw(LoadAnimationTextureV2.bullet5.getKeyFrame(time_fire, true), x + 102, y + 127);
                                break;
                            case 3:
                                batch.draw(LoadAnimationTextureV2.locot_vongdo, x + 24, y + 108);
                                batch.draw(LoadAnimationTextureV2.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                            case 4:
                                batch.draw(LoadAnimationTextureV2.locot_vongdo, x + 24, y + 107);
                                batch.draw(LoadAnimationTextureV2.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                        }
                    }
                    if (time_fire > 3) {
                        time_readly = 0;
                        time_fire = 0;
                        drawlade = false;
                    }
                }
                break;
            // Only the wreck and a looping fire1 animation at a per-type spot are drawn. Beams in
            // arrLade are neither moved nor drawn while dead.
            case DIE:
                time_die += Gdx.graphics.getDeltaTime();
                batch.draw(die,x, y);
                switch (type){
                    case 1:
                        batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(time_die, true), x+23, y+155);
                        break;
                    case 2:
                        batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(time_die, true), x+135, y + 150);
                        break;
                    case 3:
                        batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(time_die, true), x+24, y+108);
                        break;
                    case 4:
                        batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(time_die, true), x+24, y+107);
                        break;
                    case 5:
                        batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(time_die, true), x+67, y+122);
                        break;
                }
                break;
                default:
                    break;
        }
    }
    /**
     * Adds a live beam at the given point, with angle as both its rotation and its heading. A
     * value of -180 sends it straight down, as LadeV2.update shows.
     */
    private void creatbullet(float x, float y , float angle){
        LadeV2 lade = new LadeV2();
        lade.state = BulletV2.STATE.LIFE;
        lade.setPos(x,y);
        lade.angle = angle;
        arrLade.add(lade);
    }

    /**
     * Does two jobs. It spawns shots only when both flags are true, and it always walks arrLade to
     * move, draw, hit-test and remove beams.
     */
    public void drawlade(SpriteBatch batch, boolean drawlade, PlayScreenV2 playScreen, float delta) {
        if(drawlade && this.drawlade){
                time_bullet3 += delta;
                time_bullet4 += delta;
                time_bullet1 += delta;
                time_bullet2 += delta;
                switch (type){
                    case 1:
                        // A beam each time more than 0.2 seconds have built up, roughly five a
                        // second, from a muzzle point 100 below the emplacement's y.
                        if(time_bullet1 > 0.2f){
                            creatbullet(x+32, y-100, -180);
                            time_bullet1 = 0;
                        }
                        break;
                    case 2:
                        if(time_bullet2 > 0.2f){
                            creatbullet(x+146, y-100, -180);
                            time_bullet2 = 0;
                        }
                        break;
                    case 3:
                        if(time_bullet3 > 2){
                            // Every 2 seconds, the play screen creates an aimed shot from above
                            // the emplacement toward the player's horizontal centre and bottom
                            // edge; nothing is stored here.
                            playScreen.creatbulletBossShip(x+32, y+100, playScreen.player.getX() + playScreen.player.getWidth()/2, playScreen.player.getY());
                            time_bullet3 = 0;
                        }
                        break;
                    case 4:
                        if(time_bullet4 > 2){
                            playScreen.creatbulletBossShip(x+32, y+100, playScreen.player.getX() + playScreen.player.getWidth()/2, playScreen.player.getY());
                            time_bullet4 = 0;
                        }
                        break;
                }
            }
        Iterator<LadeV2> iterator = arrLade.iterator();
        while (iterator.hasNext()) {
            LadeV2 lade = iterator.next();
            switch (lade.state){
                case LIFE:
                    lade.update(delta);
                    lade.draw(batch);
                    // A beam touching the player switches to EXPLOSION at once, so it hits only
                    // once and costs bloodplayer 5.
                    if(lade.Bounds().overlaps(playScreen.player.Bounds())){
                        if(lade.state == BulletV2.STATE.LIFE){
                            lade.state = BulletV2.STATE.EXPLOSION;
                            playScreen.bloodplayer -= 5;
                        }
                    }
                    break;
                case EXPLOSION:
                    // Exploding beams are not drawn here and are dropped after 0.39 seconds of
                    // frame time.
                    lade.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    if(lade.time_bullet_player_remove > 0.39f){
                        iterator.remove();
                        lade.time_bullet_player_remove = 0;
                    }
            }
            // beams that leave the screen are retired
            if(lade.getX() < -150 || lade.getX() > 680 || lade.getY() > 810 || lade.getY() < -150){
                lade.state = BulletV2.STATE.EXPLOSION;
            }
        }
    }

    /**
     * Writes a per-type box into the inherited bounds and returns that same object, so each call
     * overwrites the previous result. A type outside 1 to 5 returns whatever it held before.
     * Example: type 2 at (100, 400) gives x 213, y 493, 76 wide and 93 high.
     */
    @Override
    public Rectangle Bounds() {
            switch (type){
                case 1:
                    bounds.x = x;
                    bounds.y = y + 110;
                    bounds.width = 76;
                    bounds.height = 81;
                    break;
                case 2:
                    bounds.x = x + 113;
                    bounds.y = y +93;
                    bounds.width = 76;
                    bounds.height = 93;
                    break;
                case 3:
                    bounds.x = x;
                    bounds.y = y + 63;
                    bounds.width = 76;
                    bounds.height = 77;
                    break;
                case 4:
                    bounds.x = x;
                    bounds.y = y + 63;
                    bounds.width = 76;
                    bounds.height = 77;
                    break;
                case 5:
                    bounds.x = x + 20;
                    bounds.y = y + 68;
                    bounds.width = 144;
                    bounds.height = 112;
                    break;
            }
        return bounds;
    }
}
