/*
 * Turns a numeric path type into an enemy flight path. The constructor fills points with that
 * type's Vector2 coordinates and passes them to a new BenzierV2, whose position and angle callers
 * such as EnemyV2 then read. Types 10 to 13 pick their endpoints at random, so two paths of the
 * same type can differ.
 */
package galroza.com.banmaybay.skiesofwar.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import galroza.com.banmaybay.skiesofwar.hs.BenzierV2;

public class AirLineV2 {
    // Control points of the flight path selected by type
    Vector2[] points;
    /**
     * Public so the owning enemy can advance it and copy its x, y and angle.
     */
    public BenzierV2 benzier;

    /**
     * Each call allocates new Vector2 objects, so instances share no points and random endpoints
     * are picked again.
     */
    public AirLineV2(int type) {
        switch (type) {
            case 1:
                // Enters from above at y 850 and leaves below at y -100, swinging between x 0 and
                // x 500.
                points = new Vector2[]{new Vector2(50, 850), new Vector2(400, 650), new Vector2(500, 450), new Vector2(0, 250), new Vector2(100, 0), new Vector2(400, -100)};
                break;
            case 6:
                points = new Vector2[]{new Vector2(500, 400), new Vector2(0, 400), new Vector2(-100, 100), new Vector2(240, -100), new Vector2(680, 100), new Vector2(480, 400), new Vector2(-200, 400), new Vector2(-100, 600), new Vector2(240, 800), new Vector2(480, 600), new Vector2(480, 400), new Vector2(-100, 400)};
                break;
            case 8:
                points = new Vector2[]{new Vector2(0, 200), new Vector2(1000, 200), new Vector2(-300, 1000), new Vector2(-200, 0), new Vector2(700, 0), new Vector2(480, 0), new Vector2(380, 500), new Vector2(380, 900)};
                break;
            case 10:
                // MathUtils.random(int, int) includes both ends, and each x is drawn separately;
                // for example 120 and 310 give a path from (120, 800) down to (310, -50).
                points = new Vector2[]{new Vector2(MathUtils.random(0, 400), 800), new Vector2(MathUtils.random(0, 400), -50)};
                break;
            case 11:
                // Type 10 reversed: from y -50 up to y 800.
                points = new Vector2[]{new Vector2(MathUtils.random(0, 400), -50), new Vector2(MathUtils.random(0, 400), 800)};
                break;
            case 12:
                // Crosses from x -50 to x 480 at a random height from 0 to 750 at each end; type
                // 13 runs right to left.
                points = new Vector2[]{new Vector2(-50, MathUtils.random(0, 750)), new Vector2(480, MathUtils.random(0, 750))};
                break;
            case 13:
                points = new Vector2[]{new Vector2(480, MathUtils.random(0, 750)), new Vector2(-50, MathUtils.random(0, 750))};
                break;
            case 201:
                // 201 to 203 share the start (200, 800) and end left of x 0. Each lowers the
                // middle points by 200, so 203 dips to y 0 before rising to y 350.
                points = new Vector2[]{new Vector2(200, 800), new Vector2(240, 600), new Vector2(100, 400), new Vector2(-100, 750)};
                break;
            case 202:
                points = new Vector2[]{new Vector2(200, 800), new Vector2(240, 400), new Vector2(100, 200), new Vector2(-100, 550)};
                break;
            case 203:
                points = new Vector2[]{new Vector2(200, 800), new Vector2(240, 200), new Vector2(100, 0), new Vector2(-100, 350)};
                break;
            case 204:
                // 204 to 206 roughly mirror 201 to 203, starting at (280, 800) and ending at x
                // 550.
                points = new Vector2[]{new Vector2(280, 800), new Vector2(240, 600), new Vector2(380, 400), new Vector2(550, 750)};
                break;
            case 205:
                points = new Vector2[]{new Vector2(280, 800), new Vector2(240, 400), new Vector2(380, 200), new Vector2(550, 550)};
                break;
            case 206:
                points = new Vector2[]{new Vector2(280, 800), new Vector2(240, 200), new Vector2(380, 0), new Vector2(550, 350)};
                break;

            case 301:
                points = new Vector2[]{new Vector2(50, 800), new Vector2(0, -100), new Vector2(550, 0), new Vector2(550, 900), new Vector2(-100, 700), new Vector2(-600, -400),new Vector2(100, 100), new Vector2(200, 200), new Vector2(550, 300)};
                break;
            case 302:
                points = new Vector2[]{new Vector2(500, 400), new Vector2(0, 400), new Vector2(100, 800), new Vector2(300, 800), new Vector2(300, 500)};
                break;

            case 401:
                // 401 to 404 start at (50, 800); 401 drops straight to y 0, while 402 to 404 veer
                // right below y 600.
                points = new Vector2[]{new Vector2(50, 800), new Vector2(50, 0) };
                break;
            case 402:
                points = new Vector2[]{new Vector2(50, 800), new Vector2(50, 600), new Vector2(150, 200),new Vector2(350, 0)};
                break;
            case 403:
                points = new Vector2[]{new Vector2(50, 800), new Vector2(50, 600), new Vector2(150, 200),new Vector2(480, 100)};
                break;
            case 404:
                points = new Vector2[]{new Vector2(50, 800), new Vector2(50, 600), new Vector2(100, 300),new Vector2(480, 250)};
                break;

            case 405:
                // 405 to 408 instead enter from the bottom at (380, 0) and climb; 405 rises
                // straight to y 800.
                points = new Vector2[]{new Vector2(380, 0), new Vector2(380, 800) };
                break;

            case 406:
                points = new Vector2[]{new Vector2(380, 0), new Vector2(380, 200), new Vector2(50, 300),new Vector2(0, 600)};
                break;

            case 407:
                points = new Vector2[]{new Vector2(380, 0), new Vector2(380, 200), new Vector2(100, 300),new Vector2(100, 800)};
                break;

            case 408:
                points = new Vector2[]{new Vector2(380, 0), new Vector2(380, 200), new Vector2(200, 300),new Vector2(200, 800)};
                break;

            case 901:
                // 901 and 902 zigzag from the top to y 0, starting at opposite edges, x 0 and x
                // 480.
                points = new Vector2[]{new Vector2(0, 800), new Vector2(400, 600), new Vector2(0, 400), new Vector2(300, 0)};
                break;
            case 902:
                points = new Vector2[]{new Vector2(480, 800), new Vector2(80, 600), new Vector2(480, 400), new Vector2(100, 0)};
                break;

            default:
                break;
        }
        benzier = new BenzierV2(points);
    }
}
