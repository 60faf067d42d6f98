/*
 * Base for bosses: adds a score and a life-or-death state that starts alive.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;

public class BossV2 extends GameObjectV2{
	public int score;
	public  enum BOSS_STATE{LIFE,DIE};
	 public  BOSS_STATE boss_state = BOSS_STATE.LIFE;

}
