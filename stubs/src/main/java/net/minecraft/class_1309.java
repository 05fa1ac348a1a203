// Stand-in for Minecraft's LivingEntity (class_1309); its main hand is empty.
package net.minecraft;

import java.util.UUID;

public class class_1309 extends class_1297 {
	public class_1309(class_1937 world, String name, UUID uuid) { super(world, name, uuid); }
	public class_1799 method_6047() { return class_1799.field_8037; }
}
