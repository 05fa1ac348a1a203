// Stand-in for Minecraft's NumericProperties (class_10482): property ids and codecs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.HashMap;

public final class class_10482 {
	public static final IdMapper<class_2960, MapCodec<? extends class_1800>> field_55408 = new IdMapper<>();

	public static class IdMapper<K, V> extends HashMap<K, V> {
		public void method_65325(K id, V value) { put(id, value); }
	}
}
