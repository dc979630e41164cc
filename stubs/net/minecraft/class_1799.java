// Stand-in for the game's ItemStack.
package net.minecraft;

import java.util.HashMap;

public class class_1799 {
	private final class_1835 item;
	public HashMap<class_1887, Integer> enchantments = new HashMap<>();

	public class_1799(class_1835 item) { // null: any other item
		this.item = item;
	}

	public class_1835 method_7909() {
		return item;
	}

	/**
	 * Unlike the game, returns the stored object unparsed.
	 */
	public static class_1799 method_7915(class_2487 nbt) {
		return nbt.get("stack") instanceof class_1799 stack ? stack : new class_1799(null);
	}
}
