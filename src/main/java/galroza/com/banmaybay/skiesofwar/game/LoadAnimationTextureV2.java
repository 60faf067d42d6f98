/*
 * Holds the game's shared sprite regions, animations and background textures as static fields,
 * which the load methods fill from atlases held by AssetsV2. loadplay fills the play-screen assets
 * from atlastPlay, and loadMap fills the boss, enemy and effect assets from atlasMap, including
 * enemy slots 1 to 32. loadenemy then copies five of those slots into enemy1 to enemy5 by map id,
 * so it must run after loadMap. loadbackground creates five textures from JPEG files. Every field
 * is static and shared, and each load call replaces the references it sets.
 */
package galroza.com.banmaybay.skiesofwar.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadAnimationTextureV2 {
	/**
	 * Folder name under images/background/ that loadbackground reads from, so it has to be set
	 * before that method runs.
	 */
	public static String map = "";
	public static TextureRegion star1, star2, star3, bloodBoss, nonBloodboss, bossdie, vetbanboss,
			blood, blood1, khungmau, khungmau2, missionplane2, missionlocot2, missiontau2, missiontank2,
			missionplane, missionlocot, missiontau, missiontank, lade;
	/**
	 * Thirty-three slots let region "enemyN" sit at index N for N from 1 to 32. loadMap never
	 * fills slot 0, so it stays null.
	 */
	public static TextureRegion[] enemy = new TextureRegion[33];
	/**
	 * enemy1 to enemy5 are not loaded directly. loadenemy points them at entries of the enemy
	 * array for the current map id.
	 */
	public static TextureRegion enemy1, enemy2, enemy3, enemy4, enemy5,
			enemyshadow, playershadow, kidshadow, kid, gunBoat, guntankmini, enemygift, gift,
			hieuungmua, hieuungtuyet, phao, daudanphao, bossshipdie, thuyen1die, canhquat, tenluakkc, locot_vongdo;
	public static TextureRegion giftHP, giftUSD, giftbulletL, giftbulletM, giftbulletS, giftDetu, giftBaove, giftin, gifton;
	public static TextureRegion giftBom, giftTenlua, sungphao, clound1, clound2, thuyen1, break1,
			break2, break3, barsplane, bars1, sapchet, bulletEnemy1,
			giftStar, bulletEnemy2, bulletEnemy3;

	public static TextureRegion player1, player2, player3, player4, scanskill, tankmini, tankminidie;

	public static TextureRegion background3d;
	public static Animation bossShadow;
	public static Animation boss1, playerleft, playerleftcomplate, playerright, playerrightcomplate, duoi_player, smok,
			vongxoay;
	public static Animation rocketbossblockhouse1, bullet1, bullet2, bullet3, bullet4, bullet5, fire1, wave1, explosion,
			explosion2, hieuungsunglocot5;
	public static Animation bulletboss1, bulletboss2, expbullet;
	/**
	 * Created by loadbackground as new Texture objects from files, not taken from an atlas.
	 */
	public static Texture background1, background2, background3, background4, background5;

	public static void loadMenu() {

	}

	/**
	 * Looks up each region by name in AssetsV2.atlastPlay and overwrites the field. If a name is
	 * not in the atlas, findRegion yields null and that field is left null.
	 */
	public static void loadplay() {
		missionplane = AssetsV2.atlastPlay.findRegion("missionplane");
		missionlocot = AssetsV2.atlastPlay.findRegion("missionlocot");
		missiontau = AssetsV2.atlastPlay.findRegion("missionboat");
		missiontank = AssetsV2.atlastPlay.findRegion("missiontank");
		missionplane2 = AssetsV2.atlastPlay.findRegion("missionplane2");
		missionlocot2 = AssetsV2.atlastPlay.findRegion("missionlocot2");
		missiontau2 = AssetsV2.atlastPlay.findRegion("missionboat2");
		missiontank2 = AssetsV2.atlastPlay.findRegion("missiontank2");
		background3d = AssetsV2.atlastPlay.findRegion("background3D");
		enemygift = AssetsV2.atlastPlay.findRegion("enemygift");
		giftin = AssetsV2.atlastPlay.findRegion("rouin");
		gifton = AssetsV2.atlastPlay.findRegion("rouon");
		player1 = AssetsV2.atlastPlay.findRegion("mb1");
		player2 = AssetsV2.atlastPlay.findRegion("mb2");
		player3 = AssetsV2.atlastPlay.findRegion("mb3");
		player4 = AssetsV2.atlastPlay.findRegion("mb4");
		// findRegions gathers every frame stored under one name, so the animation plays them in
		// index order at 0.1 per frame.
		duoi_player = new Animation(.1f, AssetsV2.atlastPlay.findRegions("sm"));
		playershadow = AssetsV2.atlastPlay.findRegion("playershadow");
		kid = AssetsV2.atlastPlay.findRegion("kid");
		kidshadow = AssetsV2.atlastPlay.findRegion("kidshadow");
		playerleft = new Animation(.1f, AssetsV2.atlastPlay.findRegions("playerLeft"));
		playerleftcomplate = new Animation(.1f, AssetsV2.atlastPlay.findRegions("playerLeftComplate"));
		playerright = new Animation(.1f, AssetsV2.atlastPlay.findRegions("playerRight"));
		playerrightcomplate = new Animation(.1f, AssetsV2.atlastPlay.findRegions("playerRightComplate"));
		scanskill = AssetsV2.atlastPlay.findRegion("huydiet");
		// A single region makes a one-frame animation, so bullets 1 to 4 share the Animation type
		// with the multi-frame bullet5 below.
		bullet1 = new Animation(.1f, AssetsV2.atlastPlay.findRegion("bullet"));
		bullet2 = new Animation(.1f, AssetsV2.atlastPlay.findRegion("bullet2"));
		bullet3 = new Animation(.1f, AssetsV2.atlastPlay.findRegion("bullet3"));
		bullet4 = new Animation(.1f, AssetsV2.atlastPlay.findRegion("bullet4"));
		bullet5 = new Animation(.1f, AssetsV2.atlastPlay.findRegions("la"));
		expbullet = AssetsV2.loadAnimation(.1f, "expbullet", 1, 4, AssetsV2.atlastPlay);

		bulletEnemy1 = AssetsV2.atlastPlay.findRegion("enemybullet1");
		bulletEnemy2 = AssetsV2.atlastPlay.findRegion("enemybullet2");
		bulletEnemy3 = AssetsV2.atlastPlay.findRegion("slow");
		// A frame duration of 0.03 against 0.1 elsewhere makes this explosion step through its
		// frames more than three times as fast.
		explosion = new Animation(.03f, AssetsV2.atlastPlay.findRegions("exp1"));

		khungmau = AssetsV2.atlastPlay.findRegion("khungmau");
		khungmau2 = AssetsV2.atlastPlay.findRegion("khungmau2");
		blood = AssetsV2.atlastPlay.findRegion("blood");
		blood1 = AssetsV2.atlastPlay.findRegion("blood2");

		giftHP = AssetsV2.atlastPlay.findRegion("iconHP");
		giftbulletM = AssetsV2.atlastPlay.findRegion("iconM");
		giftbulletS = AssetsV2.atlastPlay.findRegion("iconS");
		giftUSD = AssetsV2.atlastPlay.findRegion("iconUSD");
		giftDetu = AssetsV2.atlastPlay.findRegion("detu");

		giftBaove = AssetsV2.atlastPlay.findRegion("skillshieldicon");
		giftBom = AssetsV2.atlastPlay.findRegion("bom");
		giftTenlua = AssetsV2.atlastPlay.findRegion("rocketicon");
		gift = AssetsV2.atlastPlay.findRegion("gift");

		bloodBoss = AssetsV2.atlastPlay.findRegion("bloodboss");
		nonBloodboss = AssetsV2.atlastPlay.findRegion("nonbloodboss");

		break1 = AssetsV2.atlastPlay.findRegion("break1");
		break2 = AssetsV2.atlastPlay.findRegion("break2");
		break3 = AssetsV2.atlastPlay.findRegion("break3");
		sapchet = AssetsV2.atlastPlay.findRegion("sapchet");
		bars1 = AssetsV2.atlastPlay.findRegion("bars");
		barsplane = AssetsV2.atlastPlay.findRegion("bars2");

		star1 = AssetsV2.atlastPlay.findRegion("star1");
		star2 = AssetsV2.atlastPlay.findRegion("star2");
		star3 = AssetsV2.atlastPlay.findRegion("star3");
		clound1 = AssetsV2.atlastPlay.findRegion("clound1");
		clound2 = AssetsV2.atlastPlay.findRegion("clound2");
		smok = AssetsV2.loadAnimation(.1f, "smok", 1, 12, AssetsV2.atlastPlay);
		hieuungmua = AssetsV2.atlastPlay.findRegion("blur2");
		hieuungtuyet = AssetsV2.atlastPlay.findRegion("blur");
	}

	/**
	 * Builds each path from the static map field plus map1.jpg to map5.jpg. The Texture
	 * constructor throws if a file is missing, and any textures created before that one keep their
	 * new values.
	 */
	public static void loadbackground(int mapid) {

		background1 = new Texture(Gdx.files.internal("images/background/" + map + "/map1.jpg"));
		// Linear filtering for both minification and magnification smooths the background when it
		// is drawn scaled.
		background1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		background2 = new Texture(Gdx.files.internal("images/background/" + map + "/map2.jpg"));
		background2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		background3 = new Texture(Gdx.files.internal("images/background/" + map + "/map3.jpg"));
		background3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		background4 = new Texture(Gdx.files.internal("images/background/" + map + "/map4.jpg"));
		background4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		background5 = new Texture(Gdx.files.internal("images/background/" + map + "/map5.jpg"));
		background5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}

	/**
	 * Reads from AssetsV2.atlasMap rather than atlastPlay, and must run before loadenemy, which
	 * reads the enemy array filled here.
	 */
	public static void loadMap() {
		// Boss frames last 0.2, twice as long as the 0.1 animations, so the boss animates at half
		// their rate.
		boss1 = new Animation(.2f, AssetsV2.atlasMap.findRegions("boss1"));
		bossShadow = new Animation(.2f, AssetsV2.atlasMap.findRegions("bossShadow"));
		vetbanboss = AssetsV2.atlasMap.findRegion("dom");
		bossdie = AssetsV2.atlasMap.findRegion("boss1die");
		fire1 = AssetsV2.loadAnimation(.1f, "fire1", 1, 12, AssetsV2.atlasMap);
		bulletboss1 = AssetsV2.loadAnimation(.1f, "missile", 1, 6, AssetsV2.atlasMap);
		bulletboss2 = new Animation(.1f, AssetsV2.atlasMap.findRegion("rocket2"));
		rocketbossblockhouse1 = new Animation(.1f, AssetsV2.atlasMap.findRegion("danlocot1"));

		// Runs i from 1 to 32, so for example i = 7 loads region "enemy7" into enemy[7]. A missing
		// name stores null in that slot.
		for (int i = 1; i < 33; i++) {
			enemy[i] = AssetsV2.atlasMap.findRegion("enemy" + i);
		}
		enemyshadow = AssetsV2.atlasMap.findRegion("enemyshadow");
		thuyen1 = AssetsV2.atlasMap.findRegion("thuyen1");
		thuyen1die = AssetsV2.atlasMap.findRegion("thuyen1die");
		gunBoat = AssetsV2.atlasMap.findRegion("gunBoat");

		// Water wave, second explosion and the gun effect below use 0.05 per frame.
		wave1 = new Animation(.05f, AssetsV2.atlasMap.findRegions("wave1"));
		phao = AssetsV2.atlasMap.findRegion("phao1");
		sungphao = AssetsV2.atlasMap.findRegion("sungphao1");
		daudanphao = AssetsV2.atlasMap.findRegion("danphao1");
		explosion2 = new Animation(.05f, AssetsV2.atlasMap.findRegions("exp2"));
		bossshipdie = AssetsV2.atlasMap.findRegion("bossshipdie");
		canhquat = AssetsV2.atlasMap.findRegion("canhquat");
		tenluakkc = AssetsV2.atlasMap.findRegion("tenluakkc");
		vongxoay = new Animation(.1f, AssetsV2.atlasMap.findRegions("vongxoay"));
		locot_vongdo = AssetsV2.atlasMap.findRegion("locotas");
		lade = AssetsV2.atlasMap.findRegion("lade");
		hieuungsunglocot5 = new Animation(.05f, AssetsV2.atlasMap.findRegions("hieuungsunglocot5"));

		tankmini = AssetsV2.atlasMap.findRegion("tankmini");
		guntankmini = AssetsV2.atlasMap.findRegion("guntankmini");
		tankminidie = AssetsV2.atlasMap.findRegion("tankminidie");
	}

	/**
	 * Picks five enemy sprites from the enemy array by ranges of mapid. The ranges do not overlap,
	 * so at most one block runs. An id below 1 or above 99 matches none and keeps the previous
	 * five references.
	 */
	public static void loadenemy(int mapid) {
		// Example: mapid 2 falls in 1 to 3, giving enemy1 = slot 1, enemy2 = slot 2, enemy3 = slot
		// 3, and slot 7 for both enemy4 and enemy5.
		if (mapid >= 1 && mapid < 4) {
			enemy1 = enemy[1];
			enemy2 = enemy[2];
			enemy3 = enemy[3];
			// A block may point two fields at one slot, as here, where enemy4 and enemy5 both draw
			// slot 7.
			enemy4 = enemy[7];
			enemy5 = enemy[7];
		}
		if (mapid >= 4 && mapid < 8) {
			enemy1 = enemy[4];
			enemy2 = enemy[5];
			enemy3 = enemy[6];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}
		if (mapid >= 8 && mapid < 12) {
			enemy1 = enemy[1];
			enemy2 = enemy[6];
			enemy3 = enemy[7];
			enemy4 = enemy[8];
			enemy5 = enemy[12];
		}
		if (mapid >= 12 && mapid < 16) {
			enemy1 = enemy[2];
			enemy2 = enemy[9];
			enemy3 = enemy[10];
			enemy4 = enemy[15];
			enemy5 = enemy[15];
		}
		if (mapid >= 16 && mapid < 20) {
			enemy1 = enemy[3];
			enemy2 = enemy[12];
			enemy3 = enemy[15];
			enemy4 = enemy[8];
			enemy5 = enemy[11];
		}
		if (mapid >= 20 && mapid < 24) {
			enemy1 = enemy[5];
			enemy2 = enemy[12];
			enemy3 = enemy[13];
			enemy4 = enemy[16];
			enemy5 = enemy[17];
		}
		// From here the ranges widen: 24 to 29 covers six ids, and each later block covers ten.
		if (mapid >= 24 && mapid < 30) {
			enemy1 = enemy[13];
			enemy2 = enemy[17];
			enemy3 = enemy[18];
			enemy4 = enemy[7];
			enemy5 = enemy[19];
		}
		if (mapid >= 30 && mapid < 40) {
			enemy1 = enemy[15];
			enemy2 = enemy[16];
			enemy3 = enemy[19];
			enemy4 = enemy[11];
			enemy5 = enemy[20];
		}
		if (mapid >= 40 && mapid < 50) {
			enemy1 = enemy[21];
			enemy2 = enemy[22];
			enemy3 = enemy[23];
			enemy4 = enemy[9];
			enemy5 = enemy[23];
		}
		if (mapid >= 50 && mapid < 60) {
			enemy1 = enemy[21];
			enemy2 = enemy[24];
			enemy3 = enemy[17];
			enemy4 = enemy[23];
			enemy5 = enemy[21];
		}
		if (mapid >= 60 && mapid < 70) {
			enemy1 = enemy[22];
			enemy2 = enemy[25];
			enemy3 = enemy[25];
			enemy4 = enemy[10];
			enemy5 = enemy[11];
		}
		if (mapid >= 70 && mapid < 80) {
			enemy1 = enemy[26];
			enemy2 = enemy[28];
			enemy3 = enemy[27];
			enemy4 = enemy[29];
			enemy5 = enemy[21];
		}
		if (mapid >= 80 && mapid < 90) {
			enemy1 = enemy[27];
			enemy2 = enemy[30];
			enemy3 = enemy[31];
			enemy4 = enemy[25];
			enemy5 = enemy[29];
		}
		// Last range: mapid 90 to 99. Ids of 100 or more fall through every check.
		if (mapid >= 90 && mapid < 100) {
			enemy1 = enemy[31];
			enemy2 = enemy[17];
			enemy3 = enemy[22];
			enemy4 = enemy[32];
			enemy5 = enemy[32];
		}
	}
}
