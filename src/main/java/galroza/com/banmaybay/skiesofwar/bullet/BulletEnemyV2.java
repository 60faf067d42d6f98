/*
 * Aims an enemy bullet from a shooter at a point near the player and moves it along that fixed
 * line. A set overload picks the start, the target and the heading. updateMoveTo then steps cur by
 * a velocity worked out once per set. draw picks the texture and damage from type and draws the
 * sprite rotated by angle. A set call must come before updateMoveTo, since cur and target start
 * null.
 */
package galroza.com.banmaybay.skiesofwar.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.enemy.CannonV2;
import galroza.com.banmaybay.skiesofwar.enemy.EnemyBoatV2;
import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;
import galroza.com.banmaybay.skiesofwar.game.LoadAnimationTextureV2;
import galroza.com.banmaybay.skiesofwar.player.PlayerV2;

/**
 * Enemy bullet that flies in a straight line from cur toward the target fixed by the last set
 * call. Each set turns the sprite toward the target: angle is the direction plus 90, so a bullet
 * heading straight down is not turned.
 */
public class BulletEnemyV2 extends BulletV2 {
    /**
     * Each set call replaces both; cur is the moving position and target stays fixed until the
     * next set.
     */
    public Vector2 target, cur;

    Vector2 dir = new Vector2();
    Vector2 velocity = new Vector2();
    /**
     * False until the first updateMoveTo after a set; while it is true, the stored velocity is
     * reused unchanged.
     */
    boolean finish;
    /**
     * This field hides BulletV2.speed, and updateMoveTo writes 350 into it on every call.
     */
    public float speed;
    public float time_remove_bulletenemy;
    public int type;
    TextureRegion region;

    public BulletEnemyV2() {
        state = STATE.LIFE;
    }

    public void set(GameObjectV2 enemy, PlayerV2 player) {
        this.target = new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
        this.cur = new Vector2(enemy.getX() + enemy.getWidth() / 2, enemy.getY());
        // Example: a shooter at (100,500) and a target at (200,500) give direction angle 0, so the
        // sprite turns 90 degrees.
        this.angle = target.cpy().sub(cur).angle() + 90;
        dir = new Vector2();
        velocity = new Vector2();
        finish = false;
    }

    public void set(EnemyBoatV2 boat, PlayerV2 player) {
        this.target = new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
        this.cur = new Vector2(boat.vecG.x, boat.vecG.y);
        this.angle = target.cpy().sub(cur).angle() + 90;
        dir = new Vector2();
        velocity = new Vector2();
        finish = false;
    }

    public void set(float x, float y, float xp, float yp) {
        this.target = new Vector2(xp, yp);
        this.cur = new Vector2(x, y);
        this.angle = target.cpy().sub(cur).angle() + 90;
        dir = new Vector2();
        velocity = new Vector2();
        finish = false;
    }

    public void set(CannonV2 cannon, PlayerV2 player, int type) {
        // Type 1 aims 10 units left of the player's centre and type 2 aims 10 units right, which
        // spreads paired shots; any other type leaves the bullet as it was.
        if (type == 1) {
            this.target = new Vector2(player.getX() + player.getWidth() / 2 - 10, player.getY() + player.getHeight() / 2);
            this.cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
            this.angle = target.cpy().sub(cur).angle() + 90;
            dir = new Vector2();
            velocity = new Vector2();
            finish = false;
        }
        if (type == 2) {
            this.target = new Vector2(player.getX() + player.getWidth() / 2 + 10, player.getY() + player.getHeight() / 2);
            this.cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
            this.angle = target.cpy().sub(cur).angle() + 90;
            dir = new Vector2();
            velocity = new Vector2();
            finish = false;
        }

    }

    public void updateMoveTo() {
        speed = 350f;
        if (!finish) {
            dir.set(target).sub(cur).nor();
            // The step is fixed with this one frame's delta. At 1/60 s it is 350/60, about 5.83
            // units, and each later call adds that same step whatever the frame time. Nothing
            // stops the bullet at target, so it keeps flying past it.
            velocity.set(dir).scl(speed * Gdx.graphics.getDeltaTime());
            finish = true;
        }
        cur.add(velocity);
    }


    public void draw(SpriteBatch sb) {
        // Types 1, 3 and 4 share one texture and type 2 uses another, all with damage 5; any other
        // type keeps the previous region and damage. The sprite is placed from getX()/getY(), not
        // from cur, and turned about its centre.
        switch (type) {
            case 1:
                this.region = LoadAnimationTextureV2.bulletEnemy2;
                damge = 5;
                break;
            case 2:
                this.region = LoadAnimationTextureV2.bulletEnemy1;
                damge = 5;
                break;
            case 3:
                this.region = LoadAnimationTextureV2.bulletEnemy2;
                damge = 5;
                break;
            case 4:
                this.region = LoadAnimationTextureV2.bulletEnemy2;
                damge = 5;
                break;
        }
        sb.draw(region, getX(), getY(), region.getRegionWidth() / 2, region.getRegionHeight() / 2,
                region.getRegionWidth(), region.getRegionHeight(), 1, 1, angle);
    }

    @Override
    public void draw(SpriteBatch sb, TextureRegion region) {
        super.draw(sb, region);
        // After the base drawing, this draws region again, centred on x and y.
        sb.draw(region, x - region.getRegionWidth() / 2, y - region.getRegionHeight() / 2);
    }
}
