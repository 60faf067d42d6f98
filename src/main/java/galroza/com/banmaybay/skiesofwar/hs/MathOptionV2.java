/*
 * Static float helpers for 2D geometry and counting: line value at a point, Euclidean distance,
 * factorial and binomial coefficient.
 */
package galroza.com.banmaybay.skiesofwar.hs;

public class MathOptionV2 {

    // Y value at x on the line through (x1, y1) and (x2, y2).
    public static float lineEquation(float x1, float y1, float x2, float y2, float x) {
        // When x1 equals x2 the slope divides by zero, giving Infinity or NaN in float arithmetic.
        float deltaX = x1 - x2;
        float deltaY = y1 - y2;
        return (deltaY / deltaX) * x + y1 - (deltaY / deltaX) * x1;
    }

    public static float distance(float x, float y, float x1, float y1) {
        return (float) Math.sqrt(Math.pow(x - x1, 2) + Math.pow(y - y1, 2));
    }

    /**
     * Recursive and in float, so 35! and above overflow to Infinity.
     */
    public static float factorial(int n) {
        return n <= 1 ? 1 : factorial(n - 1) * n;
    }

    /**
     * binomial(4, 2) is 24 / (2 * 2) = 6.
     */
    public static float binomial(int n, int i) {
        float _n = factorial(n);
        float _i = factorial(i);
        float n_i = factorial(n - i);
        return _n / (_i * n_i);
    }
}
