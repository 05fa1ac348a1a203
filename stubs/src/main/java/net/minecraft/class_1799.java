// Stand-in for Minecraft's ItemStack (class_1799): item, count and components.
package net.minecraft;

import java.util.*;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	/**
	 * Starts empty, where a stack in the game also carries its item's default components.
	 */
	public final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

	public class_1799(class_1792 item) { this(item, 1); }
	private class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public boolean method_31574(class_1792 item) { return this.item == item; }

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public void method_7939(int count) { this.count = count; }

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
}
