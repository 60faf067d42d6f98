/*
 * Holds the logical screen size and the ratio of that size to the real window size; setSize
 * changes the size and recomputes both ratios.
 */
package galroza.com.banmaybay.skiesofwar.Config;

import com.badlogic.gdx.Gdx;

public class ConfigV2 {
    public static int SCREEN_WIDTH = 480;
    public static int SCREEN_HEIGHT = 800;
    /**
     * Worked out once when the class loads, from the window size at that moment; for example, 480
     * over a 1080-pixel window gives about 0.444.
     */
    public static float RATE_X = SCREEN_WIDTH / (float) Gdx.graphics.getWidth();
    public static float RATE_Y = SCREEN_HEIGHT / (float) Gdx.graphics.getHeight();
    public static void setSize(int width,int height){
        SCREEN_WIDTH = width;
        SCREEN_HEIGHT = height;
        RATE_X = SCREEN_WIDTH / (float) Gdx.graphics.getWidth();
        RATE_Y = SCREEN_HEIGHT / (float) Gdx.graphics.getHeight();
    }
}
