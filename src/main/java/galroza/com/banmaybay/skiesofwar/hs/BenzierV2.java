/*
 * Evaluates a Bezier curve over the control points at parameter t, as the sum of binomial(n, i)
 * times (1 - t)^(n - i) times t^i times each point. It keeps the step from the previous position
 * for getAngle.
 */
package galroza.com.banmaybay.skiesofwar.hs;

import com.badlogic.gdx.math.Vector2;

public class BenzierV2 {
	public float x, y;
	Vector2 cur = new Vector2();
	Vector2 old = new Vector2();
	Vector2[] p;
	int n;
	float[] param;

	public BenzierV2(Vector2[] p) {
		this.p = p;
		n = p.length - 1;
		param = getParamBenzier(n);
	}

	private float[] getParamBenzier(int n) {
		float[] val = new float[n + 1];
		for (int i = 0; i <= n; i++) {
			val[i] = MathOptionV2.binomial(n, i);
		}
		return val;
	}

	public void update(float t) {
		// On the first call old is (0, 0), so the first step runs from the origin.
		old.set(x, y);
		float px = 0, py = 0;
		for (int i = 0; i <= n; i++) {
			float a = param[i];
			px += a * Math.pow((1 - t), n - i) * Math.pow(t, i) * p[i].x;
			py += a * Math.pow((1 - t), n - i) * Math.pow(t, i) * p[i].y;
		}
		x = px;
		y = py;
		cur.set(x, y).sub(old);
	}

	public float getAngle() {
		return cur.angle()+90;
	}
}
