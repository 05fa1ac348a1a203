// Stand-in for Minecraft's RegistryKeys (class_7924).
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.root("item");
	public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.root("dimension");
}
