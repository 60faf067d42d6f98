/*
 * Wraps one libGDX Preferences store in static methods for sound, vibration, money, unlocked map
 * and player, per-map stars, per-id upgrade levels and reward flags. load seeds defaults, and
 * every setter flushes at once, so each change is written to storage immediately.
 */
package galroza.com.banmaybay.skiesofwar.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingGameV2 {
	/**
	 * Created when the class is first touched, so Gdx.app must already exist by then.
	 */
	public static Preferences pref = Gdx.app.getPreferences("skieswar.preference");
	public static boolean version_pro;
	public static void load() {
		// If any one of these six keys is absent, all the base values below are rewritten,
		// including ones already stored. The per-id keys are only added where missing.
		if (!pref.contains("volume") || !pref.contains("map") || !pref.contains("vibrate") || !pref.contains("money")
				|| !pref.contains("player") ||!pref.contains("removeADS")) {
			pref.putBoolean("volume", true);
			pref.putBoolean("vibrate", true);
			pref.putInteger("money", 3000);
			pref.putInteger("map", 0);
			pref.putInteger("player", 1);
			// Keys "0" to "99" hold the star count for each map id, starting at 0.
			for (int i = 0; i < 100; i++) {
				if (!pref.contains("" + i)) {
					pref.putInteger("" + i, 0);
				}
			}
			// Upgrade levels exist for ids 1 to 4. getInteger returns 0 for keys never written.
			for (int i = 1; i < 5; i++) {
				if (!pref.contains("damage" + i)) {
					pref.putInteger("damage" + i, 0);
				}
				if (!pref.contains("health" + i)) {
					pref.putInteger("health" + i, 0);
				}
				if (!pref.contains("time" + i)) {
					pref.putInteger("time" + i, 0);
				}
			}
			// Reward flags exist for ids 1 to 10, each starting false.
			for (int i = 1; i < 11; i++) {
				if (!pref.contains("nhanxu" + i)) {
					pref.putBoolean("nhanxu" + i, false);
				}
			}
			pref.putBoolean("nhanxu", false);
			pref.putBoolean("removeADS", false);
			pref.flush();
		}
	}

	public static void addDamage(int id) {
		// The add and div methods move the level by one with no bound, so a stored 0 passed to
		// divDamage becomes -1.
		int damage = pref.getInteger("damage" + id) + 1;
		pref.putInteger("damage" + id, damage);
		pref.flush();
	}

	public static void divDamage(int id) {
		int damage = pref.getInteger("damage" + id) - 1;
		pref.putInteger("damage" + id, damage);
		pref.flush();
	}

	public static int getDamage(int id) {
		return pref.getInteger("damage" + id);

	}

	public static void addHealth(int id) {
		int health = pref.getInteger("health" + id) + 1;
		pref.putInteger("health" + id, health);
		pref.flush();
	}

	public static void divHealth(int id) {
		int health = pref.getInteger("health" + id) - 1;
		pref.putInteger("health" + id, health);
		pref.flush();
	}

	public static int getHealth(int id) {
		return pref.getInteger("health" + id);

	}

	public static void addTime(int id) {
		int time = pref.getInteger("time" + id) + 1;
		pref.putInteger("time" + id, time);
		pref.flush();
	}

	public static void divTime(int id) {
		int time = pref.getInteger("time" + id) - 1;
		pref.putInteger("time" + id, time);
		pref.flush();
	}

	public static int getTime(int id) {
		return pref.getInteger("time" + id);

	}


	/**
	 * Keeps the best result: it writes only if the map's key exists and the stored value is lower.
	 * With 2 stored, star 3 saves 3, while star 1 leaves 2.
	 */
	public static void addStar(int mapid, int star) {
		for (int i = 0; i < 100; i++) {
			if (pref.contains("" + mapid)) {
				if (getStar(mapid) < star) {
					pref.putInteger("" + mapid, star);
					pref.flush();
				}
			}
		}
	}


	public static int getStar(int mapid) {
		return pref.getInteger("" + mapid);
	}

	public static void setVolume(boolean vol) {
		pref.putBoolean("volume", vol);
		pref.flush();
	}

	public static boolean getVolume() {
		return pref.getBoolean("volume");
	}


	public static void setNhanxu(int id) {
		pref.putBoolean("nhanxu" + id, true);
		pref.flush();
	}

	public static boolean getNhanxu(int id) {
		return pref.getBoolean("nhanxu" + id);
	}

	public static void setVibrate(boolean vib) {
		pref.putBoolean("vibrate", vib);
		pref.flush();
	}

	public static boolean getVibrate() {
		return pref.getBoolean("vibrate");
	}

	/**
	 * Keeps the highest map reached. With 5 stored, addMap(3) still stores 5, and it flushes
	 * either way.
	 */
	public static void addMap(int addmap) {
		int map = pref.getInteger("map");
		if (map < addmap) {
			map = addmap;
		}
		pref.putInteger("map", map);
		pref.flush();
	}

	public static int getMap() {
		return pref.getInteger("map");
	}

	/**
	 * Adds the amount as given, so a negative argument spends money. Nothing checks the result.
	 */
	public static void addMoney(int addmoney) {
		int money = pref.getInteger("money") + addmoney;
		pref.putInteger("money", money);
		pref.flush();
	}

	public static int getmoney() {
		return pref.getInteger("money");
	}

	/**
	 * Same keep-the-maximum rule as addMap, applied to the player id.
	 */
	public static void addplayer(int addplayer) {
		int player = pref.getInteger("player");
		if (player < addplayer) {
			player = addplayer;
		}
		pref.putInteger("player", player);
		pref.flush();
	}

	public static int getplayer() {
		return pref.getInteger("player");
	}

	public static boolean getADS() {
		return pref.getBoolean("removeADS");
	}
	
	/**
	 * Sets both the stored flag and the static version_pro field in one call.
	 */
	public static void removeADS() {
		pref.putBoolean("removeADS", true);
		version_pro = true;
		pref.flush();
		
	}
}
