// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

public class class_3218 extends class_1937 {
	/**
	 * Each world keeps its own rules here, while the game shares one set across the server.
	 */
	private final class_1928 gameRules = new class_1928();

	public class_3218(class_5321<class_1937> key) { super(key); }
	public class_1928 method_64395() { return gameRules; }
}
