// Stand-in for DataFixerUpper's Codec; the stand-in game saves nothing.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<String> STRING = new Codec<>() { };
}
