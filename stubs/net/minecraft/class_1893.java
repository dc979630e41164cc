// Stand-in for the game's Enchantments: Sharpness, Looting, Fire Aspect, Knockback.
package net.minecraft;

public class class_1893 {
	public static final class_1887 field_9118 = new class_1887(5);
	public static final class_1887 field_9110 = new class_1887(3);
	public static final class_1887 field_9124 = new class_1887(2);
	public static final class_1887 field_9121 = new class_1887(2);
}
