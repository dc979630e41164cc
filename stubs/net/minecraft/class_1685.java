// Stand-in for the game's thrown TridentEntity.
package net.minecraft;

public class class_1685 extends class_1297 {
	private final class_1309 owner;
	private final class_1799 stack;

	public class_1685(class_1309 owner, class_1799 stack, class_243 velocity) {
		this.owner = owner;
		this.stack = stack;
		this.velocity = velocity;
	}

	public class_1309 method_24921() {
		return owner;
	}

	public class_2487 method_5647(class_2487 nbt) {
		nbt.put("Trident", new class_2487());
		nbt.method_10562("Trident").put("stack", stack);
		return nbt;
	}

	/**
	 * Deals no damage, unlike the game; only stores the owner's Looting.
	 */
	public void method_7454(class_3966 hit) {
		// A living target dies.
		if (hit.method_17782() instanceof class_1309 target) {
			target.looting = class_1890.method_8226(owner);
			class_1890.method_8213(owner, target);
		}
	}
}
