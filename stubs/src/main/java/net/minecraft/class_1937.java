// Stand-in for Minecraft's World (class_1937): a dimension and its entities.
package net.minecraft;

import java.util.*;

public class class_1937 {
	private final class_5321<class_1937> key;
	public final List<class_1297> entities = new ArrayList<>();

	public class_1937(class_5321<class_1937> key) { this.key = key; }
	public class_5321<class_1937> method_27983() { return key; }
	/**
	 * Always false here, where the game returns true for a client world.
	 */
	public boolean method_8608() { return false; }
	public class_3222 method_18470(UUID uuid) { return method_66347(uuid) instanceof class_3222 player ? player : null; }
	public class_1297 method_66347(UUID uuid) { return entities.stream().filter(entity -> entity.uuid.equals(uuid)).findFirst().orElse(null); }
}
