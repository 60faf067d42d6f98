/*
 * A flying boss that descends 2 per update from y=810 to 600, then patrols sideways between x 0
 * and 280. update moves it and records the fire anchors xf, yf; draw shows it with shadow, a
 * health bar, a blood counter and damage overlays that build up as blood drops. Once dead it sinks
 * and shrinks with trailing fire while time_remove is at most 2, then stops being drawn.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;

public class BossFlyV2 extends BossV2{
	float widthblood;
	TextureRegion region;
	boolean moveleft=true;
	
	
	
	public BitmapFont font;
	public boolean addparticle=true;
	public float blood;
	/**
	 * Full health; scales the 52-pixel bar, e.g. blood 800 gives widthblood 26.
	 */
	float defaulBlood=1600f;
	float statetime;
	public float time_remove;
	public BossFlyV2(){
		font= new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		score=MathUtils.random(200, 300);
		blood=defaulBlood;
		x=100;
		y=810;
		width=350;
		height=230;
		dx=0;
		dy=-2;
	}
	@Override
	public void update(float delta) {
		super.update(delta);
		if(y<=600){
			dy=0;
			// On arrival dx becomes 1; past 280 it turns to -1; below 0 moveleft resets, so the
			// next update sets dx back to 1.
			if(moveleft){
				dx=1;
				moveleft=false;
			}
			
			if(x>280&&!moveleft){
				dx=-1;
			}
			if(x<0&&!moveleft){
				dx=1;
				moveleft=true;
			}
			
		}
		// Taken before the move, so fire anchors lag the body by one step.
		xf=x;
		yf=y+15;
		x+=dx;
		y+=dy;
	}
	float xf,yf;
	float time_effects;
	public void draw(SpriteBatch batch,boolean running,float delta){
		widthblood=(blood/defaulBlood)*52;
		if(running){
			statetime+=Gdx.graphics.getDeltaTime();
		}
		if(boss_state==BOSS_STATE.DIE){
		
			// Each draw lowers the wreck by 2 and shrinks it by 1 in each dimension, with the fire
			// following it down.
			if(time_remove<=2){
				y-=2;
				width-=1;
				height-=1;
				xf-=0.4;
				yf-=2.1;
				batch.draw(LoadAnimationTextureV2.boss1.getKeyFrame(0.3f,false), x, y,width, height);
				batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(statetime, true), xf+100, yf+33,width/6.8f, height/1.7f);
				batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(statetime, true), xf+200, yf+33,width/6.8f, height/1.7f);
			}
		}else{
			batch.draw(LoadAnimationTextureV2.bossShadow.getKeyFrame(statetime, true),x+40, y-30);
			batch.draw(LoadAnimationTextureV2.boss1.getKeyFrame(statetime, true),x, y);
			batch.draw(LoadAnimationTextureV2.nonBloodboss,x+127, y+100);
			batch.draw(LoadAnimationTextureV2.bloodBoss,x+128, y+101,widthblood,8);
			font.draw(batch, ""+(int)blood+"/"+(int)defaulBlood, x+128, y+120);
			// The scale is set after drawing, so it applies from the next text drawn.
			font.setScale(0.5f);
			// Overlays add up: cracks at 1000 or below, one fire at 800, a second at 300.
			if(blood<=1000){
				batch.draw(LoadAnimationTextureV2.vetbanboss,x,y);
			}
			if(blood<=800){
				batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(statetime, true), x+100, y+33);
			}
			if(blood<=300){
				batch.draw(LoadAnimationTextureV2.fire1.getKeyFrame(statetime, true), x+200, y+33);
			}
		}
	}
	
}
