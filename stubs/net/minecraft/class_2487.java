// Stand-in for the game's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
	public class_2487 method_10562(String key) {
		return get(key) instanceof class_2487 compound ? compound : new class_2487();
	}
}
