// Stand-in for Minecraft's GlobalPos (class_4208).
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_4208(class_5321<class_1937> comp_2207, class_2338 comp_2208) {
	/**
	 * An empty codec, unlike Minecraft's GlobalPos codec, which encodes the dimension key and the
	 * block position.
	 */
	public static final Codec<class_4208> field_25066 = new Codec<>() { };

	public String toString() { return comp_2207 + " " + comp_2208; }
}
