/*
 * Checks that enchanting at power 20 offers four entries for a trident stack and none for another
 * item, and that a thrown trident's hit burns, pushes and sets Looting.
 */
package com.example.tridentenchants;

import static org.junit.Assert.assertEquals;

import net.minecraft.*;
import org.junit.Test;

public class TridentEnchantsTest {

	@Test
	public void tableOffersTheFourToTridentsOnly() {
		assertEquals(4, class_1890.method_8229(20, new class_1799(new class_1835()), false).size());
		assertEquals(0, class_1890.method_8229(20, new class_1799(null), false).size());
	}

	@Test
	public void thrownTridentBurnsPushesAndLoots() {
		class_1309 player = new class_1309();
		class_1309 zombie = Main.play(player, 20, new class_243(0, -2));
		// 160 is 8 seconds, as method_5639 stores seconds times 20.
		assertEquals(160, zombie.fireTicks);
		assertEquals(-1, zombie.velocity.field_1350, 0);
		assertEquals(2, zombie.looting);
		assertEquals(0, class_1890.method_8226(player));
	}
}
