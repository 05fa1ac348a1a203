// Stand-in for DataFixerUpper's MapCodec: decodes a value from a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface MapCodec<A> { A decode(JsonObject fields); }
