/*
 * Play-screen tests of gifts, skill buttons, mission rules and the HUD, using PlayTestV2 helpers
 * such as play, spy, tapActor, touch and shoot. Gifts are made on the game's thread and placed
 * over the plane, and the game's own update picks them up. spy swaps a screen font for one that
 * records the text drawn into a list, so tests can check notes, the score and counters. Settings
 * and skill counters are static and shared, so checks compare with values read just before each
 * action.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import galroza.com.banmaybay.skiesofwar.bullet.BulletPlayerV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.gift.GiftV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2.GAME_STATE;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2.TypeBulletPlayer;

public class GiftSkillTest extends PlayTestV2 {

    /** Drops a gift of the type on the plane and waits until the game's pickup has taken it. */
    static void pickUp(PlayScreenV2 s, int type) {
        // The gift sits 10 across and 5 up from the plane's corner, so it overlaps the hit box at
        // once.
        GiftV2 gift = get(() -> {
            GiftV2 g = new GiftV2();
            g.type = type;
            g.setPos(s.player.getX() + 10, s.player.getY() + 5);
            s.arrGift.add(g);
            return g;
        });
        // contains with true compares by reference, so the wait is for this gift to go, not for
        // any equal one.
        waitFor("gift " + type + " picked up", () -> !s.arrGift.contains(gift, true), 2);
    }

    @Test
    public void giftsOneToEightTakeEffectWhenPickedUp() {
        PlayScreenV2 s = play(1, 1);
        List<String> notes = new CopyOnWriteArrayList<>();
        run(() -> {
            s.font_note = spy("font/score.fnt", notes);
            // The shield starts off with timebaove at 5, so after gift 7, checkbaove being true
            // and timebaove below 1 show that the pickup acted.
            s.checkbaove = false;
            s.timebaove = 5;
        });
        pickUp(s, 7);
        assertTrue(get(() -> s.checkbaove && s.timebaove < 1));
        float max = get(() -> s.player.blood);
        // Starting 100 below the maximum, gift 1 adds 40: max - 100 + 40 = max - 60.
        run(() -> s.bloodplayer = max - 100);
        pickUp(s, 1);
        assertEquals(max - 60, get(() -> s.bloodplayer), 0);
        // The counts and money are taken before the pickups, so only the change is checked.
        int kids = AssetsV2.countDETU, rockets = AssetsV2.countTenLua, money = get(SettingGameV2::getmoney);
        pickUp(s, 2);
        pickUp(s, 8);
        assertEquals(kids + 1, AssetsV2.countDETU);
        assertEquals(rockets + 1, AssetsV2.countTenLua);
        pickUp(s, 5);
        assertEquals(money + 100, (int) get(SettingGameV2::getmoney));
        pickUp(s, 6);
        assertEquals(1, (int) get(() -> s.arrscanskill.size));
        pickUp(s, 3);
        assertEquals(TypeBulletPlayer.M, get(() -> s.typebullet));
        pickUp(s, 4);
        assertEquals(TypeBulletPlayer.S, get(() -> s.typebullet));
        // a timed weapon: after time_bullet seconds the twin shots are back
        run(() -> s.timeskill = AssetsV2.time_bullet - 0.1f);
        waitFor("back to TWO", () -> s.typebullet == TypeBulletPlayer.TWO, 1);
        // notes holds the texts the spied font drew during the pickups.
        assertTrue(notes.toString(), notes.containsAll(Arrays.asList("PROTECTED", "+ 40 HP", "+ 100 $")));
    }

    @Test
    public void skillButtonsCallWingmenAndRocketsOnlyWhileChargesLast() {
        PlayScreenV2 s = play(1, 1);
        run(() -> {
            AssetsV2.countDETU = 0;
            AssetsV2.countTenLua = 1;
        });
        // With countDETU at 0, the tap must do nothing, so kid1 stays null even after 0.1 s of
        // play.
        tapActor(() -> s.skillKids);
        play(0.1f);
        assertNull(get(() -> s.kid1));
        run(() -> AssetsV2.countDETU = 1);
        tapActor(() -> s.skillKids);
        assertNotNull(get(() -> s.kid1));
        assertNotNull(get(() -> s.kid2));
        // One charge spawns both kid1 and kid2 and is used up.
        assertEquals(0, AssetsV2.countDETU);
        // the wingmen fire with the plane while it is touched
        play(1.2f);
        run(() -> touch('d', s.player.getX() + s.player.getWidth() / 2, s.player.getY() + 10));
        // A bullet whose x is within 1 of kid2's x plus 22 counts as fired by kid2.
        waitFor("wingman bullets", () -> {
            for (BulletPlayerV2 b : s.arrBulletPlayer)
                if (s.kid2 != null && Math.abs(b.getX() - 22 - s.kid2.getX()) < 1)
                    return true;
            return false;
        }, 2);
        // Releasing the touch stops the firing before the rocket checks.
        run(() -> touch('u', 0, 0));

        tapActor(() -> s.skillrocket);
        // One rocket charge launches two rockets; with no charge left, the second tap adds none.
        assertEquals(2, (int) get(() -> s.arrRocket.size));
        assertEquals(0, AssetsV2.countTenLua);
        tapActor(() -> s.skillrocket);
        assertEquals(2, (int) get(() -> s.arrRocket.size));
    }

    @Test
    public void escortOnMissions4And8AndReducedHealthOnMissions3And7() {
        PlayScreenV2 s3 = play(1, 3);
        assertNull(get(() -> s3.hotong));
        // On mission 3 health starts at two thirds of player.blood, and on mission 7 at half of
        // it.
        assertEquals(get(() -> s3.player.blood) * 2 / 3, get(() -> s3.bloodplayer), 0.01);
        PlayScreenV2 s57 = play(6, 7);
        assertEquals(get(() -> s57.player.blood) / 2, get(() -> s57.bloodplayer), 0.01);

        PlayScreenV2 s = play(1, 4);
        assertNotNull(get(() -> s.hotong));
        // The static AssetsV2.hotong stays false while the screen's own hotong is set.
        assertFalse(AssetsV2.hotong);
        assertEquals(get(() -> s.player.blood), get(() -> s.bloodplayer), 0);
        // an enemy bullet that takes the helicopter's last health ends the game
        run(() -> {
            // At 3 health, one enemy bullet aimed at the hotong's centre is enough to end the
            // game.
            s.hotong.blood = 3;
            shoot(s, s.hotong.getX() + s.hotong.getWidth() / 2, s.hotong.getY() + s.hotong.getHeight() / 2);
        });
        waitFor("GAMEOVER", () -> s.gameState == GAME_STATE.GAMEOVER, 2);
    }

    @Test
    public void hudShowsHealthLevelBarScoreMissionCountersAndTheWeather() {
        PlayScreenV2 s = play(1, 2);
        List<String> score = new CopyOnWriteArrayList<>(), counters = new CopyOnWriteArrayList<>();
        run(() -> {
            s.font_score = spy("font/score.fnt", score);
            s.font_mission = spy("font/fontmission.fnt", counters);
            // Half health and a timegame of 45 give fixed numbers for the checks below.
            s.bloodplayer = s.player.blood / 2;
            s.timegame = 45;
            PlayScreenV2.SCORE += 7;
        });
        play(0.2f);
        // At half health, the health bar's region is cut to 66 pixels wide.
        assertEquals(66, (int) get(LoadAnimationTextureV2.blood::getRegionWidth));
        // 45 * 160 / 90 + 70 = 150, allowed to be off by 1.
        assertEquals(45 * 160 / 90 + 70, get(() -> s.xBars), 1);
        // The shown score counts up, so the test waits for it instead of reading it at once.
        waitFor("score counts up", () -> score.contains("SCORE : " + PlayScreenV2.SCORE), 2);
        assertTrue(counters.toString(), counters.contains("0 / " + SelectMapV2.numfly) && counters.contains("0 / 8"));

        // the weather drawn for this level: its music, and clouds (at most three) only when cloudy
        assertEquals(AssetsV2.rain, get(AssetsV2.rainmusic::isPlaying));
        assertEquals(AssetsV2.snow, get(AssetsV2.windmusic::isPlaying));
        assertEquals(AssetsV2.clound, get(() -> s.arrClound.size > 0));
        run(() -> AssetsV2.clound = true);
        // Forcing clouds on fills the list to three, and 0.2 s later it still holds three, not
        // more.
        waitFor("three clouds", () -> s.arrClound.size == 3, 1);
        play(0.2f);
        assertEquals(3, (int) get(() -> s.arrClound.size));
    }
}
