/*
 * Makes a thrown trident's own stack apply its enchantments when it hits an entity. At the start
 * of onEntityHit, the stack and owner go into the TridentEnchants thread-locals for the looting
 * hook in EnchantmentHelperMixin, and they are cleared when it returns. Just before
 * onTargetDamaged is invoked, Fire Aspect and Knockback are applied to a living target. Each hook
 * reads the stack afresh from the entity's saved NBT through TridentUtil.
 */
package com.example.tridentenchants.mixin;

import com.example.tridentenchants.TridentEnchants;
import com.example.tridentenchants.TridentUtil;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1685.class)
public abstract class TridentEntityMixin {

	/** Sets the thrown stack and owner while the hit runs. */
	@Inject(method = "onEntityHit", at = @At("HEAD"))
	private void te$setThrownTrident(class_3966 hitResult, CallbackInfo ci) {
		class_1685 self = (class_1685) (Object) this;
		// Both values must be set before the hit body runs, because the looting hook only sees
		// them while onEntityHit is in progress.
		TridentEnchants.THROWN_STACK.set(TridentUtil.getStack(self));
		TridentEnchants.THROWN_OWNER.set(self.method_24921());
	}

	@Inject(method = "onEntityHit", at = @At("RETURN"))
	private void te$clearThrownTrident(class_3966 hitResult, CallbackInfo ci) {
		// Removing them on return keeps later getLooting calls on this thread from seeing this
		// trident.
		TridentEnchants.THROWN_STACK.remove();
		TridentEnchants.THROWN_OWNER.remove();
	}

	/**
	 * Applies Fire Aspect and Knockback from the trident's own stack to a
	 * living target, just before the enchantment helper's target-damaged
	 * hook runs. Knockback pushes along the trident's horizontal velocity.
	 */

	@Inject(method = "onEntityHit", at = @At(value = "INVOKE", target = "Lnet/minecraft/enchantment/EnchantmentHelper;onTargetDamaged(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/entity/Entity;)V"))
	private void te$applyFireAndKnockback(class_3966 hitResult, CallbackInfo ci) {
		class_1297 target = hitResult.method_17782();
		// Non-living targets get neither effect.
		if (!(target instanceof class_1309 living)) {
			return;
		}

		class_1685 self = (class_1685) (Object) this;
		class_1799 stack = TridentUtil.getStack(self);

		int fire = class_1890.method_8225(class_1893.field_9124, stack);
		if (fire > 0) {
			// The value passed is four times the level; for example, level 2 passes 8.
			living.method_5639(fire * 4);
		}

		int knockback = class_1890.method_8225(class_1893.field_9121, stack);
		if (knockback > 0) {
			class_243 velocity = self.method_18798();
			// Only the horizontal velocity sets the direction; for x=3 and z=4 the length is 5.
			double length = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
			if (length > 1.0E-4) {
				// Strength is half the level, and the direction is the negated unit vector; level
				// 2 with x=3 and z=4 gives 1.0, -0.6, -0.8. The length check skips a near-vertical
				// or stopped trident, so the division is never by about zero.
				living.method_6005(knockback * 0.5, -velocity.field_1352 / length, -velocity.field_1350 / length);
			}
		}
	}
}
