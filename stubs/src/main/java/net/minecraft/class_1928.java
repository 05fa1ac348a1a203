// Stand-in for Minecraft's GameRules (class_1928): boolean rules, true until set.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_1928 {
	public static final String field_59751 = "field_59751";
	private final Map<String, Boolean> values = new HashMap<>();

	public void method_76186(String rule, boolean value, MinecraftServer server) { values.put(rule, value); }
	public boolean get(String rule) { return values.getOrDefault(rule, true); }
}
