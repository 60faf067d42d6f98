/*
 * Entry point for the desktop build: main sizes an LWJGL window to 480 by 800 with GL 2.0 on, and
 * gives MainGameV2 a DesktopHandleV2 for its platform calls.
 */
package galroza.com.banmaybay.skiesofwar.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import galroza.com.banmaybay.skiesofwar.game.MainGameV2;

/**
 * Starts the game in a 480x800 desktop window, with the desktop stand-in for the platform services.
 */
public class DesktopLauncherV2 {
    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 480;
        config.height = 800;
        config.useGL20 = true;
        new LwjglApplication(new MainGameV2(new DesktopHandleV2()), config);
    }
}
