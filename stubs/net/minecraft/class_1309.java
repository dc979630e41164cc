// Stand-in for the game's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 mainHand = new class_1799(null);
	public int fireTicks;
	public int looting; // its drops' Looting

	public void method_5639(int seconds) {
		fireTicks = seconds * 20;
	}

	/**
	 * Replaces the velocity outright; the game normalizes (x, z) and keeps half the old velocity.
	 */
	public void method_6005(double strength, double x, double z) {
		velocity = new class_243(-x * strength, -z * strength);
	}
}
