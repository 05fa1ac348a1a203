// Stand-in for Minecraft's MobEntity (class_1308).
package net.minecraft;

import java.util.UUID;

public class class_1308 extends class_1309 {
	public boolean persistent;

	public class_1308(class_1937 world, String name, UUID uuid) { super(world, name, uuid); }
	public void method_5971() { persistent = true; }
}
