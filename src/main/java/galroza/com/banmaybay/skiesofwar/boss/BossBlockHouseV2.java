/*
 * A boss that sinks from y=810 and parks once its y drops below 380, carrying five turrets. Each
 * update moves the body, repositions the turrets at fixed offsets, applies player bullet and
 * rocket damage to them and counts turret deaths; the boss dies when all five are down. Turret 5
 * only becomes hittable when it rises out of the body on a timer, fires a volley of five boss
 * rockets and sinks back. draw renders the body or its wreck, the turrets and the muzzle effect,
 * and also moves, collides and prunes the boss rockets, so those rockets only advance while draw
 * is called.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import galroza.com.banmaybay.skiesofwar.bullet.BulletPlayerV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.bullet.RocketV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.screen.PlayScreenV2;

import java.util.Iterator;

public class BossBlockHouseV2 extends BossV2 {
	public float time_boss_blockhouse_die;
	/**
	 * Turrets that have switched to DIE; at 5 the boss dies.
	 */
	int countdie;
	float time_rungmanhinh;
	TextureRegion region,regiondie;
	Array<GunBlockHouseV2> arrGun;
	GunBlockHouseV2 sung5,sung4,sung3,sung2,sung1;
	/**
	 * y_sung5 runs from y+43 (retracted) to y+100 (raised and armed).
	 */
	float anim_sung5,y_sung5;
	float time_boss_exp;
	float time_sung5fire;
	/**
	 * Seconds the parked boss has waited while the game runs; past 5 turret 5 starts rising.
	 */
	float time_sung5_readly;
	/**
	 * Set once the body parks and never cleared; turrets 1-4 only take bullet damage after that.
	 */
	boolean drawlade;
	boolean sung5_fire;
	boolean down_sung5;
	Array<RocketBossBlockhouseV2> arrrocketboss;
	public BossBlockHouseV2(){
		boss_state=BOSS_STATE.LIFE;
		x=80;
		y=810;
		dy=-1;
		score=MathUtils.random(200, 300);
		region=AssetsV2.atlasMap.findRegion("locot");
		regiondie=AssetsV2.atlasMap.findRegion("locotdie");
		arrGun=new Array<GunBlockHouseV2>();
		arrrocketboss=new Array<RocketBossBlockhouseV2>();
		// Turrets start at the spawn point; update moves them to their offsets every frame.
		sung1=new GunBlockHouseV2(x, y, 1, AssetsV2.atlasMap.findRegion("sunglocot1"),AssetsV2.atlasMap.findRegion("sunglocot1d"),AssetsV2.atlasMap.findRegion("sunglocot1s"),200);
		sung2=new GunBlockHouseV2(x, y, 2, AssetsV2.atlasMap.findRegion("sunglocot2"),AssetsV2.atlasMap.findRegion("sunglocot2d"),AssetsV2.atlasMap.findRegion("sunglocot2s"),300);
		sung3=new GunBlockHouseV2(x, y, 3, AssetsV2.atlasMap.findRegion("sunglocot3"),AssetsV2.atlasMap.findRegion("sunglocot3d"),AssetsV2.atlasMap.findRegion("sunglocot3s"),400);
		sung4=new GunBlockHouseV2(x, y, 4, AssetsV2.atlasMap.findRegion("sunglocot4"),AssetsV2.atlasMap.findRegion("sunglocot4d"),AssetsV2.atlasMap.findRegion("sunglocot4s"),200);
		sung5=new GunBlockHouseV2(x, y, 5, AssetsV2.atlasMap.findRegion("sunglocot5"),AssetsV2.atlasMap.findRegion("sunglocot5d"),AssetsV2.atlasMap.findRegion("sunglocot5s"),700);
		arrGun.add(sung1);
		arrGun.add(sung2);
		arrGun.add(sung3);
		arrGun.add(sung4);
		arrGun.add(sung5);
	}
	/**
	 * No rockets spawn once the boss is dead; type is handed to the rocket together with the
	 * player and this boss.
	 */
	private void creatrocketboss(int type,PlayScreenV2 playscreen){
		if(boss_state==BOSS_STATE.LIFE){
			RocketBossBlockhouseV2 rocket=new RocketBossBlockhouseV2(playscreen.player, this, type);
			arrrocketboss.add(rocket);
		}
	}
	public void rocketboss(SpriteBatch batch,float delta,boolean running,PlayScreenV2 playscreen){
		Iterator<RocketBossBlockhouseV2> iterator = arrrocketboss.iterator();
		while (iterator.hasNext()) {
			RocketBossBlockhouseV2 rocket=iterator.next();
			if(running){
				// Paused rockets keep being drawn but their time_draw stops advancing.
				rocket.time_draw+=rocket.speed*delta;
			}
			rocket.draw(batch, rocket.time_draw,running);
			// Leaving x -100..680 or y -100..800 turns a rocket into an explosion so it gets
			// removed.
			if(rocket.getY()<=-100||rocket.getY()>=800||rocket.getX()<-100||rocket.getX()>680){
				rocket.rocket_state=RocketBossBlockhouseV2.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
			if(rocket.rocket_state==RocketBossBlockhouseV2.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION){
				// Uses raw frame time, so removal proceeds even while paused; after about 0.99 s
				// the rocket is dropped.
				rocket.timeremove+=Gdx.graphics.getDeltaTime();
				if(rocket.timeremove>0.990f){
					iterator.remove();
				}
			}
			// Only a live rocket hurts the player, and switching it to EXPLOSION limits each
			// rocket to one 50-point hit.
			if(rocket.Bounds().overlaps(playscreen.player.Bounds())&&rocket.rocket_state==RocketBossBlockhouseV2.ROCKETBOSSBLOCKHOUSE_STATE.LIFE){
				playscreen.bloodplayer-=50;
				rocket.rocket_state=RocketBossBlockhouseV2.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
		}
	}
	public void update(float delta,PlayScreenV2 playScreen) {
		playScreen.creatlocot=false;
		if(playScreen.running){
			time_rungmanhinh+=delta;
		}
		// Sinks 1 per update: from 810 it takes 431 updates to reach 379 and stop.
		y+=dy;
		if(y<380){
			drawlade=true;
			if(playScreen.running){
				time_sung5_readly+=delta;
			}
			dy=0;
			// Scrolling stops for as long as the boss is parked.
			AssetsV2.speedBackground=0;
			// Rises 1 per update; from y+43 it takes 57 updates to reach the y+100 cap, which arms
			// it.
			if(time_sung5_readly>5&&sung5.state==GunBlockHouseV2.BlockHouseGun.LIFE){
				y_sung5+=1;
				if(y_sung5>y+100){
					y_sung5=y+100;
					sung5_fire=true;
				}
				
			}
			if(sung5_fire){
				time_sung5fire+=delta;
				// One second after arming, all five rocket types launch together and every timer
				// resets so the cycle repeats.
				if(time_sung5fire>1&&sung5.state==GunBlockHouseV2.BlockHouseGun.LIFE){
					creatrocketboss(1, playScreen);
					creatrocketboss(2, playScreen);
					creatrocketboss(3, playScreen);
					creatrocketboss(4, playScreen);
					creatrocketboss(5, playScreen);
					sung5_fire=false;
					anim_sung5=0;
					time_sung5fire=0;
					time_sung5_readly=0;
					down_sung5=true;
					
				}
				 
			}
			// Sinks 1 per update back to y+43.
			if(down_sung5){
				y_sung5-=1;
				if(y_sung5<y+43){
					y_sung5=y+43;
					down_sung5=false;
				}	
			}
			
		}else{
			// Until parked, turret 5 rides retracted with the body.
			y_sung5=y+43;
		}
		sung1.update(delta,x-16,y-5,playScreen,drawlade);
		sung2.update(delta,x+184,y-2,playScreen,drawlade);
		sung3.update(delta,x,y+180,playScreen,drawlade);
		sung4.update(delta,x+279,y+180,playScreen,drawlade);
		sung5.update(delta,x+93,y_sung5,playScreen,drawlade);
		
		for(GunBlockHouseV2 gun:arrGun){
			for(BulletPlayerV2 bullet:playScreen.arrBulletPlayer){
				// Turrets 1-4 need the parked body; turret 5 is hittable only while armed. Each
				// bullet explodes on a hit, so it damages one turret once.
				if(gun.Bounds().overlaps(bullet.Bounds())&&bullet.state==BulletV2.STATE.LIFE&&gun.state==GunBlockHouseV2.BlockHouseGun.LIFE&&gun.type!=5&&drawlade){
					bullet.state=BulletV2.STATE.EXPLOSION;
					gun.blood-=bullet.damge;
					gun.isoverlaps=true;
				}
				if(gun.Bounds().overlaps(bullet.Bounds())&&bullet.state==BulletV2.STATE.LIFE&&gun.state==GunBlockHouseV2.BlockHouseGun.LIFE&&gun.type==5&&sung5_fire){
					bullet.state=BulletV2.STATE.EXPLOSION;
					gun.blood-=bullet.damge;
					gun.isoverlaps=true;
				}
			}
			for(RocketV2 rocket:playScreen.arrRocket){
				// Subtracts 100 on every update in which an exploded player rocket past 0.99 s
				// still overlaps the turret.
				if(rocket.Bounds().overlaps(gun.Bounds())&&rocket.rocket_state==RocketV2.ROCKET_STATE.EXPLOSION&&rocket.timeremove>0.99f){
					gun.blood-=100;
				}
			}
			// The switch to DIE makes each gun add to countdie only once. A dead gun 5 is
			// disarmed, which ends its muzzle effect.
			if(gun.blood<=0&&gun.state==GunBlockHouseV2.BlockHouseGun.LIFE){
				gun.state=GunBlockHouseV2.BlockHouseGun.DIE;
				countdie++;
				if(gun.type==5){
					sung5_fire=false;
				}
			}
		}
		if(countdie>=5){
			boss_state=BOSS_STATE.DIE;
		}
	}
	public void draw(SpriteBatch batch,PlayScreenV2 playScreen,float delta) {
		switch (boss_state) {
		case LIFE:
			batch.draw(region, x, y);
			break;
		case DIE:
			// The wreck is drawn at the living sprite's size.
			batch.draw(regiondie, x, y,1,1, region.getRegionWidth(), region.getRegionHeight(), 1, 1, 0);
			// Explosions play on raw frame time for the first 1.5 s of death.
			time_boss_exp+=Gdx.graphics.getDeltaTime();
			if(time_boss_exp<1.5f){
				batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_boss_exp,true), x+69, y+74);
				batch.draw(LoadAnimationTextureV2.explosion2.getKeyFrame(time_boss_exp,true), x+50, y+100);
				batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(time_boss_exp,true), x+32, y+290);
			}
			break;
		}
		// Turret 5 is drawn first so the others overlay it.
		sung5.draw(batch, playScreen, delta);
		sung1.draw(batch, playScreen, delta);
		sung2.draw(batch, playScreen, delta);
		sung3.draw(batch, playScreen, delta);
		sung4.draw(batch, playScreen, delta);
		rocketboss(batch, delta,playScreen.running, playScreen);
		// anim_sung5 restarts at 0 with each volley.
		if(sung5_fire){
			anim_sung5+=delta;
			batch.draw(LoadAnimationTextureV2.hieuungsunglocot5.getKeyFrame(anim_sung5,true), x+32, y+94);
		}
		
	}

}
