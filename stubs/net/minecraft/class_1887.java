// Stand-in for the game's Enchantment.
package net.minecraft;

public class class_1887 {
	private final int maxLevel;

	public class_1887(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public boolean method_8193() {
		return false;
	}

	public boolean method_25950() {
		return true;
	}

	public int method_8183() {
		return maxLevel;
	}

	public int method_8187() {
		return 1;
	}

	/**
	 * Every enchantment shares this range; the game's vary.
	 */
	public int method_8182(int level) {
		return 10 * level;
	}

	public int method_20742(int level) {
		return 10 * level + 9;
	}
}
