// Stand-in for Minecraft's ServerPlayerEntity (class_3222): 36 slots, the first held.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1309 {
	private final List<class_1799> inventory = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

	public class_3222(class_1937 world, String name, UUID uuid) { super(world, name, uuid); }
	public List<class_1799> method_31548() { return inventory; }
	public class_1799 method_6047() { return inventory.get(0); }

	public boolean method_7270(class_1799 stack) {
		for (int slot = 0; slot < inventory.size(); slot++) {
			if (inventory.get(slot).method_7960()) { inventory.set(slot, stack); return true; }
		}
		return false;
	}

	/**
	 * Empties all slots and drops nothing, ignoring keepInventory, unlike the game.
	 */
	public void method_6078(class_1282 damageSource) { Collections.fill(inventory, class_1799.field_8037); }
}
