// Stand-in for the game's main: throws a trident enchanted at the table at a zombie.
package net.minecraft;

public class Main {
	public static class_1309 play(class_1309 player, int power, class_243 velocity) {
		class_1799 stack = new class_1799(new class_1835());
		for (class_1889 entry : class_1890.method_8229(power, stack, false)) {
			stack.enchantments.put(entry.field_9093, entry.field_9094);
		}
		class_1309 zombie = new class_1309();
		new class_1685(player, stack, velocity).method_7454(new class_3966(zombie));
		return zombie;
	}

	public static void main(String[] args) {
		class_1309 zombie = play(new class_1309(), Integer.parseInt(args[0]), new class_243(3, 4));
		System.out.println(zombie.fireTicks + " " + zombie.velocity.field_1352 + " " + zombie.velocity.field_1350 + " " + zombie.looting);
	}
}
