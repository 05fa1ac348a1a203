// Stand-in for Minecraft's ComponentType (class_9331).
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
	public final Codec<T> codec;

	private class_9331(Codec<T> codec) { this.codec = codec; }
	public static <T> class_9332<T> method_57873() { return new class_9332<>(); }
	public String toString() { return String.valueOf(class_2378.idOf(class_7923.field_49658, this)); }

	public static class class_9332<T> {
		private Codec<T> codec;

		public class_9332<T> method_57881(Codec<T> codec) { this.codec = codec; return this; }

		public class_9331<T> method_57880() { return new class_9331<>(codec); }
	}
}
