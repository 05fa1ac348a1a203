// Stand-in for Minecraft's Text (class_2561); with no language file a key reads as itself.
package net.minecraft;

public record class_2561(String getString) {
	public static class_2561 method_43471(String key) { return new class_2561(key); }
	public String toString() { return getString; }
}
