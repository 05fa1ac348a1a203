// Stand-in for Minecraft's ItemModelGenerator (class_4915).
package net.minecraft;

import java.util.*;
import java.util.stream.IntStream;

public class class_4915 {
	public final Output field_55245 = new Output();

	/** 32 frames: threshold i draws namespace:item/path_NN, NN being i in two digits. */
	public List<class_10448.class_10449> method_65440(class_1792 item) {
		class_2960 id = item.settings.key.value;
		return IntStream.range(0, 32).mapToObj(i -> new class_10448.class_10449(i, class_2960.method_60655(id.namespace(), String.format("item/%s_%02d", id.path(), i)))).toList();
	}

	public static class Output extends LinkedHashMap<class_1792, class_10448> {
		public void method_75343(class_1792 item, class_10448 model) { put(item, model); }
	}
}
