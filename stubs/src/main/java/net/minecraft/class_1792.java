// Stand-in for Minecraft's Item (class_1792) with its Settings (class_1793).
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	public final class_1793 settings;

	/**
	 * Accepts settings with no key, where the game fails on an item built without one.
	 */
	public class_1792(class_1793 settings) { this.settings = settings; }
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) { }
	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) { }

	public static class class_1793 {
		public int maxCount = 64;
		public class_5321<class_1792> key;

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
	}

	public static class class_9635 { }
}
