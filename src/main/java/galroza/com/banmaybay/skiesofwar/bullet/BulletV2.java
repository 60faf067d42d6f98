/*
 * Base for bullets: speed, damage, rotation angle and a life or explosion state.
 */
package galroza.com.banmaybay.skiesofwar.bullet;

import galroza.com.banmaybay.skiesofwar.game.GameObjectV2;

public class BulletV2 extends GameObjectV2 {

    public enum STATE {LIFE, EXPLOSION}

    ;
    public float speed, damge, angle;
    public STATE state;
}
