/*
 * Runs a practice flight where the player drags a plane over a scrolling background, fires paired
 * bullets while a finger is down, and shoots one enemy at a time. Touch handlers only set flags
 * and queue moveTo actions on an invisible stage actor. Each frame draw() first updates the
 * background, bullets and enemies, then draws them all in one batch, and finally acts and draws
 * the stage. The plane is drawn wherever that actor currently is. Bullets and enemies live in
 * arrays and are removed only after their explosion or death timers pass a threshold.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import galroza.com.banmaybay.skiesofwar.Config.ConfigV2;
import galroza.com.banmaybay.skiesofwar.background.BackgroundV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletPlayerV2;
import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;
import galroza.com.banmaybay.skiesofwar.enemy.EnemyV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.hs.MathOptionV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

import java.util.Iterator;

public class HelpScreenV2 extends BaseScreenV2 {
  PlayerV2 player;
  boolean fire;
  float time_bullet_player;
  float time_add_enemy;
  float xMove;
  float yMove;
  float timeMove;
  float kcMove;
  float xTouch;
  float yTouch;
  Actor playerAction;
  // mang chua dan
  Array<BulletPlayerV2> arrBulletPlayer;
  Array<EnemyV2> arrEnemy;
  // anh gift in
  public Image in;
  enum HELP_STATE { PAUSE, RUNNING,READLY};
  // trang thai cua game
  boolean running = true;
  public Image on;
  public HelpScreenV2(Game game) {
    super(game);
  }
  @Override
  public void show() {
    super.show();
    LoadAnimationTextureV2.loadbackground(AssetsV2.mapID);
    loadBackground();

    arrBulletPlayer = new Array<BulletPlayerV2>();
    arrEnemy = new Array<EnemyV2>();
    player = new PlayerV2();
    player.state = PlayerV2.STATEPlayer.RUNNING;
    playerAction = new Actor();
    playerAction.setPosition(player.getX(),player.getY());
    // The actor first glides from the spawn point up to y=280 over three seconds, which carries
    // the plane onto the screen before any touch.
    playerAction.addAction(Actions.moveTo(player.getX(),280,3));
    playerAction.setOrigin(playerAction.getWidth()/2,playerAction.getY());
    in = new Image(LoadAnimationTextureV2.giftin);
    in.addAction(Actions.forever(Actions.rotateBy(360,10)));
    in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f,0.5f,3),Actions.scaleTo(0.7f,0.7f,3))));
    in.setOrigin(in.getWidth()/2,in.getHeight()/2);
    on = new Image(LoadAnimationTextureV2.gifton);
    on.addAction(Actions.forever(Actions.rotateBy(-360,10)));
    on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f,0.5f,3),Actions.scaleTo(0.7f,0.7f,3))));
    on.setOrigin(on.getWidth()/2,on.getHeight()/2);
    stage.addActor(playerAction);
  }
  /**
   * Screen y grows downward, so it is flipped against 800; for example screenY 0 gives yTouch 800,
   * the top edge. The plane is grabbed only when the touch lands inside its touch bounds. After
   * that, every touch or drag on pointer 0 moves it until touchUp clears the flag. The target sits
   * 60 units above the finger.
   */
  private void touch(int screenX,int screenY)
  {
    xTouch = screenX*ConfigV2.RATE_X;
    yTouch = 800 - screenY*ConfigV2.RATE_Y;
    if(player.BoundTouch().contains(xTouch,yTouch))
      player.istouch = true;
    if(player.istouch)
    {
      xMove = xTouch;
      yMove = yTouch+60;
      kcMove = MathOptionV2.distance(player.getX(),player.getY(),xMove,yMove);
      timeMove = 0.1f;
      playerAction.addAction(Actions.moveTo(xMove,yMove,timeMove));
    }
  }
  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button) {
    fire = true;
    // Only pointer 0 can steer the plane, but any finger turns firing on.
    if(pointer<1)
      touch( screenX, screenY);
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    fire = true;
    if(pointer<1)
      touch( screenX, screenY);
    return false;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    // Lifting any finger stops firing and releases the plane, even if another finger is still
    // down.
    fire = false;
    player.istouch = false;
    return false;
  }
  private void drawplayer()
  {
    // The actor's position marks the plane's bottom centre, so half the width is subtracted to get
    // the left edge.
    player.setPos(playerAction.getX() - player.getWidth()/2, playerAction.getY());
    if(player.getY()>780)
      player.setY(780);
    player.drawShadow(batch, player.getX()+player.getWidth()-20, player.getY()-85);
    player.draw(batch);

  }
  private void creatbullet(float tX, float tY, float tAngle,Animation tanim,float tspeed1)
  {
    BulletPlayerV2 bulletPlayer = new BulletPlayerV2();
    bulletPlayer.state = BulletV2.STATE.LIFE;
    bulletPlayer.setPos(tX,tY);
    bulletPlayer.angle  = tAngle;
    bulletPlayer.anim = tanim;
    bulletPlayer.speed1 = tspeed1;
    bulletPlayer.damge = AssetsV2.damage_bullet;
    bulletPlayer.time_bullet_player_remove = 0;
    arrBulletPlayer.add(bulletPlayer);
  }
  /**
   * Frame time builds up while firing. Once it passes 0.25 s, two bullets spawn 26 and 66 units
   * right of the plane's left edge, 20 below its top, and the timer resets, so there are at most
   * about four pairs per second. Exploding bullets are not moved; only their explosion time grows.
   */
  private void bulletplayer(float delta) {
    if (fire) {
      time_bullet_player += Gdx.graphics.getDeltaTime();
      if (time_bullet_player > 0.25) {
        creatbullet(player.getX() + 26, player.getY() + player.getHeight() - 20, 0f, LoadAnimationTextureV2.bullet1, 25);
        creatbullet(player.getX() + 66, player.getY() + player.getHeight() - 20, 0f, LoadAnimationTextureV2.bullet1, 25);
        time_bullet_player = 0;
      }
    }
    for (BulletPlayerV2 bullet : arrBulletPlayer) {
      switch (bullet.state) {
        case LIFE:
          bullet.update(delta);
          break;
        case EXPLOSION:
          bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
          break;
        default:
          break;
      }
      // A bullet that leaves these bounds is switched to EXPLOSION, so drawbulletplayer removes it
      // once its explosion time runs out.
      if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810) {
        bullet.state = BulletV2.STATE.EXPLOSION;
      }
    }
  }
  private void drawbulletplayer(float delta) {
    Iterator<BulletPlayerV2> iterbulletPlayer = arrBulletPlayer.iterator();
    BulletPlayerV2 bullet;
    while (iterbulletPlayer.hasNext()) {
      bullet = iterbulletPlayer.next();
      switch (bullet.state) {
        case LIFE:
          bullet.draw(batch);
          break;
        case EXPLOSION:
          batch.draw(LoadAnimationTextureV2.explosion.getKeyFrame(bullet.time_bullet_player_remove, true), bullet.getX(), bullet.getY(), 50, 50);
          // Removal goes through the iterator so the array can shrink during the walk, after the
          // explosion has played for 0.39 s.
          if (bullet.time_bullet_player_remove > 0.39f) {
            iterbulletPlayer.remove();
            bullet.time_bullet_player_remove = 0;
          }
          break;
        default:
          break;

      }
    }
  }
  public void creatEnemy(float tspeed,boolean creatbul,float dt)
  {
    time_add_enemy += dt;
    // The spawn timer grows every frame and resets only on a spawn. So there is never more than
    // one enemy, and a new one appears on the first frame the array is empty, provided 2 s have
    // passed.
    if(time_add_enemy>2&&arrEnemy.size<1)
    {
      EnemyV2 enemy;
      enemy =new  EnemyV2();
      enemy.time_draw = 0;
      enemy.set(10,0,0,1,0,1,creatbul);
      enemy.state = EnemyV2.STATEENEMY.LIFE;
      enemy.speed = tspeed;
      enemy.gift = 2;
      arrEnemy.add(enemy);
      time_add_enemy = 0;
    }
  }
  private void enemy(SpriteBatch batch, float delta) {
    creatEnemy(0.1f,false, delta);
    Iterator<EnemyV2> iterator = arrEnemy.iterator();
    EnemyV2 enemy;
    while (iterator.hasNext()) {
      enemy = iterator.next();
      for (BulletPlayerV2 bulletPlayer : arrBulletPlayer) {
        if (bulletPlayer != null) {
          // A hit needs both the bullet and the enemy alive. An enemy that is already dying takes
          // no more bullets, and each hitting bullet turns into an explosion.
          if (enemy.Bounds().overlaps(bulletPlayer.Bounds())&&bulletPlayer.state == BulletV2.STATE.LIFE&&enemy.state== EnemyV2.STATEENEMY.LIFE) {
            bulletPlayer.state = BulletV2.STATE.EXPLOSION;
            enemy.state = EnemyV2.STATEENEMY.DIE;
          }
        }
      }
      // The death sound plays once, guarded by playsounddie. The enemy is removed after 0.95 s of
      // frame time in the DIE state.
      if (enemy.state == EnemyV2.STATEENEMY.DIE) {
        if(!enemy.playsounddie)
        {
          AssetsV2.playsound(AssetsV2.enemydie,1);
          enemy.playsounddie = true;
        }
        enemy.time_remove += Gdx.graphics.getDeltaTime();
        if (enemy.creatNote && enemy.isKilled) {
          enemy.creatNote = false;
        }
        if (enemy.time_remove > 0.95f) {
          iterator.remove();
          enemy.time_remove = 0;
        }
      }
      // Leaving these bounds only marks the enemy DIE. Its sound and removal timer start on the
      // next frame's pass.
      if (enemy.getX() <= -200) {
        enemy.state = EnemyV2.STATEENEMY.DIE;
      }
      if(enemy.getY()>=1000)
        enemy.state = EnemyV2.STATEENEMY.DIE;
      if(enemy.getY()<=-200)
        enemy.state = EnemyV2.STATEENEMY.DIE;
      if (enemy.getX() >= 680) {
        enemy.state = EnemyV2.STATEENEMY.DIE;
      }
    }
  }
  private void drawEnemy(float delta)
  {
    for(EnemyV2 enemy : arrEnemy)
    {
      // The time passed to enemy.draw advances only while running, scaled by speed. For example, a
      // speed of 0.1 at 60 fps adds about 0.0017 per frame.
      if(running)
      {
        enemy.time_draw += enemy.speed*delta;
      }
      enemy.draw(batch,enemy.time_draw,running,this);
    }
  }
  Array<BackgroundV2> arrBGR;
  /**
   * Five tiles are stacked 800 units apart, from y=0 to y=3200, and each tile's loop index is its
   * id.
   */
  private void loadBackground() {
    arrBGR = new Array<>();
    float y = 0;
    BackgroundV2 bg;
    for (int i = 0; i < 5; i++) {
      bg = new BackgroundV2(y, i);
      y += 800;
      arrBGR.add(bg);
    }
  }
  private void background(float delta) {
    for (BackgroundV2 back : arrBGR) {
      back.update();
    }
    // When the lowest tile is a full screen below view, it is dropped and a tile with the same id
    // is appended 800 above the current top. For example, with tiles at -800, 0, 800, 1600 and
    // 2400, the new tile goes at 3200, keeping five tiles.
    if (arrBGR.get(0).gety() <= -800) {
      int id = arrBGR.get(0).getid();
      arrBGR.removeIndex(0);
      arrBGR.add(new BackgroundV2(arrBGR.get(arrBGR.size-1).gety() + 800, id));
    }

  }

  private void drawbackGround(SpriteBatch batch, float delta) {
    for (BackgroundV2 back : arrBGR) {
      back.draw(batch);
    }
  }
  @Override
  void draw(float delta) {
    // All state is updated before batch.begin. Drawing order then sets layering: background,
    // plane, bullets, enemies, and the stage last on top.
    background(delta);
    bulletplayer(delta);
    enemy(batch, delta);
    batch.begin();
    // phong nen
    drawbackGround(batch, delta);
    drawplayer();
    drawbulletplayer(delta);
    drawEnemy(delta);
    batch.end();
    stage.act();
    stage.draw();
  }
}
