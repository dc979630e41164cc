package com.example.tridentenchants;

import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

/** Reads the item stack a trident entity carries from its saved NBT. */
public final class TridentUtil {

	private TridentUtil() {
	}

	public static class_1799 getStack(class_1685 trident) {
		// Writes the entity's full state into a fresh compound just to read the stack back out.
		class_2487 nbt = trident.method_5647(new class_2487());
		// If the "Trident" key is absent, an empty compound is read and the result is an empty
		// stack.
		return class_1799.method_7915(nbt.method_10562("Trident"));
	}

}
