/*
 * A boss subclass that adds nothing and simply inherits BossV2's fields.
 */
package galroza.com.banmaybay.skiesofwar.boss;

public class BossTankV2 extends BossV2{

}
