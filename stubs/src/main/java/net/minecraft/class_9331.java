// Stand-in for Minecraft's ComponentType (class_9331); the stand-in game saves nothing, so the codec is unused.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
	public static <T> class_9332<T> method_57873() { return new class_9332<>(); }
	public String toString() { return String.valueOf(class_2378.idOf(class_7923.field_49658, this)); }

	public static class class_9332<T> {
		public class_9332<T> method_57881(Codec<T> codec) { return this; }
		public class_9331<T> method_57880() { return new class_9331<>(); }
	}
}
