// Stand-in for Minecraft's RegistryKey (class_5321): one object per registry and id.
package net.minecraft;

import java.util.*;

public final class class_5321<T> {
	private static final Map<String, class_5321<?>> KEYS = new HashMap<>();
	public final class_2960 value;

	private class_5321(class_2960 value) { this.value = value; }

	@SuppressWarnings("unchecked")
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) { return (class_5321<T>) KEYS.computeIfAbsent(registry + " " + value, key -> new class_5321<>(value)); }
	static <T> class_5321<class_2378<T>> root(String path) { return new class_5321<>(class_2960.method_60655("minecraft", path)); }
	/**
	 * Prints only the id, such as minecraft:overworld, while Minecraft's RegistryKey also names
	 * its registry.
	 */
	public String toString() { return value.toString(); }
}
