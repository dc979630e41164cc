/*
 * Adds trident support to enchantment selection and the Looting lookup. For trident stacks, the
 * returned getPossibleEntries list gets each extra enchantment it lacks, at a fitting level.
 * getLooting reports the thrown trident's Looting level, but only for the owner recorded in the
 * TridentEnchants thread-locals, which TridentEntityMixin sets during a trident hit.
 */
package com.example.tridentenchants.mixin;

import com.example.tridentenchants.TridentEnchants;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1893;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {

	/**
	 * Appends the trident enchantments that are not already listed to the
	 * possible entries for a trident, picking the highest level whose power
	 * range contains the given power.
	 */

	@Inject(method = "getPossibleEntries", at = @At("RETURN"))
	private static void te$addTridentEntries(int power, class_1799 stack, boolean treasureAllowed, CallbackInfoReturnable<List<class_1889>> cir) {
		// Entries for any other item pass through unchanged.
		if (!(stack.method_7909() instanceof class_1835)) {
			return;
		}

		// Entries are added to the returned list object itself, so the caller gets them without a
		// replaced return value.
		List<class_1889> list = cir.getReturnValue();

		for (class_1887 enchantment : TridentEnchants.extraEnchantments()) {
			boolean present = false;
			for (class_1889 entry : list) {
				if (entry.field_9093 == enchantment) {
					present = true;
					break;
				}
			}
			// Skips enchantments already offered, ones with method_8193 true when treasureAllowed
			// is false, and ones with method_25950 false.
			if (present || !((!enchantment.method_8193() || treasureAllowed) && enchantment.method_25950())) {
				continue;
			}

			// Counts down from method_8183 to method_8187, so the first match is the highest
			// level; if no level's bounds hold power, nothing is added.
			for (int level = enchantment.method_8183(); level >= enchantment.method_8187(); --level) {
				if (power >= enchantment.method_8182(level) && power <= enchantment.method_20742(level)) {
					list.add(new class_1889(enchantment, level));
					break;
				}
			}
		}
	}

	/** Looting level for the trident source: read off the projectile. */
	@Inject(method = "getLooting", at = @At("RETURN"), cancellable = true)
	private static void te$thrownTridentLooting(class_1309 entity, CallbackInfoReturnable<Integer> cir) {
		class_1799 source = TridentEnchants.THROWN_STACK.get();
		// Outside a trident hit, or for any entity other than the recorded owner, the original
		// result stands.
		if (source == null || entity != TridentEnchants.THROWN_OWNER.get()) {
			return;
		}

		int level = class_1890.method_8225(class_1893.field_9110, source);
		// Only raises the value; a higher level from the original lookup is kept.
		if (level > cir.getReturnValue()) {
			cir.setReturnValue(level);
		}
	}
}
