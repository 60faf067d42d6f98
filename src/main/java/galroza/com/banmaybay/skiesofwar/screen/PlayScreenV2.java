/*
 * Runs one level of a vertical-scrolling shooter as a libGDX screen: show() builds fonts, particle
 * pools, skill buttons and a hidden result panel, and draw(dt) is the per-frame driver. Each frame
 * draw() first renders every object through drawobject(), then switches on gameState: CREAT counts
 * down, RUNNING calls running() to advance the scrolling background, spawns, bullets, collisions,
 * gifts, boss and particles, PAUSE slides the shop in, and GAMEOVER and COMPLATED play explosions
 * before raising the panel. Touch callbacks only move playerAction and set fire, and drawplayer()
 * copies that actor's position onto player. Hit points live in bloodplayer, score in the static
 * SCORE, and per-kind kills and points in numEnemy and scoreEnemy, indexed 0 EnemyV2, 1 TankV2, 2
 * EnemyBoatV2, 3 CannonV2.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import galroza.com.banmaybay.skiesofwar.Config.ConfigV2;
import galroza.com.banmaybay.skiesofwar.background.BackgroundV2;
import galroza.com.banmaybay.skiesofwar.background.HD981V2;
import galroza.com.banmaybay.skiesofwar.boss.BulletBossFlyV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletEnemyV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletPlayerV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.bullet.RocketV2;
import galroza.com.banmaybay.skiesofwar.enemy.CannonV2;
import galroza.com.banmaybay.skiesofwar.enemy.EnemyBoatV2;
import galroza.com.banmaybay.skiesofwar.enemy.EnemyV2;
import galroza.com.banmaybay.skiesofwar.enemy.TankV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.gift.GiftV2;
import galroza.com.banmaybay.skiesofwar.hs.MathOptionV2;
import galroza.com.banmaybay.skiesofwar.hs.MyButtonV2;
import galroza.com.banmaybay.skiesofwar.hs.ParticleV2;
import galroza.com.banmaybay.skiesofwar.map.LoadMapV2;
import galroza.com.banmaybay.skiesofwar.other.CloundV2;
import galroza.com.banmaybay.skiesofwar.other.NoteGameV2;
import galroza.com.banmaybay.skiesofwar.player.KidsV2;
import galroza.com.banmaybay.skiesofwar.player.MinisterV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;
import galroza.com.banmaybay.skiesofwar.player.ScanSkillV2;

import java.util.Iterator;

/**
 * batch, stageBatch, stage, camera and game are inherited fields; draw(dt) overrides the per-frame
 * hook and keyDown, touchDown, touchDragged and touchUp override input callbacks of BaseScreenV2.
 */
public class PlayScreenV2 extends BaseScreenV2 {

    /**
     * Phase of the level: CREAT is the opening countdown and turns into RUNNING once timegame
     * reaches 4 seconds; the pause button, BACK key, pause() and resume() move between RUNNING and
     * PAUSE; GAMEOVER is set when bloodplayer or hotong's blood falls to zero or below; COMPLATED
     * runs the victory sequence in draw().
     */
    public enum GAME_STATE {
        CREAT, RUNNING, PAUSE, GAMEOVER, COMPLATED
    }

    /**
     * Firing pattern used by bulletplayer(): TWO is the default pair, M and S are set by gifts and
     * fall back to typebulletRencent after AssetsV2.time_bullet seconds, and L fires a single
     * bullet.
     */
    public enum TypeBulletPlayer {
        TWO, M, S, L, ROCKET
    }
    /**
     * Copy of gameState == RUNNING refreshed at the top of every draw(); drawEnemy(),
     * drawbackGround() and rocket() only advance their animation timers while it is true, so
     * objects hold still while paused or finished.
     */
    public boolean running;
    public GAME_STATE gameState = GAME_STATE.CREAT;
    /**
     * Set true by touchDown and touchDragged and false by touchUp; bulletplayer() spawns player
     * and kid bullets only while it is true.
     */
    public boolean fire = false;
    public boolean movePlayer = false;
    /**
     * Current hit points; player.blood is the maximum, and blood() clamps this value to that
     * maximum every running frame and sets GAMEOVER at zero or below.
     */
    public float bloodplayer;
    public float scrollTimer = 0;

    /**
     * Live player bullets; entries come from poolBulletPlayer and go back to it in
     * drawbulletplayer() once their explosion has played.
     */
    public Array<BulletPlayerV2> arrBulletPlayer;
    public Pool<BulletPlayerV2> poolBulletPlayer = Pools.get(BulletPlayerV2.class);
    /**
     * typebullet is the pattern fired now; typebulletRencent is the pattern restored when a timed
     * M or S pattern runs out.
     */
    public TypeBulletPlayer typebullet, typebulletRencent;
    /**
     * Seconds since the last shot of the player, kid1 and kid2, each compared with its own firing
     * interval in bulletplayer().
     */
    public float time_bullet_player, time_bullet_kid1, time_bullet_kid2;

    public Array<EnemyV2> arrEnemy;
    /**
     * Both arrays are indexed by the type argument of creatEnemy(): count holds how many of that
     * type have been spawned and time_add_enemy the seconds since the last spawn; loadenemy()
     * sizes them to 1000 entries, so type must stay below 1000.
     */
    public int[] count;
    public float[] time_add_enemy, timeLoop;
    /**
     * Total EnemyV2 spawned this level; draw() divides numEnemy[0] by it to get killpercen.
     */
    int count_enemy = 0;

    public Array<BulletEnemyV2> arrBulletEnemy;
    public Array<BackgroundV2> arrBGR;
    /**
     * Score shown on the HUD; score() raises it by one per frame until it reaches SCORE. It starts
     * from the static SCORE, so a score carried in from an earlier level is shown at once.
     */
    public int recScore = SCORE;
    public Image on, in;
    public static int levelshow;
    /**
     * Static, so it survives when a new PlayScreenV2 is built; the replay button, and the next
     * button after a game over, set it back to 0.
     */
    public static int SCORE = 0;
    public long subScore;
    /**
     * Setting it starts the 0.3 second camera shake in camera(), which clears it again.
     */
    public boolean vibrate;
    TextureRegion TTR_player;
    SpriteBatch batch1;
    ShapeRenderer shape;
    String message;

    //Boats
    float time_add_boat;
    /**
     * Incremented by creatBoat() per spawned boat; count_tank does the same in creatTank().
     */
    float count_boat = 1;
    public Array<EnemyBoatV2> arrBoat;

    //tank
    float time_add_tank;
    float count_tank = 1;
    public Array<TankV2> arrTank;

    //hd981
    float time_add_hd981;
    Array<HD981V2> arrhd981;

    //cannon
    float count_cannon;
    /**
     * One fire timer and one volley counter are shared by every cannon in bulletEnemy(), so
     * cannons that fire at the same time share a single cadence.
     */
    float time_add_cannon;
    float time_creat_bullet_cannon;
    int count_bullet_cannon;
    public Array<CannonV2> arrCannon;
    /**
     * Gates creatCannon() in background(); while false no new cannons are added on the maps that
     * use them.
     */
    public boolean creatlocot = true;

    public Array<NoteGameV2> arrNote;
    public BitmapFont font_score, font_note, font_skill, font_mission;

    //particle player
    public ParticleEffectPool poolparticle;
    Array<ParticleV2> arrparticle;
    public ParticleEffectPool poolparticleSmoke;
    public ParticleEffectPool poolparticleWave;
    public ParticleEffectPool poolparticleduoinaybay;

    //particle thời tiết
    public ParticleEffectPool poolparticleRain;
    public ParticleEffectPool poolparticleSnow;
    Array<ParticleV2> arrparticleRain;

    //thoi tiet
    boolean addRain, addSnow;
    /**
     * Gates the HD981V2 and boat spawning in background().
     */
    public boolean boss = true;
    //Audio
    float playvolume = 0.4f;
    float bossvolume = 0;
    int nhacmanchoi;

    boolean hidebuutonskill;
    boolean showbuttonskill = false;
    MyButtonV2 skillKids, skillrocket;

    //window main game
    Group win;
    Image backwin;
    public Label.LabelStyle labelStyle;
    Label.LabelStyle totalscoreStyle;
    public Label totalScore, totalMoney;
    int number_setStar = 0;

    /**
     * One label per kill kind in the result panel, rows 0 to 4, filled from numEnemy and
     * scoreEnemy when the level ends.
     */
    Label[] lblnumEnemy;
    Label[] lblscoreEnemy;
    public int[] numEnemy, scoreEnemy;
    /**
     * Percentage of spawned EnemyV2 counted as killed, truncated to a whole number in draw(); it
     * decides the star count on completion.
     */
    public float killpercen;
    /**
     * One-shot guards so the star slides, panel stamp and game-over rewards in draw() each start
     * only once even though draw() runs every frame.
     */
    boolean star1actor, star2actor, star3actor, complateactor, condauwinactor, gameoveactor;
    Image star1, star2, star3;
    Image condauLose;
    Image condauWin;
    boolean Draweffectwin = false;
    /**
     * Each array holds one pooled win effect obtained in show(); drawEffectsWin() plays them and
     * empties the arrays as each completes.
     */
    Array<ParticleEffectPool.PooledEffect> effects, effects1, effects2;
    ParticleEffectPool.PooledEffect effectwin, effectwin1, effectwin2;
    // The loaded effects own the particle textures that their pools share; dispose() frees them.
    ParticleEffect effect, effectsmoke, effectwave, effectrain, effectsnow, effectduoimaybay, bombEffectwin;
    /**
     * Seconds since drawEffectsWin() began a star case; it staggers the second and third bursts.
     */
    float time_effects;

    //Gift
    public Array<GiftV2> arrGift;

    //player
    public Actor playerAction;
    /**
     * Invisible actor that carries the kids' formation position; touch() moves it and drawplayer()
     * reads it, placing kid1 at its position and kid2 155 px to the right.
     */
    public Actor kidAction;
    public PlayerV2 player;
    float time_texture_player;

    //kid
    public KidsV2 kid1, kid2;
    boolean kid = false;
    /**
     * xTouch and yTouch are the touch point in world units with y pointing up; xMove and yMove are
     * the target given to playerAction, 60 units above the touch.
     */
    public float xTouch, yTouch, xMove, yMove;
    float kcMove, timeMove;
    /**
     * While true, enemy bodies and enemy bullets that reach the player cost no bloodplayer; it
     * starts true so each level opens with it, and draw() clears it after 10 seconds, while gift
     * type 7 turns it on again.
     */
    public boolean checkbaove = true;
    /**
     * Seconds checkbaove has been on since the last start; draw() compares it with 10.
     */
    float timebaove, time_bv;
    //helicopter
    MinisterV2 hotong;

    //button
    ImageButton btnpause;
    ImageButton home, replay, share, next;
    /**
     * Overlay actors on the stage: movescreen runs screen transitions, napxu and shop are panels
     * that slide in over the game.
     */
    MoveScreenV2 movescreen;
    NapXuV2 napxu;
    ShopV2 shop;

    /**
     * Request for a ScanSkillV2 sweep; killAll() consumes it only when no sweep is active.
     */
    boolean killAll = false;
    //shoot skill
    public Array<ScanSkillV2> arrscanskill;
    public Array<RocketV2> arrRocket;
    Image baove, warning;
    float time_waring;
    //boss
    LoadMapV2 loadmap = new LoadMapV2();

    public Array<CloundV2> arrClound;
    /**
     * Width in pixels of the health bar region; 132 is full health and blood() scales it by
     * bloodplayer / player.blood.
     */
    float widtblood = 132;
    /**
     * x of the level-progress marker; barMax is the pixels it travels from its start at 70 to the
     * end of the level.
     */
    float xBars = 90;
    TextureRegion ttrblood = LoadAnimationTextureV2.blood;

    float barMax = 160;
    /**
     * Level length in seconds used by the progress bar, 90 or 160 depending on the map id's ones
     * digit.
     */
    float timelevel;
    /**
     * Shake state for camera(): cameraLeft toggles the direction, dXcamera is the step per frame
     * and time_vibrate the seconds shaken so far.
     */
    boolean cameraLeft = true;
    float dXcamera, time_vibrate;
    boolean downHPkid1, downHPkid2, downHPplayer, downHPEnemy = false;
    /**
     * timegame is seconds since the level started (advanced only in CREAT and RUNNING);
     * time_complate is seconds since the completion panel started; timebar is timegame clamped to
     * timelevel.
     */
    float time_complate, timegame, timebar;
    /**
     * Seconds spent in GAMEOVER or COMPLATED; the first 3.8 seconds play the explosion sequence
     * before the panel appears.
     */
    float time_runningtocomplate;
    /**
     * Countdown shown during CREAT, starting at 4 and lowered by dt each frame.
     */
    float countdown = 4;
    /**
     * Camera x; 240 is the rest position, and camera() moves it between 190 and 290 to follow the
     * player and from 235 to 245 while shaking.
     */
    float xCamera = 240f;
    /**
     * Flags that flash a mission icon for 0.3 seconds after a kill of that kind; the matching
     * time_ fields time the flash.
     */
    boolean tangMB, tangXT, tangT, tangLC;
    float time_tangMB, time_tangXT, time_tangT, time_tangLC;
    /**
     * One-frame requests set by gift() to pulse the kid or rocket skill button after its count was
     * raised.
     */
    boolean zoomKid, zoomRoc;

    float time_waring_unused;
    float timeskill;
    /**
     * pauseActor keeps the PAUSE branch from restarting the shop slide every frame; sapchet
     * toggles the low-health overlay on and off.
     */
    boolean pauseActor, sapchet = false;
    float time_sapchet;

    /**
     * Loads the background for AssetsV2.mapID before show() builds the BackgroundV2 tiles, stops
     * the menu music and starts one level track. The boss track is also started, looping at volume
     * 0, so draw() can later fade it in without restarting it.
     */
    public PlayScreenV2(Game game) {
        super(game);
        LoadAnimationTextureV2.loadbackground(AssetsV2.mapID);
        AssetsV2.thoitiet();
        AssetsV2.stopMusic(AssetsV2.mainMenu);
        // random(1, 3) includes both ends, so the three cases cover every value.
        nhacmanchoi = MathUtils.random(1, 3);
        switch (nhacmanchoi) {
            case 1:
                AssetsV2.playMusic(AssetsV2.manchoi1, true);
                AssetsV2.manchoi1.setVolume(playvolume);
                break;
            case 2:
                AssetsV2.playMusic(AssetsV2.manchoi2, true);
                AssetsV2.manchoi2.setVolume(playvolume);
                break;
            case 3:
                AssetsV2.playMusic(AssetsV2.manchoi3, true);
                AssetsV2.manchoi3.setVolume(playvolume);
                break;

        }
        AssetsV2.playMusic(AssetsV2.boss, true);
        AssetsV2.boss.setVolume(0);
        AssetsV2.speedBackground = 1;
    }

    @Override
    public void show() {
        super.show();
        MainGameV2.handle.RequestAds();
        // Reset here because draw() only recomputes killpercen once an enemy has spawned.
        killpercen = 0;
        batch1 = new SpriteBatch();
        shape = new ShapeRenderer();

        loadBackground();
        player = new PlayerV2();
        player.state = PlayerV2.STATEPlayer.RUNNING;
        // bloodplayer is read before the map 97 and 98 bonuses below, so those bonuses raise
        // player.blood, the maximum, while current hit points start at the old value.
        bloodplayer = player.blood;
        playerAction = new Actor();
        playerAction.setPosition(player.getX(), player.getY());
        // The plane glides up to y 280 over 3 seconds, inside the 4-second CREAT countdown.
        playerAction.addAction(Actions.moveTo(player.getX(), 280, 3));
        playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());
        stage.addActor(playerAction);

        if (AssetsV2.mapID == 97)
            player.blood = player.blood + 200;
        else
        if (AssetsV2.mapID == 98)
            player.blood = player.blood + 50;
        // Maps whose ones digit is 4 or 8 get a MinisterV2 escort; maps whose ones digit is 3 or 7
        // start with reduced hit points.
        if (AssetsV2.mapID % 10 == 4 || AssetsV2.mapID % 10 == 8)
            AssetsV2.hotong = true;
        if (AssetsV2.mapID % 10 == 3 || AssetsV2.mapID % 10 == 7)
            AssetsV2.halfBlood = true;

        // The static flag is cleared once used so it does not carry into the next level.
        if (AssetsV2.hotong) {
            hotong = new MinisterV2(player);
            hotong.addAction(Actions.moveTo(player.getX(), 180, 3));
            stage.addActor(hotong);

            AssetsV2.hotong = false;
        }

        // Below map 50 a third is removed, otherwise half; for example bloodplayer 300 becomes 200
        // on map 13 and 150 on map 53.
        if (AssetsV2.halfBlood) {
            if (AssetsV2.mapID < 50)
                bloodplayer = bloodplayer - bloodplayer / 3;
            else
                bloodplayer = bloodplayer - bloodplayer / 2;
            AssetsV2.halfBlood = false;
        }
        loadBulletPlayer();
        typebullet = TypeBulletPlayer.TWO;
        typebulletRencent = typebullet;
        arrBoat = new Array<EnemyBoatV2>();
        arrTank = new Array<TankV2>();
        loadenemy();
        loadBulletEnemy();
        loadgift();
        arrRocket = new Array<RocketV2>();
        arrscanskill = new Array<ScanSkillV2>();
        arrClound = new Array<CloundV2>();

        arrCannon = new Array<CannonV2>();
        // font_score and font_note load the same font file as separate BitmapFont objects; each
        // font gets linear filtering so it stays smooth when scaled, and each is disposed in
        // dispose().
        font_score = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_score.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_note = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_note.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_skill = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_skill.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_mission = new BitmapFont(Gdx.files.internal("font/fontmission.fnt"), false);
        font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Kid skill button, created at x 480 and slid to 400 in 0.5 seconds. A release spawns both
        // kids only while neither is alive and AssetsV2.countDETU is positive; kidAction rises
        // from y -100 to 100 px left of and 30 px below playerAction over one second, and one
        // count is used.
        skillKids = new MyButtonV2(AssetsV2.atlastPlay.findRegion("btndetu1"), AssetsV2.atlastPlay.findRegion("btndetu2"), 90, 90, 480, 380, new MyButtonV2.onClickListener() {
            @Override
            public void onUp() {
                if (kid1 == null && kid2 == null) {
                    AssetsV2.playsound(AssetsV2.clicked, 1);
                    if (AssetsV2.countDETU > 0) {
                        AssetsV2.playsound(AssetsV2.radio, 1);
                        kidAction = new Actor();
                        kidAction.setPosition(player.getX(), -100);
                        kidAction.addAction(Actions.moveTo((playerAction.getX() - 100), playerAction.getY() - 30, 1f));
                        stage.addActor(kidAction);

                        kid1 = new KidsV2();
                        kid2 = new KidsV2();
                        kid = true;
                        AssetsV2.countDETU = AssetsV2.countDETU - 1;
                        hidebuutonskill = true;
                    }
                }

            }
        });
        skillKids.addAction(Actions.moveTo(400, 380, .5f));
        stage.addActor(skillKids);

        // Rocket skill button: the click sounds always play, but two rockets, of types 1 and 2,
        // are launched and one AssetsV2.countTenLua is used only when the count is positive.
        skillrocket = new MyButtonV2(AssetsV2.atlastPlay.findRegion("btnrocket1"), AssetsV2.atlastPlay.findRegion("btnrocket2"), 90, 90, 480, 280, new MyButtonV2.onClickListener() {
            @Override
            public void onUp() {
                AssetsV2.playsound(AssetsV2.clicked, 1);
                AssetsV2.playsound(AssetsV2.phongtenlua, 0.6f);
                if (AssetsV2.countTenLua > 0) {
                    creatRocket(1);
                    creatRocket(2);
                    AssetsV2.countTenLua = AssetsV2.countTenLua - 1;
                    hidebuutonskill = true;
                }

            }
        });
        skillrocket.addAction(Actions.moveTo(400, 280, .5f));
        stage.addActor(skillrocket);

        // Pause button; its listener is attached in clicklistener().
        btnpause = AssetsV2.createImageButton("pause", "pauses", AssetsV2.skinPlay);
        btnpause.setPosition(425, 10);
        stage.addActor(btnpause);


        // Parked at x -150, out of view; warning() brings it onto the screen, and it fades in and
        // out every 0.6 seconds.
        warning = new Image(AssetsV2.atlastPlay.findRegion("warning"));
        warning.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(.3f), Actions.fadeOut(.3f))));
        warning.setPosition(-150, 100);


        // Size grows with AssetsV2.type_player: type 2 gives 200 by 160, type 3 gives 235 by 170.
        baove = new Image(AssetsV2.atlastPlay.findRegion("baove"));
        baove.setPosition(player.getX(), player.getY() + 20);
        baove.setSize(130 + AssetsV2.type_player * 35, 150 + (AssetsV2.type_player - 1) * 10);
        baove.setOrigin(baove.getWidth() / 2, baove.getHeight() / 2);
        arrNote = new Array<NoteGameV2>();
        arrparticle = new Array<ParticleV2>();
        arrparticleRain = new Array<ParticleV2>();
        //particle player
        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("particle/maybay/maybay.p"), Gdx.files.internal("particle/maybay"));
        poolparticle = new ParticleEffectPool(effect, 1, 2);

        effectsmoke = new ParticleEffect();
        effectsmoke.load(Gdx.files.internal("particle/smokeDark.p"), Gdx.files.internal("particle"));
        poolparticleSmoke = new ParticleEffectPool(effectsmoke, 1, 2);

        effectwave = new ParticleEffect();
        effectwave.load(Gdx.files.internal("particle/wave.p"), Gdx.files.internal("particle"));
        poolparticleWave = new ParticleEffectPool(effectwave, 1, 2);

        effectrain = new ParticleEffect();
        effectrain.load(Gdx.files.internal("particle/mua2.p"), Gdx.files.internal("particle"));
        poolparticleRain = new ParticleEffectPool(effectrain, 1, 2);

        effectsnow = new ParticleEffect();
        effectsnow.load(Gdx.files.internal("particle/tuyetroi.p"), Gdx.files.internal("particle"));
        poolparticleSnow = new ParticleEffectPool(effectsnow, 1, 2);

        effectduoimaybay = new ParticleEffect();
        effectduoimaybay.load(Gdx.files.internal("particle/maybay.p"), Gdx.files.internal("particle"));
        poolparticleduoinaybay = new ParticleEffectPool(effectduoimaybay, 1, 2);
        effects = new Array<ParticleEffectPool.PooledEffect>();
        effects1 = new Array<ParticleEffectPool.PooledEffect>();
        effects2 = new Array<ParticleEffectPool.PooledEffect>();
        // win effects particle
        bombEffectwin = new ParticleEffect();
        bombEffectwin.load(Gdx.files.internal("particle/win.p"), Gdx.files.internal("particle"));
        ParticleEffectPool bombEffectPoolwin = new ParticleEffectPool(bombEffectwin, 1, 2);
        effectwin = bombEffectPoolwin.obtain();
        effectwin.setPosition(800, 800);
        effects.add(effectwin);

        effectwin1 = bombEffectPoolwin.obtain();
        effectwin1.setPosition(800, 800);
        effects1.add(effectwin1);

        effectwin2 = bombEffectPoolwin.obtain();
        effectwin2.setPosition(800, 800);
        effects2.add(effectwin2);


        in = new Image(LoadAnimationTextureV2.giftin);
        in.addAction(Actions.forever(Actions.rotateBy(360, 10f)));
        in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.5f, .5f, 3f), (Actions.scaleTo(.7f, .7f, 3f)))));
        in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);

        on = new Image(LoadAnimationTextureV2.gifton);
        on.addAction(Actions.forever(Actions.rotateBy(-360, 10f)));
        on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(.5f, .5f, 3f), (Actions.scaleTo(.7f, .7f, 3f)))));
        on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);

        // addRain and addSnow are one-shot requests: running() spawns a single weather effect on
        // its first frame and clears them; the matching loop music starts or stops here.
        if (AssetsV2.rain) {
            addRain = true;
            AssetsV2.playMusic(AssetsV2.rainmusic, true);
        } else
            AssetsV2.stopMusic(AssetsV2.rainmusic);
        if (AssetsV2.snow) {
            addSnow = true;
            AssetsV2.playMusic(AssetsV2.windmusic, true);
        } else
            AssetsV2.stopMusic(AssetsV2.windmusic);

        // Result panel group, parked at y -500 below the screen and slid to 30,135 at game over or
        // completion.
        win = new Group();
        win.setPosition(30, -500);

        backwin = new Image(AssetsV2.atlastPlay.findRegion("victoryBG"));

        win.addActor(backwin);
        stage.addActor(win);
        numEnemy = new int[5];
        scoreEnemy = new int[5];
        lblnumEnemy = new Label[5];
        lblscoreEnemy = new Label[5];
        labelStyle = new Label.LabelStyle(font_skill, font_skill.getColor());

        // Rows are placed at y = 333 - ((i / 2) + 40) * i with integer division, giving 333, 293,
        // 251, 210 and 165 for rows 0 to 4.
        for (int i = 0; i < 5; i++) {
            lblnumEnemy[i] = new Label("" + numEnemy[i], labelStyle);
            lblnumEnemy[i].setPosition(189, (333 - ((i / 2) + 40) * i));
            win.addActor(lblnumEnemy[i]);
        }

        for (int i = 0; i < 5; i++) {
            lblscoreEnemy[i] = new Label("" + scoreEnemy[i], labelStyle);
            lblscoreEnemy[i].setPosition(300, (333 - ((i / 2) + 40) * i));
            win.addActor(lblscoreEnemy[i]);
        }

        totalscoreStyle = new Label.LabelStyle(font_score, font_score.getColor());

        totalScore = new Label("Score : " + SCORE, totalscoreStyle);
        totalScore.setPosition(60, 114);

        totalMoney = new Label("Coins : " + SettingGameV2.getmoney(), totalscoreStyle);
        totalMoney.setPosition(60, 62);

        // Both stamps start at scale 3 and are added to the panel later, where a 0.1 second scale
        // to 1 makes them drop in.
        condauWin = new Image(AssetsV2.atlastPlay.findRegion("condauwin"));
        condauWin.setBounds(36, 443, condauWin.getWidth(), condauWin.getHeight());
        condauWin.setOrigin(condauWin.getWidth() / 2, condauWin.getHeight() / 2);
        condauWin.setScale(3);

        condauLose = new Image(AssetsV2.atlastPlay.findRegion("condauthua"));
        condauLose.setBounds(36, 443, condauLose.getWidth(), condauLose.getHeight());
        condauLose.setOrigin(condauLose.getWidth() / 2, condauLose.getHeight() / 2);
        condauLose.setScale(3);

        win.addActor(totalScore);
        win.addActor(totalMoney);

        // Stars start at y 801, above the screen, and draw() drops them onto the panel with a
        // bounce.
        star1 = new Image(AssetsV2.atlastPlay.findRegion("star"));
        star2 = new Image(AssetsV2.atlastPlay.findRegion("star"));
        star3 = new Image(AssetsV2.atlastPlay.findRegion("star"));
        star1.setPosition(109, 801);
        star2.setPosition(172, 801);
        star3.setPosition(236, 801);

        // Shop panel; the pause paths slide it to 0,0 and the BACK key slides it back to y -800.
        shop = new ShopV2(PlayScreenV2.this);
        stage.addActor(shop);
        home = AssetsV2.createImageButton("home", "home2", AssetsV2.skinPlay);
        home.setPosition(32, -40);
        win.addActor(home);
        // Home starts a movescreen transition with load type 1 and unload type 4 and asks
        // MainGameV2.handle for an ad.
        home.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 1;
                movescreen.typeScreenUnLoad = 4;
                movescreen.isLoad = true;
                MainGameV2.handle.showStartAppAds();
            }
        });

        replay = AssetsV2.createImageButton("restart", "restart2", AssetsV2.skinPlay);
        replay.setPosition(122, -40);
        win.addActor(replay);
        // SCORE and recScore are zeroed before the new screen is built, so its recScore starts at
        // 0; this screen is disposed before the replacement is set.
        replay.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SCORE = 0;
                recScore = 0;
                dispose();
                game.setScreen(new PlayScreenV2(game));

            }
        });
        share = AssetsV2.createImageButton("share1", "share2", AssetsV2.skinPlay);
        share.setPosition(302, -40);
        win.addActor(share);
        share.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);

                MainGameV2.handle.shareScoreFacebook();

            }
        });
        next = AssetsV2.createImageButton("play", "play2", AssetsV2.skinPlay);
        next.setPosition(212, -40);
        win.addActor(next);
        // After a game over the score is reset; after a completion SCORE is kept, so it carries
        // into the next level.
        next.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);
                if (gameState == GAME_STATE.GAMEOVER) {
                    SCORE = 0;
                    recScore = 0;
                }
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 4;
                movescreen.isLoad = true;

            }
        });
        napxu = new NapXuV2();
        stage.addActor(napxu);

        movescreen = new MoveScreenV2();
        stage.addActor(movescreen);

        clicklistener();
    }

    /**
     * The pause button flips RUNNING to PAUSE and PAUSE back to RUNNING, and is ignored in CREAT,
     * GAMEOVER and COMPLATED; pauseActor is cleared so the PAUSE branch of draw() slides the shop
     * in again.
     */
    private void clicklistener() {
        btnpause.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AssetsV2.playsound(AssetsV2.clicked, 1);
                if (gameState == GAME_STATE.RUNNING) {
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                } else if (gameState == GAME_STATE.PAUSE) {
                    gameState = GAME_STATE.RUNNING;
                }

            }
        });
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK)
            if (movescreen.getY() < -100) {
                if (gameState == GAME_STATE.RUNNING) {
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                    shop.addAction(Actions.moveTo(0, 0, 0.5f));

                } else if (gameState == GAME_STATE.PAUSE) {
                    if (napxu.getY() > -100) {
                        napxu.addAction(Actions.moveTo(0, -800, 0.5f));
                    } else
                        shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                gameState = GAME_STATE.RUNNING;
                            }
                        })));

                } else if (gameState == GAME_STATE.GAMEOVER) {

                }
            } else {
                if (gameState == GAME_STATE.COMPLATED) {

                }
            }
        return false;
    }

    /**
     * Converts screen pixels to world units and flips y against an 800-high world. istouch latches
     * once a touch starts inside player.BoundTouch() and stays set until touchUp, so dragging
     * keeps steering after the finger leaves the plane.
     */
    private void touch(int screenX, int screenY) {
        if (gameState == GAME_STATE.RUNNING) {
            xTouch = screenX * ConfigV2.RATE_X;
            yTouch = 800 - screenY * ConfigV2.RATE_Y;

            if (player.BoundTouch().contains(xTouch, yTouch))
                player.istouch = true;
            if (player.istouch) {
                xMove = xTouch;
                // The target sits 60 units above the finger; for example a touch at world y 300
                // sends the plane to 360. drawplayer() clamps the plane at y 700.
                yMove = yTouch + 60;
                kcMove = MathOptionV2.distance(player.getX(), player.getY(), xMove, yMove);
                timeMove = .1f;
                playerAction.addAction(Actions.moveTo(xMove, yMove, timeMove));
                if (kidAction != null)
                    kidAction.addAction(Actions.moveTo((xTouch - 100), yTouch, timeMove + .1f));
                if (hotong != null)
                    hotong.addAction(Actions.moveTo(player.getX(), player.getY() - 100, 1f));
            }
        }
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Any touch starts firing, but only the first pointer (pointer 0) steers the plane.
        fire = true;
        if (pointer < 1)
            touch(screenX, screenY);

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        fire = true;
        if (pointer < 1)
            touch(screenX, screenY);
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Lifting any pointer stops firing and releases steering, even if another finger is still
        // down.
        fire = false;
        player.istouch = false;
        return false;
    }

    /**
     * Draws kids, hotong and the player, and also resolves enemy bullets against hotong here, in
     * the draw pass; hotong's blood at zero or below ends the game. The plane is centred on
     * playerAction's x, and its trail particle is added only once per player because isaddParticle
     * is then set.
     */
    private void drawplayer(float dt) {

        if (kid) {
            if (kid1 != null) {
                kid1.setPos(kidAction.getX(), kidAction.getY());
                kid1.draw(batch, LoadAnimationTextureV2.kid);
                kid1.drawShadow(batch, LoadAnimationTextureV2.kidshadow, kid1.getX() + 40, kid1.getY() - 20);
            }

            if (kid2 != null) {
                kid2.setPos(kidAction.getX() + 155, kidAction.getY());
                kid2.draw(batch, LoadAnimationTextureV2.kid);
                kid2.drawShadow(batch, LoadAnimationTextureV2.kidshadow, kid2.getX() + 40, kid2.getY() - 20);
            }

        }

        if (hotong != null) {
            for (BulletEnemyV2 bulletenemy : arrBulletEnemy)
                if (bulletenemy.Bounds().overlaps(hotong.bound()) && bulletenemy.state == BulletV2.STATE.LIFE) {
                    bulletenemy.state = BulletV2.STATE.EXPLOSION;
                    hotong.blood = hotong.blood - bulletenemy.damge;
                }
            if (hotong.blood <= 0) {
                gameState = GAME_STATE.GAMEOVER;
            }
            hotong.draw(batch, this);
        }
        player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());

        if (player.getY() > 700) {
            player.setY(700);

        }
        player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);

        player.draw(batch);

        if (!player.isaddParticle) {
            //particle duoi player
            addParticle(poolparticleduoinaybay, player.getX() + player.getWidth() / 2 - 60, player.getY() - 180 + (AssetsV2.type_player - 1) * 5, 4);
            player.isaddParticle = true;
        }

    }

    /**
     * Takes a bullet from the pool and sets every field the update and draw code read, because a
     * pooled object can still hold values from an earlier shot.
     */
    private void creatbullet(float x, float y, float angle, Animation anim, float speed) {

        BulletPlayerV2 bulletPlayer = poolBulletPlayer.obtain();
        bulletPlayer.state = BulletV2.STATE.LIFE;
        bulletPlayer.setPos(x, y);
        bulletPlayer.angle = angle;
        bulletPlayer.anim = anim;
        bulletPlayer.speed1 = speed;
        bulletPlayer.damge = AssetsV2.damage_bullet;
        bulletPlayer.time_bullet_player_remove = 0;
        arrBulletPlayer.add(bulletPlayer);
    }

    private void loadBulletPlayer() {
        arrBulletPlayer = new Array<BulletPlayerV2>();
    }

    /**
     * Counts down timed weapon patterns, spawns new shots while fire is set, then advances live
     * bullets. Each pattern fires on its own interval: TWO every 0.25 s, M every 0.35 s, S every
     * 0.5 s, L every 0.45 s, and each kid every 0.25 s. Shot x positions shift by
     * AssetsV2.type_player * 10, so a type 2 plane fires 20 units further right.
     */
    private void bulletplayer(float dt) {
        if (typebullet == TypeBulletPlayer.M || typebullet == TypeBulletPlayer.S || typebullet == TypeBulletPlayer.L) {
            timeskill += Gdx.graphics.getDeltaTime();
            if (timeskill >= AssetsV2.time_bullet) {
                typebullet = typebulletRencent;
                timeskill = 0;

            }
        }
        // The shot timers only grow while the finger is down and are not cleared on release, so a
        // shot can leave at once on the next touch if enough time had already built up.
        if (fire) {
            time_bullet_player += Gdx.graphics.getDeltaTime();
            if (kid1 != null) {
                time_bullet_kid1 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid1 > 0.25f) {
                    creatbullet(22 + kid1.getX(), kid1.getY() + 20, 0, LoadAnimationTextureV2.bullet1, 25);
                    time_bullet_kid1 = 0;
                }
            }
            if (kid2 != null) {
                time_bullet_kid2 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid2 > 0.25f) {
                    creatbullet(22 + kid2.getX(), kid2.getY() + 20, 0, LoadAnimationTextureV2.bullet1, 25);
                    time_bullet_kid2 = 0;
                }
            }
            switch (typebullet) {
                case TWO:
                    if (time_bullet_player > 0.25f) {
                        float bulletX = player.getX() + 21;
                        creatbullet(bulletX + AssetsV2.type_player * 10, player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV2.bullet1, 25);
                        bulletX = player.getX() + 66;
                        creatbullet(bulletX + AssetsV2.type_player * 10, player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV2.bullet1, 25);
                        typebulletRencent = TypeBulletPlayer.TWO;
                        time_bullet_player = 0;
                    }
                    break;
                case M:
                    if (time_bullet_player > 0.35f) {
                        float y = player.getY() + player.getHeight();
                        float bulletX = player.getX() + 14;
                        creatbullet(bulletX + AssetsV2.type_player * 10, y - 30, 0, LoadAnimationTextureV2.bullet2, 10);
                        bulletX = player.getX() + 29;
                        creatbullet(bulletX + AssetsV2.type_player * 10, y - 10, 0, LoadAnimationTextureV2.bullet2, 10);
                        bulletX = player.getX() + 47;
                        creatbullet(bulletX + AssetsV2.type_player * 10, y - 0, 0, LoadAnimationTextureV2.bullet2, 10);
                        bulletX = player.getX() + 66;
                        creatbullet(bulletX + AssetsV2.type_player * 10, y - 10, 0, LoadAnimationTextureV2.bullet2, 10);
                        bulletX = player.getX() + 80;
                        creatbullet(bulletX + AssetsV2.type_player * 10, y - 30, 0, LoadAnimationTextureV2.bullet2, 10);

                        time_bullet_player = 0;
                    }
                    break;
                case S:
                    if (time_bullet_player > 0.5f) {
                        float y = player.getY() + player.getHeight() - 20;
                        // S fans five bullets at angles 20, 10, 0, -10 and -20, slower than the
                        // other patterns.
                        creatbullet(player.getX() + 11 + AssetsV2.type_player * 10, y, 20, LoadAnimationTextureV2.bullet3, 5);
                        creatbullet(player.getX() + 29 + AssetsV2.type_player * 10, y, 10, LoadAnimationTextureV2.bullet3, 5);
                        creatbullet(player.getX() + 47 + AssetsV2.type_player * 10, y, 0, LoadAnimationTextureV2.bullet3, 5);
                        creatbullet(player.getX() + 66 + AssetsV2.type_player * 10, y, -10, LoadAnimationTextureV2.bullet3, 5);
                        creatbullet(player.getX() + 83 + AssetsV2.type_player * 10, y, -20, LoadAnimationTextureV2.bullet3, 5);
                        time_bullet_player = 0;
                    }
                    break;
                case L:
                    if (time_bullet_player > 0.45f) {
                        creatbullet(player.getX() + 8, player.getY() + player.getHeight() - 20, 0, LoadAnimationTextureV2.bullet5, 2);
                        time_bullet_player = 0;
                    }
                    break;
            }

        }

        // Live bullets move and may hit the boss's flying bullets: every overlap subtracts damage
        // and explodes this bullet, and a flying bullet at zero blood explodes once, with
        // creatGift() rolling its drop.
        for (BulletPlayerV2 bullet : arrBulletPlayer)
            switch (bullet.state) {
                case LIFE:
                    bullet.update(dt);
                    if (loadmap.bossFly != null) {
                        for (BulletBossFlyV2 bul : loadmap.arrbulletbossFly) {

                            if (bullet.Bounds().overlaps(bul.Bounds())) {
                                bul.blood = bul.blood - bullet.damge;
                                bullet.state = BulletV2.STATE.EXPLOSION;
                            }
                            if (bul.blood <= 0 && bul.state == BulletV2.STATE.LIFE) {
                                bul.state = BulletV2.STATE.EXPLOSION;
                                creatGift(bul);
                            }
                        }
                    }
                    break;
                case EXPLOSION:
                    bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    break;
            }
        // Bullets that leave x -150 to 680 or pass y 810 are set to explode, which is how they
        // reach the removal step in drawbulletplayer().
        for (BulletPlayerV2 bullet : arrBulletPlayer)
            if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810)
                bullet.state = BulletV2.STATE.EXPLOSION;
    }

    /**
     * Draws live bullets and plays a 50 by 50 explosion for exploding ones; after 0.39 seconds of
     * explosion the bullet goes back to the pool and is removed through the iterator, which allows
     * removal during the walk.
     */
    private void drawbulletplayer(float dt) {

        Iterator<BulletPlayerV2> iterbulletPlayer = arrBulletPlayer.iterator();
        while (iterbulletPlayer.hasNext()) {
            BulletPlayerV2 bullet = iterbulletPlayer.next();
            switch (bullet.state) {
                case LIFE:
                    bullet.draw(batch);
                    break;
                case EXPLOSION:
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(bullet.time_bullet_player_remove, true), bullet.getX(), bullet.getY(), 50, 50);
                    if (bullet.time_bullet_player_remove > .39f) {
                        poolBulletPlayer.free(bullet);
                        iterbulletPlayer.remove();
                        bullet.time_bullet_player_remove = 0;
                    }
                    break;
            }
        }
    }

    /**
     * Stacks five 800-unit tiles at y 0, 800, 1600, 2400 and 3200, each given its index as id.
     */
    private void loadBackground() {
        arrBGR = new Array<BackgroundV2>();
        arrhd981 = new Array<HD981V2>();
        float y = 0;
        for (int i = 0; i < 5; i++) {
            BackgroundV2 bg = new BackgroundV2(y, i);
            y += 800;
            arrBGR.add(bg);
        }
    }

    /**
     * Scrolls the tiles, then runs map-dependent spawns. Maps 1 to 9 and 81 to 89 (while boss is
     * true) get one HD981V2 at a time, added 5 seconds after the last one left, plus boats; maps
     * 11 to 19, 41 to 49, 51 to 59 and 91 to 99 get cannons while creatlocot is true; maps 31 to
     * 39 and 91 to 99 get tanks. Player bullets only damage an HD981V2 while its blood is above
     * zero.
     */
    private void background(float dt) {
        for (BackgroundV2 back : arrBGR) {
            back.update();

        }
        if (((AssetsV2.mapID > 0 && AssetsV2.mapID < 10) || (AssetsV2.mapID > 80 && AssetsV2.mapID < 90)) && boss) {
            if (arrhd981.size < 1) {
                time_add_hd981 += Gdx.graphics.getDeltaTime();
                if (time_add_hd981 > 5) {
                    HD981V2 hd981 = new HD981V2(MathUtils.random(0f, 140f), 810);
                    arrhd981.add(hd981);
                    time_add_hd981 = 0;
                }
            }

            creatBoat(MathUtils.random(115, 380), 810, 50, dt, MathUtils.randomBoolean());
        }

        for (HD981V2 hd : arrhd981) {
            hd.update(dt);
            if (hd.getY() < -500)
                arrhd981.removeValue(hd, false);
            for (BulletPlayerV2 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(hd.Bounds()) && bullet.state == BulletV2.STATE.LIFE && hd.blood > 0) {
                    bullet.state = BulletV2.STATE.EXPLOSION;
                    hd.blood = hd.blood - bullet.damge;
                }
            }
        }

        if ((AssetsV2.mapID > 10 && AssetsV2.mapID < 20 || AssetsV2.mapID > 40 && AssetsV2.mapID < 50
                || AssetsV2.mapID > 50 && AssetsV2.mapID < 60 || AssetsV2.mapID > 90 && AssetsV2.mapID < 100) && creatlocot)
            creatCannon(MathUtils.randomBoolean());

        if ((AssetsV2.mapID > 30 && AssetsV2.mapID < 40) || (AssetsV2.mapID > 90 && AssetsV2.mapID < 100))
            creatTank(MathUtils.random(115, 380), 810, 50, dt, MathUtils.randomBoolean());


        // When the bottom tile has scrolled to -800 it is dropped and a tile with the same id is
        // added 800 above the top one; for example tiles at -800, 0, 800, 1600, 2400 become 0 to
        // 3200, so the five ids keep cycling.
        if (arrBGR.get(0).gety() <= -800) {
            int id = arrBGR.get(0).getid();
            arrBGR.removeIndex(0);
            arrBGR.add(new BackgroundV2(arrBGR.get(arrBGR.size - 1).gety() + 800, id));
        }
    }

    /**
     * Ground layer drawn beneath everything else: tiles, then boats, tanks and HD981V2. Tank
     * animation time advances at a tenth of dt and only while running.
     */
    private void drawbackGround(SpriteBatch batch, float dt) {
        for (BackgroundV2 back : arrBGR) {
            back.draw(batch);
        }
        for (EnemyBoatV2 boat : arrBoat) {
            boat.draw(batch, dt, running, player);
        }

        for (TankV2 tank : arrTank) {
            if (running)
                tank.time_draw += (dt / 10);
            tank.draw(batch, tank.time_draw, running, player);
        }
        for (HD981V2 hd : arrhd981) {
            hd.draw(batch, this);
        }
    }

    /**
     * Called every frame with a random position; the shared timer adds one tank every 7 seconds,
     * and the position and bullet flag of other frames are discarded.
     */
    public void creatTank(float x, float y, float blood, float dt, boolean bullet) {
        time_add_tank += dt;
        if (time_add_tank > 7) {
            TankV2 tank = new TankV2(x, y, blood, bullet);
            count_tank++;
            arrTank.add(tank);
            time_add_tank = 0;
        }
    }

    /**
     * Advances tanks, removes those below y -100, and applies hits from any non-exploding player
     * bullet while the tank is not DIE. isKilled ensures a destroyed tank adds to numEnemy[1],
     * SCORE and scoreEnemy[1] only once and flashes the tank mission icon.
     */
    private void tank(float dt) {
        Iterator<TankV2> iterator = arrTank.iterator();
        while (iterator.hasNext()) {
            TankV2 tank = iterator.next();
            tank.update(dt, running);
            if (tank.getY() < -100) {
                iterator.remove();
            }
            for (BulletPlayerV2 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(tank.Bounds()))
                    if (bullet.state != BulletV2.STATE.EXPLOSION && tank.state != TankV2.STATEENEMYTANK.DIE) {
                        bullet.state = BulletV2.STATE.EXPLOSION;
                        tank.blood = tank.blood - bullet.damge;
                    }
            }
            if (tank.blood <= 0 && !tank.isKilled) {
                tank.isKilled = true;
                tank.state = TankV2.STATEENEMYTANK.DIE;
                numEnemy[1] += 1;
                tangXT = true;
                SCORE += tank.score;
                scoreEnemy[1] += tank.score;
            }
        }
    }

    /**
     * Same 7-second spawn timer as creatTank(), for boats.
     */
    public void creatBoat(float x, float y, float blood, float dt, boolean bullet) {
        time_add_boat += dt;
        if (time_add_boat > 7) {
            EnemyBoatV2 boat = new EnemyBoatV2(x, y, blood, bullet);
            count_boat++;
            arrBoat.add(boat);
            time_add_boat = 0;

        }
    }

    /**
     * Same hit and scoring rules as tank(), for boats: removal below y -200, and kills count in
     * numEnemy[2] and scoreEnemy[2].
     */
    private void boat(float dt) {
        Iterator<EnemyBoatV2> iterator = arrBoat.iterator();
        while (iterator.hasNext()) {
            EnemyBoatV2 boat = iterator.next();
            boat.update(dt);
            if (boat.getY() < -200) {
                iterator.remove();
            }
            for (BulletPlayerV2 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(boat.Bounds()))
                    if (bullet.state != BulletV2.STATE.EXPLOSION && boat.state != EnemyBoatV2.STATEENEMYBOAT.DIE) {
                        bullet.state = BulletV2.STATE.EXPLOSION;
                        boat.blood = boat.blood - bullet.damge;
                    }
            }
            if (boat.blood <= 0 && !boat.isKilled) {
                boat.isKilled = true;
                boat.state = EnemyBoatV2.STATEENEMYBOAT.DIE;
                numEnemy[2] += 1;
                tangT = true;
                SCORE += boat.score;
                scoreEnemy[2] += boat.score;
            }
        }
    }

    /**
     * Adds cannons every 10 seconds from a timer using the frame delta. A double spawn places one
     * cannon in x 10 to 180 and one in x 240 to 420 so they never overlap sideways; a single one
     * goes anywhere in 10 to 400. Each starts at a random y from 810 to 900, just above the top,
     * with a random int 100 to 150 as the third constructor argument.
     */
    public void creatCannon(boolean doublecannon) {
        time_add_cannon += Gdx.graphics.getDeltaTime();
        if (time_add_cannon > 10) {

            if (doublecannon) {
                CannonV2 cannon = new CannonV2(MathUtils.random(10f, 180f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon);

                CannonV2 cannon1 = new CannonV2(MathUtils.random(240f, 420f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon1);
            } else {
                CannonV2 cannon = new CannonV2(MathUtils.random(10f, 400f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon);
            }
            time_add_cannon = 0;
        }
    }

    /**
     * Hits are applied as in tank(); the kill branch requires the LIFE state and then sets DIE, so
     * each cannon is counted in numEnemy[3], SCORE and scoreEnemy[3] once.
     */
    private void cannon(float dt) {
        Iterator<CannonV2> iterator = arrCannon.iterator();
        while (iterator.hasNext()) {
            CannonV2 cannon = iterator.next();
            cannon.update(dt);
            if (cannon.getY() < -200) {
                iterator.remove();
            }

            for (BulletPlayerV2 bullet : arrBulletPlayer) {
                if (bullet.Bounds().overlaps(cannon.Bounds()))
                    if (bullet.state != BulletV2.STATE.EXPLOSION && cannon.state != CannonV2.CannonState.DIE) {
                        bullet.state = BulletV2.STATE.EXPLOSION;
                        cannon.blood = cannon.blood - bullet.damge;
                    }
            }
            if (cannon.blood <= 0 && cannon.state == CannonV2.CannonState.LIFE) {
                numEnemy[3] += 1;
                tangLC = true;
                SCORE += cannon.score;
                scoreEnemy[3] += cannon.score;
                cannon.state = CannonV2.CannonState.DIE;
                AssetsV2.playMusic(AssetsV2.exp2, false);
            }
        }
    }

    private void drawCannon() {
        for (CannonV2 cannon : arrCannon) {
            cannon.draw(batch, player, running);

        }
    }

    /**
     * Both arrays are indexed by creatEnemy's type, so they set the limit of 1000 spawn streams.
     */
    private void loadenemy() {
        arrEnemy = new Array<EnemyV2>();
        time_add_enemy = new float[1000];
        count = new int[1000];

    }

    /**
     * Each type is an independent spawn stream: its timer grows by dt and, once it passes timeadd,
     * one enemy is added provided fewer than AssetsV2.HESO_SOLUONG + counts of that type have ever
     * been spawned. count is never lowered, so this caps the total per level; for example timeadd
     * 2, counts 3 and HESO_SOLUONG 2 give one enemy about every 2 seconds until 5 have appeared.
     */
    public void creatEnemy(int typeairline, int type, float blood, float damge, int typeBulletenemy, int score, int enemytype, float timeadd, int counts, float speed, boolean creatbul, float dt) {
        time_add_enemy[type] += dt;
        if (time_add_enemy[type] > timeadd && count[type] < AssetsV2.HESO_SOLUONG + counts) {
            EnemyV2 enemy = new EnemyV2();
            count_enemy += 1;
            enemy.time_draw = 0;
            enemy.set(typeairline, blood, damge, typeBulletenemy, score, enemytype, creatbul);
            enemy.state = EnemyV2.STATEENEMY.LIFE;
            enemy.speed = speed;
            count[type]++;
            // Enemies with gift 2 or 5 announce themselves with a sound when they appear.
            if (enemy.gift == 2)
                AssetsV2.playsound(AssetsV2.maybaygan, 0.5f);
            if (enemy.gift == 5)
                AssetsV2.playsound(AssetsV2.maybayxa, 0.5f);
            arrEnemy.add(enemy);

            time_add_enemy[type] = 0;
        }
    }

    /**
     * Runs the map script first, then resolves every EnemyV2. A live bullet hitting a live enemy
     * explodes and subtracts its damage; touching the player kills the enemy and, unless
     * checkbaove is on, costs enemy.damge and shakes the camera. Only enemies shot to zero blood
     * get isKilled, and only those add score, a floating note and a gift roll. A dead enemy is
     * removed after 0.95 seconds; one that leaves x -200 to 680 or y -200 to 1000 is set to DIE
     * without scoring.
     */
    private void enemy(SpriteBatch batch, float dt) {
        loadmap.Sort(AssetsV2.mapID, timegame, dt, this);
        Iterator<EnemyV2> iterator = arrEnemy.iterator();
        while (iterator.hasNext()) {
            EnemyV2 enemy = iterator.next();
            for (BulletPlayerV2 bulletPlayer : arrBulletPlayer) {
                if (bulletPlayer != null) {
                    if (enemy.Bounds().overlaps(bulletPlayer.Bounds()))
                        if (bulletPlayer.state == BulletV2.STATE.LIFE && enemy.state == EnemyV2.STATEENEMY.LIFE) {
                            downHPEnemy = true;
                            bulletPlayer.state = BulletV2.STATE.EXPLOSION;
                        }
                    // downHPEnemy is set and consumed within the same bullet step, so the damage
                    // always comes from the bullet that just hit.
                    if (downHPEnemy) {
                        enemy.blood = enemy.blood - bulletPlayer.damge;
                        downHPEnemy = false;
                    }
                }
            }

            if (enemy.Bounds().overlaps(player.Bounds()) && enemy.state == EnemyV2.STATEENEMY.LIFE) {
                enemy.state = EnemyV2.STATEENEMY.DIE;
                if (!checkbaove) {
                    vibrate = true;
                    bloodplayer = bloodplayer - enemy.damge;
                }
            }
            if (enemy.blood <= 0 && enemy.state == EnemyV2.STATEENEMY.LIFE) {
                enemy.creatGift = true;
                enemy.isKilled = true;
                enemy.state = EnemyV2.STATEENEMY.DIE;
            }
            if (enemy.state == EnemyV2.STATEENEMY.DIE) {
                if (!enemy.playsounddie) {
                    AssetsV2.playsound(AssetsV2.enemydie, 1);
                    enemy.playsounddie = true;
                }
                enemy.time_remove += Gdx.graphics.getDeltaTime();
                // creatNote is cleared after the award, so the score for one kill is added once
                // even though the DIE branch runs each frame until removal.
                if (enemy.creatNote && enemy.isKilled) {
                    SCORE += enemy.score;
                    numEnemy[0] += 1;
                    tangMB = true;
                    scoreEnemy[0] += enemy.score;
                    creatnote(enemy.getX(), enemy.getY() + 30, "+" + enemy.score);
                    enemy.creatNote = false;

                }
                if (enemy.time_remove > .95f) {
                    iterator.remove();
                    enemy.time_remove = 0;

                }

            }
            if (enemy.getX() <= -200)
                enemy.state = EnemyV2.STATEENEMY.DIE;
            if (enemy.getY() >= 1000)
                enemy.state = EnemyV2.STATEENEMY.DIE;
            if (enemy.getY() <= -200)
                enemy.state = EnemyV2.STATEENEMY.DIE;
            if (enemy.getX() >= 680)
                enemy.state = EnemyV2.STATEENEMY.DIE;
            if (enemy.creatGift) {
                creatGift(enemy);
                enemy.creatGift = false;
            }
        }
    }

    /**
     * Enemy animation time advances by speed * dt only while running, so an enemy spawned with a
     * larger speed moves through its animation faster.
     */
    private void drawEnemy(float dt) {

        for (EnemyV2 enemy : arrEnemy) {
            if (running)
                enemy.time_draw += enemy.speed * dt;
            enemy.draw(batch, enemy.time_draw, running, this);
        }
    }

    private void loadBulletEnemy() {
        arrBulletEnemy = new Array<BulletEnemyV2>();
    }

    /**
     * Enemies whose creatbul flag is false never fire; the others fire a bullet set up from the
     * enemy and the player, with the enemy's own bullet type.
     */
    private void creatBulletEnemy(float dt, EnemyV2 enemy) {

        if (enemy.creatbul) {
            BulletEnemyV2 bulletEnemy = new BulletEnemyV2();
            bulletEnemy.set(enemy, player);
            bulletEnemy.state = BulletV2.STATE.LIFE;
            bulletEnemy.type = enemy.typebulletenemy;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    private void creatbulletBoat(float dt, EnemyBoatV2 boat) {
        if (boat.bullet) {
            BulletEnemyV2 bulletEnemy = new BulletEnemyV2();
            bulletEnemy.set(boat, player);
            bulletEnemy.state = BulletV2.STATE.LIFE;
            bulletEnemy.type = 1;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    /**
     * Tank bullets start 10 right and 20 above the tank and are aimed at the player's centre as it
     * is at the moment of firing.
     */
    private void creatbulletTank(TankV2 tank) {
        if (tank.bullet) {
            BulletEnemyV2 bulletEnemy = new BulletEnemyV2();
            bulletEnemy.set(tank.getX() + 10, tank.getY() + 20, player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
            bulletEnemy.state = BulletV2.STATE.LIFE;
            bulletEnemy.type = 1;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    /**
     * Public entry for map scripts to add a type 1 bullet travelling from the first point towards
     * the second.
     */
    public void creatbulletBossShip(float vtx1, float vty1, float vtx2, float vty2) {
        BulletEnemyV2 bulletEnemy = new BulletEnemyV2();
        bulletEnemy.set(vtx1, vty1, vtx2, vty2);
        bulletEnemy.state = BulletV2.STATE.LIFE;
        bulletEnemy.type = 1;
        arrBulletEnemy.add(bulletEnemy);
    }

    private void creatbulletCannon(CannonV2 cannon, int type) {
        BulletEnemyV2 bulletEnemy = new BulletEnemyV2();
        bulletEnemy.set(cannon, player, type);
        bulletEnemy.state = BulletV2.STATE.LIFE;
        bulletEnemy.type = 2;
        arrBulletEnemy.add(bulletEnemy);
    }

    /**
     * Fires, moves and resolves enemy bullets. Enemies, boats and tanks each fire every 1.5
     * seconds while alive; cannons fire volleys every 0.3 seconds while their fire flag is set,
     * type 1 cannons two bullets a volley, and a burst ends after the shared counter passes 3,
     * that is after four volleys. Bullets outside x -200 to 700 or y -200 to 810 explode, and live
     * bullets can hit the player, kid1 or kid2.
     */
    private void bulletEnemy(float dt, SpriteBatch batch) {
        for (EnemyV2 ene : arrEnemy) {
            ene.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (ene.time_bullet_enemy > 1.5f && ene.state == EnemyV2.STATEENEMY.LIFE) {
                creatBulletEnemy(dt, ene);
                ene.time_bullet_enemy = 0;
            }
        }
        for (EnemyBoatV2 boat : arrBoat) {
            boat.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (boat.time_bullet_enemy > 1.5f && boat.state == EnemyBoatV2.STATEENEMYBOAT.LIFE) {
                creatbulletBoat(dt, boat);
                boat.time_bullet_enemy = 0;
            }
        }
        for (TankV2 tank : arrTank) {
            tank.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (tank.time_bullet_enemy > 1.5f && tank.state == TankV2.STATEENEMYTANK.LIFE) {
                creatbulletTank(tank);
                tank.time_bullet_enemy = 0;
            }
        }

        for (CannonV2 cannon : arrCannon) {
            if (cannon.fire) {
                time_creat_bullet_cannon += dt;

                if (time_creat_bullet_cannon > 0.3f && cannon.state == CannonV2.CannonState.LIFE) {
                    if (cannon.type == 1) {
                        creatbulletCannon(cannon, 1);
                        creatbulletCannon(cannon, 2);
                    } else
                        creatbulletCannon(cannon, 1);
                    count_bullet_cannon++;
                    time_creat_bullet_cannon = 0;

                }
                if (count_bullet_cannon > 3) {
                    cannon.time_fire = 0;
                    cannon.fire = false;
                    count_bullet_cannon = 0;
                }
            }

        }

        // Live bullets step along their path and then copy the path point cur into their drawn
        // position.
        for (BulletEnemyV2 bulletenemy : arrBulletEnemy)
            switch (bulletenemy.state) {
                case LIFE:
                    bulletenemy.updateMoveTo();
                    bulletenemy.setPos(bulletenemy.cur.x, bulletenemy.cur.y);
                    break;
                case EXPLOSION:
                    bulletenemy.time_remove_bulletenemy += Gdx.graphics.getDeltaTime();
                    break;
            }
        for (BulletEnemyV2 bulletenemy : arrBulletEnemy)
            if (bulletenemy.getX() <= -200 || bulletenemy.getX() >= 700 || bulletenemy.getY() <= -200 || bulletenemy.getY() >= 810)
                bulletenemy.state = BulletV2.STATE.EXPLOSION;

        for (BulletEnemyV2 bulletenemy : arrBulletEnemy) {
            if (bulletenemy.Bounds().overlaps(player.Bounds()))
                if (bulletenemy.state == BulletV2.STATE.LIFE) {
                    bulletenemy.state = BulletV2.STATE.EXPLOSION;
                    // While checkbaove is on the bullet still explodes on the player but no damage
                    // is queued.
                    if (!checkbaove)
                        downHPplayer = true;
                }
            if (downHPplayer) {
                bloodplayer = bloodplayer - bulletenemy.damge;
                downHPplayer = false;
            }

            if (kid1 != null) {
                if (bulletenemy.Bounds().overlaps(kid1.Bounds()))
                    if (bulletenemy.state == BulletV2.STATE.LIFE) {
                        bulletenemy.state = BulletV2.STATE.EXPLOSION;
                        downHPkid1 = true;

                    }
                if (downHPkid1) {
                    // Kid blood is an int, so the damage is truncated; for example blood 50 hit
                    // for 12.5 becomes 37.
                    kid1.blood = (int) (kid1.blood - bulletenemy.damge);
                    downHPkid1 = false;
                }

                if (kid1.blood <= 0) {
                    // A kid at zero blood is dropped; once both are null the kid skill button can
                    // summon a new pair.
                    kid1 = null;
                }
            }

            if (kid2 != null) {
                if (bulletenemy.Bounds().overlaps(kid2.Bounds()))
                    if (bulletenemy.state == BulletV2.STATE.LIFE) {
                        bulletenemy.state = BulletV2.STATE.EXPLOSION;
                        downHPkid2 = true;
                    }
                if (downHPkid2) {
                    kid2.blood = (int) (kid2.blood - bulletenemy.damge);
                    downHPkid2 = false;
                }

                if (kid2.blood <= 0) {
                    kid2 = null;
                }
            }

        }
    }

    /**
     * Draws live bullets and plays the explosion for exploding ones; an exploded bullet is removed
     * after 0.2 seconds.
     */
    void drawbulletEnemy(float dt) {
        Iterator<BulletEnemyV2> iterator = arrBulletEnemy.iterator();
        while (iterator.hasNext()) {
            BulletEnemyV2 bulletenemy = iterator.next();
            switch (bulletenemy.state) {
                case LIFE:
                    bulletenemy.draw(batch);
                    break;
                case EXPLOSION:
                    bulletenemy.draw(batch, LoadAnimationTextureV2.explosion.getKeyFrame(bulletenemy.time_remove_bulletenemy, true));
                    if (bulletenemy.time_remove_bulletenemy > 0.2f) {
                        iterator.remove();
                        bulletenemy.time_remove_bulletenemy = 0;

                    }
                    break;
            }
        }
    }

    private void loadgift() {
        arrGift = new Array<GiftV2>();
    }

    /**
     * Only enemies whose gift value is 2 drop a gift, and its type is rolled uniformly from 1 to 8
     * inclusive.
     */
    private void creatGift(EnemyV2 enemy) {
        if (enemy.gift == 2) {
            GiftV2 gift = new GiftV2();
            gift.setPos(enemy.getX(), enemy.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);
        }

    }

    private void creatGift(BulletBossFlyV2 bulboss) {
        if (bulboss.gift == 2) {
            GiftV2 gift = new GiftV2();
            gift.setPos(bulboss.getX(), bulboss.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);
        }
    }

    /**
     * Applies a gift when it touches a living player and removes it. 1 adds 40 hit points (blood()
     * then clamps to the maximum), 2 adds a kid summon, 3 and 4 switch to the M or S pattern with
     * a fresh timer, 5 adds 100 coins, 6 requests a sweep and shakes the camera, 7 restarts
     * checkbaove for 10 seconds, and 8 adds a rocket. Gifts that fall below y -100 are also
     * removed.
     */
    private void gift(float dt) {
        Iterator<GiftV2> iterator = arrGift.iterator();
        while (iterator.hasNext()) {
            GiftV2 gift = iterator.next();
            if (gift.Bounds().overlaps(player.Bounds()) && player.state != PlayerV2.STATEPlayer.DIE) {
                AssetsV2.playsound(AssetsV2.anvatpham, 1);
                switch (gift.type) {
                    case 1:
                        bloodplayer = bloodplayer + 40;
                        creatnote(gift.getX(), gift.getY() + 30, "+ 40 HP");
                        break;
                    case 2:
                        AssetsV2.countDETU++;
                        zoomKid = true;
                        break;
                    case 3:
                        typebullet = TypeBulletPlayer.M;
                        timeskill = 0;
                        break;
                    case 4:
                        typebullet = TypeBulletPlayer.S;
                        timeskill = 0;
                        break;
                    case 5:
                        creatnote(gift.getX(), gift.getY() + 30, "+ 100 $");
                        SettingGameV2.addMoney(100);
                        break;
                    case 6:
                        killAll = true;
                        vibrate = true;
                        break;
                    case 7:
                        checkbaove = true;
                        timebaove = 0;
                        creatnote(gift.getX(), gift.getY() + 30, "PROTECTED");
                        break;
                    case 8:
                        AssetsV2.countTenLua++;
                        zoomRoc = true;
                        break;
                }
                iterator.remove();
            }
            if (gift.getY() <= -100)
                iterator.remove();

            gift.update(dt);
        }
        // The button pulse runs after the loop so several pickups in one frame start only one
        // pulse: scale to 1.5 over a second and back over a second.
        if (zoomKid) {
            skillKids.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1f), Actions.scaleTo(1, 1, 1f)));
            zoomKid = false;
        }
        if (zoomRoc) {
            skillrocket.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1f), Actions.scaleTo(1, 1, 1f)));
            zoomRoc = false;
        }
    }

    private void drawGift(float dt) {
        for (GiftV2 gift : arrGift)
            gift.draw(batch);
    }

    private void boss(float dt) {
        loadmap.boss(dt, this, running);
    }

    private void drawboss(float dt) {
        loadmap.drawboss(batch, running, dt, player, this);

    }

    private void bulletboss(float dt) {
        loadmap.bulletboss(this, dt);
    }

    private void drawbulletboss(float dt) {
        loadmap.drawbulletboss(batch, running);
    }

    /**
     * recScore climbs one point per frame, so a 50-point kill takes 50 frames to finish counting
     * on screen.
     */
    private void score() {
        if (recScore < SCORE)
            recScore++;
        font_score.drawMultiLine(stageBatch, "SCORE : " + recScore, 88, 757, 200, BitmapFont.HAlignment.LEFT);
    }

    /**
     * Draws the HUD and checks health. The health region is cut to bloodplayer * 132 /
     * player.blood pixels, for example 150 of 300 gives 66. The progress marker sits at timebar *
     * 160 / timelevel + 70, so 45 seconds into a 90-second level it is at 150. The frame art
     * switches to khungmau2 at half health or less.
     */
    private void blood() {
        // Maps whose ones digit is 1, 2 or 3 are 90-second levels; the others use 160 seconds.
        if (AssetsV2.mapID % 10 == 3 || AssetsV2.mapID % 10 == 2 || AssetsV2.mapID % 10 == 1)
            timelevel = 90;
        else
            timelevel = 160;

        widtblood = bloodplayer * 132 / player.blood;
        // ttrblood is the shared LoadAnimationTextureV2.blood region, so this width change applies
        // wherever that region is drawn.
        ttrblood.setRegionWidth((int) widtblood);

        timebar = timegame;
        if (timebar > timelevel)
            timebar = timelevel;

        xBars = (timebar * barMax / timelevel + 70);

        // batch is ended before stageBatch begins and restarted after, so the two batches never
        // draw at the same time and the HUD is drawn through stageBatch instead of batch.
        batch.end();
        {
            stageBatch.begin();
            stageBatch.draw(LoadAnimationTextureV2.background3d, 0, 0);
            if ((bloodplayer / player.blood) <= 0.5)
                stageBatch.draw(LoadAnimationTextureV2.khungmau2, 5, 715);
            else
                stageBatch.draw(LoadAnimationTextureV2.khungmau, 5, 715);
            stageBatch.draw(LoadAnimationTextureV2.blood1, 118, 764);
            stageBatch.draw(ttrblood, 118, 764);
            stageBatch.draw(LoadAnimationTextureV2.bars1, 90, 722);
            stageBatch.draw(LoadAnimationTextureV2.barsplane, xBars, 723);
            score();
            stageBatch.end();
        }
        batch.begin();
        // The game-over test runs after the HUD is drawn, so the empty bar still shows on the
        // final frame.
        if (bloodplayer <= 0) {
            gameState = GAME_STATE.GAMEOVER;
        }
        if (bloodplayer >= player.blood)
            bloodplayer = player.blood;
    }

    private void creatRocket(int type) {
        RocketV2 rocket = new RocketV2(player, type);
        arrRocket.add(rocket);
    }

    /**
     * Called from drawobject(), so rockets update, draw and collide in the draw pass. A type 1
     * rocket explodes at y 500 and a type 2 at y 600, and is removed after 0.99 seconds of
     * explosion. Any live EnemyV2 it overlaps dies and counts in numEnemy[0], but without
     * isKilled, so no score or gift follows.
     */
    private void rocket(float dt) {
        Iterator<RocketV2> iterator = arrRocket.iterator();
        while (iterator.hasNext()) {
            RocketV2 rocket = iterator.next();

            if (running)
                rocket.time_draw += rocket.speed * dt;
            rocket.draw(batch, rocket.time_draw, running);
            switch (rocket.type) {
                case 1:
                    if (rocket.getY() >= 500)
                        rocket.rocket_state = RocketV2.ROCKET_STATE.EXPLOSION;
                    break;
                case 2:
                    if (rocket.getY() >= 600)
                        rocket.rocket_state = RocketV2.ROCKET_STATE.EXPLOSION;
                    break;
            }
            if (rocket.rocket_state == RocketV2.ROCKET_STATE.EXPLOSION) {
                AssetsV2.playMusic(AssetsV2.explosion, false);
                rocket.timeremove += Gdx.graphics.getDeltaTime();
                if (rocket.timeremove > .99f) {
                    iterator.remove();
                }
            }
            for (EnemyV2 ene : arrEnemy) {
                if (ene.Bounds().overlaps(rocket.Bounds()))
                    if (ene.state == EnemyV2.STATEENEMY.LIFE) {
                        ene.state = EnemyV2.STATEENEMY.DIE;
                        numEnemy[0] += 1;

                    }
            }
            // The boss is damaged by 100 only on the frame the explosion passes 0.99 seconds, the
            // same frame the rocket leaves the array, so each rocket can hit the boss at most
            // once.
            if (loadmap.bossFly != null) {
                if (rocket.Bounds().overlaps(loadmap.bossFly.Bounds()))
                    if (rocket.rocket_state == RocketV2.ROCKET_STATE.EXPLOSION && rocket.timeremove > .99f) {
                        loadmap.bossFly.blood = loadmap.bossFly.blood - 100;
                    }
            }
        }
    }

    /**
     * Starts a sweep only when none is running; the request stays pending until the current sweep
     * ends.
     */
    private void killAll() {
        if (killAll)
            if (arrscanskill.size < 1) {
                ScanSkillV2 scan = new ScanSkillV2();
                AssetsV2.playsound(AssetsV2.maybayto, 1);
                arrscanskill.add(scan);
                killAll = false;
            }
    }

    /**
     * Each sweep moves and sets overlapped EnemyV2 and boats to DIE and explodes overlapped enemy
     * and boss bullets; it is removed once it passes y 800. Enemies it kills count in numEnemy[0]
     * but add no score.
     */
    private void scanskill(float dt) {
        Iterator<ScanSkillV2> iterator = arrscanskill.iterator();
        while (iterator.hasNext()) {
            ScanSkillV2 scan = iterator.next();
            scan.update(dt);
            for (EnemyV2 ene : arrEnemy) {
                if (scan.Bound().overlaps(ene.Bounds()))
                    if (ene.state != EnemyV2.STATEENEMY.DIE) {
                        ene.state = EnemyV2.STATEENEMY.DIE;
                        numEnemy[0] += 1;
                    }
            }
            for (BulletEnemyV2 bul : arrBulletEnemy) {
                if (scan.Bound().overlaps(bul.Bounds()))
                    if (bul.state != BulletV2.STATE.EXPLOSION) {
                        bul.state = BulletV2.STATE.EXPLOSION;
                    }
            }
            for (BulletBossFlyV2 bul : loadmap.arrbulletbossFly) {
                if (scan.Bound().overlaps(bul.Bounds()))
                    if (bul.state != BulletV2.STATE.EXPLOSION) {
                        bul.state = BulletV2.STATE.EXPLOSION;
                    }
            }
            for (EnemyBoatV2 boat : arrBoat) {
                if (scan.Bound().overlaps(boat.Bounds()))
                    if (boat.state != EnemyBoatV2.STATEENEMYBOAT.DIE) {
                        boat.state = EnemyBoatV2.STATEENEMYBOAT.DIE;
                    }
            }


            if (scan.getY() > 800)
                iterator.remove();
        }

    }

    private void drawscanskill() {
        for (ScanSkillV2 scan : arrscanskill) {
            scan.draw(batch);
        }
    }

    /**
     * Keeps at most three clouds; a new one is added each frame while fewer exist.
     */
    private void creatClound() {
        if (arrClound.size < 3) {
            CloundV2 clound = new CloundV2();
            arrClound.add(clound);
        }
    }

    /**
     * New clouds are only added while AssetsV2.clound is on; existing clouds keep moving and are
     * removed below y -200 either way.
     */
    private void clound(float dt) {
        if (AssetsV2.clound)
            creatClound();
        Iterator<CloundV2> iterator = arrClound.iterator();
        while (iterator.hasNext()) {
            CloundV2 clound = iterator.next();
            clound.update(dt);
            if (clound.getY() < -200)
                iterator.remove();
        }
    }

    private void drawclound() {
        for (CloundV2 clound : arrClound) {
            clound.draw(batch);
        }
    }

    /**
     * Shake mode moves the camera 5 units per frame, reversing at 245 and 235, for 0.3 seconds;
     * from 240 the trace runs 245, 240, 235, 240, 245. Otherwise the camera pans 1 unit per frame:
     * left towards 190 while the player's x is 50 or less, right towards 290 at 300 or more, and
     * back to 240 in between.
     */
    private void camera() {
        if (vibrate) {
            time_vibrate += Gdx.graphics.getDeltaTime();
            if (cameraLeft) {
                dXcamera = 5;
                cameraLeft = false;
            }
            if (xCamera >= 245 && !cameraLeft)
                dXcamera = -5;
            if (xCamera <= 235 && !cameraLeft) {
                dXcamera = 5;
                cameraLeft = true;
            }

            xCamera += dXcamera;
            camera.position.set(xCamera, 400, 0);
            if (time_vibrate > 0.3f) {
                vibrate = false;
                time_vibrate = 0;
            }
        } else {
            if (player.getX() <= 50) {
                xCamera -= 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera <= 190)
                    xCamera = 190;
            }
            if (player.getX() >= 300) {
                xCamera += 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera >= 290)
                    xCamera = 290;
            }

            if (player.getX() > 50 && player.getX() < 300) {
                if (camera.position.x < 240) {
                    xCamera += 1;
                    if (camera.position.x >= 240)
                        xCamera = 240;
                }
                if (camera.position.x > 240) {
                    xCamera -= 1;
                    if (camera.position.x <= 240)
                        xCamera = 240;
                }
                camera.position.set(xCamera, 400, 0);
            }

        }

    }

    /**
     * Public so map scripts can show the warning at x,y until timegame passes time; after that it
     * is parked at x -150, out of view.
     */
    public void warning(float x, float y, float time) {
        if (timegame <= time)
            warning.setPosition(x, y);
        if (timegame > time)
            warning.setPosition(-150, y);
    }

    private void creatnote(float x, float y, String content) {
        NoteGameV2 note = new NoteGameV2(x, y, content, font_note);
        arrNote.add(note);
    }

    /**
     * Notes draw themselves and are removed once they report complate.
     */
    private void drawNote(float dt) {
        Iterator<NoteGameV2> iterator = arrNote.iterator();
        while (iterator.hasNext()) {
            NoteGameV2 note = iterator.next();
            note.draw(batch, dt);
            if (note.complate)
                iterator.remove();

        }
    }

    /**
     * This overload keeps the particle's default type, so updateParticle() moves it only with its
     * own update.
     */
    public void addParticle(ParticleEffectPool pool, GameObjectV2 object) {
        ParticleV2 par = new ParticleV2(pool);
        par.setPosition(object.getX(), object.getY());
        arrparticle.add(par);
    }

    /**
     * Type 4 particles are repositioned on the player every frame and drawn in a separate pass in
     * drawobject().
     */
    public void addParticle(ParticleEffectPool pool, float x, float y, int type) {
        ParticleV2 par = new ParticleV2(pool);
        par.setPosition(x, y);
        par.type = type;
        arrparticle.add(par);
    }

    // Particle effect
    private void updateParticle(float dt) {
        Iterator<ParticleV2> iterator = arrparticle.iterator();
        while (iterator.hasNext()) {
            ParticleV2 particle = iterator.next();
            particle.update(dt);
            // A particle that meets any removal test leaves the list once, and its effect is
            // released.
            boolean remove = particle.isFinish();
            for (EnemyBoatV2 boat : arrBoat)
                if (particle.type == 2) {
                    particle.setPosition(boat.getX() + boat.getWidth() / 2, boat.getY() - 10);
                    if (boat.state == EnemyBoatV2.STATEENEMYBOAT.DIE)
                        remove = true;
                }
            if (particle.getY() < -200)
                remove = true;

            // Type 4 is the player trail, held under the plane with an offset that grows by 10 per
            // AssetsV2.type_player step.
            if (particle.type == 4)
                particle.setPosition(player.getX() + player.getWidth() / 2 - 30, player.getY() + 10 + (AssetsV2.type_player - 1) * 10);
            if (remove) {
                particle.dispose();
                iterator.remove();
            }
        }
    }

    /**
     * Type 4 is skipped here and drawn later in drawobject(), just before the player, so the trail
     * sits above clouds and under the plane.
     */
    private void drawParticel() {
        Iterator<ParticleV2> iterator = arrparticle.iterator();
        while (iterator.hasNext()) {
            ParticleV2 particle = iterator.next();
            if (particle.type != 4)
                particle.draw(batch);
        }
    }

    /**
     * Weather particles have their own list so updateParticle() never moves or culls them; they
     * leave only when finished.
     */
    private void addRain(ParticleEffectPool pool, float x, float y, int type) {
        ParticleV2 par = new ParticleV2(pool);
        par.setPosition(x, y);
        par.type = type;
        arrparticleRain.add(par);
    }

    private void updateRain(float dt) {
        Iterator<ParticleV2> iterator = arrparticleRain.iterator();
        while (iterator.hasNext()) {
            ParticleV2 particle = iterator.next();
            particle.update(dt);
            if (particle.isFinish()) {
                particle.dispose();
                iterator.remove();
            }
        }
    }

    private void drawRain() {
        Iterator<ParticleV2> iterator = arrparticleRain.iterator();
        while (iterator.hasNext()) {
            ParticleV2 particle = iterator.next();
            particle.draw(batch);
        }
    }

    /**
     * One gameplay step in a fixed order: weather, background and its spawns, boats, tanks,
     * cannons, HUD, player bullets, enemies, enemy bullets, gifts, boss, boss bullets, sweep,
     * particles, weather particles, clouds. Boats, tanks and cannons test player bullets at the
     * positions left by the previous frame, because bulletplayer() runs after them.
     */
    private void running(float dt) {
        if (addRain) {
            addRain(poolparticleRain, 10, 0, 1);
            addRain = false;
        }
        if (addSnow) {
            addRain(poolparticleSnow, 10, 0, 1);
            addSnow = false;
        }
        background(dt);
        boat(dt);
        tank(dt);
        cannon(dt);
        blood();

        bulletplayer(dt);
        enemy(batch, dt);
        bulletEnemy(dt, batch);
        gift(dt);
        boss(dt);
        bulletboss(dt);
        killAll();
        scanskill(dt);
        updateParticle(dt);
        updateRain(dt);
        clound(dt);


    }

    /**
     * Draws everything in back-to-front order every frame whatever the state, so during PAUSE and
     * the end sequences the scene stays visible but frozen. rocket() also updates rockets here.
     */
    private void drawobject(float dt) {
        drawbackGround(batch, dt);
        drawParticel();
        drawCannon();
        drawboss(dt);
        //enemy
        drawbulletEnemy(dt);
        drawbulletboss(dt);
        drawclound();
        {
            Iterator<ParticleV2> iterator = arrparticle.iterator();
            while (iterator.hasNext()) {
                ParticleV2 particle = iterator.next();
                if (particle.type == 4)
                    particle.draw(batch);
            }
        }
        //player
        drawplayer(dt);
        rocket(dt);
        loadmap.rocketboss(batch, dt, running, this);
        drawbulletplayer(dt);
        //enemy
        drawEnemy(dt);

        drawGift(dt);

        drawNote(dt);

        drawscanskill();
        drawRain();
    }

    /**
     * num is the star count: 1 plays one burst after 0.2 seconds, 2 adds a second after 0.6
     * seconds, 3 adds a third after 1 second. The effect is moved to a random point in the given
     * area every frame, and freed and removed when complete, so each burst plays once. Before
     * completion num is 0 and no case runs.
     */
    private void drawEffectsWin(float dt, int num) {
        switch (num) {
            case 1:
                time_effects += Gdx.graphics.getDeltaTime();
                if (time_effects > 0.2f) {
                    for (int i = effects.size - 1; i >= 0; i--) {
                        ParticleEffectPool.PooledEffect effect = effects.get(i);
                        effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                        effect.draw(batch, dt);
                        if (effect.isComplete()) {
                            effect.free();
                            effects.removeIndex(i);
                        }
                    }
                }
                break;
            case 2:
                time_effects += Gdx.graphics.getDeltaTime();
                if (time_effects > 0.2f) {
                    for (int i = effects.size - 1; i >= 0; i--) {
                        ParticleEffectPool.PooledEffect effect = effects.get(i);
                        effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                        effect.draw(batch, dt);
                        if (effect.isComplete()) {
                            effect.free();
                            effects.removeIndex(i);
                        }
                    }
                }
                if (time_effects > 0.6f) {
                    for (int i = effects1.size - 1; i >= 0; i--) {
                        ParticleEffectPool.PooledEffect effect = effects1.get(i);
                        effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                        effect.draw(batch, dt);
                        if (effect.isComplete()) {
                            effect.free();
                            effects1.removeIndex(i);
                        }
                    }
                }

                break;
            case 3:
                time_effects += Gdx.graphics.getDeltaTime();
                if (time_effects > 0.2f) {
                    for (int i = effects.size - 1; i >= 0; i--) {
                        ParticleEffectPool.PooledEffect effect = effects.get(i);
                        effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                        effect.draw(batch, dt);
                        if (effect.isComplete()) {
                            effect.free();
                            effects.removeIndex(i);
                        }
                    }
                }
                if (time_effects > 0.6f) {
                    for (int i = effects1.size - 1; i >= 0; i--) {
                        ParticleEffectPool.PooledEffect effect = effects1.get(i);
                        effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                        effect.draw(batch, dt);
                        if (effect.isComplete()) {
                            effect.free();
                            effects1.removeIndex(i);
                        }
                    }
                }
                if (time_effects > 1) {
                    for (int i = effects2.size - 1; i >= 0; i--) {
                        ParticleEffectPool.PooledEffect effect = effects2.get(i);
                        effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                        effect.draw(batch, dt);
                        if (effect.isComplete()) {
                            effect.free();
                            effects2.removeIndex(i);
                        }
                    }
                }
                break;
        }
    }

    @Override
    void draw(float dt) {
        movescreen.update(game);
        napxu.update();
        shop.update();

        /* music */////////////////////////////////////////////////
        if (AssetsV2.mapID % 10 == 9 && timegame > 120) {
            // Kept at 0 or above: a negative volume is an OpenAL error that breaks the next sound.
            playvolume = Math.max(0, playvolume - dt / 20);
            AssetsV2.manchoi1.setVolume(playvolume);
            AssetsV2.manchoi2.setVolume(playvolume);
            AssetsV2.manchoi3.setVolume(playvolume);
            if (playvolume <= 0) {
                playvolume = 0;
                bossvolume += dt / 20;
            }
            if (bossvolume >= 0.4f)
                bossvolume = 0.4f;
            AssetsV2.boss.setVolume(bossvolume);
        }
        if (count_enemy != 0) {
            // Truncated to a whole percent: 14 of 20 spawned gives 70. Rocket and sweep kills also
            // add to numEnemy[0].
            killpercen = (int) ((numEnemy[0] / (float) count_enemy) * 100);

        }
        running = gameState == GAME_STATE.RUNNING;
        batch.begin();

        drawobject(dt);
        switch (gameState) {
            //------------------------------------CREAT---------------------------------------//
            case CREAT:
                // Countdown phase: the background scrolls and the plane is drawn while stage.act()
                // lets the skill buttons slide in; (int) 3.5 shows 3, and "GO !!!" shows once
                // countdown is 1 or less.
                timegame += Gdx.graphics.getDeltaTime();

                background(dt);
                drawbackGround(batch, dt);
                countdown -= dt;
                drawplayer(dt);

                if (countdown > 1)
                    font_score.draw(batch, "" + (int) countdown, 240, 450);
                else
                    font_score.draw(batch, "GO !!!", 220, 450);
                if (timegame >= 4) {
                    gameState = GAME_STATE.RUNNING;
                }
                baove.act(dt);
                stage.act();
                break;
            //------------------------------------RUNNING---------------------------------------//
            case RUNNING:
                // In RUNNING, running() advances the game, and the cracks overlay on stageBatch
                // grows with lost health: below 70% one crack, below 60% two, below 30% three,
                // below 20% a full overlay.
                timegame += Gdx.graphics.getDeltaTime();
                running(dt);
//----------------Break-screen---------------------//
                stageBatch.begin();
                if ((bloodplayer / player.blood) < 0.7f) {
                    stageBatch.draw(LoadAnimationTextureV2.break1, 81, 60);
                }

                if ((bloodplayer / player.blood) < 0.6f) {
                    stageBatch.draw(LoadAnimationTextureV2.break1, 81, 60);
                    stageBatch.draw(LoadAnimationTextureV2.break1, 330, 185);
                }

                if ((bloodplayer / player.blood) < 0.3f) {
                    stageBatch.draw(LoadAnimationTextureV2.break1, 81, 60);
                    stageBatch.draw(LoadAnimationTextureV2.break1, 330, 185);
                    stageBatch.draw(LoadAnimationTextureV2.break2, 165, 414);
                }

                if ((bloodplayer / player.blood) < 0.2f) {

                    // The blinking overlay shows for the first 0.2 seconds of every 0.4-second
                    // cycle.
                    time_sapchet += dt;
                    if (time_sapchet < 0.4f && time_sapchet > 0.2f) {
                        sapchet = false;
                    } else if (time_sapchet <= 0.2f) {
                        sapchet = true;
                    }
                    if (time_sapchet >= 0.4f) {
                        time_sapchet = 0;
                    }
                    stageBatch.draw(LoadAnimationTextureV2.break1, 81, 60);
                    stageBatch.draw(LoadAnimationTextureV2.break1, 330, 185);
                    stageBatch.draw(LoadAnimationTextureV2.break2, 165, 414);
                    stageBatch.draw(LoadAnimationTextureV2.break3, 0, 0);
                    if (sapchet) {
                        stageBatch.draw(LoadAnimationTextureV2.sapchet, 0, 0);
                    }
                }


                // Remaining kid and rocket uses, drawn beside their skill buttons.
                font_skill.drawMultiLine(stageBatch, "" + AssetsV2.countDETU, 435, 418, 20, BitmapFont.HAlignment.CENTER);
                font_skill.drawMultiLine(stageBatch, "" + AssetsV2.countTenLua, 435, 317, 20, BitmapFont.HAlignment.CENTER);
                // Mission tally for EnemyV2, cannons, boats and tanks against SelectMapV2's
                // targets; an icon swaps to its highlighted form for 0.3 seconds after a kill of
                // its kind.
                if (AssetsV2.killPercen) {
                    if (tangMB) {
                        time_tangMB += dt;
                        stageBatch.draw(LoadAnimationTextureV2.missionplane2, 268, 756);
                        if (time_tangMB > 0.3f) {
                            tangMB = false;
                            time_tangMB = 0;

                        }
                    } else
                        stageBatch.draw(LoadAnimationTextureV2.missionplane, 270, 760);

                    font_mission.draw(stageBatch, numEnemy[0] + " / " + SelectMapV2.numfly, 270, 755);

                    if (tangLC) {
                        time_tangLC += dt;
                        stageBatch.draw(LoadAnimationTextureV2.missionlocot2, 326, 756);
                        if (time_tangLC > 0.3f) {
                            tangLC = false;
                            time_tangLC = 0;

                        }
                    } else
                        stageBatch.draw(LoadAnimationTextureV2.missionlocot, 330, 760);

                    font_mission.draw(stageBatch, numEnemy[3] + " / " + SelectMapV2.numcannon, 330, 755);

                    if (tangT) {
                        time_tangT += dt;
                        stageBatch.draw(LoadAnimationTextureV2.missiontau2, 386, 756);
                        if (time_tangT > 0.3f) {
                            tangT = false;
                            time_tangT = 0;

                        }
                    } else
                        stageBatch.draw(LoadAnimationTextureV2.missiontau, 390, 760);

                    font_mission.draw(stageBatch, numEnemy[2] + " / " + SelectMapV2.numboat, 390, 755);

                    if (tangXT) {
                        time_tangXT += dt;
                        stageBatch.draw(LoadAnimationTextureV2.missiontank2, 426, 755);
                        if (time_tangXT > 0.3f) {
                            tangXT = false;
                            time_tangXT = 0;

                        }
                    } else
                        stageBatch.draw(LoadAnimationTextureV2.missiontank, 430, 760);

                    font_mission.draw(stageBatch, numEnemy[1] + " / " + SelectMapV2.numtank, 430, 755);
                }


                if (AssetsV2.rain)
                    stageBatch.draw(LoadAnimationTextureV2.hieuungmua, -50, 0);
                if (AssetsV2.snow)
                    stageBatch.draw(LoadAnimationTextureV2.hieuungtuyet, -50, 0);
                stageBatch.end();
//----------------Break-screen---------------------//	 

                baove.act(dt);
                stage.act();

                break;

            //------------------------------------PAUSE---------------------------------------//
            case PAUSE:
                // pauseActor makes the slide and ad request start once per pause; running() is not
                // called, so gameplay stays frozen while stage.act() animates the panels.
                if (!pauseActor) {

                    shop.addAction(Actions.sequence(Actions.moveTo(0, 0, .5f, Interpolation.circle), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            MainGameV2.handle.showStartAppAds();
                        }
                    })));

                    pauseActor = true;

                }


                stage.act();
                break;
            //------------------------------------GAMEOVER---------------------------------------//
            case GAMEOVER:

                // For 3.8 seconds the explosion sheet plays and vibrate is set every frame, so the
                // shake keeps restarting.
                time_runningtocomplate += dt;

                if (time_runningtocomplate < 3.8f) {
                    vibrate = true;
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 0, 100);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 100, 200);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 300, 300);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 200, 400);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 100, 500);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 0, 600);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 200, 700);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 400, 0);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 0, 200);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 200, 300);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 300, 600);
                } else {
                    // Runs once: grants 100 coins, slides the panel up and stamps it, fills the
                    // labels, and resets the static kid and rocket counts to 0 and 1 for the next
                    // level.
                    if (!gameoveactor) {
                        SettingGameV2.addMoney(100);
                        MainGameV2.handle.showToast("You have got 100 coints", 1);
                        MainGameV2.handle.ShowAds();
                        win.addAction(Actions.sequence(Actions.moveTo(30, 135, .5f, Interpolation.circle), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                condauLose.addAction(Actions.scaleTo(1, 1, 0.1f));
                                MainGameV2.handle.showStartAppAds();
                            }
                        })));
                        win.addActor(condauLose);
                        AssetsV2.countDETU = 0;
                        AssetsV2.countTenLua = 1;
                        totalScore.setText("Score : " + SCORE);
                        totalMoney.setText("Coins : " + SettingGameV2.getmoney());
                        for (int i = 0; i < 5; i++) {
                            lblnumEnemy[i].setText("" + numEnemy[i]);
                            lblscoreEnemy[i].setText("" + scoreEnemy[i]);
                        }
                        gameoveactor = true;
                    }
                }


                stage.act();
                break;
            //------------------------------------COMPLATED---------------------------------------//
            case COMPLATED:
                time_runningtocomplate += dt;
                // The explosion phase also requests a sweep every frame, so a new sweep starts
                // each time the previous one ends.
                if (time_runningtocomplate < 3.8f) {
                    killAll = true;
                    vibrate = true;
                    killAll();
                    scanskill(dt);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 0, 100);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 100, 200);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 300, 300);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 200, 400);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 100, 500);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 0, 600);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 200, 700);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 400, 0);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 0, 200);
                    batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_runningtocomplate,
                            true), 200, 300);
                    batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_runningtocomplate,
                            true), 300, 600);
                } else {
                    time_complate += dt;
                    // Runs once: clears all live objects, picks stars from killpercen (below 70
                    // one, 70 to 89 two, 90 to 100 three), stores them for the map and passes
                    // mapID + 1 to addMap when the ones digit is 9, else mapID. For example 85%
                    // gives two stars and 300 coins 1.7 seconds in.
                    if (!complateactor) {
                        arrBulletPlayer.clear();
                        arrBulletEnemy.clear();
                        arrEnemy.clear();
                        arrBoat.clear();
                        arrCannon.clear();
                        arrTank.clear();
                        arrhd981.clear();
                        if (killpercen < 70)
                            number_setStar = 1;
                        if (killpercen >= 70 && killpercen < 90)
                            number_setStar = 2;
                        if (killpercen >= 90 && killpercen <= 100)
                            number_setStar = 3;

                        //STAR
                        SettingGameV2.addStar(AssetsV2.mapID, number_setStar);
                        if (AssetsV2.mapID % 10 == 9)
                            SettingGameV2.addMap(AssetsV2.mapID + 1);
                        else
                            SettingGameV2.addMap(AssetsV2.mapID);

                        win.addAction(Actions.moveTo(30, 135, .5f, Interpolation.circle));
                        totalScore.setText("Score : " + SCORE);

                        // On maps whose ones digit is 2 or 6 the panel shows each kill count
                        // against its SelectMapV2 target.
                        if (AssetsV2.mapID % 10 == 2 || AssetsV2.mapID % 10 == 6) {
                            lblnumEnemy[0].setText(numEnemy[0] + "/" + SelectMapV2.numfly);
                            lblnumEnemy[1].setText(numEnemy[1] + "/" + SelectMapV2.numtank);
                            lblnumEnemy[2].setText(numEnemy[2] + "/" + SelectMapV2.numboat);
                            lblnumEnemy[3].setText(numEnemy[3] + "/" + SelectMapV2.numcannon);
                            lblnumEnemy[4].setText("" + numEnemy[4]);
                            lblscoreEnemy[0].setText("" + scoreEnemy[0]);
                            lblscoreEnemy[1].setText("" + scoreEnemy[1]);
                            lblscoreEnemy[2].setText("" + scoreEnemy[2]);
                            lblscoreEnemy[3].setText("" + scoreEnemy[3]);
                            lblscoreEnemy[4].setText("" + scoreEnemy[4]);
                        } else

                            for (int i = 0; i < 5; i++) {
                                lblnumEnemy[i].setText("" + numEnemy[i]);
                                lblscoreEnemy[i].setText("" + scoreEnemy[i]);
                            }

                        complateactor = true;
                    }

                    // The stamp and coin reward wait longer with more stars, 1.2, 1.7 or 2.2
                    // seconds, matching the staggered star slides below.
                    if (time_complate > 0.7f) {
                        switch (number_setStar) {
                            case 1:
                                win.addActor(star1);
                                if ((time_complate > 1.2f) && !condauwinactor) {
                                    SettingGameV2.addMoney(200);
                                    MainGameV2.handle.ShowAds();
                                    MainGameV2.handle.showToast("You have got 200 coints", 1);

                                    condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            MainGameV2.handle.showStartAppAds();
                                        }
                                    })));

                                    condauwinactor = true;
                                    Draweffectwin = true;
                                }
                                break;
                            case 2:
                                win.addActor(star2);
                                win.addActor(star1);
                                if (time_complate > 1.7f && !condauwinactor) {
                                    SettingGameV2.addMoney(300);

                                    MainGameV2.handle.ShowAds();
                                    MainGameV2.handle.showToast("You have got 300 coints", 1);

                                    condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            MainGameV2.handle.showStartAppAds();

                                        }
                                    })));

                                    condauwinactor = true;
                                    Draweffectwin = true;
                                }
                                break;
                            case 3:
                                win.addActor(star3);
                                win.addActor(star2);
                                win.addActor(star1);

                                if (time_complate > 2.2f && !condauwinactor) {
                                    SettingGameV2.addMoney(400);

                                    MainGameV2.handle.ShowAds();
                                    MainGameV2.handle.showToast("You have got 400 coints", 1);

                                    condauWin.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            MainGameV2.handle.showStartAppAds();

                                        }
                                    })));

                                    condauwinactor = true;
                                    Draweffectwin = true;
                                }
                                break;
                        }
                        win.addActor(condauWin);
                        if (!star1actor) {
                            star1.addAction(Actions.moveTo(111, 421, .5f, Interpolation.bounceOut));
                            star1actor = true;
                        }
                    }

                    // star2 and star3 slide in on their timers whatever the star count, but only
                    // stars added to win by the case above are drawn.
                    if (time_complate > 1.2f)
                        if (!star2actor) {
                            star2.addAction(Actions.moveTo(174, 421, .5f, Interpolation.bounceOut));
                            star2actor = true;
                        }

                    if (time_complate > 1.7f) {
                        if (!star3actor)
                            star3.addAction(Actions.moveTo(237, 420, .5f, Interpolation.bounceOut));
                        star3actor = true;
                    }
                }
                // Refreshed every frame so the coin reward shows as soon as it is added.
                totalMoney.setText("Coins : " + SettingGameV2.getmoney());
                stage.act();

                break;
        }
        // The warning goes through batch1, a separate SpriteBatch whose projection is never
        // changed here, while batch is paused around it.
        warning.act(dt);
        batch.end();
        batch1.begin();
        warning.draw(batch1, 1);
        batch1.end();

        batch.begin();

        // While checkbaove is on, baove is drawn and its timer grows; after 10 seconds checkbaove
        // turns off.
        if (checkbaove) {
            baove.draw(batch, 1);
            timebaove += Gdx.graphics.getDeltaTime();
        }
        if (timebaove > 10) {
            checkbaove = false;
            timebaove = 0;
        }

        // Placed after drawing, so baove follows the player one frame late.
        baove.setPosition(player.getX() - 20 - AssetsV2.type_player * 5, player.getY() - 60);

        // batch is ended so the stage draws on its own, then restarted for the win effects so they
        // appear above the result panel.
        batch.end();
        stage.draw();
        batch.begin();
        drawEffectsWin(dt, number_setStar);
        batch.end();
        camera();

    }

    @Override
    public void pause() {
        super.pause();
        if (gameState == GAME_STATE.RUNNING || gameState == GAME_STATE.CREAT) {
            pauseActor = false;
            gameState = GAME_STATE.PAUSE;
        }

    }

    @Override
    public void resume() {
        super.resume();
        // Any RUNNING or CREAT state found on resume is also moved to PAUSE.
        if (gameState == GAME_STATE.RUNNING) {
            gameState = GAME_STATE.PAUSE;
        }
        if (gameState == GAME_STATE.CREAT) {
            gameState = GAME_STATE.PAUSE;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        arrBGR.clear();
        arrBulletEnemy.clear();
        arrBulletPlayer.clear();
        arrEnemy.clear();
        arrGift.clear();
        count = null;
        time_add_enemy = null;
        batch1.dispose();
        shape.dispose();
        font_score.dispose();
        font_note.dispose();
        font_skill.dispose();
        font_mission.dispose();
        effect.dispose();
        effectsmoke.dispose();
        effectwave.dispose();
        effectrain.dispose();
        effectsnow.dispose();
        effectduoimaybay.dispose();
        bombEffectwin.dispose();
        movescreen.dispose();
    }
}
