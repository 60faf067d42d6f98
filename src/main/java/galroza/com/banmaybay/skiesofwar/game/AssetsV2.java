/*
 * Holds the game's shared state in static fields: per-screen atlases and skins, sounds and music,
 * the chosen plane's stats, per-map difficulty values and weather flags. load and the loadX
 * methods pull assets from LoadingAssetsScreenV2's managers, so they work only after those assets
 * finished loading there; load also applies the stats of type_player. loadMapinfo and thoitiet
 * both read mapID, so it must be set first. The music, sound and vibrate helpers check
 * SettingGameV2 on every call.
 */
package galroza.com.banmaybay.skiesofwar.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import galroza.com.banmaybay.skiesofwar.screen.LoadingAssetsScreenV2;

public class AssetsV2 {
    public static boolean halfBlood;
    public static boolean killPercen;

    public static boolean hotong;
    public static TextureAtlas atlasMenu;
    public static TextureAtlas atlasSelectmap;
    public static TextureAtlas atlastPlay;
    public static TextureAtlas atlasUpgrade;
    public static TextureAtlas atlasMap;

    public static Skin skinMenu;
    public static Skin skinSelectmap;
    public static Skin skinUpgrade;
    public static Skin skinPlay;
    public static Skin skinMap;
    public static Skin skinNapxu;

    public static Sound phongtenlua, enemydie, clicked, fire;
    public static Music mainMenu, explosion, boss, exp2, exp3, manchoi2, manchoi1, manchoi3, rainmusic, windmusic;
    public static int mapID = 1;
    public static float blood_player;
    public static float damage_bullet;
    public static float time_bullet;
    public static int speedBackground = 1;
    public static int HESOMAU = 0, HESODAMGE = 0, HESO_SOLUONG = 0, HESO_BLOOD_MINISTER = 0;
    public static boolean rain = false;
    public static boolean snow = false;
    public static boolean clound = false;
    public static int countDETU = 0;
    public static int countTenLua = 1;
    /**
     * Read by load, which passes it to setPlayer; only 1 through 4 have stats there.
     */
    public static int type_player = 1;
    public static int thoitiet;

    public static Sound anvatpham;
    public static Music maybayplayer;
    public static Sound maybaygan, maybayto, maybayxa, radio;

    public static void load() {
        SettingGameV2.load();
        // An asset that was not loaded by the manager makes get fail here.
        atlasMenu = (TextureAtlas) LoadingAssetsScreenV2.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);

        mainMenu = LoadingAssetsScreenV2.manage1.get("sound/Mainmenu.ogg", Music.class);
        anvatpham = LoadingAssetsScreenV2.manage1.get("sound/anvatpham.ogg", Sound.class);
        explosion = LoadingAssetsScreenV2.manage1.get("sound/explosion.ogg", Music.class);
        exp2 = LoadingAssetsScreenV2.manage1.get("sound/exp2.ogg", Music.class);
        exp3 = LoadingAssetsScreenV2.manage1.get("sound/exp3.ogg", Music.class);
        phongtenlua = LoadingAssetsScreenV2.manage1.get("sound/Phongtenlua.ogg", Sound.class);
        clicked = LoadingAssetsScreenV2.manage1.get("sound/click.mp3", Sound.class);
        fire = LoadingAssetsScreenV2.manage1.get("sound/fire.ogg", Sound.class);
        rainmusic = LoadingAssetsScreenV2.manage1.get("sound/rain.mp3", Music.class);
        windmusic = LoadingAssetsScreenV2.manage1.get("sound/wind.mp3", Music.class);
        enemydie = LoadingAssetsScreenV2.manage1.get("sound/unitchet.mp3", Sound.class);
        manchoi1 = LoadingAssetsScreenV2.manage1.get("sound/manchoi.ogg", Music.class);
        manchoi2 = LoadingAssetsScreenV2.manage1.get("sound/manchoi2.mp3", Music.class);
        manchoi3 = LoadingAssetsScreenV2.manage1.get("sound/manchoi3.mp3", Music.class);
        boss = LoadingAssetsScreenV2.manage1.get("sound/boss.ogg", Music.class);

        maybayplayer = LoadingAssetsScreenV2.manage1.get("sound/maybayplayer.ogg", Music.class);
        maybaygan = LoadingAssetsScreenV2.manage1.get("sound/Maybaygan.mp3", Sound.class);
        maybayto = LoadingAssetsScreenV2.manage1.get("sound/Maybayto.mp3", Sound.class);
        maybayxa = LoadingAssetsScreenV2.manage1.get("sound/Maybayxa.mp3", Sound.class);
        radio = LoadingAssetsScreenV2.manage1.get("sound/Radio.mp3", Sound.class);
        setPlayer(type_player);
    }

    /**
     * Repeats only load's atlas step, so the menu skin can be rebuilt without refetching sounds.
     */
    public static void loadMenu() {
        atlasMenu = (TextureAtlas) LoadingAssetsScreenV2.manage.get("images/menu/menu.pack");
        skinMenu = new Skin(atlasMenu);
    }

    public static void loadSelectMap() {
        atlasSelectmap = (TextureAtlas) LoadingAssetsScreenV2.manage.get("images/selectmap/selectmap.pack");
        skinSelectmap = new Skin(atlasSelectmap);
    }

    public static void loadUpgrade() {
        atlasUpgrade = (TextureAtlas) LoadingAssetsScreenV2.manage.get("images/upgrade/upgrade.pack");
        skinUpgrade = new Skin(atlasUpgrade);
    }

    /**
     * Also fetches the map1 atlas, so both packs must be loaded before play starts.
     */
    public static void loadPlay() {
        atlastPlay = (TextureAtlas) LoadingAssetsScreenV2.manage.get("images/play/play.pack");
        skinPlay = new Skin(atlastPlay);

        atlasMap = (TextureAtlas) LoadingAssetsScreenV2.manage.get("images/map1/map1.pack");
        skinMap = new Skin(atlasMap);
    }

    /**
     * Any value outside 1 to 4 matches no case and leaves the previous blood_player, damage_bullet
     * and time_bullet in place.
     */
    public static void setPlayer(int type_player) {
        switch (type_player) {
            case 1:
                blood_player = 160;
                damage_bullet = 5;
                time_bullet = 10;
                break;
            case 2:
                blood_player = 220;
                damage_bullet = 8;
                time_bullet = 10;
                break;
            case 3:
                blood_player = 250;
                damage_bullet = 11;
                time_bullet = 10;
                break;
            case 4:
                blood_player = 250;
                damage_bullet = 13;
                time_bullet = 10;
                break;
        }
    }

    /**
     * Bounds are exclusive, so 10, 20, ... 90 and anything from 100 up match no branch and keep
     * what the last call set; everything below 10, including 0, takes the first branch. For
     * example mapID 25 gives HESOMAU 10, HESODAMGE 5, HESO_SOLUONG 1, HESO_BLOOD_MINISTER 30 and
     * map "mapcitynight".
     */
    public static void loadMapinfo() {
        if (mapID < 10) {
            HESOMAU = 0;
            HESODAMGE = 0;
            HESO_SOLUONG = 0;
            HESO_BLOOD_MINISTER = 0;
            LoadAnimationTextureV2.map = "mapocean";
        }
        if (mapID > 10 && mapID < 20) {
            HESOMAU = 5;
            HESODAMGE = 2;
            HESO_SOLUONG = 0;
            HESO_BLOOD_MINISTER = 20;
            LoadAnimationTextureV2.map = "mapforestday";

        }
        if (mapID > 20 && mapID < 30) {
            HESOMAU = 10;
            HESODAMGE = 5;
            HESO_SOLUONG = 1;
            HESO_BLOOD_MINISTER = 30;
            LoadAnimationTextureV2.map = "mapcitynight";
        }
        if (mapID > 30 && mapID < 40) {
            HESOMAU = 15;
            HESODAMGE = 10;
            HESO_SOLUONG = 1;
            HESO_BLOOD_MINISTER = 40;

            LoadAnimationTextureV2.map = "mapsamac";

        }
        // From here on HESO_BLOOD_MINISTER is not assigned, so it keeps the value from an earlier
        // call, 0 if none set it.
        if (mapID > 40 && mapID < 50) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG = 1;
            LoadAnimationTextureV2.map = "mapforestnight";
        }
        if (mapID > 50 && mapID < 60) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG = 1;
            LoadAnimationTextureV2.map = "maptuyet";
        }

        if (mapID > 60 && mapID < 70) {
            HESOMAU = 20;
            HESODAMGE = 12;
            HESO_SOLUONG = 1;
            LoadAnimationTextureV2.map = "mapcityday";
        }

        if (mapID > 70 && mapID < 80) {
            HESOMAU = 25;
            HESODAMGE = 12;
            HESO_SOLUONG = 2;
            LoadAnimationTextureV2.map = "mapoceanstone";
        }
        if (mapID > 80 && mapID < 90) {
            HESOMAU = 25;
            HESODAMGE = 12;
            HESO_SOLUONG = 3;
            LoadAnimationTextureV2.map = "mapocean";
        }
        if (mapID > 90 && mapID < 100) {
            HESOMAU = 25;
            HESODAMGE = 13;
            HESO_SOLUONG = 3;
            LoadAnimationTextureV2.map = "mapsamac";
        }
    }

    public static void thoitiet() {
        // random(1, 5) includes both ends, so rain, cloud and snow each have a one-in-five chance,
        // and 4 or 5 (two in five) clear all three.
        thoitiet = MathUtils.random(1, 5);
        switch (thoitiet) {
            case 1:
                rain = true;
                clound = false;
                snow = false;
                break;
            case 2:
                rain = false;
                clound = true;
                snow = false;
                break;
            case 3:
                rain = false;
                clound = false;
                snow = true;
                break;

            case 4:
            case 5:
                rain = false;
                clound = false;
                snow = false;
                break;
        }
        // no rain or snow on the desert maps
        if (mapID > 30 && mapID < 40) {
            // Cloud can still appear; only rain and snow are forced off, after the switch so they
            // override its pick.
            rain = false;
            snow = false;
        }
    }

    /**
     * Both names are looked up in the given skin, which throws if no drawable has that name; the
     * first shows at rest, the second while pressed.
     */
    public static ImageButton createImageButton(String RegionImg1, String RegionImg2, Skin skin) {
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.up = skin.getDrawable(RegionImg1);
        style.down = skin.getDrawable(RegionImg2);
        return new ImageButton(style);
    }

    /**
     * Cuts one atlas region into a rows × cols grid and flattens it row by row: a 512×256 region
     * with rows 2, cols 4 gives eight 128×128 frames, [0][0..3] then [1][0..3]. Integer division
     * drops leftover edge pixels, and a missing region name makes findRegion return null so split
     * fails.
     */
    private static TextureRegion[] loadTextureRegionBox(String region, int rows, int cols, TextureAtlas atlas) {
        int id = 0;
        TextureRegion TTR = atlas.findRegion(region);
        TextureRegion[][] frame1 = TTR.split(TTR.getRegionWidth() / cols, TTR.getRegionHeight() / rows);
        TextureRegion[] keyFrame = new TextureRegion[rows * cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                keyFrame[id] = frame1[i][j];
                id++;
            }
        }
        return keyFrame;
    }

    /**
     * timeframe is each frame's duration in seconds, over the frames in row-major order.
     */
    public static Animation loadAnimation(float timeframe, String region, int rows, int cols, TextureAtlas atlas) {
        return new Animation(timeframe, loadTextureRegionBox(region, rows, cols, atlas));
    }

    /**
     * Milliseconds, as Gdx.input.vibrate expects; nothing happens when the vibrate setting is off.
     */
    public static void vibrate(int miniseconds) {
        if (SettingGameV2.getVibrate()) {
            Gdx.input.vibrate(miniseconds);
        }
    }

    public static void playMusic(Music music, boolean loop) {
        // play is called only if the track isn't already playing, so repeated calls don't restart
        // it; with volume off it is paused, keeping its position.
        if (SettingGameV2.getVolume()) {
            if (!music.isPlaying())
                music.play();
            music.setLooping(loop);
        } else
            music.pause();
    }

    public static void stopMusic(Music music) {
        // pause, not stop, so a later playMusic resumes from the same point.
        music.pause();
    }

    public static void stopAllMusic() {
        // Sound.pause affects all playing instances of that sound; maybayplayer, exp2, exp3,
        // maybaygan, maybayto, maybayxa and radio are left untouched.
        mainMenu.pause();
        anvatpham.pause();
        explosion.pause();
        phongtenlua.pause();
        clicked.pause();
        fire.pause();
        rainmusic.pause();
        windmusic.pause();
        enemydie.pause();

        manchoi1.pause();
        manchoi2.pause();
        manchoi3.pause();
        boss.pause();

    }

    public static void destroyMusic() {
        // Unlike the pause in stopAllMusic, stop rewinds each Music to its start; it covers the
        // same set.
        mainMenu.stop();
        anvatpham.stop();
        explosion.stop();
        phongtenlua.stop();
        clicked.stop();
        fire.stop();
        rainmusic.stop();
        windmusic.stop();
        enemydie.stop();
        manchoi1.stop();
        manchoi2.stop();
        manchoi3.stop();
        boss.stop();
    }

    /**
     * Volume is the 0 to 1 level Sound.play takes; with the volume setting off nothing plays.
     */
    public static void playsound(Sound sound, float Volume) {
        if (SettingGameV2.getVolume())
            sound.play(Volume);
    }
}
