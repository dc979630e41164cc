package com.example.tridentenchants;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TridentEnchants implements ModInitializer {

	public static final String MOD_ID = "tridentenchants";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Stack and owner of a thrown trident, read by the looting mixin to
	 * apply the trident's Looting level for that owner.
	 */
	public static final ThreadLocal<class_1799> THROWN_STACK = new ThreadLocal<>();
	/**
	 * Both must be set together; the looting mixin ignores the stack unless the entity matches
	 * this owner.
	 */
	public static final ThreadLocal<class_1297> THROWN_OWNER = new ThreadLocal<>();

	/**
	 * Enchantments the mod exposes on tridents: Sharpness, Looting,
	 * Fire Aspect and Knockback.
	 */
	public static class_1887[] extraEnchantments() {
		// A new array is built on every call, so callers may modify it without affecting others.
		return new class_1887[] { class_1893.field_9118, class_1893.field_9110, class_1893.field_9124, class_1893.field_9121 };
	}

	/**
	 * Compares by identity, which holds because enchantments are singleton registry instances.
	 */
	public static boolean isExtra(class_1887 enchantment) {
		for (class_1887 e : extraEnchantments()) {
			if (e == enchantment) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Trident Enchants loaded: Sharpness, Looting, Fire Aspect and Knockback now work on tridents.");
	}
}
