/*
 * Wraps one pooled libGDX particle effect with its own position, visibility and finish flag.
 * obtain takes an effect from the pool, update advances it and frees it back to the pool once it
 * completes, and draw renders it at the stored position only while it is visible and an effect is
 * held. After an effect finishes, obtain must be called again before anything is drawn.
 */
package galroza.com.banmaybay.skiesofwar.hs;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ParticleV2 {
	float x, y;
	ParticleEffectPool pool;
	boolean visible;
	ParticleEffectPool.PooledEffect poolEffect;
	public int type;
	boolean finish;

	public ParticleV2(ParticleEffectPool pool) {
		this.pool = pool;
		obtain();
		visible = true;
	}

	/**
	 * With showFirstTime false, poolEffect stays null, so draw and update do nothing until obtain
	 * is called.
	 */
	public ParticleV2(ParticleEffectPool pool, boolean showFirstTime) {
		this.pool = pool;
		if (showFirstTime) {
			obtain();
		}
		visible = true;
	}

	public void setSize(float value) {
		// Only the first emitter's scale is changed, and an effect must be held at the time of the
		// call.
		poolEffect.getEmitters().get(0).getScale().setHigh(value);
	}

	public void obtain() {
		poolEffect = pool.obtain();
		finish = false;
	}

	/**
	 * The freed effect is let go, so it goes back to the pool once, and drawing needs obtain()
	 * again to get a live one.
	 */
	public void free() {
		if (poolEffect != null) {
			poolEffect.free();
			poolEffect = null;
			finish = true;
		}
	}

	public void draw(SpriteBatch batch, float x, float y) {
		setPosition(x, y);
		draw(batch);
	}

	public void draw(SpriteBatch batch) {
		if (visible && poolEffect != null) {
			// The stored position is applied on every draw, so setPosition, setX or setY take
			// effect at the next frame.
			poolEffect.setPosition(x, y);
			poolEffect.draw(batch);
		}
	}

	public void update(float delta) {
		if (poolEffect != null) {
			poolEffect.update(delta);
			if (poolEffect.isComplete()) {
				free();
			}
		}
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public ParticleEffectPool getPool() {
		return pool;
	}

	public ParticleEffectPool.PooledEffect getPoolEffect() {
		return poolEffect;
	}

	public void dispose() {
		free();
		// clear drops the effects held free in the pool, including the one freed just before.
		pool.clear();
	}

	public boolean isFinish() {
		return finish;
	}

	public void setFinish(boolean finish) {
		this.finish = finish;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
