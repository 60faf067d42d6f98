/*
 * Shows a splash image for the first two seconds, then a loading backdrop with an animated spinner
 * and a randomly picked gameplay tip. Meanwhile two AssetManagers load the menu atlas and the
 * sounds and music. Each frame polls the managers. Once both report done, AssetsV2.load() runs and
 * the game switches to the menu screen. The managers are static fields, so they outlive this
 * screen instance.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;

public class LoadingAssetsScreenV2 extends BaseScreenV2 {
  public  static     AssetManager manage;
  public static   AssetManager manage1;
  public TextureAtlas loading;
  Texture splay,bg;
  TextureRegion tip;
  Animation anim;
  BitmapFont font_mission;
  int tipIndex;
  float elapsed;
  String text="";
  public LoadingAssetsScreenV2(Game game) {
    super(game);
  }
  @Override
  public void show()
  {
    super.show();
    loading = new TextureAtlas(Gdx.files.internal("images/loading/loading.pack"));
    bg =new Texture(Gdx.files.internal("images/loading/loading.jpg"));
    splay =  new Texture(Gdx.files.internal("images/loading/splay.jpg"));
    anim = new Animation(0.1f,loading.findRegions("ld"));
    tip = loading.findRegion("tip");
    font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
    font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    // MathUtils.random(1,5) includes both ends, so each of the five cases can be chosen and text
    // is always set.
    tipIndex = MathUtils.random(1,5);
    switch (tipIndex)
    {
      case 1:
        text="Enemy weapons have side effects, be careful.";
        break;
      case 2:
        text="Boss has its own weaknesses, let's attack on this.";
        break;
      case 3:
        text="Upgrade health make you survive longer.";
        break;
      case 4:
        text="Each weapon have different characteristics, choose with care." ;
        break;
      case 5:
        text=" Distribute all skill points to attack is two-edge knife, be careful with your selection.";
        break;
    }
    // The menu atlas goes in one manager and all audio in the other; the screen advances only once
    // both are finished.
    manage = new AssetManager();
    manage.load("images/menu/menu.pack", TextureAtlas.class);
    manage1 = new AssetManager();
    manage1.load("sound/Mainmenu.ogg", Music.class);
    manage1.load("sound/click.mp3",Sound.class);
    manage1.load("sound/anvatpham.ogg",Sound.class);
    manage1.load("sound/explosion.ogg",Music.class);
    manage1.load("sound/exp2.ogg",Music.class);
    manage1.load("sound/exp3.ogg",Music.class);
    manage1.load("sound/Phongtenlua.ogg",Sound.class);
    manage1.load("sound/fire.ogg",Sound.class);
    manage1.load("sound/Maybaygan.mp3",Sound.class);
    manage1.load("sound/Maybayto.mp3",Sound.class);
    manage1.load("sound/Maybayxa.mp3",Sound.class);
    manage1.load("sound/Radio.mp3",Sound.class);
    manage1.load("sound/rain.mp3", Music.class);
    manage1.load("sound/wind.mp3", Music.class );
    manage1.load("sound/unitchet.mp3",Sound.class);
    manage1.load("sound/manchoi.ogg",Music.class);
    manage1.load("sound/manchoi2.mp3",Music.class);
    manage1.load("sound/manchoi3.mp3",Music.class);
    manage1.load("sound/boss.ogg",Music.class);
    manage1.load("sound/maybayplayer.ogg",Music.class);
  }
  @Override
  void draw(float delta) {
    elapsed +=delta;
    // The && short-circuits, so manage1.update() is called only after manage reports done, and
    // audio loading makes no progress until the atlas has finished.
    if(manage.update()&&manage1.update())
    {
      AssetsV2.load();
      game.setScreen(new MenuV2(game));
    }
    batch.begin();

    // The splash lasts until two seconds have elapsed, unless loading finishes first and the
    // screen changes.
    if(elapsed<2)
    {
      batch.draw(splay,0,0,480,800);
    }
    else
    {
      batch.draw(bg,0,0);
      // The spinner frame is picked from total elapsed time with looping, at 0.1 s per frame.
      batch.draw(anim.getKeyFrame(elapsed,true),160,600);
      batch.draw(tip,7,50);
      font_mission.drawWrapped(batch, text, 10, 95, 460, BitmapFont.HAlignment.CENTER);
    }
    batch.end();
  }

  @Override
  public void dispose() {
    // Frees the atlas, textures and font created in show().
    super.dispose();
    loading.dispose();
    bg.dispose();
    splay.dispose();
    font_mission.dispose();
  }
}
