/*
 * A bullet type that only runs the BulletV2 constructor, adding no behaviour.
 */
package galroza.com.banmaybay.skiesofwar.boss;

import galroza.com.banmaybay.skiesofwar.bullet.BulletV2;

public class BulletBossBlockHouseV2 extends BulletV2{
	public BulletBossBlockHouseV2() {
		super();
	}
}
