/*
 * Checks MathOptionV2's helpers and BenzierV2 on small cases whose answers can be worked out by
 * hand.
 */
package galroza.com.banmaybay.skiesofwar.hs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

/** The curve maths the enemy flight paths rest on; needs no game. */
public class CurveMathTest {

    @Test
    public void binomialFactorialDistanceAndLine() {
        assertEquals(10, MathOptionV2.binomial(5, 2), 0);
        assertEquals(1, MathOptionV2.binomial(4, 0), 0);
        assertEquals(1, MathOptionV2.binomial(4, 4), 0);
        assertEquals(1, MathOptionV2.factorial(0), 0);
        assertEquals(120, MathOptionV2.factorial(5), 0);
        // A 3-4-5 triangle: dx is 3 and dy is 4.
        assertEquals(5, MathOptionV2.distance(1, 1, 4, 5), 1e-6);
        // The line through (0,1) and (2,5) has slope 2, so at x 1 it gives 1 + 2 = 3.
        assertEquals(3, MathOptionV2.lineEquation(0, 1, 2, 5, 1), 1e-6);
    }

    @Test
    public void bezierStartsAndEndsOnItsEndPointsAndWeighsControlsBinomially() {
        BenzierV2 curve = new BenzierV2(new Vector2[] {new Vector2(0, 0), new Vector2(100, 200), new Vector2(300, 0)});
        curve.update(0);
        assertEquals(0, curve.x, 1e-4);
        assertEquals(0, curve.y, 1e-4);
        curve.update(0.5f);
        assertEquals(125, curve.x, 1e-3); // (0 + 2*100 + 300) / 4
        // With weights C(2,i) times 0.5 squared, y is (0 + 2*200 + 0) / 4 = 100.
        assertEquals(100, curve.y, 1e-3);
        curve.update(1);
        assertEquals(300, curve.x, 1e-4);
        assertEquals(0, curve.y, 1e-4);
    }
}
