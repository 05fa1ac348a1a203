// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder {
	/**
	 * Builder returns MapCodec, not DFU's App.
	 */
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

	public static final class Instance<O> {
		public MapCodec<O> point(O value) { return fields -> value; }
	}
}
