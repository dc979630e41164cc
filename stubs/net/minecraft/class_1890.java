// Stand-in for the game's EnchantmentHelper.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1890 {
	public static int method_8225(class_1887 enchantment, class_1799 stack) {
		return stack.enchantments.getOrDefault(enchantment, 0);
	}

	// The stand-in game offers nothing.
	public static List<class_1889> method_8229(int power, class_1799 stack, boolean treasureAllowed) {
		return new ArrayList<>();
	}

	public static int method_8226(class_1309 entity) {
		return method_8225(class_1893.field_9110, entity.mainHand);
	}

	// After-hit effects not modelled.
	public static void method_8213(class_1309 attacker, class_1297 target) {
	}
}
