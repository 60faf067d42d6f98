/*
 * A boss ship that moves up from below the screen and carries seven gun turrets at fixed offsets
 * from its corner. Each update moves the ship and tests the player's bullets and rockets against
 * six of the guns. It then moves every gun to follow the ship and fires aimed shots on a repeating
 * two-second cycle. Once those six guns are destroyed, the boss switches to its dying sprite. From
 * then on, draw shows a timed explosion where the seventh gun was.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import galroza.com.banmaybay.skiesofwar.bullet.BulletPlayerV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.bullet.RocketV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;

public class BossShipV2 extends BossV2 {
	TextureRegion region;
	GunShipV2 gun1, gun2, gun3, gun4, gun5, gun6, gun7;
	float time_boss_exp, time_explosion2, time_bullet;
	Array<GunShipV2> arrGunship;
	public float time_bossshipdie;
	/**
	 * Set once the ship has stopped moving. It gates the firing timer and is passed to every gun's
	 * draw call.
	 */
	boolean gunreadly;
	/**
	 * Count of destroyed guns. Each gun adds to it at most once, because the DIE check only passes
	 * while the gun is still LIFE.
	 */
	int countdie;

	public BossShipV2() {
		boss_state = BOSS_STATE.LIFE;
		x = 133;
		y = -358;
		dy = 2;
		score = 300;
		region = AssetsV2.atlasMap.findRegion("bossship");
		arrGunship = new Array<GunShipV2>();
		// These offsets must match the ones in update, because update moves every gun to them on
		// each call.
		gun1 = new GunShipV2(x + 14, y + 213, AssetsV2.atlasMap.findRegion("gunship2"),AssetsV2.atlasMap.findRegion("gun2shipdie"),AssetsV2.atlasMap.findRegion("gunship2overlaps"));
		gun2 = new GunShipV2(x + 181, y + 213, AssetsV2.atlasMap.findRegion("gunship2"),AssetsV2.atlasMap.findRegion("gun2shipdie"),AssetsV2.atlasMap.findRegion("gunship2overlaps"));
		gun3 = new GunShipV2(x + 14, y + 288, AssetsV2.atlasMap.findRegion("gunship2"),AssetsV2.atlasMap.findRegion("gun2shipdie"),AssetsV2.atlasMap.findRegion("gunship2overlaps"));
		gun4 = new GunShipV2(x + 179, y + 288, AssetsV2.atlasMap.findRegion("gunship2"),AssetsV2.atlasMap.findRegion("gun2shipdie"),AssetsV2.atlasMap.findRegion("gunship2overlaps"));
		gun5 = new GunShipV2(x + 92, y + 35, AssetsV2.atlasMap.findRegion("gunship1"),AssetsV2.atlasMap.findRegion("gun1shipdie"),AssetsV2.atlasMap.findRegion("gunship1overlaps"));
		gun5.blood = 300;
		gun6 = new GunShipV2(x + 90, y + 106, AssetsV2.atlasMap.findRegion("gunship1"),AssetsV2.atlasMap.findRegion("gun1shipdie"),AssetsV2.atlasMap.findRegion("gunship1overlaps"));
		gun6.blood = 300;
		gun7 = new GunShipV2(x + 81, y + 252, AssetsV2.atlasMap.findRegion("gunship3"),AssetsV2.atlasMap.findRegion("gunship2"),AssetsV2.atlasMap.findRegion("gunship1overlaps"));
		// gun7 is not added here, so it is never hit-tested and does not count toward countdie.
		arrGunship.add(gun1);
		arrGunship.add(gun2);
		arrGunship.add(gun3);
		arrGunship.add(gun4);
		arrGunship.add(gun5);
		arrGunship.add(gun6);
		
	}

	public void update(float delta, boolean running, PlayScreenV2 playscreen) {
		y += dy;
		// y starts at -358 and rises by 2 on each call, so after 359 calls it reaches 360 and
		// passes 358. The ship then stops there and its guns become ready.
		if (y > 358) {
			dy = 0;
			gunreadly = true;
		}
		if (running) {
			time_explosion2 += Gdx.graphics.getDeltaTime();
			for (GunShipV2 gun : arrGunship) {
				for (BulletPlayerV2 bullet : playscreen.arrBulletPlayer) {
					if (gun.Bounds().overlaps(bullet.Bounds())) {
						// Both states are required, so a bullet that is already exploding, or a
						// gun that is already dead, takes part in no further damage. Switching the
						// bullet to EXPLOSION stops it from hitting again.
						if (bullet.state == BulletV2.STATE.LIFE&&gun.state == GunShipV2.Gunship.LIFE) {
							bullet.state = BulletV2.STATE.EXPLOSION;
							gun.blood -= bullet.damge;
							gun.isoverlaps = true;
							
						}
					}
				}
				for (RocketV2 rocket : playscreen.arrRocket) {
					if (gun.Bounds().overlaps(rocket.Bounds())) {
						if (rocket.rocket_state == RocketV2.ROCKET_STATE.EXPLOSION) {
							// A rocket deals 100 damage on each update in which it is exploding,
							// past 0.99 on timeremove, and overlapping the gun.
							if (rocket.timeremove > 0.99f) {
								gun.blood -= 100;
								gun.isoverlaps = true;
							}
						}
					}
				}
				if (gun.blood <= 0&&gun.state == GunShipV2.Gunship.LIFE) {
					gun.state = GunShipV2.Gunship.DIE;
					countdie++;
				}
			}
		}
		// Every gun, including destroyed ones and gun7, is moved along with the ship on every
		// call.
		gun1.update(x + 14, y + 213);
		gun2.update(x + 181, y + 213);
		gun3.update(x + 14, y + 288);
		gun4.update(x + 179, y + 288);
		gun5.update(x + 92, y + 35);
		gun6.update(x + 90, y + 106);
		gun7.update(x + 81, y + 252);
		
		// The timer only runs after the ship has stopped and while the game is running. Within
		// each cycle, the guns fire in this order: gun1 at 0.5, gun3 at 0.7, gun4 at 0.9, gun2 at
		// 1.2, gun6 at 1.3, then gun5 at 1.5.
		if(running&&gunreadly)
		time_bullet+=delta;
		//gun1
		
		if(time_bullet>0.5f&&gun1.state == GunShipV2.Gunship.LIFE&&!gun1.creatbullet)
		{
			// The shot is aimed at the centre of the player. The creatbullet flag keeps the gun to
			// one shot per cycle.
			playscreen.creatbulletBossShip(x+25, y+228,playscreen.player.getX()+playscreen.player.getWidth()/2f,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			gun1.creatbullet=true;
		}
		//gun2
		if(time_bullet>1.2f&&gun2.state == GunShipV2.Gunship.LIFE&&!gun2.creatbullet)
		{
			playscreen.creatbulletBossShip(x+190, y+228,playscreen.player.getX()+playscreen.player.getWidth()/2f,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			gun2.creatbullet=true;
		}
		//gun3
		if(time_bullet>0.7f&&gun3.state == GunShipV2.Gunship.LIFE&&!gun3.creatbullet)
		{
			playscreen.creatbulletBossShip(x+25, y+299,playscreen.player.getX()+playscreen.player.getWidth()/2f,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			gun3.creatbullet=true;
		}
		//gun4
		if(time_bullet>0.9f&&gun4.state == GunShipV2.Gunship.LIFE&&!gun4.creatbullet)
		{
			playscreen.creatbulletBossShip(x+190, y+299,playscreen.player.getX()+playscreen.player.getWidth()/2f,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			gun4.creatbullet=true;
		}
		//gun5
		if(time_bullet>1.5&&gun5.state == GunShipV2.Gunship.LIFE&&!gun5.creatbullet)
		{
			gun5.draw_creat_bullet=true;
			// Guns 5 and 6 fire a pair of shots, aimed 16 px to the left and 16 px to the right of
			// the player's centre.
			playscreen.creatbulletBossShip(x+87, y+52,playscreen.player.getX()+playscreen.player.getWidth()/2f-16,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			playscreen.creatbulletBossShip(x+116, y+52,playscreen.player.getX()+playscreen.player.getWidth()/2f+16,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			gun5.creatbullet=true;
			
		}
		//gun6
		if(time_bullet>1.3&&gun6.state == GunShipV2.Gunship.LIFE&&!gun6.creatbullet)
		{
			gun6.draw_creat_bullet=true;
			playscreen.creatbulletBossShip(x+90, y+132,playscreen.player.getX()+playscreen.player.getWidth()/2f-16,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			playscreen.creatbulletBossShip(x+120, y+132,playscreen.player.getX()+playscreen.player.getWidth()/2f+16,playscreen.player.getY()+playscreen.player.getHeight()/2f);
			gun6.creatbullet=true;
		}
		
		// Past 2 seconds the cycle restarts. Clearing the flags lets each living gun fire again.
		if(time_bullet>2)
		{
			time_bullet=0;
			gun1.creatbullet=false;
			gun2.creatbullet=false;
			gun3.creatbullet=false;
			gun4.creatbullet=false;
			gun5.creatbullet=false;
			gun5.draw_creat_bullet=false;
			gun6.creatbullet=false;
			gun6.draw_creat_bullet=false;
		}
		// All six hittable guns are destroyed, so the boss dies.
		if(countdie>=6)
			boss_state = BOSS_STATE.DIE;
		
		if (boss_state == BOSS_STATE.DIE) {
			region = LoadAnimationTextureV2.bossshipdie;
			// Clearing the list stops any further hit tests against the guns.
			arrGunship.clear();
		}

	}

	public void draw(SpriteBatch batch, PlayerV2 player, boolean running) {
		batch.draw(region, x, y);
		gun1.draw(batch, 16, 25, player,gunreadly );
		gun2.draw(batch, 16, 25, player,gunreadly );
		gun3.draw(batch, 16, 25, player,gunreadly );
		gun4.draw(batch, 16, 25, player,gunreadly );
		gun5.draw(batch, 19, 30, player,gunreadly );
		gun6.draw(batch, 19, 30, player,gunreadly );
		if (boss_state == BOSS_STATE.LIFE) {
			gun7.draw(batch, 27,26, player,gunreadly, running);
		} else {
			// This timer uses the frame delta whether or not the game is running, and the
			// explosion is shown for 1.5 seconds.
			time_boss_exp += Gdx.graphics.getDeltaTime();
			if (time_boss_exp < 1.5f) {
				
				batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_boss_exp, false), x + 69, y + 74);
				batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_boss_exp, true), x - 50, y + 100);
				batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_boss_exp, false), x + 32, y + 290);
			
			}
		}
	}
}
